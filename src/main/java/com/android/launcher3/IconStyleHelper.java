/*
 * Sizes and styles launcher icon views (BubbleTextView labels and FolderIcon views) from the
 * current grid profile and the user's scale preferences. getIconSize picks a base size by
 * container and multiplies it by the matching scale, then passes the same view to applyIconStyle
 * with text color updates requested. applyIconStyle finds the label view and its item info, then
 * sets icon size, text size, line count and text color by custom style or container. It then
 * installs one attach-state listener per view, tracked under a view tag, which runs a label
 * refresh flow while the view is attached. applyLabelLayout styles drawer labels and switches
 * two-line mode on or off, raising a parent folder's top padding and restoring it from a saved
 * tag.
 */
package com.android.launcher3;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import com.airbnb.lottie.utils.MiscUtils;
import kotlinx.coroutines.flow.FlowKt;

public final class IconStyleHelper {

    /**
     * Container ids compared against ItemInfo.container to tell desktop items from hotseat items;
     * other values fall through to the drawer-folder case or get no scaling.
     */
    private static final long CONTAINER_DESKTOP = -100L;
    private static final long CONTAINER_HOTSEAT = -101L;

    /**
     * A view that is neither a BubbleTextView nor a FolderIcon, or a BubbleTextView with no tag,
     * gets the profile's iconCircleDiameter unchanged and is not restyled.
     */
    public static int getIconSize(View view) {
        LauncherAppState appState = LauncherAppState.getInstance();
        LauncherStateHolder stateHolder = appState.launcher;
        GridProfile gridProfile = stateHolder.deviceProfile;

        int defaultSize = gridProfile.iconCircleDiameter;

        BubbleTextView bubbleTextView = view instanceof BubbleTextView ? (BubbleTextView) view : null;
        FolderIcon folderIconView = !(view instanceof FolderIcon) ? null : (FolderIcon) view;
        if (bubbleTextView == null && folderIconView == null) return defaultSize;
        if (bubbleTextView != null && bubbleTextView.getTag() == null) return defaultSize;

        // A tagged BubbleTextView's tag is read as ShortcutInfo; a FolderIcon supplies its
        // folderInfo.
        ItemInfo itemInfo = bubbleTextView != null ? (ShortcutInfo) bubbleTextView.getTag() : folderIconView.folderInfo;
        boolean isDrawerFolderInfo = itemInfo instanceof DrawerFolderInfo;

        // Hotseat items start from iconSize. Everything else starts from iconCircleDiameter,
        // including drawer folders even when they sit in the hotseat.
        int defaultIconSize = isDrawerFolderInfo ? gridProfile.iconCircleDiameter
                : itemInfo.container == CONTAINER_HOTSEAT ? gridProfile.iconSize
                : gridProfile.iconCircleDiameter;

        int finalSize =
                defaultIconSize;
        IconScaleSettings settings = App.getSettings();

        boolean isInHotseat = itemInfo.container == CONTAINER_HOTSEAT;

        boolean isOnDesktop = itemInfo.container == CONTAINER_DESKTOP;

        // The container checks run before the drawer-folder check, so a drawer folder in the
        // hotseat or on the desktop uses the dock or workspace scale. The int cast truncates:
        // iconSize 100 at dock scale 0.85 gives 85.
        if (isInHotseat) {
            finalSize = (int) (defaultIconSize * settings.getCustomDockIconScale());
        } else if (isOnDesktop) {
            finalSize = (int) ((defaultIconSize * settings.getWorkspaceIconScale()));
        } else if (isDrawerFolderInfo) {
            finalSize = (int) (defaultIconSize * settings.getIconScale());
        }
        // Restyles the same view as a side effect, requesting a text color update, so callers get
        // the size and an updated view together.
        applyIconStyle(bubbleTextView == null ? folderIconView : bubbleTextView, true);

        return finalSize;
    }

