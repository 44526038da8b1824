/*
 * Follows Java's + rules, so a null a or b becomes "null".
 */
package util;

/**
 * Joins two strings, as the compiled string concatenations call it.
 */
public final class Strings {

    public static String concat(String a, Object b) {
        return a + b;
    }
}
