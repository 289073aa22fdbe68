package com.android.launcher3;

/** Which items stand for an app that has shortcuts and notifications of its own. */
public final class ShortcutQueryHelper {

    private ShortcutQueryHelper() {
    }

    /**
     * An installed app that can be started: not an app being installed, and not disabled. Its
     * package and user make its {@link PackageUserKey}.
     */
    public static boolean supportsPackageKey(ItemInfo info) {
        boolean promise = info instanceof PromiseAppInfo
                || (info instanceof ShortcutInfo && ((ShortcutInfo) info).hasPromiseIconUi());
        return info.itemType == ItemInfo.ITEM_TYPE_APPLICATION && !info.isDisabled() && !promise
                && info.getTargetComponent() != null;
    }
}
