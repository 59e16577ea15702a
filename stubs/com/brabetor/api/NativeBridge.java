// Stand-in for the app's native library, which is missing. That library is where the app keeps
// its server addresses and endpoint names; they are not known here and are not made up. Each
// native method of Api and XApi hands its name and arguments to call(), which sends
// GET {api.url}/{method}?{parameter}={value}... with the Java parameter names as keys. The system
// property api.url points it at a server, such as the stand-in server in stubs/.
package com.brabetor.api;

import com.brabetor.core.common.Http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

final class NativeBridge {

    private NativeBridge() {
    }

    /** The server's base URL: the system property api.url. */
    static String getUrl() {
        return System.getProperty("api.url");
    }

    /**
     * Sends the request of a native method; params are its parameters' names and values in turn.
     * Gives the status and body, or null when the request fails.
     */
    static HttpResponse call(String method, Object... params) {
        HttpUrl.Builder url = HttpUrl.get(getUrl()).newBuilder().addPathSegment(method);
        for (int index = 0; index < params.length; index += 2) {
            url.addQueryParameter((String) params[index], String.valueOf(params[index + 1]));
        }
        try (Response response = Http.CLIENT.newCall(new Request.Builder().url(url.build()).build()).execute()) {
            return new HttpResponse(response.code(), response.body().string());
        } catch (IOException e) {
            return null;
        }
    }
}
