/*
 * A transition listener that, when the transition ends, hides one view, shows a list of others and
 * unregisters itself. Its pause, resume and cancel callbacks do nothing.
 */
package com.android.launcher3;

import android.view.View;

import java.util.ArrayList;
import android.transition.TransitionSet;

public final class ViewHideListener implements TransitionSet.TransitionListener {
    public final View view;
    public final ArrayList views;

    public ViewHideListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override // com.android.launcher3.TransitionSet.TransitionListener
    public final void onTransitionCancel() {
    }

    @Override // com.android.launcher3.TransitionSet.TransitionListener
    public final void onTransitionEnd(TransitionSet transitionSet) {
        transitionSet.removeListener(this);
        // 8 is View.GONE and 0 below is View.VISIBLE, so the single view leaves layout while every
        // listed view appears; an empty list shows nothing.
        this.view.setVisibility(8);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override // com.android.launcher3.TransitionSet.TransitionListener
    public final void onTransitionPause() {
    }

    @Override // com.android.launcher3.TransitionSet.TransitionListener
    public final void onTransitionResume() {
    }

    @Override // com.android.launcher3.TransitionSet.TransitionListener
    public final void onTransitionStart(TransitionSet transitionSet) {
        // Removing and then re-adding itself at start leaves the listener attached, so it still
        // receives the end callback.
        transitionSet.removeListener(this);
        transitionSet.addListener(this);
    }
}