    /**
     * Does nothing when the launcher or its device profile is not yet available, or when the view
     * is neither a FolderIcon nor a BubbleTextView tagged with ItemInfo. needUpdateTextColor
     * controls both the color step and whether the attach listener starts the refresh flow.
     */
    public static void applyIconStyle(View view, boolean needUpdateTextColor) {
        IconScaleSettings settings = App.getSettings();
        LauncherAppState appState = LauncherAppState.getInstance();
        LauncherStateHolder stateHolder = appState.launcher;
        if (stateHolder == null) return;
        GridProfile gridProfile = stateHolder.deviceProfile;
        if (gridProfile == null) return;
        BubbleTextView bubbleTextView = null;
        ItemInfo itemInfo = null;
        if (view instanceof FolderIcon) {
            FolderIcon folderIconView = (FolderIcon) view;
            bubbleTextView = folderIconView.labelView;
            // The folder mirrors its own label view's shown state.
            folderIconView.setLabelShown(bubbleTextView.isLabelShown());
            itemInfo = folderIconView.folderInfo;
            // Masked folders switch the label to mask style and refresh the folder mask; their
            // label layout params are left untouched below.
            if (folderIconView.folderInfo.isMask) {
                bubbleTextView.setMaskStyle(true, true);
                folderIconView.refreshMask();
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bubbleTextView.getLayoutParams();
            if (!folderIconView.folderInfo.isMask) {
                // Places the label below the scaled icon: with cellWidth 120, scale 0.8 and
                // iconDrawablePadding 8, the top margin is 104. Drawer folders keep their margin,
                // but their params are still reassigned.
                float scale = itemInfo.container == CONTAINER_HOTSEAT ? settings.getCustomDockIconScale() : settings.getWorkspaceIconScale();
                if (!(itemInfo instanceof DrawerFolderInfo)) {
                    layoutParams.topMargin = (int) (gridProfile.cellWidth * scale + gridProfile.iconDrawablePadding);
                }
                bubbleTextView.setLayoutParams(layoutParams);
            }
        } else if (view instanceof BubbleTextView && view.getTag() instanceof ItemInfo) {
            bubbleTextView = (BubbleTextView) view;
            itemInfo = (ItemInfo) ((BubbleTextView) view).getTag();
        } else {
            return;
        }

        // A label's hasCustomStyle flag takes priority over styling by container.
        boolean hasCustomStyle = bubbleTextView.hasCustomStyle;
        boolean isInHotseat = itemInfo != null && itemInfo.container == CONTAINER_HOTSEAT;
        boolean isOnDesktop = itemInfo != null && itemInfo.container == CONTAINER_DESKTOP;

        if (hasCustomStyle) {
            // Each percentage preference defaults to 100, is clamped to the settings' icon size
            // range, then scales a profile base. A stored 120 with folderIconSize 60 gives 72 px,
            // if 120 lies inside the range.
            int folderIconSize = (int) ((MiscUtils.clamp(settings.prefs.getInt("pref_custom_folder_icon_size", 100), settings.getIconSizeMin(), settings.getIconSizeMax()) / 100f) * gridProfile.folderIconSize);
            int textSize = (int) ((MiscUtils.clamp(settings.prefs.getInt("pref_custom_folder_icon_text_scale", 100), settings.getIconSizeMin(), settings.getIconSizeMax()) / 100f) * gridProfile.folderChildTextSize);
            // Multi-line mode allows at most two lines; otherwise the label is single-line.
            boolean enableMultipleLines = settings.prefs.getBoolean("pref_enable_icon_multiple_lines_folder", false);
            bubbleTextView.setSingleLine(!enableMultipleLines);
            bubbleTextView.setMaxLines(enableMultipleLines ? 2 : 1);
            bubbleTextView.setIconSize(folderIconSize);
            bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            // Only hotseat and desktop items are resized here; items in other containers keep
            // their current icon and text sizes.
            if (isInHotseat) {
                int hotseatIconSize = (int) (gridProfile.iconSize * settings.getCustomDockIconScale());
                // The dock text scale multiplies the profile's iconTextSize, while the workspace
                // text scale below multiplies the view's iconSlotSize.
                int hotseatTextSize = (int) ((MiscUtils.clamp(settings.prefs.getInt("pref_custom_dock_icon_text_scale", 100), settings.getIconSizeMin(), settings.getIconSizeMax()) / 100f) * gridProfile.iconTextSize);
                bubbleTextView.setIconSize(hotseatIconSize);
                bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hotseatTextSize);
                if (needUpdateTextColor) {
                    // A stored -1 means no custom color, so the theme's workspaceTextColor
                    // attribute is used instead.
                    int hotseatTextColor = settings.prefs.getInt("pref_custom_dock_icon_text_color", -1);
                    if (hotseatTextColor == -1) {
                        hotseatTextColor = ThemeUtils.getColorAttr(bubbleTextView.getContext(), R.attr.workspaceTextColor);
                    }
                    bubbleTextView.setTextColor(hotseatTextColor);
                }
            } else if (isOnDesktop) {
                // Workspace icons scale from cellWidth rather than from iconSize as in the
                // hotseat.
                int workspaceIconSize = (int) (gridProfile.cellWidth * settings.getWorkspaceIconScale());
                int workspaceTextSize = (int) ((MiscUtils.clamp(settings.prefs.getInt("pref_custom_workspace_icon_text_scale", 100), settings.getIconSizeMin(), settings.getIconSizeMax()) / 100f) * bubbleTextView.iconSlotSize);
                bubbleTextView.setIconSize(workspaceIconSize);
                boolean enableMultipleLines = settings.prefs.getBoolean("pref_enable_icon_multiple_lines_workspace", false);
                bubbleTextView.setSingleLine(!enableMultipleLines);
                bubbleTextView.setMaxLines(enableMultipleLines ? 2 : 1);
                bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, workspaceTextSize);
                if (needUpdateTextColor) {
                    int workspaceTextColor = settings.prefs.getInt("pref_custom_workspace_icon_text_color", -1);
                    if (workspaceTextColor == -1) {
                        workspaceTextColor = ThemeUtils.getColorAttr(bubbleTextView.getContext(), R.attr.workspaceTextColor);
                    }
                    bubbleTextView.setTextColor(workspaceTextColor);
                }
            }
        }

