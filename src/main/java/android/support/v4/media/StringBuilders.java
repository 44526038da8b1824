package android.support.v4.media;

/**
 * Starts a StringBuilder with the given text, as the compiled string concatenations call it.
 */
public final class StringBuilders {

    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }
}
