/*
 * Drives the app drawer between launcher states through one progress value, where 1.0 is the
 * starting value and hides the drawer. setAllAppsProgress turns that value into the container's
 * translation, the hotseat and page indicator offsets, the scrim and blur alphas, an optional
 * wallpaper zoom and a status bar icon state. The ObjectAnimator built in onStateChangeAnimated
 * reaches it through allAppsProgressProperty. applyStateAnimation fades the header, tabs, fast
 * scroller, search bar, anchor and scrim from flag bits the interaction type reports. Preference
 * and grid profile changes refresh the search bar flag, tablet mode and translation range.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.views.RecyclerViewFastScroller;


import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

public final class AllAppsTransitionController implements
        LauncherStateManager.StateListener, GridProfile.ProfileListener,
        SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Lets ObjectAnimator drive allAppsProgress. set goes through setAllAppsProgress, so each
     * animated frame updates translation, scrim and bar state, not just the field.
     */
    public static final Property allAppsProgressProperty = new Property(Float.class,
            "allAppsProgress") {
        @Override
        public final Object get(Object contr) {
            return Float.valueOf(((AllAppsTransitionController) contr).allAppsProgress);
        }

        @Override
        public final void set(Object contr, Object val) {
            ((AllAppsTransitionController) contr).setAllAppsProgress((Float) val);
        }
    };

    public ScrimView scrimView;
    public final Launcher launcher;
    public AllAppsContainerView appsContainer;
    public View anchorView;
    public float allAppsProgress;
    /**
     * Distance the container travels between progress 0 and 1. It is the available height minus
     * verticalOffset and is recomputed in setVerticalOffset.
     */
    public float translationRange;
    /**
     * AccelerateInterpolator returns input raised to twice the factor, so this is input cubed:
     * progress 0.5 gives 0.125, a blur alpha of 31.
     */
    public final AccelerateInterpolator accelerateInterpolator =
            new AccelerateInterpolator(1.5f);
    /**
     * Input to the power 20 keeps the scrim near zero until progress is close to 1: at 0.9 it
     * gives about 0.12, so an alpha of 31.
     */
    public final AccelerateInterpolator scrimInterpolator =
            new AccelerateInterpolator(10f);
    public boolean showSearchBar;
    public boolean isTablet;
    public final boolean isDarkMode;
    public Hotseat hotseat;
    public float verticalOffset = 0.0f;

    /**
     * With no config the NOOP builder is used. A config without a builder gets a DelayedBuilder
     * for a non-zero duration or NOOP for zero, and that builder is stored back so later calls
     * with the same config reuse it.
     */
    public final void applyStateAnimation(final InteractionType interactionType,
            final LauncherStateManager.StateAnimationConfig stateAnimationConfig,
            final StateAnimationContext stateAnimationContext) {

        AnimatorSetBuilder animatorSetBuilder = AnimatorSetBuilder.NOOP;

        if (stateAnimationConfig != null) {
            if (stateAnimationConfig.animatorSetBuilder == null) {
                long duration = stateAnimationConfig.duration;
                if (duration == 0L) {
                    animatorSetBuilder = AnimatorSetBuilder.NOOP;
                } else {
                    animatorSetBuilder = new AnimatorSetBuilder.DelayedBuilder(duration, stateAnimationContext);
                }
                stateAnimationConfig.animatorSetBuilder = animatorSetBuilder;
            } else {
                animatorSetBuilder = stateAnimationConfig.animatorSetBuilder;
            }
        }

        int systemUiFlags = interactionType.getSystemUiFlags(launcher);

        // Bits 4 and 8 feed the header and search bar alphas. Bit 16 feeds the tabs, fast scroller
        // and search bar. Bit 0x20 later chooses scrim alpha 255 or 0.
        boolean isForwardProgress = (systemUiFlags & 4) != 0;
        boolean canHotseatTransition = (systemUiFlags & 8) != 0;
        boolean isContainerVisible = (systemUiFlags & 16) != 0;

        // The context's interpolator at index 5, falling back to ACCELERATE, shapes every fade
        // below except the scrim, which is linear.
        Interpolator progressInterpolator =
                stateAnimationContext.getInterpolator(5, Interpolators.ACCELERATE);

        if (showSearchBar) {
            float alpha = 0.0f;
            View headerView = appsContainer.headerView;

            if (isForwardProgress || canHotseatTransition) {
                alpha = 1.0f;
            }

            animatorSetBuilder.setProperty(headerView, alpha, progressInterpolator);
        }

        // Without a tab container, the recycler view itself is faded instead.
        View tabContainer = appsContainer.tabContainer;
        if (tabContainer == null) {
            tabContainer = appsContainer.getRecyclerView();
        }

        animatorSetBuilder.setProperty(tabContainer, isContainerVisible ? 1.0f : 0.0f, progressInterpolator);

        AllAppsRecyclerView recyclerView = appsContainer.getRecyclerView();
        // fastScroller stays null when there is no recycler view, and that null is still passed to
        // setProperty.
        RecyclerViewFastScroller fastScroller = null;
        if (recyclerView != null) {
            fastScroller = recyclerView.fastScroller;
        }

        animatorSetBuilder.setProperty(fastScroller, isContainerVisible ? 1.0f : 0.0f, progressInterpolator);

        animatorSetBuilder.setProperty(appsContainer.searchBar,
                (isForwardProgress || canHotseatTransition || isContainerVisible) ? 1.0f : 0.0f,
                progressInterpolator);

        // The anchor is untouched for the ALL_APPS type. Otherwise it fades to 0 when
        // showSearchBar, bit 8 and an active search bar all hold, or when bits 4, 8 and 16 all
        // hold, and to 1 in every other case.
        if (interactionType != InteractionType.ALL_APPS) {
            float alpha = 0.0f;

            if ((!showSearchBar || !canHotseatTransition || !appsContainer.searchBar.isSearchBarActive()) &&
                    (!isForwardProgress || !canHotseatTransition || !isContainerVisible)) {
                alpha = 1.0f;
            }

            animatorSetBuilder.setProperty(anchorView, alpha, progressInterpolator);
        }

        appsContainer.searchBar.applyAnimation(canHotseatTransition, isContainerVisible, animatorSetBuilder, progressInterpolator);

        animatorSetBuilder.setInt(scrimView, ScrimView.ALPHA_PROPERTY,
                (systemUiFlags & 0x20) != 0 ? 255 : 0, Interpolators.LINEAR);
    }

    @Override
    public final void onStateChangeAnimated(InteractionType interactionType,
            LauncherStateManager.StateAnimationConfig stateAnimationConfig,
            StateAnimationContext stateAnimationContext) {

        float maxScale = interactionType.getMaxScale();
        // When progress already equals the target, only the fades and a visibility update run,
        // with no progress animator.
        if (Float.compare(allAppsProgress, maxScale) == 0) {
            applyStateAnimation(interactionType, stateAnimationConfig, stateAnimationContext);
            updateVisibility();
            return;
        }

        // Without bit 1 in the config flags this returns before anything is added to the context,
        // including the fades.
        if ((stateAnimationConfig.flags & 1) == 0) {
            return;
        }

        // The choice here is LINEAR for linear configs, the context's index 3 (default DECELERATE)
        // for OVERVIEW, and DECELERATE otherwise. It then serves only as the fallback for the
        // context's index 0.
        Interpolator progressInterpolator = Interpolators.DECELERATE;

        if (stateAnimationConfig.isLinear) {
            progressInterpolator = Interpolators.LINEAR;
        } else if (interactionType == InteractionType.OVERVIEW) {
            progressInterpolator = stateAnimationContext
                    .getInterpolator(3, Interpolators.DECELERATE);
        }

        Property progressProperty = allAppsProgressProperty;

        float[] values = {allAppsProgress, maxScale};

        ObjectAnimator animator = ObjectAnimator.ofFloat(this, progressProperty, values);
        animator.setDuration(stateAnimationConfig.duration);
        animator.setInterpolator(stateAnimationContext.getInterpolator(0, progressInterpolator));
        animator.addListener(new AllAppsAnimationListener(this));
        // The animator is queued in the context's list, not started here.
        stateAnimationContext.animators.add(animator);

        // The fades are built after the progress animator and into the same context.
        applyStateAnimation(interactionType, stateAnimationConfig, stateAnimationContext);
    }

    @Override
    public final void onProfileChanged(GridProfile profile) {
        isTablet = profile.isTransposed();
        // Reapplying the current offset recomputes translationRange from the launcher's device
        // profile height and notifies the scrim.
        setVerticalOffset(verticalOffset);

        // In tablet mode setAllAppsProgress leaves the hotseat, workspace and scrim alone, so
        // their offsets and scrim alphas are reset here and the container is kept opaque.
        if (isTablet) {
            appsContainer.setAlpha(1.0f);
            hotseat.setTranslationY(0.0f);
            ((CustomScrimView) scrimView).setBlurAlpha(255);
            ((CustomScrimView) scrimView).setScrimAlpha(255);
            launcher.workspace.setTranslationY(0.0f);
            launcher.findViewById(R.id.dot_page_indicator).setTranslationY(0.0f);
        }
    }

    @Override
    public final void onStateChangeStart(InteractionType interactionType) {
        // Jumps straight to the target progress, then applies the fades with a null config, so the
        // NOOP builder is used.
        setAllAppsProgress(interactionType.getMaxScale());
        applyStateAnimation(interactionType, null, new StateAnimationContext());
        updateVisibility();
    }

    public final void setVerticalOffset(float f) {
        verticalOffset = f;
        // For example, height 2000 with offset 300 gives 1700, so progress 0.5 moves the container
        // 850 down.
        translationRange = launcher.deviceProfile.availableHeight - verticalOffset;
        if (scrimView != null) {
            scrimView.notifyScrollChanged();
        }
    }

    public final void updateVisibility() {
        // At exactly 1.0, the constructor's starting value, the container becomes INVISIBLE
        // with its apps hidden. Any other value makes it VISIBLE.
        if (Float.compare(allAppsProgress, 1.0f) == 0) {
            appsContainer.setVisibility(View.INVISIBLE);
            appsContainer.setAppsVisibility(false, false);
        } else {
            appsContainer.setVisibility(View.VISIBLE);
        }
        LauncherVisibilityHelper.refresh(launcher);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (str.equals("pref_show_drawer_search_bar")) {
            // Only this key is reread; the default true matches the one used in the constructor.
            showSearchBar = App.getPrefs().getBoolean("pref_show_drawer_search_bar", true);
        }
    }

    /**
     * scrimView, appsContainer, anchorView and hotseat are not set here. They must be assigned
     * before setAllAppsProgress or applyStateAnimation runs, because both dereference them.
     */
    public AllAppsTransitionController(Launcher launcherx) {
        launcher = launcherx;
        translationRange = launcher.deviceProfile.availableHeight;
        allAppsProgress = 1.0f;
        showSearchBar = App.getPrefs().getBoolean("pref_show_drawer_search_bar", true);
        isDarkMode = ThemeUtils.getBooleanAttr(launcher, R.attr.isMainColorDark);
        isTablet = launcher.deviceProfile.isTransposed();
        launcher.controllerListeners.add(this);
        App.getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    public final void setAllAppsProgress(float f) {
        allAppsProgress = f;
        // The scrim handle is only refreshed and invalidated when the progress actually differs.
        if (scrimView.progress != f) {
            scrimView.progress = f;
            scrimView.updateHandleAlpha();
            Drawable handleDrawable = scrimView.handleDrawable;
            if (handleDrawable != null) {
                handleDrawable.setAlpha(scrimView.handleAlpha);
            }
            scrimView.invalidate();
        }
        // f2 is the container offset. For example, range 1700 at progress 0.25 gives 425, and f3 =
        // 425 - 1700 = -1275 shifts the hotseat and indicator up by the matching share.
        float f2 = translationRange * f;
        // Clamping to 0..1 affects only the alpha curves and the wallpaper zoom. The translations
        // use the raw value, so overshoot moves views past the range.
        float clampF = AnimationConfig.clampFloat(f, 0.0f, 1.0f);
        float interpolation = accelerateInterpolator.getInterpolation(clampF);
        float interpolation2 = scrimInterpolator.getInterpolation(clampF);
        appsContainer.setTranslationY(f2);
        float f3 = (-translationRange) + f2;

        if (!isTablet) {
            ((CustomScrimView) scrimView).setBlurAlpha((int) (interpolation * 255.0f));
            ((CustomScrimView) scrimView).setScrimAlpha((int) (interpolation2 * 255.0f));
            hotseat.setTranslationY(f3);

            launcher.findViewById(R.id.dot_page_indicator).setTranslationY(f3);
        }

        // Wallpaper zoom: the wallpaper zooms out as the drawer opens (1 open, 0 closed).
        IBinder windowToken = appsContainer.getWindowToken();
        // The zoom needs the container's window token, so it is skipped while the container is
        // detached. The SDK check guards setWallpaperZoomOut, which exists from API 30.
        if (AnimationConfig.SDK_AT_LEAST_30 && windowToken != null
                && App.getPrefs().getBoolean("pref_wallpaper_zoom", false)) {
            WallpaperManager.getInstance(launcher).setWallpaperZoomOut(windowToken, 1.0f - clampF);
        }

        // f4 is the container's offset past the scrim anchor. With a top inset of 100, the drawer
        // color applies once f4 is 50 or less.
        float f4 = f2 - scrimView.anchorY;
        float f5 = (launcher.deviceProfile.insets.top / 2.0f);
        // Once the drawer reaches the top inset, the status bar icons follow the drawer color preference
        if (f4 <= f5) {
            int i = 0;
            boolean theme = false;
            SharedPreferences prefs = App.getPrefs();
            String string = prefs.getString("status_bar_icon_drawer_color", "status_bar_auto");
            if (string != null) {
                // The stored string is matched by hashCode and then confirmed with equals: auto
                // maps to 1, light to 2 and dark to 3, and anything else, or null, leaves 0.
                switch (string.hashCode()) {
                    case -125968376:
                        if (string.equals("status_bar_auto")) {
                            i = 1;
                        }
                        break;
                    case -125898289:
                        if (string.equals("status_bar_dark")) {
                            i = 3;
                        }
                        break;
                    case 399736285:
                        if (string.equals("status_bar_light")) {
                            i = 2;
                        }
                        break;
                }
            }
            // An unsupported stored value is logged, removed from preferences with a synchronous
            // commit, and treated as auto.
            if (i == 0) {
                Log.e("Prefs", "System bar color " + string + " not supported");
                SharedPreferences.Editor edit = prefs.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                edit.remove("status_bar_icon_drawer_color");
                edit.commit();

                i = 1;
            }

            // Auto sets the flag when the main color is not dark, light clears it, and dark sets
            // it. The flag selects state 5, otherwise 10, for window helper slot 1.
            switch (i - 1) {
                case 0:
                    theme = !isDarkMode;
                    break;
                case 1:
                    theme = false;
                    break;
                case 2:
                    theme = true;
                    break;
            }
            launcher.getWindowHelper().applyState(1, theme ? 5 : 10);
        } else {
            // Below the threshold, slot 1 is reset to state 0.
            launcher.getWindowHelper().applyState(1, 0);
        }
    }
}
