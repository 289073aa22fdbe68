package com.android.launcher3;

/**
 * What waits for an activity's result: the type of request (2, a widget), the widget id it
 * concerns, and the widget with the place it goes to.
 */
public class PendingAddItemInfo extends ItemInfo {

    /**
     * The kind of request; startConfigure passes 2 for a widget.
     */
    public final int widgetId;
    public final int type;
    public final PendingAddWidgetInfo info;

    public PendingAddItemInfo(int widgetId, int type, PendingAddWidgetInfo info) {
        this.widgetId = widgetId;
        this.type = type;
        this.info = info;
    }
}
