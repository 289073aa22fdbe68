package com.android.launcher3.dragndrop;

import com.android.launcher3.Launcher;
import com.android.launcher3.ThemeUtils;
import com.android.launcher3.ViewFinder;
import com.android.launcher3.WorkspaceState;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.views.BaseDragLayer;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * The launcher's root view: it holds the workspace, the dock and the drawer, draws the dragged
 * item above them and takes the touches of a running drag.
 */
public class DragLayer extends FrameLayout implements BaseDragLayer {

    public final WorkspaceState workspaceState = new WorkspaceState(this);
    /** The view that wants the rest of the gesture that went down on it, or null. */
    public TouchInterceptor touchInterceptor;
    /** Whether the home screen's gestures (SwipeGestureController) took the running touch. */
    private boolean gesturesActive;
    /** Whether the drawer's swipe took the running touch. */
    private boolean drawerActive;

    public DragLayer(Context context, AttributeSet attrs) {
        // The background is chosen only here, so a change to the pref or the theme shows on the
        // next inflation of this layer.
        super(context, attrs);
        // Dark mode gradient: in dark mode, a gradient behind the status bar on the desktop.
        if (App.getPrefs().getBoolean("pages_dark_mode_gradient_summary", false)
                && ThemeUtils.getBooleanAttr(context, R.attr.isMainColorDark)) {
            setBackgroundResource(R.drawable.status_bar_gradient);
        }
    }

    private Launcher launcher() {
        return Launcher.getLauncher(getContext());
    }

