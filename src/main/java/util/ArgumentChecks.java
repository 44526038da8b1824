/*
 * Static helpers only: checkNotNull throws with the given name in the message, and areEqual uses
 * equals unless the first value is null.
 */
package util;

/**
 * Null and equality checks used by the model classes. The names checks.ArgumentChecks and
 * app.checks.ArgumentChecks are Kotlin's Intrinsics, where their callers point.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    // Throws NullPointerException naming the value when it is null.
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    // Null-safe equals: two nulls are equal.
    public static boolean areEqual(Object first, Object second) {
        // areEqual(null, "a") is false; areEqual("a", "a") is true through equals.
        return first == null ? second == null : first.equals(second);
    }
}
