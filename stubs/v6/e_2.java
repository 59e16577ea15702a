// Stand-in for Gson's Gson under the shrunk name the first commit calls; hands on to
// com.google.gson.Gson.
package v6;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class e_2 {

    private final Gson gson;

    public e_2() {
        this(new Gson());
    }

    e_2(Gson gson) {
        this.gson = gson;
    }

    /** fromJson(String, Class) */
    public <T> T i(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** fromJson(String, Type) */
    public <T> T j(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
