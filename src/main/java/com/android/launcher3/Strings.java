package com.android.launcher3;

/**
 * The hidden strings of the first commit. {@code OwmWeatherProvider} (its weather server's
 * address, its API key, its preference names and keys) and {@code BillingManager} read their
 * strings through {@code Strings.get(id)}, whose table no file holds: the code hides them. This
 * class holds no decoder and none of that text. {@link #get} returns an opaque token instead, the
 * same for the same id, so that a preference file or key named by a hidden string works (each id
 * is its own key), while the hidden addresses and keys stay hidden.
 *
 * <p>The token has one form for every id, {@code https:hidden-<id in hex>.invalid}: a name
 * without a path separator, so it can name a preference file, and a URL whose host lies under
 * the reserved top-level domain {@code .invalid}, so where the code takes it as a server's
 * address the request names no server that exists.
 */
public final class Strings {

    private Strings() {
    }

    /** The opaque token for the hidden string with this id. */
    public static String get(long id) {
        // Long.toHexString reads the id as unsigned, so every id, negative ones too, gets its own
        // token. For example, 255 gives https:hidden-ff.invalid and -1 gives sixteen f's.
        return "https:hidden-" + Long.toHexString(id) + ".invalid";
    }
}
