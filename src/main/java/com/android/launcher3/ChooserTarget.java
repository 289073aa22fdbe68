package com.android.launcher3;

/** The screens of the edit sheet's icon chooser (EditorContent), in their order. */
public enum ChooserTarget {
    /** The item's icon and label. */
    MAIN,
    /** The icon packs to pick icons from. */
    ICON_SELECT_ROOT,
    /** The icons of the picked pack. */
    ICON_PACK_CHOOSER
}
