/*
 * Rebuilds, on each apps-model update or search change, the ordered list of items that one drawer
 * tab's grid displays. onAppsUpdated first chooses apps from AppsModel.appMap, using either the
 * tab's own folder contents or sets of hidden packages. It then sorts them by name, swaps in
 * resolved search results when a search is active, and mixes in drawer folders when it is not.
 * Next it assigns section names, grid rows and columns, and section fractions, and finally
 * notifies the adapter. The item lists are cleared and refilled on every rebuild, while
 * sectionNameCache is only ever added to here.
 */
package com.android.launcher3.allapps;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.ComponentKey;
import com.android.launcher3.FolderComparator;
import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemOrderComparator;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.LettersFirstComparator;
import com.android.launcher3.AppNameComparator;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.FolderEntry;
import com.android.launcher3.AnimationConfig;
import com.android.launcher3.Defaults;
import com.android.launcher3.Launcher;
import com.android.launcher3.IconCache;
import com.android.launcher3.SearchFilter;
import com.android.launcher3.ContentComparator;
import com.android.launcher3.HiddenAppsFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Registered with AppsModel in the constructor, so every model update rebuilds this tab's lists.
 */
public final class AppListSectioner implements AppsModel.UpdateListener {
    public final Launcher appContext;
    public final AppNameComparator itemComparator;
    public final AppsModel appsModel;
    public final Context context;
    public final AlphabeticIndexCompat alphabeticIndex;
    public final IconCache model;
    /**
     * Name-sorted apps kept for this tab before search results and folders are merged in.
     */
    public final ArrayList apps = new ArrayList<>();
    /**
     * Holds only the apps that actually became grid items; hasNoSearchResults reads it after the
     * rebuild.
     */
    public final ArrayList sectionedApps = new ArrayList<>();
    public final ArrayList<AdapterItem> adapterItems = new ArrayList<>();
    /**
     * One Section per run of consecutive items that share a section name, so a name can appear
     * twice if other names come between its items.
     */
    public final ArrayList sections = new ArrayList<>();
    /**
     * Keyed by the title CharSequence, so each distinct title is passed to AlphabeticIndexCompat
     * only once.
     */
    public final HashMap<CharSequence, String> sectionNameCache = new HashMap<>();
    public SearchFilter searchFilter;
    /**
     * Null means no search is active; a non-null list, even an empty one, switches the rebuild
     * into search mode.
     */
    public ArrayList<ComponentKey> searchResults;
    public final DrawerFolderInfo drawerFolder;
    /**
     * Drawer column count from settings, with the device grid's column count passed as the
     * default; zero skips row and column layout.
     */
    public final int numColumns;
    public AllAppsGridAdapter adapter;
    /**
     * Index of the last grid row plus one; it stays 0 when no app or folder items exist, because
     * row starts at -1.
     */
    public int rowCount;

    /**
     * Does not build the lists itself; they stay empty until the first onAppsUpdated or
     * setSearchResults call.
     */
    public AppListSectioner(Launcher context, AppsModel appsModel, DrawerFolderInfo folderInfo) {
        this.appsModel = appsModel;
        this.appContext = Launcher.getLauncher(context);
        this.alphabeticIndex = new AlphabeticIndexCompat(context);
        this.itemComparator = new AppNameComparator(context);
        this.drawerFolder = folderInfo;
        this.context = context;
        this.model = LauncherAppState.getInstance(this.appContext).iconCache;
        this.numColumns = App.getSettings().getDrawerColumns(appContext.deviceProfile.gridSpec.numColumns);
        appsModel.listeners.add(this);
    }

    /**
     * Compares references first: passing the same list object does nothing and returns false. A
     * different object always triggers a rebuild, but the method returns true only if its contents
     * differ from the previous list, for example old [a,b] and new copy [a,b] rebuilds yet returns
     * false.
     */
    public final boolean setSearchResults(ArrayList<ComponentKey> results) {
        if (this.searchResults != results) {
            ArrayList<ComponentKey> rp = this.searchResults;
            final boolean sameResults = rp != null && rp.equals(results);
            this.searchResults = results;
            onAppsUpdated();
            return !sameResults;
        }
        return false;
    }

