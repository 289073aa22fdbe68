/*
 * Feeds a RecyclerView list of installed icon packs framed by fixed rows: a back row, a
 * system-default row, the sorted packs, a divider and a get-more row. reload rebuilds the entries
 * list from the icon pack repository with null marking each fixed row. getItemViewType,
 * onBindViewHolder and the click handler all tell rows apart by position together with that null.
 * Binding reads the saved icon pack from App settings to mark the selected row. A click on a pack
 * row applies it through the repository and rebinds all rows so the indicator moves.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class IconPackAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final PackageManager packageManager;

    public final IconPackListener listener;

    public final IconPackRepository repository;

    public final ArrayList<String> entries = new ArrayList<>();

    /**
     * The constructor loads entries with silent set, so no change notification is sent during
     * construction.
     */
    public IconPackAdapter(ProjektLauncher activity, IconPackPicker listener) {
        this.context = activity;
        this.packageManager = context.getPackageManager();
        this.listener = listener;
        this.repository = LauncherAppState.getInstance().getIconPackRepository();
        reload(true /* silent = */);
    }

    /**
     * Only null rows get special types: index 0 is the back row (2) and index size - 2 is the
     * divider (1); with three packs the seven rows are 0 back, 1 default, 2 to 4 packs, 5 divider,
     * 6 get more.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position == 0 && entries.get(position) == null) {
            return 2; // back button
        }
        if (position == entries.size() - 2 && entries.get(position) == null) {
            return 1; // divider
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // Divider rows inflate the divider layout; every other type, the back row included, uses
        // the item layout, and both are wrapped in IconViewHolder.
        int layoutResId = viewType == 1 ? R.layout.market_divider : R.layout.icon_pack_item;
        // Inflating with a null parent means the root's layout attributes from the XML are not
        // applied against the RecyclerView.
        View root = LayoutInflater.from(context).inflate(layoutResId, null);
        return new IconViewHolder(root);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        IconViewHolder ivh = (IconViewHolder) holder;
        // Divider rows need no data, so binding stops here.
        if (getItemViewType(index) == 1) {
            return;
        }
        String packName = entries.get(index);
        // The saved pack is read on every bind, so rows show the current setting after
        // notifyDataSetChanged.
        String selectedPack = App.getSettings().getIconPack();
        boolean isPackSelected = false;
        if (packName == null) {
            switch (index) {
                case 0 -> { // Back Button
                    ivh.iconView.setImageResource(R.drawable.ic_back);
                    ivh.titleView.setVisibility(View.INVISIBLE);
                    ivh.selectedIndicator.setVisibility(View.INVISIBLE);
                }
                case 1 -> { // System Default
                    // An empty or null saved pack means no pack is chosen, so the default row is
                    // marked selected.
                    isPackSelected = TextUtils.isEmpty(selectedPack);
                    try {
                        // Uses the System UI package's icon and falls back to a bundled drawable
                        // when that package is not found.
                        ivh.iconView.setImageDrawable(packageManager.getApplicationIcon("com.android.systemui"));
                    } catch (PackageManager.NameNotFoundException e) {
                        ivh.iconView.setImageDrawable(context.getDrawable(R.drawable.ic_framework));
                    }
                    ivh.titleView.setText(R.string.icon_pack_default);
                    ivh.titleView.setSelected(isPackSelected);
                    ivh.selectedIndicator.setVisibility(isPackSelected ? View.VISIBLE : View.INVISIBLE);
                }
                default -> { // Get More
                    // Only the last null row is the get-more row; any other null reaching here is
                    // left unbound.
                    if (index != entries.size() - 1) {
                        return;
                    }
                    ivh.iconView.setImageResource(R.drawable.ic_market);
                    ivh.titleView.setText(R.string.market);
                    ivh.titleView.setSelected(false);
                    ivh.selectedIndicator.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            try {
                isPackSelected = packName.equals(selectedPack);
                // Both lookups throw NameNotFoundException if the pack was removed after reload,
                // which skips every view update below.
                Drawable icon = packageManager.getApplicationIcon(packName);
                ApplicationInfo info = packageManager.getApplicationInfo(packName, 0);
                ivh.iconView.setImageDrawable(icon);
                ivh.titleView.setText(packageManager.getApplicationLabel(info));
                ivh.titleView.setSelected(isPackSelected);
                ivh.selectedIndicator.setVisibility(isPackSelected ? View.VISIBLE : View.INVISIBLE);
            } catch (PackageManager.NameNotFoundException e) { /* Package not installed, leave the row as is */ }
        }
    }

    @Override
    public final int getItemCount() {
        return entries.size();
    }

    /**
     * Refreshes the repository's package entries, then rebuilds entries; pass silent as false when
     * the list is already shown so the RecyclerView rebinds.
     */
    public final void reload(boolean silent) {
        IconPackRepository repository = this.repository;
        repository.loadPackageEntries();

        // Load the data for adapter
        ArrayList<String> packs = new ArrayList<>();
        ArrayList<String> tmpLabels = new ArrayList<>();

        // Copies the map values into a list so they can be sorted without touching the
        // repository's map.
        ArrayList<IconPackRepository.PackEntry> tmpEntries = new ArrayList<>(repository.packageEntries.values());

        // SortOrderComparator(1) fixes the order in which packs appear between the fixed rows.
        Collections.sort(tmpEntries, new SortOrderComparator(1));

        // Loop through our entries to prepare the entries
        for (IconPackRepository.PackEntry entry : tmpEntries) {
            packs.add(entry.packageName);
            tmpLabels.add(entry.label.toString());
        }

        Pair<ArrayList<String>, ArrayList<String>> pair = new Pair<>(packs, tmpLabels);

        entries.clear();
        entries.addAll(pair.first);
        // These inserts must follow addAll so the packs shift to start at index 2; the two
        // appended nulls then sit at size - 2 and size - 1, the positions getItemViewType and
        // onClick treat as divider and get-more.
        entries.add(0, null); // back button
        entries.add(1, null); // system default button
        entries.add(null); // divider button
        entries.add(null); // get more button

        if (!silent) {
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the icon, title and selection indicator views and handles clicks for every row type.
     */
    public final class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView iconView;

        public final TextView titleView;

        public final ImageView selectedIndicator;

        public IconViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.iconView = view.findViewById(R.id.app_icon);
            this.titleView = view.findViewById(R.id.app_title);
            this.selectedIndicator = view.findViewById(R.id.selected_indicator);
        }

        @Override
        public final void onClick(View v) {
            int position = getAdapterPosition();
            // The back row and the get-more row both close the picker; get-more also posts
            // DelayedTask(11, this) to run 200 ms later on a Handler tied to the current thread's
            // looper.
            if (position == 0 || position == entries.size() - 1) {
                if (position == entries.size() - 1) {
                    new Handler().postDelayed(new DelayedTask(11, this), 200);
                }
                ((IconPackPicker) listener).closePicker();
            } else if (position == entries.size() - 2) {
                // Divider item, nothing to do
            } else {
                // The system-default row holds null, which is turned into an empty string before
                // it is compared and passed to setIconPack.
                final String packName = entries.get(position) == null ? "" : entries.get(position);
                String currentPack = App.getSettings().getIconPack();
                // Do not call extra work if the user select the same icon pack
                if (!packName.equals(currentPack)) {
                    // notifyDataSetChanged rebinds every row so both the old and the new selection
                    // indicators update.
                    repository.setIconPack(packName, false);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Declares no methods; the adapter stores its listener under this type and casts it to
     * IconPackPicker to call closePicker, which holds because the constructor only accepts an
     * IconPackPicker.
     */
    public interface IconPackListener {
    }
}