        // Re-applies the current icon after the size changes; skipped when the label has no icon.
        if (bubbleTextView.icon != null) {
            bubbleTextView.applyIcon(bubbleTextView.icon);
        }
        // Re-applies the label's current shown state, with the extra true argument, after the
        // style changes.
        bubbleTextView.setLabelShown(bubbleTextView.isLabelShown(), true);
        BubbleTextView finalBubbleTextView = bubbleTextView;
        // Replaces the listener from any earlier call; each cancels its own flow when the view detaches.
        View.OnAttachStateChangeListener previous =
                (View.OnAttachStateChangeListener) view.getTag(R.id.icon_style_listener);
        // Removing the old listener does not invoke its detach callback, so that callback is
        // called directly to cancel the old flow before the new listener takes over.
        if (previous != null) {
            view.removeOnAttachStateChangeListener(previous);
            previous.onViewDetachedFromWindow(view);
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            // Each listener owns its own flow, so cancelling one leaves the flows of other
            // listeners untouched.
            public final JavaFlow<Integer> flow = new JavaFlow<>();

            @Override
            public final void onViewAttachedToWindow(View v) {
                // The label refresh task starts in the dark-theme scope only for custom-styled
                // labels when a text color update was requested.
                if (hasCustomStyle && needUpdateTextColor) {
                    flow.launch(ThemeCenter.INSTANCE.createDarkThemeScope(), new LabelRefreshTask(11, finalBubbleTextView));
                }
            }

            @Override
            public final void onViewDetachedFromWindow(View v) {
                flow.cancelAll();
            }
        };
        view.addOnAttachStateChangeListener(listener);
        view.setTag(R.id.icon_style_listener, listener);
        // A view that is already attached will not fire onViewAttachedToWindow for a newly added
        // listener, so it is called here; this happens only when a previous listener was replaced.
        if (previous != null && view.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(view);
        }
    }

    /**
     * Styles an app drawer label: icon size, theme-driven text color, scaled text size, label
     * visibility and line count, and the top padding of a parent folder.
     */
    public static void applyLabelLayout(BubbleTextView labelView) {
        IconScaleSettings settings = App.getSettings();
        LauncherAppState appState = LauncherAppState.getInstance();
        LauncherStateHolder stateHolder = appState.launcher;
        // -1 marks that no launcher is available, in which case the icon size is left as it is;
        // labels inside a FolderIcon are never resized here.
        int drawerIconSize = -1;
        if (stateHolder != null) {
            GridProfile gridProfile = stateHolder.deviceProfile;
            float baseIconSize = gridProfile.cellSize;
            // Drawer icons scale from cellSize by the general icon scale, truncated: cellSize 100
            // at scale 0.9 gives 90.
            drawerIconSize = (int) (baseIconSize * App.getSettings().getIconScale());
        }
        if (drawerIconSize != -1 && !(labelView.getParent() instanceof FolderIcon)) {
            labelView.setIconSize(drawerIconSize);
        }

        ThemeSettings.Setting<Integer> themeState = IconographyPrefs.drawer(settings.prefs).textColor;
        // The color comes from JavaFlow.toFlow, applied to a flow that merges the monet scope with
        // the drawer textColor setting's flow; the setting itself is passed in as well.
        int color = JavaFlow.toFlow(new FolderLabelColorFlow(FlowKt.merge(ThemeCenter.monetScope, themeState.asFlow()), themeState));
        labelView.setTextColor(color);
        // Text size is the clamped drawer text percentage times the view's iconSlotSize.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((MiscUtils.clamp(settings.prefs.getInt("pref_custom_icon_text_scale", 100), settings.getIconSizeMin(), settings.getIconSizeMax()) / 100f) * labelView.iconSlotSize));
        // Labels are shown unless the drawer label preference has been turned off.
        labelView.setLabelShown(settings.prefs.getBoolean("pref_enable_app_drawer_label_label", true), true);
        boolean isMultipleLines = settings.prefs.getBoolean("pref_enable_icon_multiple_lines", false);
        int tilePadding = 0;
        // Two lines are used only if the taller label still fits the folder. With textHeight 40,
        // iconLabelHeight 14 dp at density 2 (56 px for two lines) and folderIconPadding 8 (16
        // px), the total is 112, so a folderMaxHeight of 100 leaves the current line settings
        // unchanged.
        if (isMultipleLines) {
            LauncherAppState appState2 = LauncherAppState.getInstance();
            LauncherStateHolder stateHolder2 = appState2 != null ? appState2.launcher : null;
            boolean canMultiLine = true;
            // Without a launcher, the fit check is skipped, two lines are allowed and tilePadding
            // stays 0.
            if (stateHolder2 != null) {
                GridProfile gridProfile2 = stateHolder2.deviceProfile;
                int folderMaxHeight = gridProfile2.folderMaxHeight;
                // Both dp conversions use the system display metrics rather than the view's own
                // context.
                int extraHeightForTwoLines = AnimationConfig.dpToPx(gridProfile2.iconLabelHeight * 2, android.content.res.Resources.getSystem().getDisplayMetrics());
                int paddingHeight = gridProfile2.folderIconPadding * 2;
                int newTotalHeight = labelView.textHeight + extraHeightForTwoLines + paddingHeight;
                if (newTotalHeight > folderMaxHeight) {
                    canMultiLine = false;
                }
                // tilePadding is the height of one label line, which is added to the folder's top
                // padding in two-line mode.
                tilePadding = AnimationConfig.dpToPx(gridProfile2.iconLabelHeight, android.content.res.Resources.getSystem().getDisplayMetrics());
            }
            if (canMultiLine) {
                labelView.setSingleLine(false);
                labelView.setLines(2);
                View folderParent = labelView.getParent() instanceof FolderIcon ? (FolderIcon) labelView.getParent() : null;
                if (folderParent != null) {
                    View parentView = folderParent;
                    // Remember the folder's original top padding so it can be restored later
                    if (parentView.getTag(R.id.folder_icon_name) == null)
                        parentView.setTag(R.id.folder_icon_name, parentView.getPaddingTop());
                    // Padding is always computed from the saved original, so repeated calls set
                    // the same value instead of stacking tilePadding.
                    int originalPaddingTop = (int) parentView.getTag(R.id.folder_icon_name);
                    parentView.setPadding(parentView.getPaddingLeft(), originalPaddingTop + tilePadding, parentView.getPaddingRight(), parentView.getPaddingBottom());
                }
            }
        } else {
            // Single-line mode restores a folder's saved top padding if two-line mode ever stored
            // one, and the saved tag is kept.
            labelView.setSingleLine(true);
            labelView.setLines(1);
            View folderParent = (labelView.getParent() instanceof FolderIcon) ? (FolderIcon) labelView.getParent() : null;
            if (folderParent != null) {
                View parentView = folderParent;
                Object savedPaddingTop = parentView.getTag(R.id.folder_icon_name);
                if (savedPaddingTop != null) {
                    parentView.setPadding(parentView.getPaddingLeft(), (int) savedPaddingTop, parentView.getPaddingRight(), parentView.getPaddingBottom());
                }
            }
        }

        // Re-applies the icon after the size and layout changes; skipped when the label has no
        // icon.
        if (labelView.icon != null) {
            labelView.applyIcon(labelView.icon);
        }
    }
}
