/*
 * Immutable value holder describing one item: text fields, a link string, an icon and an integer
 * priority, all fixed at construction and read directly as public final fields.
 */
package com.android.launcher3;

public final class ItemDescriptor {
    /**
     * Arguments are stored as given with no null or range checks, so callers must validate them
     * beforehand.
     */
    public ItemDescriptor(
        String title,
        String subtitle,
        String category,
        String uri,
        ItemIconValue icon,
        String label,
        String description,
        String extra,
        int priority) {
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.uri = uri;
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.extra = extra;
        this.priority = priority;
    }

    public final String title;
    public final String subtitle;
    public final String category;
    public final String uri;
    public final String label;
    public final String extra;
    public final String description;
    public final ItemIcon icon;
    public final int priority;
}
