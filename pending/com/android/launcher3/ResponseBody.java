/*
 * Carries a response body's raw media-type string, length and buffered source, all set once in the
 * constructor. getMediaType parses the string on each call, so a null or malformed string yields
 * null rather than an exception.
 */
package com.android.launcher3;

import java.util.regex.Pattern;
import okio.BufferedSource;

public final class ResponseBody extends ResponseBodyBase {
    public final long contentLength;
    public final BufferedSource source;
    public final String rawType;

    public ResponseBody(String str, long j, BufferedSourceImpl bufferedSource) {
        this.rawType = str;
        this.contentLength = j;
        this.source = bufferedSource;
    }

    @Override
    public final MediaType getMediaType() {
        String str = this.rawType;
        MediaType mediaType = null;
        if (str != null) {
            Pattern pattern = MediaType.TYPE_SUBTYPE;
            try {
                // The result is not cached, so every call parses the stored string again.
                mediaType = MediaType.Companion.get(str);
            } catch (IllegalArgumentException unused) {
                // An unparsable type leaves the media type unset.
            }
        }
        return mediaType;
    }

    @Override
    public final long getContentLength() {
        // Returned exactly as passed to the constructor.
        return this.contentLength;
    }

    @Override
    public final BufferedSource getSource() {
        return this.source;
    }
}
