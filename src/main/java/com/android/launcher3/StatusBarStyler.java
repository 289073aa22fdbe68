/*
 * Applies a system bar appearance (bits 8 and 16) through one class per Android level: Api ignores
 * it, Api23 sets the light status bar flag, Api26 also sets the light navigation bar flag, and
 * Api30 passes both bits to the insets controller.
 */
package com.android.launcher3;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

/**
 * Sets the look of the window's system bars for the Android version: the appearance bits of
 * WindowInsetsController (8 light status bar, 16 light navigation bar) or the older flags.
 */
public final class StatusBarStyler {

    private StatusBarStyler() {
    }

    /** Before Android 6 the bars can't be light, so nothing changes. */
    public static class Api {
        protected final Window window;

        public Api(Window window) {
            this.window = window;
        }

        public void setAppearance(int appearance) {
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public static class Api23 extends Api {
        public Api23(Window window) {
            super(window);
        }

        @Override
        public void setAppearance(int appearance) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the one flag changes, so the other visibility flags on the decor view survive:
            // appearance 8 sets it, while 0 or 16 clears it.
            flags = (appearance & 8) != 0 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static class Api26 extends Api23 {
        public Api26(Window window) {
            super(window);
        }

        @Override
        public void setAppearance(int appearance) {
            // The status bar flag is written first, and the flags are then read again, so that
            // change is kept when the navigation bar bit is written.
            super.setAppearance(appearance);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = (appearance & 16) != 0 ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public static class Api30 extends Api {
        public Api30(Window window) {
            super(window);
        }

        @Override
        public void setAppearance(int appearance) {
            // The mask 8 | 16 limits the change to these two bits: appearance 8 gives a light
            // status bar and a dark navigation bar.
            window.getInsetsController().setSystemBarsAppearance(appearance, 8 | 16);
        }
    }
}
