package projekt.launcher.providers;

import com.android.launcher3.FolderInfo;

/**
 * Folder info with app drawer position and tab data.
 */
public class DrawerFolderInfo extends FolderInfo {

    public int position;
    public boolean isWorkItem;
    /**
     * -1 is the initial value until a tab is assigned.
     */
    public int tabIdForFolder = -1;
    public int tabId = -1;
}
