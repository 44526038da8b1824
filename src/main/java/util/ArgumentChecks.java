package util;

/**
 * Null and equality checks used by the model classes and the bindings. The other names this
 * class appears under (checks.ArgumentChecks, app.checks.ArgumentChecks) are the same thing.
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

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    // Null-safe equals: two nulls are equal.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