    /**
     * While the workspace animates between states, touches don't reach the views below; while an
     * item is dragged, they move the item.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Launcher launcher = launcher();
        // Each down starts a new gesture: no interceptor, and neither the gestures nor the drawer
        // own it yet.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down's point is stored before either close below can return early.
            launcher.touchState.lastTouchPoint.set(ev.getX(), ev.getY());
            touchInterceptor = null;
            gesturesActive = false;
            drawerActive = false;
            // A touch outside the open folder closes it.
            Folder folder = (Folder) ViewFinder.find(launcher, ViewFinder.TYPE_FOLDER);
            // The folder's left, top, right and bottom are in its parent's coordinates, so this
            // check matches the event only while the folder is a direct child of this layer.
            if (folder != null && (ev.getY() < folder.getTop() || ev.getY() > folder.getBottom()
                    || ev.getX() < folder.getLeft() || ev.getX() > folder.getRight())) {
                folder.close();
                // Returning true consumes the down, so the touch that closes the folder reaches
                // nothing below it.
                return true;
            }
            // A touch outside an app's popup closes it.
            PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
            // The popup's bounds are mapped into this layer, so this check holds at any depth of
            // the popup.
            if (popup != null && !isEventOverView(popup, ev)) {
                popup.close();
                return true;
            }
        }
        if (launcher.dragController.isDragging()
                && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // The event taken from the view the finger went down on (such as the lift after a
            // long press) goes to the drag; the next ones come to onTouchEvent.
            launcher.dragController.onTouchEvent(ev);
            return true;
        }
        // This also takes the down while the workspace animates or a drag runs, so no child sees
        // the start of a touch.
        if (workspaceState.isAnimating || launcher.dragController.isDragging()) {
            return true;
        }
        // A vertical swipe opens or closes the drawer; the home screen's gestures see the touches
        // that the drawer doesn't take.
        if (launcher.allAppsSwipeController.onInterceptTouchEvent(ev)) {
            // Marks the drawer as owner so onTouchEvent never hands the same touch to the home
            // screen's gestures.
            drawerActive = true;
            return true;
        }
        // The gestures are asked before the children's own interception. Once this returns true,
        // the child that had the touch receives ACTION_CANCEL.
        return takeGestures(launcher, ev) || super.onInterceptTouchEvent(ev);
    }

    /**
     * Shows the event to the home screen's gestures; true once they take the touch. Their
     * onTouchEvent decides (AOSP's onControllerInterceptTouchEvent) and their
     * onInterceptTouchEvent then takes the rest of the touch (onControllerTouchEvent).
     */
    private boolean takeGestures(Launcher launcher, MotionEvent ev) {
        // With no gestureController the gestures never take a touch.
        if (launcher.gestureController != null && launcher.gestureController.onTouchEvent(ev)) {
            gesturesActive = true;
        }
        // The flag stays true for the rest of the touch, until the next down resets it.
        return gesturesActive;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Launcher launcher = launcher();
        // A running drag comes before the gestures and the drawer.
        if (launcher.dragController.isDragging()) {
            return launcher.dragController.onTouchEvent(ev);
        }
        if (gesturesActive) {
            // gesturesActive is only set while gestureController was non-null.
            return launcher.gestureController.onInterceptTouchEvent(ev);
        }
        // No view below took the touch: after its down (seen above), the gestures see the rest
        // here.
        if (!drawerActive && ev.getActionMasked() != MotionEvent.ACTION_DOWN
                && takeGestures(launcher, ev)) {
            return true;
        }
        return launcher.allAppsSwipeController.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    /** Whether a view below has claimed the gesture that the event belongs to. */
    public boolean isTouchInterceptor(MotionEvent ev) {
        // The event is not read; only whether an interceptor is set counts.
        return touchInterceptor != null;
    }

    /** Whether the event is over the view. */
    public boolean isEventOverView(View view, MotionEvent ev) {
        Rect rect = new Rect();
        getDescendantRectRelativeToSelf(view, rect);
        return rect.contains((int) ev.getX(), (int) ev.getY());
    }

    /** The platform's drag events, of an item dragged in from another window. */
    @Override
    public boolean onDragEvent(DragEvent event) {
        return launcher().dragController.onDragEvent(event) || super.onDragEvent(event);
    }

    /**
     * Turns the coordinates in the descendant into coordinates in this layer; the scale and
     * translation of the views between, and the scroll of paged views, are counted. Returns the
     * descendant's scale in this layer.
     */
    public float getDescendantCoordRelativeToSelf(View descendant, int[] coord,
            boolean includeRootScroll) {
        float[] point = {coord[0], coord[1]};
        float scale = 1f;
        View view = descendant;
        // Steps per view going up: its own matrix, then its offset in the parent, then the
        // parent's scroll. Example with identity matrices: point x 5 in a view at left 10, whose
        // parent sits at left 100 scrolled by 30, gives 5 + 10 - 30 + 100 = 85.
        while (view != this && view != null) {
            view.getMatrix().mapPoints(point);
            // Only scaleX is multiplied, so a view scaled unevenly yields the X scale.
            scale *= view.getScaleX();
            point[0] += view.getLeft();
            point[1] += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
            // This layer's own scroll is never subtracted. When the walk reaches a view with no
            // View parent first, the result is in that root's coordinates.
            if (view != null && view != this) {
                point[0] -= view.getScrollX();
                point[1] -= view.getScrollY();
            }
        }
        // Rounded to the nearest pixel only at the end, so sub-pixel offsets along the walk add up
        // before rounding.
        coord[0] = Math.round(point[0]);
        coord[1] = Math.round(point[1]);
        return scale;
    }

    /** The descendant's bounds in this layer's coordinates. */
    public void getDescendantRectRelativeToSelf(View descendant, Rect rect) {
        int[] coord = new int[2];
        float scale = getDescendantCoordRelativeToSelf(descendant, coord, false);
        // Both sides use the one scale from the walk, the product of the scaleX values.
        rect.set(coord[0], coord[1], coord[0] + Math.round(descendant.getWidth() * scale),
                coord[1] + Math.round(descendant.getHeight() * scale));
    }

    /** Turns coordinates in this layer into coordinates in the descendant. */
    public void mapCoordInSelfToDescendant(View descendant, int[] coord) {
        // add(0, ...) puts the topmost child of this layer first and the descendant last, so the
        // steps run top-down, the reverse of getDescendantCoordRelativeToSelf.
        java.util.ArrayList<View> chain = new java.util.ArrayList<>();
        for (View view = descendant; view != this && view != null;
                view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            chain.add(0, view);
        }
        float[] point = {coord[0], coord[1]};
        android.graphics.Matrix inverse = new android.graphics.Matrix();
        for (View view : chain) {
            // The descendant must be inside this layer: each parent in the chain is cast to View.
            View parent = (View) view.getParent();
            // Each view's steps are undone in reverse: add the parent's scroll, remove the view's
            // offset, then apply its inverted matrix.
            if (parent != this) {
                point[0] += parent.getScrollX();
                point[1] += parent.getScrollY();
            }
            point[0] -= view.getLeft();
            point[1] -= view.getTop();
            view.getMatrix().invert(inverse);
            inverse.mapPoints(point);
        }
        coord[0] = Math.round(point[0]);
        coord[1] = Math.round(point[1]);
    }
}
