/*
 * Wraps a remote catalogue service whose requests go through NativeBridge.call with an operation
 * name and the stored url, username and password, and whose JSON replies Gson turns into the core
 * data types. Each public load method returns a cold Single whose callable, on subscription, runs
 * one private static parse method. That method makes the request through a private wrapper,
 * rejects any status other than 200, builds a Gson with the same custom adapters and parses the
 * body into a type given by a TypeToken. The only state is the three strings fixed at
 * construction, so calls need no order and may run on any scheduler.
 */
package com.brabetor.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brabetor.core.common.CatchupListType;
import com.brabetor.core.common.EpisodeListType;
import com.brabetor.core.common.LongTypeAdapter;
import com.brabetor.core.common.SeasonListType;
import com.brabetor.core.data.Catchup;
import com.brabetor.core.data.Category;
import com.brabetor.core.data.Info;
import com.brabetor.core.data.LoginResponse;
import com.brabetor.core.data.SeriesInfo;
import com.brabetor.core.data.Series;
import com.brabetor.core.data.Stream;
import com.brabetor.core.data.VodInfo;
import com.brabetor.core.data.VodInfoDeserializer;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each result type is reached by a load, parse and wrapper trio, so a new endpoint needs all
 * three, and its parse method must keep the status check and the null handling of the others.
 */
public final class XApi {

    /**
     * Holds the constructor's encUrl as given; the class never reads or changes it, and passes it
     * unchanged as the "url" value of every bridge call.
     */
    private final String url;
    private final String username;
    private final String password;

    /**
     * The Intrinsics checks throw a NullPointerException naming the parameter for a null argument;
     * empty strings are accepted and only surface when a request is made.
     */
    public XApi(String encUrl, String username, String password) {
        Intrinsics.checkNotNullParameter(encUrl, "encUrl");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.url = encUrl;
        this.username = username;
        this.password = password;
    }

    /**
     * Nothing runs until a subscriber arrives, and each subscription repeats the whole request and
     * parse, so a caller that subscribes twice makes two calls.
     */
    public final Single loadSeries() {
        return Single.fromCallable(() -> parseSeries(this));
    }

    /**
     * Static and given the instance as a parameter, so the lambda in loadSeries only passes this;
     * the checkNotNullParameter call cannot fail on that path.
     */
    private static final List parseSeries(XApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // The fields are read directly and passed back into an instance method, so every request
        // carries the same credentials the object was built with.
        HttpResponse response = api.series(api.url, api.username, api.password);
        List list;
        // A null response skips parsing; the method then returns null, which RxJava 3's
        // Single.fromCallable turns into a NullPointerException error for the subscriber, not a
        // success.
        if (response != null) {
            // Any code other than exactly 200 fails, including other 2xx codes; a 404, for
            // example, throws "Status code 404", and fromCallable delivers it through onError.
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            // The same five registrations appear in every parse method, so a change to one must be
            // repeated in all of them. Long.TYPE is the primitive long, so LongTypeAdapter applies to
            // long fields only, not to boxed Long.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // The anonymous subclass keeps the generic argument, so Gson builds Series elements; a
            // plain List.class would yield maps instead.
            Type type = new TypeToken<List<Series>>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            // Gson returns null for an empty body or a JSON null, so this check throws rather than
            // letting a null list reach the cast; malformed JSON throws from fromJson itself.
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            list = (List) parsed;
        } else {
            list = null;
        }
        return list;
    }

    public final Single loadLiveStreams() {
        return Single.fromCallable(() -> parseLiveStreams(this));
    }

