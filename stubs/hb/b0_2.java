// Stand-in for OkHttp's ResponseBody under the shrunk name the first commit calls; hands on to
// okhttp3.ResponseBody.
package hb;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class b0_2 {

    private final ResponseBody body;

    b0_2(ResponseBody body) {
        this.body = body;
    }

    /** string */
    public String r() throws IOException {
        return body.string();
    }
}
