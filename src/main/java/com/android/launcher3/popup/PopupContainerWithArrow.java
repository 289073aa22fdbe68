package com.android.launcher3.popup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.AppInfoShortcut;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.DragController;
import com.android.launcher3.IconCache;
import com.android.launcher3.IconPreferencesShortcut;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.NotificationClickHandler;
import com.android.launcher3.NotificationKey;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.ShortcutLaunchHelper;
import com.android.launcher3.ViewFinder;
import com.android.launcher3.ZoomGestureState;
import com.android.launcher3.notification.NotificationController;
import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;

/**
 * An app's popup, shown by a long press on its icon next to the icon: the app's shortcuts
 * (the ones it publishes), then the launcher's own items for it (app info, edit, widgets). The
 * long press also picks the icon up: moved far enough, the popup goes and the drag goes on.
 */
public class PopupContainerWithArrow extends LinearLayout {

    /** At most this many of an app's shortcuts are shown (Launcher3's popup). */
    private static final int MAX_SHORTCUTS = 4;

    public final Launcher launcher;
    /** The icon whose popup this is. */
    public BubbleTextView originalIcon;
    /** How far the finger moves before the icon's drag starts and the popup goes. */
    private final int startDragThreshold;
    /** The app's notifications on top, or null when it has none. */
    public NotificationController controller;

    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        startDragThreshold = getResources().getDimensionPixelSize(
                R.dimen.deep_shortcuts_start_drag_threshold);
    }

    /** The popup open now, or null. */
    public static PopupContainerWithArrow getOpen(Launcher launcher) {
        return (PopupContainerWithArrow) ViewFinder.find(launcher,
                ViewFinder.TYPE_ACTION_POPUP);
    }

    /**
     * Shows the popup of the icon's app, with the launcher's items for apps; null when the item
     * has no popup (not an app, or an app being installed) or a popup is open already.
     */
    public static PopupContainerWithArrow showForIcon(BubbleTextView icon) {
        Launcher launcher = Launcher.getLauncher(icon.getContext());
        if (getOpen(launcher) != null) {
            icon.clearFocus();
            return null;
        }
        if (!supportsShortcuts((ItemInfo) icon.getTag())) {
            return null;
        }
        ArrayList<PopupShortcut<Launcher>> systemShortcuts = new ArrayList<>();
        systemShortcuts.add(new AppInfoShortcut());
        systemShortcuts.add(new IconPreferencesShortcut());
        systemShortcuts.add(new PopupShortcut.Widgets());
        PopupContainerWithArrow container = (PopupContainerWithArrow) launcher
                .getLayoutInflater().inflate(R.layout.popup_container, launcher.dragLayer, false);
        return container.populateAndShow(icon, new ArrayList<>(),
                launcher.notificationListenerHolder.getNotificationKeysForItem(
                        (ItemInfo) icon.getTag()), systemShortcuts, true, false)
                ? container : null;
    }

    /** Only installed apps that can be started have a popup. */
    private static boolean supportsShortcuts(ItemInfo info) {
        boolean promise = info instanceof PromiseAppInfo
                || (info instanceof ShortcutInfo && ((ShortcutInfo) info).hasPromiseIconUi());
        return info != null && info.itemType == ItemInfo.ITEM_TYPE_APPLICATION
                && !info.isDisabled() && !promise;
    }

    /**
     * Fills the popup with the items that apply to the icon's item and shows it by the icon; the
     * app's shortcuts are looked up on the model's thread and come on top (the shortcut ids
     * that callers pass are looked up here instead), under the app's notifications of the keys.
     * False when no item applies, and nothing is shown.
     */
    public boolean populateAndShow(BubbleTextView originalIcon, List<String> shortcutIds,
            List<NotificationKey> notificationKeys, List<? extends PopupShortcut<Launcher>> systemShortcuts,
            boolean animate, boolean fromDrawer) {
        this.originalIcon = originalIcon;
        ItemInfo info = (ItemInfo) originalIcon.getTag();
        for (PopupShortcut<Launcher> shortcut : systemShortcuts) {
            View.OnClickListener listener = shortcut.getOnClickListener(launcher, info);
            if (listener != null) {
                TextView item = new TextView(getContext());
                Drawable icon = getContext().getDrawable(shortcut.iconResId);
                styleItem(item, icon);
                item.setText(shortcut.labelResId);
                item.setOnClickListener(listener);
                addView(item);
            }
        }
        if (getChildCount() == 0) {
            return false;
        }
        if (!notificationKeys.isEmpty()) {
            controller = new NotificationController(getContext());
            addView(controller, 0);
        }
        launcher.dragLayer.addView(this, placeBy(originalIcon));
        loadShortcuts(info);
        if (controller != null) {
            loadNotifications(new ArrayList<>(notificationKeys));
        }
        return true;
    }

    /**
     * Looks up the notifications of the keys on the model's thread, while the notification
     * listener is connected, and shows them (NotificationShortcutLoader's notification part).
     */
    private void loadNotifications(List<NotificationKey> notificationKeys) {
        LauncherAppState.getInstance(getContext()).getModel().worker.post(() -> {
            NotificationListener listener = NotificationListener.sIsConnected
                    ? NotificationListener.sInstance : null;
            StatusBarNotification[] active = listener == null ? null
                    : listener.getActiveNotifications((String[]) NotificationKey.extractKeys(
                            notificationKeys).toArray(new String[0]));
            ArrayList<NotificationClickHandler> infos = new ArrayList<>();
            if (active != null) {
                for (StatusBarNotification notification : active) {
                    infos.add(new NotificationClickHandler(launcher, notification));
                }
            }
            post(() -> applyNotificationInfos(infos));
        });
    }

    /**
     * Shows the notifications: the first in full, the others as icons in the footer, five of
     * them and "more" for the rest; an empty list leaves the popup as it is.
     */
    public void applyNotificationInfos(List<NotificationClickHandler> list) {
        if (list.isEmpty()) {
            return;
        }
        controller.adapter.update(list.get(0), false);
        NotificationFooterLayout footer = controller.footer;
        for (int i = 1; i < list.size(); i++) {
            (footer.primaryItems.size() >= 5 ? footer.overflowItems : footer.primaryItems)
                    .add(list.get(i));
        }
        footer.iconContainer.removeAllViews();
        for (NotificationClickHandler info : footer.primaryItems) {
            footer.addItemView(info);
        }
        footer.moreView.setVisibility(!footer.overflowItems.isEmpty() ? VISIBLE : GONE);
    }

    private void styleItem(TextView item, Drawable icon) {
        int size = getResources().getDimensionPixelSize(R.dimen.popup_item_icon_size);
        int padding = getResources().getDimensionPixelSize(R.dimen.popup_item_padding);
        if (icon != null) {
            icon.setBounds(0, 0, size, size);
            item.setCompoundDrawablesRelative(icon, null, null, null);
        }
        item.setCompoundDrawablePadding(padding);
        item.setPadding(padding, padding, padding * 2, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextColor(getResources().getColor(android.R.color.white, null));
        item.setSingleLine(true);
    }

    /** Above the icon where there is room, else below it, inside the drag layer. */
    private FrameLayout.LayoutParams placeBy(View icon) {
        Rect bounds = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, bounds);
        measure(MeasureSpec.makeMeasureSpec(launcher.dragLayer.getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        lp.leftMargin = Math.max(0, Math.min(bounds.left,
                launcher.dragLayer.getWidth() - getMeasuredWidth()));
        lp.topMargin = bounds.top - getMeasuredHeight() >= 0
                ? bounds.top - getMeasuredHeight() : bounds.bottom;
        return lp;
    }

    /** Looks up the app's shortcuts on the model's thread and adds them on top of the items. */
    private void loadShortcuts(ItemInfo info) {
        ComponentName component = info == null ? null : info.getTargetComponent();
        if (component == null) {
            return;
        }
        UserHandle user = info.user;
        LauncherAppState app = LauncherAppState.getInstance(getContext());
        app.getModel().worker.post(() -> {
            List<android.content.pm.ShortcutInfo> shortcuts = queryShortcuts(component, user);
            ArrayList<ShortcutInfo> items = new ArrayList<>();
            for (android.content.pm.ShortcutInfo shortcut : shortcuts) {
                items.add(toItem(shortcut, app.iconCache));
            }
            post(() -> {
                for (int i = 0; i < items.size(); i++) {
                    DeepShortcutView view = new DeepShortcutView(getContext());
                    styleItem(view, null);
                    view.applyShortcutInfo(items.get(i), shortcuts.get(i));
                    view.setOnClickListener(v -> {
                        ShortcutLaunchHelper.launchItem(v, (ItemInfo) v.getTag(), launcher);
                        close();
                    });
                    addView(view, controller != null ? i + 1 : i);
                }
                // Grown by the shortcuts, the popup is placed again by its icon.
                if (!items.isEmpty()) {
                    setLayoutParams(placeBy(originalIcon));
                }
            });
        });
    }

    /**
     * The activity's dynamic and manifest shortcuts, pinned ones first, then by rank; none while
     * the launcher may not host shortcuts.
     */
    private List<android.content.pm.ShortcutInfo> queryShortcuts(ComponentName component,
            UserHandle user) {
        LauncherApps apps = getContext().getSystemService(LauncherApps.class);
        ArrayList<android.content.pm.ShortcutInfo> shortcuts = new ArrayList<>();
        try {
            if (!apps.hasShortcutHostPermission()) {
                return shortcuts;
            }
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
            query.setPackage(component.getPackageName());
            query.setActivity(component);
            List<android.content.pm.ShortcutInfo> found = apps.getShortcuts(query, user);
            if (found != null) {
                shortcuts.addAll(found);
            }
        } catch (SecurityException | IllegalStateException e) {
            return shortcuts;
        }
        shortcuts.sort((a, b) -> a.isPinned() != b.isPinned() ? (a.isPinned() ? -1 : 1)
                : Integer.compare(a.getRank(), b.getRank()));
        return shortcuts.size() > MAX_SHORTCUTS
                ? new ArrayList<>(shortcuts.subList(0, MAX_SHORTCUTS)) : shortcuts;
    }

    /** The shortcut as an item the launcher starts, with the intent Launcher3 gives it. */
    private ShortcutInfo toItem(android.content.pm.ShortcutInfo shortcut, IconCache iconCache) {
        ShortcutInfo item = new ShortcutInfo();
        item.itemType = ItemInfo.ITEM_TYPE_SHORTCUT;
        item.title = shortcut.getShortLabel();
        item.user = shortcut.getUserHandle();
        item.intent = new Intent(Intent.ACTION_MAIN)
                .addCategory("com.android.launcher3.DEEP_SHORTCUT")
                .setComponent(shortcut.getActivity())
                .setPackage(shortcut.getPackage())
                .putExtra("shortcut_id", shortcut.getId());
        Drawable icon = null;
        try {
            icon = getContext().getSystemService(LauncherApps.class).getShortcutIconDrawable(
                    shortcut, getResources().getDisplayMetrics().densityDpi);
        } catch (RuntimeException ignored) {
        }
        item.iconBitmap = icon == null ? iconCache.getDefaultIcon(item.user).icon
                : iconCache.toBitmap(icon);
        return item;
    }

    /**
     * What the icon's drag waits for: the finger moving far enough. Until then the popup stays;
     * lifted before, the icon is shown again in its place.
     */
    public ZoomGestureState.ZoomListener createPreDragCondition() {
        return new ZoomGestureState.ZoomListener() {
            @Override
            public boolean acceptScale(double distance) {
                return distance > startDragThreshold;
            }

            @Override
            public void onAttached(DragController.DragOptions dragOptions) {
            }

            @Override
            public void onItemChanged(DragController.DragOptions dragOptions,
                    boolean dragStarted) {
                if (dragStarted) {
                    close();
                } else {
                    originalIcon.setVisibility(VISIBLE);
                }
            }
        };
    }

    public void close() {
        if (getParent() != null) {
            launcher.dragLayer.removeView(this);
        }
    }
}
