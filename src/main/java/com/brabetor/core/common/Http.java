package com.brabetor.core.common;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests over one shared OkHttp client.
 */
public final class Http {

    /** The client every request of the app goes through. */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    private Http() {
    }

    /**
     * GET url, with the given headers and query parameters, through client (or the shared one).
     * The three optional arguments are null for none; each bit of mask (1, 2, 4) leaves the
     * matching one out, the way a Kotlin caller that omits them calls this.
     */
    public static Response get(String url, Map<String, String> headers, Map<String, String> params,
                           OkHttpClient client, int mask, Object marker) throws IOException {
        if ((mask & 1) != 0) {
            headers = null;
        }
        if ((mask & 2) != 0) {
            params = null;
        }
        if ((mask & 4) != 0) {
            client = null;
        }
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        if (params != null) {
            params.forEach(httpUrl::addQueryParameter);
        }
        Request.Builder request = new Request.Builder().url(httpUrl.build());
        if (headers != null) {
            headers.forEach(request::header);
        }
        return (client != null ? client : CLIENT).newCall(request.build()).execute();
    }
}
