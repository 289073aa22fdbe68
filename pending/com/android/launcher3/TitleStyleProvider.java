/*
 * A StyleBase that also supplies a Compose TextStyle through getStyle.
 */
package com.android.launcher3;

import androidx.compose.ui.text.TextStyle;

public interface TitleStyleProvider extends StyleBase {
    TextStyle getStyle();
}
