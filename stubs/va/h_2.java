// Stand-in for Kotlin's StringsKt under the shrunk name the first commit calls; hands on to
// kotlin.text.StringsKt.
package va;

import kotlin.text.StringsKt;

public final class h_2 {

    private h_2() {
    }

    /** removeSuffix */
    public static String j0(String value, CharSequence suffix) {
        return StringsKt.removeSuffix(value, suffix);
    }
}
