package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;

import projekt.launcher.App;

/**
 * Window effects over the wallpaper behind the launcher, chiefly the wallpaper dimmer
 * ("wallpaper_dimmer_toggle", "wallpaper_dimmer_strength"). The flags are window flags
 * (WindowManager.LayoutParams.FLAG_DIM_BEHIND, FLAG_BLUR_BEHIND) that an update switches on while
 * the launcher is visible and off when it goes away.
 */
public final class WindowEffects {

    /**
     * There is one dim fade at a time, shared by every activity that calls update.
     */
    private static ValueAnimator dimAnimator;

    private WindowEffects() {
    }

    /**
     * visible: the launcher is coming to the front (flags switched on, the dim set from the
     * preferences) or going away (flags switched off). newIntent: the launcher came back through the
     * Home intent; the dim is then set at once, otherwise it fades in.
     */
    public static void update(Activity activity, boolean visible, boolean newIntent, int flags) {
        Window window = activity.getWindow();
        // Any running fade is stopped first, so it can't set an old dim amount after the flags
        // change.
        if (dimAnimator != null) {
            dimAnimator.cancel();
            dimAnimator = null;
        }
        if (!visible) {
            // All given flags are cleared, the dim flag included.
            window.clearFlags(flags);
            return;
        }
        // The dim flag is held back and added only once the dimmer preference is known to be on.
        window.addFlags(flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if ((flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == 0) {
            return;
        }
        SharedPreferences prefs = App.getSettings().prefs;
        if (!prefs.getBoolean("wallpaper_dimmer_toggle", false)) {
            // With the dimmer off, a dim flag left on by an earlier update is cleared.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            return;
        }
        // Without a stored strength the dim is 0.2.
        float strength = prefs.getFloat("wallpaper_dimmer_strength", 0.2f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (newIntent) {
            window.setDimAmount(strength);
            return;
        }
        // The fade starts from no dim, so the wallpaper doesn't flash at full dim first.
        window.setDimAmount(0f);
        ValueAnimator animator = AnimatorUtils.ofFloat(0f, strength);
        // animationDuration() is in seconds; for example 0.3 gives 300 ms.
        animator.setDuration((long) (Defaults.animationDuration() * 1000));
        animator.setInterpolator(Interpolators.FADE);
        animator.addUpdateListener(a -> window.setDimAmount((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the current fade clears the field; a fade replaced by a newer one leaves
                // the newer one in place.
                if (dimAnimator == animation) {
                    dimAnimator = null;
                }
            }
        });
        dimAnimator = animator;
        animator.start();
    }
}
