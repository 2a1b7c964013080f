package android.support.v4.media;

/**
 * The app's own string helpers, merged into this package by the shrinker.
 */
public final class a {
    private a() {
    }

    /** The two strings joined. */
    public static String n(String first, String second) {
        return first + second;
    }

    /** A builder holding the given text, for the caller to extend. */
    public static StringBuilder u(String text) {
        return new StringBuilder(text);
    }
}
