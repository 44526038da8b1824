/*
 * Compares and hashes int codes directly; hash returns the code itself, e.g. 7 gives 7.
 */
package app.util;

/**
 * Equality and hash of enums stored as int codes.
 */
public final class IntEnums {

    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static int hash(int code) {
        return Integer.hashCode(code);
    }
}
