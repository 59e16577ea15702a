// Stand-in for OkHttp's Response under the shrunk name the first commit calls; hands on to
// okhttp3.Response.
package hb;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class a0_2 implements Closeable {

    private final Response response;

    public a0_2(Response response) {
        this.response = response;
    }

    /** body, null when there is none */
    public b0_2 a() {
        ResponseBody body = response.body();
        return body != null ? new b0_2(body) : null;
    }

    @Override
    public void close() {
        response.close();
    }
}