    @Override
    public final void onAppsUpdated() {
        List<DrawerFolderInfo> folders;
        List addAdapterItems;
        this.apps.clear();
        HashSet<String> folderApps = new HashSet<>();
        HashSet<String> hiddenApps = new HashSet<>();

        // Collects package names, not full components, so every activity of a package in this
        // tab's folder counts; null entries and unparseable component strings are skipped.
        for (ShortcutInfo sct : drawerFolder.contents) {
          if (sct != null) {
            ComponentName cmp = ComponentName.unflattenFromString(sct.componentName);
            if (cmp != null) {
                folderApps.add(cmp.getPackageName());
            }
          }
        }
        // Refreshes the static tabFolders list before it is read below.
        PersonalWorkSlidingTabStrip.loadTabFolders(context);
        for (Object tabFolder: PersonalWorkSlidingTabStrip.tabFolders) {
          DrawerFolderInfo folder = (DrawerFolderInfo) tabFolder;
          // With this preference off, the loop exits on its first folder, so no tab-folder
          // packages are hidden from the main page.
          if(!App.getPrefs().getBoolean("pref_hide_apps_main_page", false)) break;
              if (folder != null) {
                  if (!folder.contents.isEmpty()) {
                      for (ShortcutInfo sct : folder.contents) {
                          ComponentName cmp = ComponentName.unflattenFromString(sct.componentName);
                          if (cmp != null) {
                              String c = cmp.getPackageName();
                              if (!hiddenApps.contains(c)) hiddenApps.add(c);
                          }
                      }
                  }
            }
        }

        for (DrawerFolderInfo folder: AnimationConfig.loadDrawerFolders()) {
            // Reverse of the check above: by default the loop exits immediately, and the packages
            // of drawer-folder apps are hidden only when this preference is false.
            if(App.getPrefs()
                    .getBoolean("pref_show_apps_in_folders_in_app_list", true)) break;
              if (folder != null) {
                  if (!folder.contents.isEmpty()) {
                      for (ShortcutInfo sct : folder.contents) {
                          ComponentName cmp = ComponentName.unflattenFromString(sct.componentName);
                          if (cmp != null) {
                              String c = cmp.getPackageName();
                              if (!hiddenApps.contains(c)) hiddenApps.add(c);
                          }
                      }
                  }
            }
        }

        // Add the apps on the page
        for (AppInfo info : this.appsModel.appMap.values()) {
          // A tab whose folder is empty acts as the main list, filtered by searchFilter and
          // hiddenApps; any other tab shows only apps whose package is in its folder.
          if (drawerFolder.contents.isEmpty()) {
            // searchFilter only removes apps when no search results are set.
            if (this.searchFilter != null && !this.searchFilter.matches(info, null)
              && this.searchResults == null) {
              continue;
            }
            UserHandle user = Process.myUserHandle();
            // Hiding applies only to the current user's profile, so a work-profile copy of a
            // hidden package still shows.
            boolean hidden = hiddenApps.contains(info.getTargetComponent().getPackageName())
              && info.user.equals(user);
            if (hidden) {
              continue;
            }
          } else {
            if (drawerFolder.contents.isEmpty()) {
              continue;
            }
            UserHandle user = Process.myUserHandle();
            boolean folderItem = folderApps.contains(info.getTargetComponent().getPackageName())
              && info.user.equals(user);
            if (!folderItem) {
              continue;
            }
          }
          this.apps.add(info);
        }
        // Sort the applications by name
          Collections.sort(this.apps, this.itemComparator);

        // Group the apps by section name for simplified Chinese
        Context context2 = this.appContext;
        // Only for the simplified Chinese locale, apps are regrouped by section name through a
        // TreeMap ordered by LettersFirstComparator. Each bucket keeps the name-sorted order
        // because apps are inserted in sorted sequence.
        if (context2.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)) {
          TreeMap<String, ArrayList<AppInfo>> sectionMap = new TreeMap<>(new LettersFirstComparator());
          for (AppInfo info: (ArrayList<AppInfo>) this.apps) {
              String sectionName = this.getSectionName(info.title);
              ArrayList<AppInfo> sectionApps = sectionMap.get(sectionName);
              if (sectionApps == null) {
                  sectionApps = new ArrayList<>();
                  sectionMap.put(sectionName, sectionApps);
              }
              sectionApps.add(info);
          }
          this.apps.clear();
          for (Map.Entry<String, ArrayList<AppInfo>> entry : sectionMap.entrySet()) {
              this.apps.addAll(entry.getValue());
          }
        } else {
          // Fill the section name cache
          for (AppInfo appInfo : (ArrayList<AppInfo>) this.apps) {
              // Called only to warm sectionNameCache; the returned name is discarded.
              this.getSectionName(appInfo.title);
          }
        }
        this.sectionedApps.clear();
        this.sections.clear();
        this.adapterItems.clear();

        // Resolve the search results into apps
        ArrayList<ComponentKey> componentKeys = this.searchResults;
        // Without a search, appList is the apps list itself, not a copy.
        ArrayList appList = this.apps;
        // In search mode, items follow the order of searchResults, and the filtered apps list is
        // not used.
        if (componentKeys != null) {
            LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context2);
            UserHandle myUserHandle = Process.myUserHandle();
            boolean quietModeEnabled = UserManagerCompat.getInstance(context2)
                .isQuietModeEnabled(myUserHandle);

