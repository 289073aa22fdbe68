/*
 * Draws section labels for the drawer's list. For each attached child, it maps the child to its
 * adapter position and looks up the item. When a section's first item is that item, it draws the
 * item's section name at the child's top left. The paint's size and colour are read from resources
 * once, in the constructor.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.allapps.AppListSectioner;

import projekt.launcher.R;

/** What the drawer's list draws under its items. */
public final class AllAppsDecorations {

    /** Draws each section's name at the top left of its first item. */
    public static final class Decorator {
        private final AllAppsRecyclerView view;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Decorator(AllAppsRecyclerView view) {
            this.view = view;
            textPaint.setTextSize(view.getResources().getDimension(
                    R.dimen.all_apps_section_text_size));
            textPaint.setColor(view.getResources().getColor(R.color.all_apps_section_text, null));
        }

        public void draw(Canvas canvas) {
            AppListSectioner list = view.appsList;
            // Before the list has an adapter list, nothing is drawn.
            if (list == null) {
                return;
            }
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                int position = view.getChildAdapterPosition(child);
                // Children being removed or animated report position -1
                // (RecyclerView.NO_POSITION), and stale positions can run past the list. Both are
                // skipped, not drawn.
                if (position < 0 || position >= list.adapterItems.size()) {
                    continue;
                }
                AppListSectioner.AdapterItem item = list.adapterItems.get(position);
                for (Object section : list.sections) {
                    // Items are compared by reference, so the label is drawn only on the exact
                    // item object a section starts with.
                    if (((AppListSectioner.Section) section).firstItem == item) {
                        // The baseline sits one text size below the child's top. For example, top
                        // 100 and size 40 draws at y 140, so the glyphs hang from the top edge.
                        canvas.drawText(item.sectionName, child.getLeft(),
                                child.getTop() + textPaint.getTextSize(), textPaint);
                    }
                }
            }
        }
    }
}
