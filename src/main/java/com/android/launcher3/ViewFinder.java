package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.widget.WidgetsBottomSheet;

/** Finds the view that floats open over the home screen, such as an open folder. */
public final class ViewFinder {

    /** The open folder's type. */
    public static final int TYPE_FOLDER = 1;
    /** An app's popup. */
    public static final int TYPE_ACTION_POPUP = 2;
    /** The widgets sheet and the sheets built on it, such as the app info sheet. */
    public static final int TYPE_WIDGETS_BOTTOM_SHEET = 4;
    /** The edit sheet ({@link WidgetsBottomSheet#isSpecialFlagSet}). */
    public static final int TYPE_EDIT_SHEET = 0x80;

    private ViewFinder() {
    }

    /** The open view of one of the types, or null. */
    public static View find(Launcher launcher, int types) {
        // The scan runs from the last child down, so the topmost open view wins when several
        // match.
        for (int i = launcher.dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = launcher.dragLayer.getChildAt(i);
            // types is a bit set: TYPE_FOLDER | TYPE_ACTION_POPUP (3) finds either.
            if ((types & TYPE_FOLDER) != 0 && child instanceof Folder) {
                return child;
            }
            if ((types & TYPE_ACTION_POPUP) != 0 && child instanceof PopupContainerWithArrow) {
                return child;
            }
            // Sheets decide through isSpecialFlagSet which of the types they answer to.
            if (child instanceof WidgetsBottomSheet
                    && ((WidgetsBottomSheet) child).isSpecialFlagSet(types)) {
                return child;
            }
        }
        return null;
    }
}
