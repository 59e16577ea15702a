/*
 * Fetches lists of VPN servers, news, apps, sports events, sports categories and schedules, plus a
 * config object, VPN config text and update info. Each public method hands a lambda to
 * Single.fromCallable. Most lambdas pass the stored authToken to a matching native method, throw on
 * any status other than 200, and parse the body into the type captured by a TypeToken; a null
 * response gives a null result. vpnConfig returns the raw body without parsing it, and update builds a URL from
 * getUrl and goes through Http.get instead of a native call. The only shared state is authToken,
 * which is fixed once the object is constructed.
 */
package com.brabetor.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brabetor.api.model.AppItem;
import com.brabetor.api.model.Config;
import com.brabetor.api.model.NewsItem;
import com.brabetor.api.model.SportsCategory;
import com.brabetor.api.model.SportsEvent;
import com.brabetor.api.model.UpdateResponse;
import com.brabetor.api.model.VPNItem;
import com.brabetor.core.common.CatchupListType;
import com.brabetor.core.common.EpisodeListType;
import com.brabetor.core.common.Http;
import com.brabetor.core.common.LongTypeAdapter;
import com.brabetor.core.common.SeasonListType;
import com.brabetor.core.data.Catchup;
import com.brabetor.core.data.SeriesInfo;
import com.brabetor.core.data.VodInfo;
import com.brabetor.core.data.VodInfoDeserializer;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class Api
{
    /**
     * Set once in the constructor and passed as the first argument of every native call; update
     * never reads it.
     */
    private final String authToken;


    /**
     * Only stores the token; no request starts here, only inside the lambdas the public methods
     * create.
     */
    public Api(String authToken)
    {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
    }


    /**
     * Implemented in native code, like every other private get method here. The lambdas read
     * getStatus and getBody from the result and treat a null result as an empty answer rather than
     * an error.
     */
    private HttpResponse getVpns(String authToken)
    {
        return NativeBridge.call("getVpns", "authToken", authToken);
    }

    /**
     * Get VPN Servers
     */
    public final Single vpns()
    {
        // The native call and the parsing sit inside the lambda, so they run whenever the Single
        // invokes it, not as plain statements of vpns().
        return Single.fromCallable(() -> fetchVpns(this));
    }


    /**
     * offset reaches the native method unchanged; nothing in Java checks its range or sign.
     */
    private HttpResponse getNews(String authToken,int offset)
    {
        return NativeBridge.call("getNews", "authToken", authToken, "offset", offset);
    }

    /**
     * Get News
     */
    public final Single news(int offset)
    {
        return Single.fromCallable(() -> fetchNews(this, offset));
    }


    private HttpResponse getApps(String authToken)
    {
        return NativeBridge.call("getApps", "authToken", authToken);
    }

    /**
     * Get Apps
     */
    public final Single apps()
    {
        return Single.fromCallable(() -> fetchApps(this));
    }


    private HttpResponse getConfig(String authToken)
    {
        return NativeBridge.call("getConfig", "authToken", authToken);
    }

    /**
     * Get App Config
     */
    public final Single config()
    {
        return Single.fromCallable(() -> fetchConfig(this));
    }


    /**
     * id is forwarded as is, and the matching lambda returns the body text of a 200 reply without
     * parsing it.
     */
    private HttpResponse getVpnConfig(String authToken,int id)
    {
        return NativeBridge.call("getVpnConfig", "authToken", authToken, "id", id);
    }

    /**
     * Get VPN Connection Config
     */
    public final Single vpnConfig(int id)
    {
        return Single.fromCallable(() -> fetchVpnConfig(this, id));
    }


    /**
     * The date string is passed through without any parsing or format check in Java.
     */
    private HttpResponse getSportsEvents(String authToken,String date,int offset)
    {
        return NativeBridge.call("getSportsEvents", "authToken", authToken, "date", date, "offset", offset);
    }

    /**
     * Get events by date
     */
    public final Single eventsByDate(String date, int offset)
    {
        Intrinsics.checkNotNullParameter(date, "date");
        // date and offset are captured by the lambda, so the values given at call time are the
        // ones sent later.
        return Single.fromCallable(() -> fetchEventsByDate(this, date, offset));
    }


    /**
     * The native side takes an int category id while the public method takes a long, which is why
     * the lambda narrows it with a cast.
     */
    private HttpResponse getSportsEventsByCategory(
        String authToken, String date, int categoryId, int offset
    )
    {
        return NativeBridge.call("getSportsEventsByCategory", "authToken", authToken, "date", date, "categoryId", categoryId, "offset", offset);
    }

    /**
     * Get events by date in a given category
     */
    public final Single eventsByDateInCategory(String date, long categoryId, int offset)
    {
        Intrinsics.checkNotNullParameter(date, "date");
        // categoryId stays a long until the lambda casts it to int just before the native call.
        return Single.fromCallable(() -> fetchEventsByDateInCategory(this, date, categoryId, offset));
    }


    private HttpResponse getSportsCategories(String authToken,int offset)
    {
        return NativeBridge.call("getSportsCategories", "authToken", authToken, "offset", offset);
    }

    /**
     * Get Sports Categories
     */
    public final Single sportsCategories(int offset)
    {
        return Single.fromCallable(() -> fetchSportsCategories(this, offset));
    }


    private HttpResponse getSportsSchedule(String authToken,int offset)
    {
        return NativeBridge.call("getSportsSchedule", "authToken", authToken, "offset", offset);
    }

    /**
     * Get Sports Schedule
     */
    public final Single sportsSchedule(int offset)
    {
        return Single.fromCallable(() -> fetchSportsSchedule(this, offset));
    }


    /**
     * Like getSportsEventsByCategory, this takes an int category id and relies on the lambda's
     * cast.
     */
    private HttpResponse getSportsScheduleByCategory(
        String authToken, int categoryId, int offset
    )
    {
        return NativeBridge.call("getSportsScheduleByCategory", "authToken", authToken, "categoryId", categoryId, "offset", offset);
    }

    /**
     * Get Sports Schedule in a category
     */
    public final Single sportsScheduleByCategory(long categoryId, int offset)
    {
        return Single.fromCallable(() ->
                fetchSportsScheduleByCategory(this, categoryId, offset)
        );
    }


    /**
     * Serves as the pattern for every parsing lambda below: call native, treat null as null,
     * reject non-200, build a parser, then parse into a generic list type.
     */
    private static final List fetchVpns(Api api)
    {
        Intrinsics.checkNotNullParameter(api, "api");

        // The token comes from the field, not from a parameter, so every call made through one Api
        // instance uses the same token.
        var response = api.getVpns(api.authToken);
        // A null response returns null instead of throwing, so callers must handle both a null
        // result and an exception.
        if (response != null)
        {
            // Only exactly 200 is accepted; a 204 or 201 throws just like a 401 or 500. For
            // example, status 401 produces a RuntimeException with the message "Status code 401".
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            // A fresh Gson is built on every call from the same five pairings of type and handler
            // used by every other parsing lambda. A change to one chain has to be copied to the
            // other eight to keep the parsing uniform.
            Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            // The anonymous TypeToken subclass keeps the full generic type List<? extends VPNItem>
            // at runtime, which a plain class literal such as List.class cannot express.
            Type type = (new TypeToken<List<? extends VPNItem>>() {
            }).getType();
            // The body text and the captured type both go to gson.fromJson; the result is typed
            // Object and cast on return.
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<VPNItem>) body;
        }
        else
        {
            // Reached only when the native call returned null.
            return null;
        }
    }

    private static final List fetchNews(Api api, int offset)
    {
        Intrinsics.checkNotNullParameter(api, "api");

        // offset is passed straight on to the native method, so paging is entirely up to the
        // caller.
        var response = api.getNews(api.authToken, offset);
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            // The element type here is NewsItem; everything else matches the VPN lambda.
            Type type = (new TypeToken<List<? extends NewsItem>>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<NewsItem>) body;
        }
        else
        {
            return null;
        }
    }

    private static final List fetchApps(Api api)
    {
        Intrinsics.checkNotNullParameter(api, "api");

        // Takes no paging argument, unlike news and the sports calls.
        var response = api.getApps(api.authToken);
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            Type type = (new TypeToken<List<? extends AppItem>>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<AppItem>) body;
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns a single object rather than a list, but keeps the same null, status and parsing
     * rules as the list lambdas.
     */
    private static final Config fetchConfig(Api api)
    {
        Intrinsics.checkNotNullParameter(api, "api");
        var response = api.getConfig(api.authToken);
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            // Config is not generic, so this token yields the same Type as Config.class.
            Type type = (new TypeToken<Config>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (Config) body;
        }
        else
        {
            return null;
        }
    }

    /**
     * Like the other lambdas this one throws on a non-200 reply, but returns the body as text
     * without parsing; only a null response gives null.
     */
    private static final String fetchVpnConfig(Api api,int id)
    {
        Intrinsics.checkNotNullParameter(api, "api");
        var response = api.getVpnConfig(api.authToken, id);
        if (response != null && response.getStatus() != 200)
        {
            throw new RuntimeException("Status code " + response.getStatus());
        }
        return response != null ? response.getBody() : null;
    }

    private static final List fetchEventsByDate(Api api,String date,int offset)
    {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(date, "date");

        // Both the date and offset are forwarded exactly as the caller gave them.
        var response = api.getSportsEvents(api.authToken, date, offset);
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            Type type = (new TypeToken<List<? extends SportsEvent>>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<SportsEvent>) body;
        }
        else
        {
            return null;
        }
    }

    private static final List fetchEventsByDateInCategory(
        Api api, String date, long categoryId, int offset
    )
    {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(date, "date");
        // The long id is narrowed to int, keeping only the low 32 bits; for example 4294967297L
        // becomes 1, and 2147483648L becomes -2147483648.
        var response = api.getSportsEventsByCategory(api.authToken,date,(int) categoryId, offset
        );
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            // Uses the same SportsEvent list type as eventsByDate, so both endpoints are expected
            // to return the same shape.
            Type type = (new TypeToken<List<? extends SportsEvent>>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<SportsEvent>) body;
        }
        else
        {
            return null;
        }
    }


    private static final List fetchSportsCategories(Api api,int offset)
    {
        Intrinsics.checkNotNullParameter(api, "api");
        // offset is the only argument besides the token.
        var response = api.getSportsCategories(api.authToken, offset);
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            // Parses into a SportsCategory list, whose ids the callers can then pass to the
            // category variants.
            Type type = (new TypeToken<List<? extends SportsCategory>>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<SportsCategory>) body;
        }
        else
        {
            return null;
        }
    }

    /**
     * Unlike the event lambdas, this one parses the body as a list of strings rather than model
     * objects.
     */
    private static final List fetchSportsSchedule(Api api,int offset)
    {
        Intrinsics.checkNotNullParameter(api, "api");
        var response = api.getSportsSchedule(api.authToken, offset);
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = (new GsonBuilder())
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            // A list of strings; each element stays as raw text with no further conversion here.
            Type type = (new TypeToken<List<? extends String>>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<String>) body;
        }
        else
        {
            return null;
        }
    }

    private static final List fetchSportsScheduleByCategory(Api api,long categoryId, int offset)
    {
        Intrinsics.checkNotNullParameter(api, "api");
        // Same narrowing as the events-by-category call: ids outside the int range lose their high
        // bits before they reach native code.
        var response =
            api.getSportsScheduleByCategory(api.authToken, (int) categoryId, offset
            );
        if (response != null)
        {
            if (response.getStatus() != 200)
            {
                throw new RuntimeException("Status code " + response.getStatus());
            }

            Gson gson = (new GsonBuilder())
                .registerTypeAdapter(
                    (new SeasonListType()).getType(),
                    new SeriesInfo.SeasonDeserializer()
                )
                .registerTypeAdapter(
                    (new EpisodeListType()).getType(),
                    new SeriesInfo.EpisodeDeserializer()
                )
                .registerTypeAdapter(
                    (new CatchupListType()).getType(),
                    new Catchup.Deserializer()
                )
                .registerTypeAdapter(Long.TYPE, new LongTypeAdapter())
                .registerTypeAdapter(VodInfo.class, new VodInfoDeserializer())
                .create();

            // Parsed as strings, matching sportsSchedule.
            Type type = (new TypeToken<List<? extends String>>() {
            }).getType();
            Object body = gson.fromJson(response.getBody(), type);
            Intrinsics.checkNotNullExpressionValue(body, "gson.fromJson(body, type)");
            return (List<String>) body;
        }
        else
        {
            return null;
        }
    }

    @NotNull public final String getUrl()
    {
        return NativeBridge.getUrl();
    }


    /**
     * Gets an app update, if available
     */
    public final Single update(String app, int version)
    {
        // Unlike the other calls this one makes no native request and sends no authToken.
        Intrinsics.checkNotNullParameter(app, "app");
        // The URL is getUrl without a trailing "/", followed by "/app/update?app=" and the two
        // arguments. For example, app "tv" and version 3 give that prefix plus
        // "/app/update?app=tv&version=3".
        // app is concatenated unchanged.
        return Single.fromCallable(() ->
        {
            // The response is closed once its body has been read
            try (Response response = Http.get(
                StringsKt.removeSuffix(getUrl(), "/")
                    + "/app/update" + "?app=" + app
                    + "&version=" + version, null, null, null, 7, null
            ))
            {
                // No status check is made here, so any reply that carries a body goes on to
                // parsing.
                ResponseBody body = response.body();
                // A missing body leads to a null return below.
                String json = body != null ? body.string() : null;
                // The parse uses a plain new Gson with none of the five pairings registered in the
                // other lambdas, and targets UpdateResponse directly.
                return json != null ? new Gson().fromJson(json, UpdateResponse.class) : null;
            }
        });
    }
}
