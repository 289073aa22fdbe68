package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;

/** An app widget placed on a desktop page: the id the widget host bound and its provider. */
public class LauncherAppWidgetInfo extends ItemInfo {
    /** The widget id isn't bound. */
    public static final int FLAG_ID_NOT_VALID = 1;
    /** The provider isn't installed yet. */
    public static final int FLAG_PROVIDER_NOT_READY = 2;
    /** The provider asks for its configuration activity before the widget shows. */
    public static final int FLAG_UI_NOT_READY = 4;

    /**
     * Stays -1 only until the constructor overwrites it with the id it is given.
     */
    public int appWidgetId = -1;
    public ComponentName providerName;
    /** The FLAG_ bits above; 0 for a widget that is bound and ready. */
    public int restoreStatus;
    /** The provider's install progress while it is being installed, else -1. */
    public int installProgress = -1;

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        this.itemType = ITEM_TYPE_APPWIDGET;
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
    }

    /**
     * True when any bit of flag is set, so a mask of several flags asks for any of them, not all.
     */
    public final boolean hasStatusFlag(int flag) {
        return (restoreStatus & flag) != 0;
    }

    @Override
    public void writeToValues(ContentValues values) {
        super.writeToValues(values);
        values.put("appWidgetId", appWidgetId);
        // providerName must not be null here: calling flattenToString on null throws.
        values.put("appWidgetProvider", providerName.flattenToString());
        // Stored under "restored", the column that LauncherModel.loadItem reads back into
        // restoreStatus.
        values.put("restored", restoreStatus);
    }
}
