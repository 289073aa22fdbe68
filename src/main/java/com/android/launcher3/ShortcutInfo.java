package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * An app placed in a cell of a home-screen page or of the dock, or listed in a drawer folder.
 * A drawer folder's entries are stored as JSON; they keep their component as a flattened string
 * (componentName) and get their intent rebuilt from it when loaded.
 */
public class ShortcutInfo extends ItemInfoWithIcon {
    /** The icon stands for an app that is not installed yet (restored or auto-installing). */
    public static final int FLAG_RESTORED_ICON = 1;
    public static final int FLAG_AUTOINSTALL_ICON = 2;
    /** An install session for the app is running. */
    public static final int FLAG_INSTALL_SESSION_ACTIVE = 4;
    /** The intent opens a web page, so it works while the app is missing. */
    public static final int FLAG_SUPPORTS_WEB_UI = 16;

    public Intent intent;

    /** The FLAG_ bits above; 0 for an installed app. */
    public int status;

    /** What a tap shows while the item is disabled, or null for the generic text. */
    public CharSequence disabledMessage;

    /** The item is a Sesame shortcut, which needs the Sesame app's permission to start. */
    public boolean isSesameShortcut;

    private int installProgress;

    /** The target activity in ComponentName.flattenToShortString() form, or null. */
    public String componentName;

    /** The item is one of a drawer folder's apps. */
    public boolean isDrawerFolder;

    /** The drawable and the icon pack of the custom icon, or null while the app's own is shown. */
    public String iconName;
    public String iconPackPackageName;

    public ShortcutInfo() {
        this.itemType = ITEM_TYPE_APPLICATION;
    }

    public ShortcutInfo(AppInfo app) {
        this();
        this.title = app.title;
        this.intent = new Intent(app.intent);
        this.iconBitmap = app.iconBitmap;
        this.user = app.user;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /**
     * A promise icon loaded from the database has only the package of its app in the intent: it
     * stands for a component of that package with no class.
     */
    @Override
    public ComponentName getTargetComponent() {
        ComponentName component = super.getTargetComponent();
        if (component == null && intent != null && intent.getPackage() != null
                && hasStatusFlag(FLAG_RESTORED_ICON | FLAG_AUTOINSTALL_ICON)) {
            return new ComponentName(intent.getPackage(), "");
        }
        return component;
    }

    public final boolean hasStatusFlag(int flag) {
        return (status & flag) != 0;
    }

    /** The icon shows the install progress of an app that isn't there yet. */
    public final boolean hasPromiseIconUi() {
        return hasStatusFlag(FLAG_RESTORED_ICON | FLAG_AUTOINSTALL_ICON)
                && !hasStatusFlag(FLAG_SUPPORTS_WEB_UI);
    }

    public void setInstallProgress(int progress) {
        installProgress = progress;
        status |= FLAG_INSTALL_SESSION_ACTIVE;
    }

    public int getInstallProgress() {
        return installProgress;
    }

    @Override
    public void writeToValues(ContentValues values) {
        super.writeToValues(values);
        values.put("intent", intent == null ? null : intent.toUri(0));
        values.put("restored", status);
        // A pinned shortcut's icon comes from the app that pinned it, so it is stored.
        if (itemType == ITEM_TYPE_SHORTCUT && iconBitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("icon", out.toByteArray());
        }
    }

    /**
     * Shows the given icon, or when none is given the one the pack names, in place of the app's
     * own. A name the pack lacks leaves the item unchanged.
     */
    public void setCustomIcon(Context context, Drawable icon, String drawableName, String iconPack) {
        if (icon == null) {
            icon = loadPackIcon(context, iconPack, drawableName);
            if (icon == null) {
                return;
            }
        }
        iconBitmap = LauncherAppState.getInstance(context).iconCache.toBitmap(icon);
        iconName = drawableName;
        iconPackPackageName = iconPack;
    }
}
