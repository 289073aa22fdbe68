/*
 * Keeps a list of views whose add and remove operations tell every registered listener which view
 * changed. The boolean passed to a listener is true for an add and false for a removal.
 */
package com.android.launcher3;

import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewChildTracker {
    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop is
     * running, without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ViewChildListener> listeners = new CopyOnWriteArrayList<>();
    // List of views that tells the listeners about every added or removed view.
    public final ArrayList viewList = new ArrayList() {
        @Override
        public final boolean add(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "element");
            // Listeners are told about the view before it is stored, so during the callback the
            // view is not yet in the list.
            for (ViewChildListener listener : ViewChildTracker.this.listeners) {
                listener.onChildChanged(view, true);
            }
            return super.add(view);
        }

        @Override
        public final boolean contains(Object obj) {
            // Any non-View argument, null included, is reported as absent without searching the
            // list.
            if (obj instanceof View) {
                return super.contains((View) obj);
            }
            return false;
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof View) {
                return super.indexOf((View) obj);
            }
            return -1;
        }

        @Override
        public final int lastIndexOf(Object obj) {
            if (obj instanceof View) {
                return super.lastIndexOf((View) obj);
            }
            return -1;
        }

        @Override
        public final Object remove(int i) {
            // Listeners run after the removal, so the view is already gone when they are called.
            // An index out of range throws before any listener is told.
            View view = (View) super.remove(i);
            Intrinsics.checkNotNullExpressionValue(view, "super.removeAt(index)");
            View view2 = view;
            for (ViewChildListener listener : ViewChildTracker.this.listeners) {
                listener.onChildChanged(view2, false);
            }
            return view2;
        }

        @Override
        public final boolean remove(Object obj) {
            if (obj instanceof View) {
                boolean removed = super.remove((View) obj);
                // Listeners are told only when a matching view was found and removed, so asking to
                // remove an absent view is silent.
                if (removed) {
                    for (ViewChildListener listener : ViewChildTracker.this.listeners) {
                        listener.onChildChanged((View) obj, false);
                    }
                }
                return removed;
            }
            return false;
        }

        @Override
        public final int size() {
            return super.size();
        }
    };
}