            appList = new ArrayList<>();
            outerloop:
            for (ComponentKey componentKey: this.searchResults) {
                // Keys found in appMap are used as they are; other keys are looked up among the
                // package's activities for the current user only.
                AppInfo componentAppInfo = this.appsModel.appMap.get(componentKey);
                if (componentAppInfo == null) {
                    List<LauncherActivityInfo> activitiesForPackage =
                        launcherApps.getActivityList(componentKey.componentName.getPackageName(),
                            myUserHandle);
                    // Double-check that the component still exists
                    for (LauncherActivityInfo info : activitiesForPackage) {
                        ComponentName componentName = info.getComponentName();
                        // With hidden_apps_search on, an activity is hidden when the
                        // HiddenAppsFilter class named in resources rejects it; otherwise only the
                        // launcher's own package is hidden.
                        boolean isHidden = App.getPrefs().getBoolean("hidden_apps_search", false)
                            ? !AnimationConfig.instantiateFromResource(HiddenAppsFilter.class, context, R.string.app_filter_class)
                                .shouldShowApp(componentName)
                            : "projekt.launcher".equals(componentName.getPackageName());
                        if (isHidden) {
                            continue;
                        }
                        // Only an exact component match is added, after the icon cache fills its
                        // title and icon; continue outerloop stops scanning that package. A key
                        // with no match is dropped without error.
                        if (componentName.equals(componentKey.componentName)) {
                            AppInfo ai = new AppInfo(info, myUserHandle, quietModeEnabled);
                            this.model.getTitleAndIcon(ai, false);
                            appList.add(ai);
                            continue outerloop;
                        }
                    }
                } else {
                    appList.add(componentAppInfo);
                }
            }
        }

        folders = new ArrayList<>();
        ArrayList<DrawerFolderInfo> deletableFolders = new ArrayList<>();
        List<ShortcutInfo> deletableItems = new ArrayList<>();
        // Don't add folders when we are searching
        addAdapterItems = new ArrayList<>();
        // Folders are loaded only when not searching and some apps exist; otherwise folders stays
        // an empty list.
        if (componentKeys == null && !appList.isEmpty()) {
            folders = AnimationConfig.loadDrawerFolders();

            // Remove any broken package here
            Collections.sort(folders, new FolderComparator());
            for (DrawerFolderInfo folder: folders) {
                // Items whose target package is no longer installed are collected; items with a
                // null target component are kept.
                for (ShortcutInfo item : new ArrayList<>(folder.contents)) {
                    ComponentName cn = item.getTargetComponent();
                    if (cn != null && !Defaults
                        .isPackageInstalled(this.appContext.getPackageManager(), cn.getPackageName())) {
                        deletableItems.add(item);
                    }
                }
                folder.contents.removeAll(deletableItems);
                // Folders left empty are removed from this local list after the loop, so they
                // produce no items.
                if (folder.contents.isEmpty()) {
                    deletableFolders.add(folder);
                }
                Collections.sort(folder.contents, new ContentComparator(2));
            }
            folders.removeAll(deletableFolders);
        }
        // Folders are added ahead of apps; that folders-first order survives only when
        // pref_show_folders_first is true, and otherwise ItemOrderComparator reorders the combined
        // list.
        addAdapterItems.addAll(folders);
        addAdapterItems.addAll(appList);

        final SharedPreferences prefs = App.getPrefs();
        if (!prefs.getBoolean("pref_show_folders_first", false)) {
            Collections.sort(addAdapterItems, new ItemOrderComparator(0));
        }

        String sectionName;
        // Recreate the bins and section heights
        String lastSectionName = null;
        Section section = null;
        // Iterate through each of the (now sorted) apps, and add the new bins
        int position = 0;
        // Each emitted item gets the next position. viewType values act as bit flags tested later:
        // 2 marks an app, 64 a folder, and the mask 66 matches either.
        for (Object obj: addAdapterItems) {
            if (obj instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) obj;
                sectionName = this.getSectionName(appInfo.title);
                // Create a new section if necessary
                if (!sectionName.equals(lastSectionName)) {
                    section = new Section(sectionName);
                    this.sections.add(section);
                    lastSectionName = sectionName;
                }
                AdapterItem item = new AdapterItem();
                item.viewType = 2;
                item.position = position++;
                item.sectionName = sectionName;
                item.appInfo = appInfo;
                // A new section's first item is recorded as its anchor, which the fraction pass
                // later reads.
                if (section.firstItem == null) {
                    section.firstItem = item;
                }
                this.adapterItems.add(item);
                this.sectionedApps.add(appInfo);
            } else if (obj instanceof DrawerFolderInfo) {
                DrawerFolderInfo realFolder = (DrawerFolderInfo) obj;
                // Don't show empty folders
                if (realFolder.contents.isEmpty()) {
                    continue;
                }
                // Only add folders that belong on this tab, and none for a work item
                if (drawerFolder.isWorkItem
                    || realFolder.tabIdForFolder != drawerFolder.tabId) {
                    continue;
                }

                // Loads titles and icons for folder contents before they are displayed.
                for (ShortcutInfo shortcut: realFolder.contents) {
                    this.model.getTitleAndIcon(shortcut, false);
                }
                // A null folder title is sectioned as an empty string.
                sectionName = this.getSectionName(
                    realFolder.title == null ? "" : realFolder.title);
                // Create a new section if necessary
                if (!sectionName.equals(lastSectionName)) {
                    section = new Section(sectionName);
                    this.sections.add(section);
                    lastSectionName = sectionName;
                }
                AdapterItem item = new AdapterItem();
                item.viewType = 64;
                item.position = position++;
                item.sectionName = sectionName;
                item.folderInfo = new FolderEntry(realFolder);
                if (section.firstItem == null) {
                    section.firstItem = item;
                }
                this.adapterItems.add(item);
            }
        }
        // Add the search divider or no-apps item
        if (componentKeys != null) {
            AdapterItem emptyItem;
            if (this.hasNoSearchResults()) {
                emptyItem = new AdapterItem();
                emptyItem.viewType = 4;
                emptyItem.position = position++;
            } else {
                emptyItem = new AdapterItem();
                emptyItem.viewType = 16;
                emptyItem.position = position++;
            }
            this.adapterItems.add(emptyItem);

            AdapterItem sdItem = new AdapterItem();
            sdItem.viewType = 8;
            sdItem.position = position++;
            this.adapterItems.add(sdItem);
        }
        // Update the row information
        int row;
        int column;
        // Only app and folder items get a row and column, and a type 16 item resets rowAppIndex so
        // the next grid item starts a new row. For example, 6 apps with 4 columns get rows
        // 0,0,0,0,1,1, columns 0 to 3 then 0 to 1, and rowCount 2.
        if (numColumns != 0) {
            Iterator<AdapterItem> it = this.adapterItems.iterator();
            row = -1;
            int rowAppIndex = 0;
            column = 0;
            while (true) {
                if (!it.hasNext()) {
                    this.rowCount = row + 1;
                    // Sections whose first item is an app or folder get evenly spaced fractions,
                    // so 4 sections get 0, 0.25, 0.5 and 0.75; with no sections the loop does
                    // nothing.
                    float denom = 1f / this.sections.size();
                    float uniformHeight = 0f;
                    for (Section s : (ArrayList<Section>) this.sections) {
                        if ((s.firstItem.viewType & 66) == 0) {
                            s.fraction = 0f;
                        } else {
                            s.fraction = uniformHeight;
                            uniformHeight += denom;
                        }
                    }
                    break;
                }
                AdapterItem adapterItem = it.next();
                // Items typed 4 and 8 pass neither mask test, so they keep row 0 and do not
                // advance the column count.
                adapterItem.row = 0;
                if ((adapterItem.viewType & 16) == 0) {
                    if ((adapterItem.viewType & 66) == 0) {
                        continue;
                    }
                    if (rowAppIndex % numColumns == 0) {
                        row ++;
                        column = 0;
                    }
                    adapterItem.row = row;
                    adapterItem.column = column++;
                    ++rowAppIndex;
                } else {
                    rowAppIndex = 0;
                }
            }
        }
        // The lists are rebuilt even when no adapter is attached yet.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Memoizes AlphabeticIndexCompat results per title, so repeated rebuilds do not recompute
     * them.
     */
    public final String getSectionName(CharSequence str) {
        String sectionName = this.sectionNameCache.get(str);
        if (sectionName == null) {
            sectionName = this.alphabeticIndex.computeSectionName(str);
            this.sectionNameCache.put(str, sectionName);
        }
        return sectionName;
    }

    /**
     * True only in search mode when no app items were built; folder items never count toward this.
     */
    public final boolean hasNoSearchResults() {
        return this.searchResults != null && this.sectionedApps.isEmpty();
    }

    /**
     * appInfo is set only for type 2 items and folderInfo only for type 64. Row and column are
     * assigned only to those two types, and only when numColumns is nonzero.
     */
    public static final class AdapterItem {
        public AppInfo appInfo = null;
        public int column;
        public FolderEntry folderInfo = null;
        public int position;
        public String sectionName = null;
        public int row;
        public int viewType;
    }

    /**
     * fraction is filled in at the end of each rebuild from the section's position among all
     * sections.
     */
    public static final class Section {
        public float fraction;
        public AdapterItem firstItem;
        public final String name;
        public Section(String name) {
          this.name = name;
        }
    }
}
