/*
 * Turns each entry of the tab's list into a view chosen by the entry's view type.
 * onCreateViewHolder builds an empty view for the type, and onBindViewHolder fills it from the
 * entry at that position. The span lookup tells the grid how wide each entry is. The empty-search
 * text and the market search both read the current query from the launcher's drawer search bar.
 */
package com.android.launcher3.allapps;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellDropHelper;
import com.android.launcher3.FolderHolder;
import com.android.launcher3.Launcher;
import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Binds a tab's list to views: app icons (a tap starts the app, a long press drags it to the
 * home screen), drawer folders, and while searching the empty state or a divider and the
 * market search.
 */
public final class AllAppsGridAdapter extends RecyclerView.Adapter<AllAppsGridAdapter.ViewHolder> {

    /**
     * The view types are separate bits so a mask can test them: the icon and folder mask is 2|64 =
     * 66, so an icon gives 2 & 66 = 2 (one column) and a divider gives 16 & 66 = 0 (a whole row).
     */
    public static final int VIEW_TYPE_ICON = 2;
    public static final int VIEW_TYPE_EMPTY_SEARCH = 4;
    public static final int VIEW_TYPE_SEARCH_MARKET = 8;
    public static final int VIEW_TYPE_ALL_APPS_DIVIDER = 16;
    public static final int VIEW_TYPE_FOLDER = 64;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    private final Launcher launcher;
    public final AppListSectioner appsList;

    public AllAppsGridAdapter(Launcher launcher, AppListSectioner appsList) {
        this.launcher = launcher;
        this.appsList = appsList;
    }

    /** Icons and folders take one column; the other items a whole row. */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup(GridLayoutManager layout) {
        // The lookup reads the layout's span count on every call, so a full-row entry always spans
        // the column count the layout was built with, which is at least 1 in showTab.
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (getItemViewType(position) & (VIEW_TYPE_ICON | VIEW_TYPE_FOLDER)) != 0
                        ? 1 : layout.getSpanCount();
            }
        };
    }

    @Override
    public int getItemCount() {
        return appsList.adapterItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return appsList.adapterItems.get(position).viewType;
    }

    /** The height of a row of icons: the cell height scaled by "pref_drawer_row_height_scale". */
    private int rowHeight() {
        // For example, a cell height of 120 px and a stored value of 90 give round(120 * 90 /
        // 100f) = 108 px per row; dividing by 100f keeps the fraction until the rounding.
        return Math.round(launcher.deviceProfile.cellHeight
                * App.instance.getPreferences().folderCellHeight.get() / 100f);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_ICON: {
                BubbleTextView icon = new BubbleTextView(launcher);
                // Every icon gets the same long-press listener object, so a drag starts the same
                // way from any icon.
                icon.setOnLongClickListener(CellDropHelper.FOLDER_DROP_TARGET);
                icon.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
                view = icon;
                break;
            }
            case VIEW_TYPE_FOLDER: {
                // The slot stays empty here because each bind builds a new FolderIcon;
                // AppsModel.updateAllIcons looks inside such a slot at its first child.
                android.widget.FrameLayout slot = new android.widget.FrameLayout(launcher);
                slot.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
                view = slot;
                break;
            }
            case VIEW_TYPE_EMPTY_SEARCH: {
                TextView empty = new TextView(launcher);
                empty.setId(R.id.all_apps_empty_search);
                empty.setGravity(Gravity.CENTER);
                empty.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = empty;
                break;
            }
            case VIEW_TYPE_SEARCH_MARKET: {
                TextView market = new TextView(launcher);
                market.setGravity(Gravity.CENTER);
                market.setText(R.string.all_apps_search_market_message);
                market.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = market;
                break;
            }
            // Handles VIEW_TYPE_ALL_APPS_DIVIDER and any other unknown type as a full-width view
            // one pixel high.
            default: {
                View divider = new View(launcher);
                divider.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
                view = divider;
                break;
            }
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppListSectioner.AdapterItem item = appsList.adapterItems.get(position);
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ICON: {
                BubbleTextView icon = (BubbleTextView) holder.itemView;
                AppInfo app = item.appInfo;
                icon.applyFromItemInfo(app);
                // The listener is set again on each bind and captures this bind's app, so a
                // recycled icon launches the app it shows now, not an earlier one.
                icon.setOnClickListener(v -> launcher.startActivitySafely(v, app.getIntent(), app));
                break;
            }
            case VIEW_TYPE_FOLDER: {
                // A tap on the folder opens it over the drawer.
                ViewGroup slot = (ViewGroup) holder.itemView;
                FolderHolder folderHolder = new FolderHolder(item.folderInfo.folder);
                folderHolder.folderIcon = FolderIcon.fromInfo(launcher, folderHolder.folderInfo);
                // Clearing the long-press listener means the folder cannot be dragged out of the
                // drawer.
                folderHolder.folderIcon.setOnLongClickListener(null);
                // A recycled slot may still hold the previous folder's icon; without this, two
                // icons would stack in one cell.
                slot.removeAllViews();
                slot.addView(folderHolder.folderIcon, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The tag lets code that finds the slot reach its folder and icon.
                slot.setTag(folderHolder);
                break;
            }
            case VIEW_TYPE_EMPTY_SEARCH:
                ((TextView) holder.itemView).setText(launcher.getString(
                        R.string.all_apps_no_search_results, searchQuery()));
                break;
            case VIEW_TYPE_SEARCH_MARKET:
                // Uri.encode keeps the whole query inside the q parameter, so "my app" becomes
                // "my%20app".
                holder.itemView.setOnClickListener(v -> launcher.startActivitySafely(v,
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q="
                                + Uri.encode(searchQuery()))), null));
                break;
            default:
                break;
        }
    }

    private String searchQuery() {
        // The text is read fresh on each call; if the view is missing or is not a TextView,
        // instanceof fails and an empty query is used.
        View view = launcher.appsView.searchBar.findViewById(R.id.search_box_input);
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }
}
