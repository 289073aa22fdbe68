package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.android.launcher3.AppComparator;
import com.android.launcher3.CellDropHelper;
import com.android.launcher3.DragController;
import com.android.launcher3.IconCache;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.PendingAddWidgetInfo;
import com.android.launcher3.ViewActionCallback;
import com.android.launcher3.ViewFinder;
import com.android.launcher3.WidgetItem;
import com.android.launcher3.compat.AppWidgetManagerCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.R;

/**
 * A sheet at the bottom of the home screen that lists widgets, one row each with its preview,
 * name and size. A tap tells how to add one; a long press drags it onto the home screen. It is
 * also the base of the sheets an app's popup opens for an item (app info, edit): bound to the
 * item, closed by back, and once closed it applies what was changed.
 */
public class WidgetsBottomSheet extends LinearLayout implements ViewActionCallback {

    public final Launcher launcher;
    /** The item the sheet is about, or null. */
    public ItemInfo itemInfo;
    /** The item was changed in the sheet: it is saved and shown again once the sheet closes. */
    public boolean hasChanges;
    /** The icon cache, which holds the apps' labels and icons. */
    public final IconCache iconCache;
    /** While the sheet is open, back closes it (and the sheet's own back handling ends here). */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back closes the sheet the same way close(true) does, so pending changes are applied.
            close(true);
        }
    };

    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        launcher = Launcher.getLauncher(context);
        iconCache = LauncherAppState.getInstance(context).iconCache;
    }

    /** The sheet shown now, or null. */
    public static WidgetsBottomSheet getOpen(Launcher launcher) {
        // Only the first sheet among the drag layer's children is returned. open() adds a sheet
        // only while it has no parent.
        for (int i = 0; i < launcher.dragLayer.getChildCount(); i++) {
            if (launcher.dragLayer.getChildAt(i) instanceof WidgetsBottomSheet) {
                return (WidgetsBottomSheet) launcher.dragLayer.getChildAt(i);
            }
        }
        return null;
    }

    /** Binds the sheet to the item and shows it. */
    public void populateAndShow(ItemInfo info) {
        bind(info);
        open();
    }

    /** Takes the item; the widgets sheet lists the widgets of the item's app. */
    public void bind(ItemInfo info) {
        itemInfo = info;
        // Sheets without the widget list keep the item and list nothing.
        if (findViewById(R.id.widgets_cell_list) == null) {
            return;
        }
        String packageName = info.getTargetComponent() == null ? ""
                : info.getTargetComponent().getPackageName();
        ArrayList<LauncherAppWidgetProviderInfo> providers = new ArrayList<>();
        for (LauncherAppWidgetProviderInfo provider
                : AppWidgetManagerCompat.getInstance(getContext()).getAllProviders()) {
            // Only providers of the item's own package are kept, so an app without widgets gives
            // an empty list.
            if (provider.provider.getPackageName().equals(packageName)) {
                providers.add(provider);
            }
        }
        fill(providers);
    }

    /** Lists the widgets and shows the sheet. */
    public void show(List<LauncherAppWidgetProviderInfo> providers) {
        fill(providers);
        open();
    }

    /** Lists the widgets, the user's own first, by name, then the smaller first. */
    private void fill(List<LauncherAppWidgetProviderInfo> providers) {
        ViewGroup list = findViewById(R.id.widgets_cell_list);
        ArrayList<WidgetItem> items = new ArrayList<>();
        for (LauncherAppWidgetProviderInfo provider : providers) {
            items.add(new WidgetItem(provider,
                    provider.loadLabel(getContext().getPackageManager())));
        }
        items.sort(new AppComparator());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (WidgetItem item : items) {
            View cell = inflater.inflate(R.layout.widget_cell, list, false);
            // The widget's preview is preferred, and the provider's icon stands in when it has
            // none.
            Drawable preview = item.providerInfo.loadPreviewImage(getContext(), 0);
            if (preview == null) {
                preview = item.providerInfo.loadIcon(getContext(), 0);
            }
            ((ImageView) cell.findViewById(R.id.widget_preview)).setImageDrawable(preview);
            ((TextView) cell.findViewById(R.id.widget_name)).setText(item.title);
            ((TextView) cell.findViewById(R.id.widget_dims)).setText(getContext().getString(
                    R.string.widget_dims_format, item.column, item.row));
            cell.setTag(new PendingAddWidgetInfo(item.providerInfo));
            // A tap only explains how to add the widget; adding takes a long press.
            cell.setOnClickListener(v -> Toast.makeText(getContext(),
                    R.string.long_press_widget_to_add, Toast.LENGTH_SHORT).show());
            cell.setOnLongClickListener(CellDropHelper.WIDGET_DROP_TARGET);
            list.addView(cell);
        }
    }

    /** Adds the sheet over the home screen. */
    private void open() {
        // The parent check keeps a second open from adding the sheet, or its back callback, twice.
        if (getParent() == null) {
            launcher.dragLayer.addView(this);
            launcher.getOnBackPressedDispatcher().addCallback(backCallback);
            setStatusBarAppearance(true);
        }
    }

    public void close() {
        close(true);
    }

    /** Takes the sheet away and applies what was changed in it. */
    public void close(boolean animate) {
        // Closing a sheet that isn't shown does nothing, so close may be called more than once.
        if (getParent() == null) {
            return;
        }
        // Order: onPreClose runs while the sheet is still attached, then it is removed and back is
        // released. Changes are applied before onReset, while itemInfo is still set.
        onPreClose();
        ((ViewGroup) getParent()).removeView(this);
        backCallback.remove();
        applyPendingChanges();
        onReset();
    }

    /** Closes the sheet, as {@link #close(boolean)}. */
    public void dismiss(boolean animate) {
        close(animate);
    }

    /** Called when the sheet has gone, to forget what it showed. */
    public void onReset() {
    }

    /** Called right before the sheet goes. */
    public void onPreClose() {
    }

    /**
     * Shows the item again once the sheet has gone: after a change, and always after the edit
     * sheet (its icon picks don't count as changes here).
     */
    public void applyPendingChanges() {
        notifyChanged(hasChanges || isSpecialFlagSet(ViewFinder.TYPE_EDIT_SHEET));
    }

    /**
     * With changed true, the launcher shows the item again: a placed item is saved and its view
     * drawn from it; for an app of the drawer, the model loads the apps (and the placed items,
     * which show their app's label and icon) anew.
     */
    public void notifyChanged(boolean changed) {
        // Without a change or an item, nothing is saved or reloaded.
        if (!changed || itemInfo == null) {
            return;
        }
        // The flag is cleared first so a later close doesn't save the same change again.
        hasChanges = false;
        if (itemInfo.id != ItemInfo.NO_ID) {
            launcher.modelWriter.updateItem(itemInfo);
            launcher.workspace.updateItemViews(Collections.singletonList(itemInfo));
        } else {
            LauncherAppState.getInstance(getContext()).getModel().startLoader();
        }
    }

    /** The status bar's look while the sheet is shown; the widgets sheet leaves it. */
    public void setStatusBarAppearance(boolean isAnimated) {
    }

    /** Back closes the sheet; true: nothing else handles it. */
    public boolean onBackPressed() {
        close(true);
        return true;
    }

    /** Whether the sheet is of one of the types ({@link ViewFinder}): the widgets sheet's. */
    public boolean isSpecialFlagSet(int flag) {
        // The flag is tested as a bit mask, so a flag combining several types is true when it
        // includes the widgets sheet's.
        return (flag & ViewFinder.TYPE_WIDGETS_BOTTOM_SHEET) != 0;
    }

    /** The sheet keeps its padding under the status bar; sheets that fill the screen place
     * themselves below the inset. */
    public void setTopInset(Rect topInset) {
    }

    @Override
    public void onViewAction(View target, DragController.DragOptions d, boolean success) {
    }
}
