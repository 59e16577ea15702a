// Stand-in for Gson's GsonBuilder under the shrunk name the first commit calls; hands on to
// com.google.gson.GsonBuilder.
package v6;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class f_2 {

    private final GsonBuilder builder = new GsonBuilder();

    /** create */
    public e_2 b() {
        return new e_2(builder.create());
    }

    /** registerTypeAdapter */
    public f_2 c(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }
}
