// Stand-in for the app's own server and for the media account's server, which can't be had here.
// It answers each native method of Api and XApi by its name (GET /{method}?{parameter}=...), and
// Api.update's /app/update, from a JSON data file such as stubs/data.json.
// Run: StandInServer <port> <data file>
package com.brabetor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

public final class StandInServer {

    /** How many items a page of a paged list holds. */
    private static final int PAGE_SIZE = 20;

    private final JsonObject data;
    private final HttpServer server;

    private StandInServer(int port, JsonObject data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Stand-in server listening on port " + server.port());
    }

    /** Starts a server on port (0 for any free one) answering from the data file. */
    public static StandInServer start(int port, Path dataFile) throws IOException {
        StandInServer server = new StandInServer(port, JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        server.server.start();
        return server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private record Reply(int status, String body) {
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        Reply reply;
        try {
            reply = answer(exchange.getRequestURI().getPath(), query, exchange);
        } catch (RuntimeException e) {
            reply = new Reply(400, "Bad request: " + e.getMessage());
        }
        byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply.status(), body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply answer(String path, Map<String, String> query, HttpExchange exchange) {
        if (path.equals("/app/update")) {
            return update(query.get("app"), Integer.parseInt(query.get("version")));
        }
        String method = path.substring(path.lastIndexOf('/') + 1);
        // Api's methods are named get..., carry its token and are checked against it; XApi's carry
        // the account's username and password.
        boolean authorized = method.startsWith("get")
                ? data.get("token").getAsString().equals(query.get("authToken"))
                : user("username").equals(query.get("username")) && user("password").equals(query.get("password"));
        if (!authorized) {
            return new Reply(401, "Unauthorized");
        }
        return switch (method) {
            case "getVpns" -> json(data.get("vpns"));
            case "getVpnConfig" -> vpnConfig(query.get("id"));
            case "getNews" -> json(page(data.getAsJsonArray("news"), query));
            case "getApps" -> json(data.get("apps"));
            case "getConfig" -> json(data.get("config"));
            case "getSportsCategories" -> json(page(data.getAsJsonArray("sports_categories"), query));
            case "getSportsEvents", "getSportsEventsByCategory" -> json(page(filter(data.getAsJsonArray("sports_events"),
                    event -> event.get("start").getAsString().startsWith(query.get("date")) && inCategory(event, query)), query));
            case "getSportsSchedule", "getSportsScheduleByCategory" -> json(page(schedule(query), query));
            case "login" -> json(login(exchange));
            case "liveCategories" -> json(data.get("live_categories"));
            case "vodCategories" -> json(data.get("vod_categories"));
            case "seriesCategories" -> json(data.get("series_categories"));
            case "liveStreams" -> json(data.get("live_streams"));
            case "movies" -> json(data.get("movies"));
            case "series" -> json(data.get("series"));
            case "vodInfo" -> vodInfo(query.get("vodId"));
            case "seriesInfo" -> seriesInfo(query.get("seriesId"));
            case "catchup" -> catchup(query.get("channel"));
            default -> new Reply(404, "No method " + method);
        };
    }

    private String user(String key) {
        return data.getAsJsonObject("user").get(key).getAsString();
    }

    private static Reply json(JsonElement element) {
        return new Reply(200, element.toString());
    }

    private static Reply notFound(String what) {
        return new Reply(404, what + " not found");
    }

    /** The items from offset on, one page of them at most. */
    private static JsonArray page(JsonArray items, Map<String, String> query) {
        JsonArray page = new JsonArray();
        for (int index = Integer.parseInt(query.getOrDefault("offset", "0")); index < items.size() && page.size() < PAGE_SIZE; index++) {
            page.add(items.get(index));
        }
        return page;
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) {
                kept.add(item);
            }
        }
        return kept;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        JsonArray found = filter(items, item -> item.get(key).getAsString().equals(value));
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static boolean inCategory(JsonObject event, Map<String, String> query) {
        return !query.containsKey("categoryId") || event.get("category_id").getAsString().equals(query.get("categoryId"));
    }

    private Reply vpnConfig(String id) {
        JsonElement config = data.getAsJsonObject("vpn_configs").get(id);
        return config != null ? new Reply(200, config.getAsString()) : notFound("Config of VPN " + id);
    }

    /** The sorted distinct dates that have events, in the category if one is given. */
    private JsonArray schedule(Map<String, String> query) {
        TreeSet<String> dates = new TreeSet<>();
        for (JsonElement event : filter(data.getAsJsonArray("sports_events"), event -> inCategory(event, query))) {
            dates.add(event.getAsJsonObject().get("start").getAsString().substring(0, 10));
        }
        JsonArray schedule = new JsonArray();
        dates.forEach(schedule::add);
        return schedule;
    }

    /** The newer release of the app, or 204 when the version given is current. */
    private Reply update(String app, int version) {
        JsonElement release = data.getAsJsonObject("app_releases").get(app);
        if (release == null || release.getAsJsonObject().get("version").getAsInt() <= version) {
            return new Reply(204, "");
        }
        return json(release);
    }

    /** The user, and this server's own address and port as the one to stream from. */
    private JsonObject login(HttpExchange exchange) {
        JsonObject serverInfo = new JsonObject();
        serverInfo.addProperty("url", exchange.getLocalAddress().getHostString());
        serverInfo.addProperty("port", String.valueOf(port()));
        serverInfo.addProperty("server_protocol", "http");
        JsonObject login = new JsonObject();
        login.add("user_info", data.get("user"));
        login.add("server_info", serverInfo);
        return login;
    }

    /** The movie joined with its info; a movie without info gets []. */
    private Reply vodInfo(String vodId) {
        JsonObject movie = find(data.getAsJsonArray("movies"), "stream_id", vodId);
        if (movie == null) {
            return notFound("Movie " + vodId);
        }
        JsonElement info = data.getAsJsonObject("vod_info").get(vodId);
        JsonObject vodInfo = new JsonObject();
        vodInfo.add("info", info != null ? info : new JsonArray());
        vodInfo.add("movie_data", movie);
        return json(vodInfo);
    }

    /** The series with its seasons, and its episodes grouped by season number. */
    private Reply seriesInfo(String seriesId) {
        JsonObject series = find(data.getAsJsonArray("series"), "series_id", seriesId);
        if (series == null) {
            return notFound("Series " + seriesId);
        }
        TreeMap<Integer, JsonArray> bySeason = new TreeMap<>();
        for (JsonElement episode : filter(data.getAsJsonArray("episodes"), episode -> episode.get("series_id").getAsString().equals(seriesId))) {
            bySeason.computeIfAbsent(episode.getAsJsonObject().get("season").getAsInt(), season -> new JsonArray()).add(episode);
        }
        JsonObject episodes = new JsonObject();
        bySeason.forEach((season, list) -> episodes.add(String.valueOf(season), list));
        JsonObject seriesInfo = new JsonObject();
        seriesInfo.add("seasons", filter(data.getAsJsonArray("seasons"), season -> season.get("series_id").getAsString().equals(seriesId)));
        seriesInfo.add("info", series);
        seriesInfo.add("episodes", episodes);
        return json(seriesInfo);
    }

    /** The listings of a live channel, title and description Base64-encoded. */
    private Reply catchup(String channel) {
        JsonObject stream = find(data.getAsJsonArray("live_streams"), "stream_id", channel);
        if (stream == null) {
            return notFound("Channel " + channel);
        }
        String epgChannelId = stream.get("epg_channel_id").getAsString();
        JsonArray listings = new JsonArray();
        for (JsonElement element : filter(data.getAsJsonArray("epg"), listing -> listing.get("channel_id").getAsString().equals(epgChannelId))) {
            JsonObject listing = element.getAsJsonObject().deepCopy();
            for (String key : new String[] {"title", "description"}) {
                listing.addProperty(key, Base64.getEncoder().encodeToString(listing.get(key).getAsString().getBytes(StandardCharsets.UTF_8)));
            }
            listings.add(listing);
        }
        JsonObject catchup = new JsonObject();
        catchup.add("epg_listings", listings);
        return json(catchup);
    }
}
