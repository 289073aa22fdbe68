package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;

/**
 * "Uninstall": asks the system to uninstall the app of the dragged item; the item stays where it
 * was until the app is gone.
 */
public class UninstallDropTarget extends ButtonDropTarget {

    public UninstallDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only apps that the user installed can be uninstalled. */
    @Override
    protected boolean supportsDrop(ItemInfo item) {
        ComponentName component = item.getTargetComponent();
        // Only app and shortcut items that name a component can be looked up.
        if (!(item instanceof AppInfo || item instanceof ShortcutInfo) || component == null) {
            return false;
        }
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(component.getPackageName(), 0);
            // System apps are refused, updated ones too, since they keep FLAG_SYSTEM. A package
            // that isn't installed gives false.
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The item goes back to its place while the system asks about the uninstall. */
    @Override
    public void completeDrop(DragOptions d) {
        // The placed view is shown again, because the item stays until the app is gone.
        if (launcher.workspace.pendingPlacement != null) {
            launcher.workspace.pendingPlacement.placedView.setVisibility(VISIBLE);
        }
        String packageName = d.dragItem.getTargetComponent().getPackageName();
        // A package URI, such as package:com.example.app. NEW_TASK lets the system's uninstall
        // screen start from the launcher's context.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName,
                null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcher.startActivity(intent);
    }
}
