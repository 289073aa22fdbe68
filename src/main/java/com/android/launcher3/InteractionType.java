/*
 * Describes launcher states, each an instance whose boolean fields are decoded from one bit mask.
 * Every instance is registered by id in the static `states` array. Static singletons cover normal,
 * spring-loaded, overview, all-apps, quick-switch and edit states. Subclasses override per-state
 * behaviour: scrim color, title, progress interpolator, scale range, exit hook and accessibility
 * announcement. The progress interpolator decides how much of a transition each workspace page
 * receives.
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.view.animation.Interpolator;

public class InteractionType {

    /**
     * Shared interpolator returning 1 for every step; it is the default result of
     * `getProgressInterpolator`.
     */
    public static final ProgressInterpolator fullProgress =
            new ProgressInterpolator(Interpolators.ACCEL) {
                @Override
                public final float computeProgress(int step) {
                    return 1;
                }
            };
    /**
     * Must be declared before NORMAL: static fields start in the order written, and the
     * constructor writes into this array. Ids must be 0 to 5.
     */
    public static final InteractionType[] states = new InteractionType[6];
    /** The long press, for {@link Launcher#isInteractionAllowed}. */
    public static final int LONG_CLICK = 1;
    /**
     * Flags 780 are 512 + 256 + 8 + 4, so NORMAL has `blocksTouch`, `showsSearch`, `animatesAlpha`
     * and `isScrollable` true and all other flags false; its id is 0 and its `stateId` is 1.
     */
    public static final InteractionType NORMAL = new InteractionType(0, 1, 0, 780);
    public static final TransitionHelper SPRING_LOADED = new TransitionHelper();
    public static final StateDispatcher OVERVIEW;
    public static final StateCache ALL_APPS;
    public static final SwipeAction QUICK_SWITCH;
    public static final ResolverImpl EDIT;

    static {
        boolean SDK_AT_LEAST_28;
        SDK_AT_LEAST_28 = AnimationConfig.SDK_AT_LEAST_28;
        OVERVIEW = new StateDispatcher(2);
        ALL_APPS = new StateCache();
        QUICK_SWITCH = SDK_AT_LEAST_28 ? new SwipeAction(): new SwipeAction();
        EDIT = new ResolverImpl();
        new Rect();
    }

    public final boolean hideWorkspace;
    public final boolean hideHotseat;
    public final int overlayMode;
    public final boolean isScrollable;
    public final boolean animatesAlpha;
    public final boolean isFullscreen;
    public final int stateIndex;
    public final int containerType;
    public final boolean dimsBackground;
    public final boolean hidesWidgets;
    public final boolean showsSearch;
    public final boolean blocksTouch;
    public final int stateId;

    public InteractionType(int id, int index, int container, int flags) {
        this.stateId = index;
        this.containerType = container;
        // Each bit of flags switches one behaviour of the state
        this.hideWorkspace = (flags & 32) != 0;
        this.hideHotseat = (flags & 1) != 0;
        // Bit 2 does not give a boolean: `overlayMode` becomes 4 when the bit is set and 0
        // otherwise.
        this.overlayMode = (flags & 2) != 0 ? 4 : 0;
        this.isScrollable = (flags & 4) != 0;
        this.animatesAlpha = (flags & 8) != 0;
        this.isFullscreen = (flags & 16) != 0;
        this.dimsBackground = (flags & 64) != 0;
        this.hidesWidgets = (flags & 128) != 0;
        this.showsSearch = (flags & 256) != 0;
        this.blocksTouch = (flags & 512) != 0;
        this.stateIndex = id;
        // Registration by id means an id outside 0 to 5 throws `ArrayIndexOutOfBoundsException`,
        // and a later state with the same id replaces the earlier one.
        states[id] = this;
    }

    public int getSystemUiFlags(Launcher launcher) {
        // Returns 33 when the device profile is transposed and 35 otherwise; subclasses may
        // override.
        return launcher.deviceProfile.isTransposed() ? 33 : 35;
    }

    /**
     * Maps a step number to a progress value; the stored `Interpolator` is kept for subclasses and
     * callers alongside that mapping.
     */
    public abstract static class ProgressInterpolator {
        public final Interpolator interpolator;

        public ProgressInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
        }

        public abstract float computeProgress(int step);
    }

    public float[] getScrimColor(Launcher launcher) {
        // A new array is built on each call, so callers may modify it.
        return new float[]{1, 0, 0};
    }

    public String getTitleText(Launcher launcher) {
        return launcher.workspace.getPageDescription();
    }

    /**
     * For example, with NORMAL, fading enabled and next page 2, step 2 gets progress 1 and every
     * other step gets 0; any other case gives 1 for all steps.
     */
    public ProgressInterpolator getProgressInterpolator(Launcher launcher) {
        // Only the page being shown keeps full progress when adjacent pages fade
        if (this == NORMAL && launcher.deviceProfile.shouldFadeOnSwipe()) {
            int nextPage = launcher.workspace.getNextPage();
            return new StepInterpolator(Interpolators.ACCEL, nextPage);
        }
        return fullProgress;
    }

    /**
     * The default scale range is 0 to 1.
     */
    public float getMinScale() {
        return 0;
    }

    public float getMaxScale() {
        return 1;
    }

    /**
     * Does nothing by default.
     */
    public void onStateExit(Launcher launcher) {

    }

    public void announceStateChange(Launcher launcher) {
        // Sends an accessibility event of type 32 from the window's decor view.
        launcher.getWindow().getDecorView().sendAccessibilityEvent(32);
    }
}
