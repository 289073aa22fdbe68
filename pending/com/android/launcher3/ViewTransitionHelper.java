/*
 * Implements the TransitionImplBase operations on TransitionSet objects passed in as plain
 * Objects, using TransitionSetGroup to hold several transitions. Target edits walk a group
 * recursively down to its leaf transitions. There, addAllTargets appends views and
 * replaceTransitionTargets swaps one exact target list for another. The merge and wrap methods
 * build new groups from nullable parts, and addTransitionsOnStart delays target removal until the
 * outer transition starts. The epicenter, hide, cancel and begin operations attach callbacks or
 * delegate to other helpers.
 */
package com.android.launcher3;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import android.transition.TransitionSet;

@SuppressLint("RestrictedApi")
public class ViewTransitionHelper extends TransitionImplBase {
    @Override // com.android.launcher3.TransitionImplBase
    public final void addAllTargets(Object obj, ArrayList<View> arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet == null) {
            return;
        }
        if (transitionSet instanceof TransitionSetGroup) {
            TransitionSetGroup transitionSetGroup = (TransitionSetGroup) transitionSet;
            int size = transitionSetGroup.transitions.size();
            for (int i = 0; i < size; i++) {
                addAllTargets(i >= 0 && i < transitionSetGroup.transitions.size() ? (TransitionSet) transitionSetGroup.transitions.get(i) : null, arrayList);
            }
            return;
        }
        // A leaf is skipped unless TransitionImplBase.isValid accepts its epicenter and both null
        // arguments.
        if ((TransitionImplBase.isValid(transitionSet.epicenter) && TransitionImplBase.isValid(null) && TransitionImplBase.isValid(null)) ? false : true) {
            return;
        }
        // Views are added only when the leaf's own target list passes isValid; existing targets
        // are kept and the new views are appended after them.
        if (TransitionImplBase.isValid(transitionSet.targets)) {
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                transitionSet.addTarget(arrayList.get(i2));
            }
        }
    }

    /**
     * The registered ViewHideListener hides view and shows every listed view when this transition
     * ends.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final void addHideListener(Object obj, View view, ArrayList<View> arrayList) {
        ((TransitionSet) obj).addListener(new ViewHideListener(view, arrayList));
    }

    @Override // com.android.launcher3.TransitionImplBase
    public final void addTarget(View view, Object obj) {
        if (obj != null) {
            ((TransitionSet) obj).addTarget(view);
        }
    }

    /**
     * This also changes the caller's list by appending view to it. With arrayList [a, b] and view
     * v, the group's targets are rebuilt from a and b through addToList and then v. arrayList
     * becomes [a, b, v], and addAllTargets hands all three views to each qualifying leaf. obj must
     * be a TransitionSetGroup, or the cast fails.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final void addTargets(Object obj, View view, ArrayList<View> arrayList) {
        TransitionSetGroup transitionSetGroup = (TransitionSetGroup) obj;
        ArrayList<View> list = transitionSetGroup.targets;
        list.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionImplBase.addToList(arrayList.get(i), list);
        }
        list.add(view);
        arrayList.add(view);
        addAllTargets(transitionSetGroup, arrayList);
    }

    /**
     * Always returns a new group, even when all three arguments are null, in which case the group
     * is empty; non-null parts are added in argument order.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        TransitionSetGroup transitionSetGroup = new TransitionSetGroup();
        if (obj != null) {
            transitionSetGroup.addTransition((TransitionSet) obj);
        }
        if (obj2 != null) {
            transitionSetGroup.addTransition((TransitionSet) obj2);
        }
        if (obj3 != null) {
            transitionSetGroup.addTransition((TransitionSet) obj3);
        }
        return transitionSetGroup;
    }

    /**
     * Swaps a leaf's targets only when they have the same number of entries as the old list and
     * contain every old view. For example, with targets [a, b], old [b, a] and new [c], c is added
     * and then a and b are removed, leaving [c]. Targets [a, b, x] with old [a, b] differ in size
     * and are left alone. A null new list just removes the old views, and addTransitionsOnStart
     * relies on that.
     */
    public final void replaceTransitionTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet instanceof TransitionSetGroup) {
            TransitionSetGroup transitionSetGroup = (TransitionSetGroup) transitionSet;
            int size = transitionSetGroup.transitions.size();
            for (int i = 0; i < size; i++) {
                replaceTransitionTargets(i >= 0 && i < transitionSetGroup.transitions.size() ? (TransitionSet) transitionSetGroup.transitions.get(i) : null, arrayList, arrayList2);
            }
            return;
        }
        if ((TransitionImplBase.isValid(transitionSet.epicenter) && TransitionImplBase.isValid(null) && TransitionImplBase.isValid(null)) ? false : true) {
            return;
        }
        ArrayList<View> list = transitionSet.targets;
        if (list.size() == arrayList.size() && list.containsAll(arrayList)) {
            int size2 = arrayList2 == null ? 0 : arrayList2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                transitionSet.addTarget(arrayList2.get(i2));
            }
            for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                transitionSet.removeTarget(arrayList.get(size3));
            }
        }
    }

    /**
     * The view's screen bounds are captured once, at this call. The callback returns that same
     * Rect for every query, so later moves of the view are not reflected. A null view leaves the
     * transition unchanged.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final void setEpicenter(View view, Object obj) {
        if (view != null) {
            TransitionSet transitionSet = (TransitionSet) obj;
            final Rect rect = new Rect();
            TransitionImplBase.getBoundsOnScreen(view, rect);
            transitionSet.setEpicenterCallback(new TransitionSet.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(android.transition.Transition transition) {
                    return rect;
                }
            });
        }
    }

    /**
     * The group's own targets are replaced with the new list. Then each child leaf whose targets
     * exactly match the old list is switched to the new one. A null group does nothing.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final void setTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionSetGroup transitionSetGroup = (TransitionSetGroup) obj;
        if (transitionSetGroup != null) {
            ArrayList<View> list = transitionSetGroup.targets;
            list.clear();
            list.addAll(arrayList2);
            replaceTransitionTargets(transitionSetGroup, arrayList, arrayList2);
        }
    }

    @Override // com.android.launcher3.TransitionImplBase
    public final Object cloneTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        return ((TransitionSet) obj).clone();
    }

    /**
     * Replaces any epicenter callback with a new NoOpTransitionListener; a null transition is
     * ignored.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final void clearEpicenter(Object obj, Rect rect) {
        if (obj != null) {
            ((TransitionSet) obj).setEpicenterCallback(new NoOpTransitionListener());
        }
    }

    /**
     * At start, the listener strips arrayList, arrayList2 and arrayList3 from obj2, obj3 and obj4
     * respectively, wherever a leaf's targets match exactly, and skips null transitions. At end,
     * it unregisters itself.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final void addTransitionsOnStart(Object obj, final Object obj2, final ArrayList<View> arrayList, final Object obj3, final ArrayList<View> arrayList2, final Object obj4, final ArrayList<View> arrayList3) {
        ((TransitionSet) obj).addListener(new SimpleTransitionListener() {
            @Override // com.android.launcher3.SimpleTransitionListener
            public final void onTransitionEnd(TransitionSet transitionSet) {
                transitionSet.removeListener(this);
            }

            @Override // com.android.launcher3.SimpleTransitionListener
            public final void onTransitionStart(TransitionSet transitionSet) {
                Object obj5 = obj2;
                if (obj5 != null) {
                    ViewTransitionHelper viewTransitionHelper = ViewTransitionHelper.this;
                    viewTransitionHelper.replaceTransitionTargets(obj5, arrayList, null);
                }
                Object obj6 = obj3;
                if (obj6 != null) {
                    ViewTransitionHelper viewTransitionHelper2 = ViewTransitionHelper.this;
                    viewTransitionHelper2.replaceTransitionTargets(obj6, arrayList2, null);
                }
                Object obj7 = obj4;
                if (obj7 != null) {
                    ViewTransitionHelper viewTransitionHelper3 = ViewTransitionHelper.this;
                    viewTransitionHelper3.replaceTransitionTargets(obj7, arrayList3, null);
                }
            }
        });
    }

    @Override // com.android.launcher3.TransitionImplBase
    public final boolean isTransition(Object obj) {
        if (obj instanceof TransitionSet) {
            return true;
        }
        return false;
    }

    @Override // com.android.launcher3.TransitionImplBase
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManagerHelper.beginDelayedTransition(viewGroup, (TransitionSet) obj);
    }

    /**
     * Null passes through; otherwise the transition becomes the only child of a new group.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final Object wrapTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSetGroup transitionSetGroup = new TransitionSetGroup();
        transitionSetGroup.addTransition((TransitionSet) obj);
        return transitionSetGroup;
    }

    /**
     * When the first two both exist, they are grouped with playTogether cleared; otherwise
     * whichever one exists is used. The third, if present, is grouped after that result. (A, B,
     * null) gives group[A, B], (null, B, C) gives group[B, C], and (null, null, null) gives null.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final Object mergeTransitionsWithOverlap(Object obj, Object obj2, Object obj3) {
        TransitionSet transitionSet = (TransitionSet) obj;
        TransitionSet transitionSet2 = (TransitionSet) obj2;
        TransitionSet transitionSet3 = (TransitionSet) obj3;
        if (transitionSet != null && transitionSet2 != null) {
            TransitionSetGroup transitionSetGroup = new TransitionSetGroup();
            transitionSetGroup.addTransition(transitionSet);
            transitionSetGroup.addTransition(transitionSet2);
            transitionSetGroup.playTogether = false;
            transitionSet = transitionSetGroup;
        } else if (transitionSet == null) {
            transitionSet = transitionSet2 != null ? transitionSet2 : null;
        }
        if (transitionSet3 == null) {
            return transitionSet;
        }
        TransitionSetGroup transitionSetGroup2 = new TransitionSetGroup();
        if (transitionSet != null) {
            transitionSetGroup2.addTransition(transitionSet);
        }
        transitionSetGroup2.addTransition(transitionSet3);
        return transitionSetGroup2;
    }

    /**
     * Cancelling the handle goes to a TransitionCancelListener for this set, and runnable is
     * wrapped in a listener on the same set. obj must be non-null because addListener is called on
     * it.
     */
    @Override // com.android.launcher3.TransitionImplBase
    public final void setCancelSignal(Object obj, CancelHandle cancelHandle, Runnable runnable) {
        TransitionSet transitionSet = (TransitionSet) obj;
        cancelHandle.setOnCancelListener(new TransitionCancelListener(transitionSet));
        transitionSet.addListener(new RunnableTransitionListener(runnable));
    }
}