    /**
     * Same flow as parseSeries, but sends the "liveStreams" operation and expects a JSON array of
     * Stream objects.
     */
    private static final List parseLiveStreams(XApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.liveStreams(api.url, api.username, api.password);
        List list;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // The element type is Stream, the same class parseMovies uses, so a change to Stream's
            // fields affects both live and movie lists.
            Type type = new TypeToken<List<Stream>>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            list = (List) parsed;
        } else {
            list = null;
        }
        return list;
    }

    public final Single loadMovies() {
        return Single.fromCallable(() -> parseMovies(this));
    }

    /**
     * Sends the "movies" operation; the status check and the null handling follow parseSeries
     * exactly.
     */
    private static final List parseMovies(XApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.movies(api.url, api.username, api.password);
        List list;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // Movie entries share the Stream class with live streams, so Stream must hold the
            // fields of both reply shapes, and any field missing from a reply keeps its default.
            Type type = new TypeToken<List<Stream>>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            list = (List) parsed;
        } else {
            list = null;
        }
        return list;
    }

    /**
     * vodId is captured by the lambda and is not range-checked here, so zero or a negative id is
     * sent as is and any rejection comes from the reply status.
     */
    public final Single loadVodInfo(final int vodId) {
        return Single.fromCallable(() -> parseVodInfo(this, vodId));
    }

    /**
     * Unlike the list methods, this returns one Info object parsed from the reply to the "vodInfo"
     * operation, which carries the extra vodId pair.
     */
    private static final Info parseVodInfo(XApi api, final int vodId) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.vodInfo(api.url, api.username, api.password, vodId);
        Info info;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            // Of the five adapters, VodInfoDeserializer is the one that can matter for Info, and
            // only where Info or its nested fields declare the type VodInfo.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // The token targets the single Info class, not a list, so the body must be a JSON
            // object; an array reply makes fromJson throw.
            Type type = new TypeToken<Info>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            info = (Info) parsed;
        } else {
            info = null;
        }
        return info;
    }

    public final Single loadVodCategories() {
        return Single.fromCallable(() -> parseVodCategories(this));
    }

    /**
     * Requests "vodCategories" and parses a JSON array into Category elements.
     */
    private static final List parseVodCategories(XApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.vodCategories(api.url, api.username, api.password);
        List list;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // The same Category token serves VOD, series and live categories, so all three replies
            // must share one shape.
            Type type = new TypeToken<List<Category>>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            list = (List) parsed;
        } else {
            list = null;
        }
        return list;
    }

    public final Single loadSeriesCategories() {
        return Single.fromCallable(() -> parseSeriesCategories(this));
    }

    /**
     * Identical to parseVodCategories except for the "seriesCategories" operation name.
     */
    private static final List parseSeriesCategories(XApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.seriesCategories(api.url, api.username, api.password);
        List list;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            Type type = new TypeToken<List<Category>>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            list = (List) parsed;
        } else {
            list = null;
        }
        return list;
    }

    /**
     * seriesId is captured per call, so each subscription to the returned Single asks for the same
     * series.
     */
    public final Single loadSeriesInfo(final int seriesId) {
        return Single.fromCallable(() -> parseSeriesInfo(this, seriesId));
    }

    /**
     * Sends "seriesInfo" with the extra seriesId pair and returns a single SeriesInfo object.
     */
    private static final SeriesInfo parseSeriesInfo(XApi api, final int seriesId) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.seriesInfo(api.url, api.username, api.password, seriesId);
        SeriesInfo info;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // SeriesInfo is parsed with the season and episode deserializers registered above,
            // under the types supplied by the SeasonListType and EpisodeListType tokens.
            Type type = new TypeToken<SeriesInfo>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            info = (SeriesInfo) parsed;
        } else {
            info = null;
        }
        return info;
    }

    public final Single loadLogin() {
        return Single.fromCallable(() -> parseLogin(this));
    }

    /**
     * Sends "login" with the stored credentials; the reply is parsed as a LoginResponse, and only
     * a non-200 status or a null response counts as failure here, so any login verdict inside the
     * body is left to the caller.
     */
    private static final LoginResponse parseLogin(XApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.login(api.url, api.username, api.password);
        LoginResponse loginResponse;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // A JSON object is expected; the fields Gson fills come from LoginResponse, and JSON
            // keys without a matching field are ignored.
            Type type = new TypeToken<LoginResponse>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            loginResponse = (LoginResponse) parsed;
        } else {
            loginResponse = null;
        }
        return loginResponse;
    }

    public final Single loadLiveCategories() {
        return Single.fromCallable(() -> parseLiveCategories(this));
    }

    /**
     * Sends "liveCategories" and parses a JSON array of Category elements, like the other two
     * category methods.
     */
    private static final List parseLiveCategories(XApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.liveCategories(api.url, api.username, api.password);
        List list;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            Type type = new TypeToken<List<Category>>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            list = (List) parsed;
        } else {
            list = null;
        }
        return list;
    }

    /**
     * The channel number is sent as the "channel" value, and no range check is made here.
     */
    private final HttpResponse catchup(String url, String username, String password, int channel) {
        // Arguments follow a fixed pattern: the operation name, then alternating key and value; an
        // int value is passed boxed as an Integer.
        return NativeBridge.call("catchup", "url", url, "username", username, "password", password, "channel", channel);
    }

    /**
     * Every wrapper takes the credentials as parameters instead of reading the fields, but all
     * callers pass the fields, so the values never differ.
     */
    private final HttpResponse liveCategories(String url, String username, String password) {
        return NativeBridge.call("liveCategories", "url", url, "username", username, "password", password);
    }

    private final HttpResponse liveStreams(String url, String username, String password) {
        return NativeBridge.call("liveStreams", "url", url, "username", username, "password", password);
    }

    private final HttpResponse login(String url, String username, String password) {
        return NativeBridge.call("login", "url", url, "username", username, "password", password);
    }

    private final HttpResponse movies(String url, String username, String password) {
        return NativeBridge.call("movies", "url", url, "username", username, "password", password);
    }

    private final HttpResponse series(String url, String username, String password) {
        return NativeBridge.call("series", "url", url, "username", username, "password", password);
    }

    private final HttpResponse seriesCategories(String url, String username, String password) {
        return NativeBridge.call("seriesCategories", "url", url, "username", username, "password", password);
    }

    /**
     * Adds a "seriesId" pair after the three credential pairs; parseSeriesInfo is the only caller.
     */
    private final HttpResponse seriesInfo(String url, String username, String password, int seriesId) {
        return NativeBridge.call("seriesInfo", "url", url, "username", username, "password", password, "seriesId", seriesId);
    }

    private final HttpResponse vodCategories(String url, String username, String password) {
        return NativeBridge.call("vodCategories", "url", url, "username", username, "password", password);
    }

    /**
     * Adds a "vodId" pair; parseVodInfo is the only caller.
     */
    private final HttpResponse vodInfo(String url, String username, String password, int vodId) {
        return NativeBridge.call("vodInfo", "url", url, "username", username, "password", password, "vodId", vodId);
    }

    /**
     * Like the other loaders this returns a raw Single, so subscribers must cast elements to
     * Catchup themselves.
     */
    public final Single loadCatchup(final int channel) {
        return Single.fromCallable(() -> parseCatchup(this, channel));
    }

    /**
     * Sends "catchup" with the channel and returns the parsed list; a null response ends as a
     * NullPointerException error through fromCallable.
     */
    private static final List parseCatchup(XApi api, final int channel) {
        Intrinsics.checkNotNullParameter(api, "api");
        HttpResponse response = api.catchup(api.url, api.username, api.password, channel);
        List list;
        if (response != null) {
            if (response.getStatus() != 200) {
                throw new RuntimeException("Status code " + response.getStatus());
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(new SeasonListType().getType(), new SeriesInfo.SeasonDeserializer())
                    .registerTypeAdapter(new EpisodeListType().getType(), new SeriesInfo.EpisodeDeserializer())
                    .registerTypeAdapter(new CatchupListType().getType(), new Catchup.Deserializer())
                    .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                    .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                    .create();
            // The wildcard element type gives a List<? extends Catchup> token;
            // Catchup.Deserializer is registered above under the type from the
            // CatchupListType token, and it applies only where that type matches the
            // declared element type.
            Type type = new TypeToken<List<? extends Catchup>>() { }.getType();
            Object parsed = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(body, type)");
            // The raw List cast drops the wildcard, so no element is checked here, and a wrong
            // element type shows up only where a caller casts it.
            list = (List) parsed;
        } else {
            list = null;
        }
        return list;
    }
}
