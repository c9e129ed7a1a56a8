/*
 * Static wrappers over Kotlin's kotlin.jvm.internal.Intrinsics. Each check forwards its value and
 * label, so a null value throws the same exception Kotlin's own checks throw, carrying that label.
 * requireNonEmpty only tests for null. checkNotNullValue and requireNonNullValue make the same
 * call.
 */
package runtime.internal.checks;

import kotlin.jvm.internal.Intrinsics;

/** The null checks Kotlin puts in compiled code, under the names the Java files call them by. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void requireNonEmpty(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Plain Java concatenation: a null second is written as "null".
     */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
