/*
 * Static helper that returns the optional link URI attached to committed input content. The
 * platform gives null when no link was supplied.
 */
package com.android.launcher3;

import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentUtils {
    public static Uri getLinkUri(InputContentInfo inputContentInfo) {
        return inputContentInfo.getLinkUri();
    }
}
