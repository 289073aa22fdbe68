package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.AppComparator;
import com.android.launcher3.CellDropHelper;
import com.android.launcher3.DragController;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.PendingAddWidgetInfo;
import com.android.launcher3.ViewActionCallback;
import com.android.launcher3.WidgetItem;
import com.android.launcher3.compat.AppWidgetManagerCompat;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;

/**
 * A sheet at the bottom of the home screen that lists widgets, one row each with its preview,
 * name and size. A tap tells how to add one; a long press drags it onto the home screen.
 */
public class WidgetsBottomSheet extends LinearLayout implements ViewActionCallback {

    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The sheet shown now, or null. */
    public static WidgetsBottomSheet getOpen(Launcher launcher) {
        for (int i = 0; i < launcher.dragLayer.getChildCount(); i++) {
            if (launcher.dragLayer.getChildAt(i) instanceof WidgetsBottomSheet) {
                return (WidgetsBottomSheet) launcher.dragLayer.getChildAt(i);
            }
        }
        return null;
    }

    /** Shows the widgets of the item's app. */
    public void populateAndShow(ItemInfo info) {
        String packageName = info.getTargetComponent() == null ? ""
                : info.getTargetComponent().getPackageName();
        ArrayList<LauncherAppWidgetProviderInfo> providers = new ArrayList<>();
        for (LauncherAppWidgetProviderInfo provider
                : AppWidgetManagerCompat.getInstance(getContext()).getAllProviders()) {
            if (provider.provider.getPackageName().equals(packageName)) {
                providers.add(provider);
            }
        }
        show(providers);
    }

    /** Lists the widgets, the user's own first, by name, then the smaller first. */
    public void show(List<LauncherAppWidgetProviderInfo> providers) {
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
            Drawable preview = item.providerInfo.loadPreviewImage(getContext(), 0);
            if (preview == null) {
                preview = item.providerInfo.loadIcon(getContext(), 0);
            }
            ((ImageView) cell.findViewById(R.id.widget_preview)).setImageDrawable(preview);
            ((TextView) cell.findViewById(R.id.widget_name)).setText(item.title);
            ((TextView) cell.findViewById(R.id.widget_dims)).setText(getContext().getString(
                    R.string.widget_dims_format, item.column, item.row));
            cell.setTag(new PendingAddWidgetInfo(item.providerInfo));
            cell.setOnClickListener(v -> Toast.makeText(getContext(),
                    R.string.long_press_widget_to_add, Toast.LENGTH_SHORT).show());
            cell.setOnLongClickListener(CellDropHelper.WIDGET_DROP_TARGET);
            list.addView(cell);
        }
        Launcher launcher = Launcher.getLauncher(getContext());
        if (getParent() == null) {
            launcher.dragLayer.addView(this);
        }
    }

    public void close() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public void onViewAction(View target, DragController.DragOptions d, boolean success) {
    }
}
