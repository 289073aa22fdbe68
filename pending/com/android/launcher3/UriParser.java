/*
 * Turns a `String` input into an `android.net.Uri`, ignoring the options; a non-`String` input
 * throws `ClassCastException`.
 */
package com.android.launcher3;

import android.net.Uri;

public final class UriParser implements Transformer2 {
    @Override
    public final Object apply(Object t, LoadOptions extras) {
        Uri uri = Uri.parse((String)t);
        KotlinIntrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        return uri;
    }
}
