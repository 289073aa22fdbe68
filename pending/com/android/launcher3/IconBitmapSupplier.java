/*
 * Returns the shortcut's icon bitmap only when the resolver reports a custom icon for it, and null
 * otherwise; owner and info are fixed at construction.
 */
package com.android.launcher3;

public final class IconBitmapSupplier extends SearchFilter {
    public final IconResolver owner;
    public final ShortcutInfo info;

    public IconBitmapSupplier(IconResolver resolver, ShortcutInfo shortcutInfo) {
        this.owner = resolver;
        this.info = shortcutInfo;
    }

    @Override
    public final Object fetchIcon() {
        IconResolver resolver = this.owner;
        ShortcutInfo shortcutInfo = this.info;
        return resolver.hasCustomIcon(shortcutInfo) ? shortcutInfo.iconBitmap : null;
    }
}
