// Stand-in for Kotlin's Intrinsics under the shrunk name the first commit calls; hands on to
// kotlin.jvm.internal.Intrinsics.
package na;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {

    private m_2() {
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
