package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Runs the drag of an item over the home screen: the picture follows the finger, the drop
 * target under it is told when the item enters, leaves and is dropped, and the source is told
 * whether the drop was taken. Near the side of the desktop the pages turn. A drag whose options
 * carry a pre-drag condition ({@link ZoomGestureState#listener}, such as an app's popup) starts
 * only once the finger has moved far enough; lifted before, nothing is dropped.
 */
public class DragDropController implements DragInputHandler.Callback {

    /** Told when a drag starts and ends. */
    public interface DragListener {
        void onDragStart(DragController.DragOptions dragOptions, ZoomGestureState options);

        void onDragEnd();
    }

    /**
     * Milliseconds the finger must stay in the edge zone before the page turns.
     */
    private static final int PAGE_TURN_DELAY = 500;

    public final Launcher launcher;
    /** The running drag, or null. */
    public DragController.DragOptions dragState;
    /** The drop targets, the last added on top. */
    private final ArrayList<DragController> dropTargets = new ArrayList<>();
    private final ArrayList<DragListener> listeners = new ArrayList<>();
    private DragController lastDropTarget;
    private ZoomGestureState options;
    private final Rect tmpRect = new Rect();
    private int pageTurnDirection;
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the page turn that was
     * posted.
     */
    private final Runnable pageTurn = this::turnPage;
    /** Told when the drag leaves the target it is over; cleared once told. */
    public DragExitListener exitListener;
    /** The platform drag events' handler, for a drag that came from another window. */
    private DragInputHandler driver;
    /** The drag waits for its pre-drag condition: the finger hasn't moved far enough yet. */
    private boolean isInPreDrag;
    /** How far the finger has moved since the drag began, for the pre-drag condition. */
    private double distanceMoved;

    public DragDropController(Launcher launcher) {
        this.launcher = launcher;
    }

    public void addDropTarget(DragController target) {
        dropTargets.add(target);
    }

    public void removeDropTarget(DragController target) {
        dropTargets.remove(target);
    }

    /** Adds a listener for the drags to come. */
    public void subscribe(DragListener listener) {
        listeners.add(listener);
    }

    public void unsubscribe(DragListener listener) {
        listeners.remove(listener);
    }

    public boolean isDragging() {
        return dragState != null;
    }

    /**
     * Starts dragging the view's item from the point last touched; the view is drawn into the
     * picture that follows the finger.
     */
    public void startDrag(View view, ViewActionCallback source, ItemInfo item,
            ZoomGestureState options) {
        // At least 1x1, because createBitmap throws for a zero width or height, as with a view
        // that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1),
                Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Offsets are the touch point minus the view's top-left. For example, a touch at 120 over
        // a view at left 100 gives offsetX 20, keeping the finger on the same spot of the picture.
        launcher.dragLayer.getDescendantRectRelativeToSelf(view, tmpRect);
        int touchX = Math.round(launcher.touchState.lastTouchPoint.x);
        int touchY = Math.round(launcher.touchState.lastTouchPoint.y);
        DragController.DragOptions d = new DragController.DragOptions();
        d.dragging = true;
        d.dragItem = item;
        d.dropItem = item;
        d.dropTarget = source;
        d.startX = touchX;
        d.startY = touchY;
        d.offsetX = touchX - tmpRect.left;
        d.offsetY = touchY - tmpRect.top;
        d.dragView = new FolderIconPreview(launcher, bitmap, d.offsetX, d.offsetY);
        d.dragView.show(touchX, touchY);
        dragState = d;
        this.options = options;
        // Only options with an anchor get a platform drag-event handler. Without one the handler
        // is null and onDragEvent returns false.
        driver = options.anchor != null ? new DragTouchHandler(this) : null;
        // Reset before the check, so a previous drag's distance can't satisfy this drag's
        // condition.
        distanceMoved = 0;
        // acceptScale(0) asks whether the condition already holds with no movement. If it does,
        // the drag starts at once.
        isInPreDrag = options.listener != null && !options.listener.acceptScale(0);
        if (isInPreDrag) {
            // During the pre-drag only the condition's owner hears of the drag. Listeners and
            // targets wait for callOnDragStart.
            options.listener.onAttached(d);
        } else {
            callOnDragStart();
        }
    }

    /** The drag starts for real: the listeners and drop targets are told, the popup goes. */
    private void callOnDragStart() {
        DragController.DragOptions d = dragState;
        if (options.listener != null) {
            options.listener.onItemChanged(d, true);
        }
        // Cleared before the callbacks, so the onDragMove below takes the normal path instead of
        // the pre-drag one.
        isInPreDrag = false;
        launcher.onDragStarted();
        // Iterates over copies, so a listener or target may remove itself during its callback
        // without a ConcurrentModificationException.
        for (DragListener listener : new ArrayList<>(listeners)) {
            listener.onDragStart(d, options);
        }
        for (DragController target : new ArrayList<>(dropTargets)) {
            target.onDragStart(d, options);
        }
        // A first move at the start point picks the initial drop target and page-turn state
        // without waiting for a touch.
        onDragMove(d.startX, d.startY);
    }

    /** Moves the drag with the touch; the event is taken while a drag runs. */
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                onDragMove(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                // Moves to the lift point first, so the target there has had onDragEnter before
                // onDrop sends it onDragExit. In a pre-drag this move may start the drag.
                onDragMove(ev.getX(), ev.getY());
                onDrop(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
            default:
                break;
        }
        // Every event is consumed while a drag runs, including the ones this switch ignores.
        return true;
    }

    /** Hands the platform's drag event of a drag from another window to its handler. */
    public boolean onDragEvent(DragEvent event) {
        return driver != null && driver.onDragEvent(event);
    }

    /** Takes the touch for the running drag, if there is one. */
    public boolean handleTouch(MotionEvent ev) {
        return isDragging() && onTouchEvent(ev);
    }

    public void onDragMove(float x, float y) {
        DragController.DragOptions d = dragState;
        if (d == null) {
            return;
        }
        if (isInPreDrag) {
            // Each step from the last position is added, so this is path length, not straight-line
            // distance. Two moves of (3,4) give 5 + 5 = 10.
            distanceMoved += Math.hypot(x - d.startX, y - d.startY);
            // startX and startY are overwritten with the latest point, so after the start they
            // hold the current position, not the origin.
            d.startX = Math.round(x);
            d.startY = Math.round(y);
            d.dragView.move(d.startX, d.startY);
            // listener is non-null here, because the pre-drag is only entered when a listener
            // exists.
            if (options.listener.acceptScale(distanceMoved)) {
                callOnDragStart();
            }
            return;
        }
        d.startX = Math.round(x);
        d.startY = Math.round(y);
        d.dragView.move(d.startX, d.startY);
        DragController target = findDropTarget(d.startX, d.startY);
        // Exit and enter are sent only when the target changes, the old target first.
        if (target != lastDropTarget) {
            if (lastDropTarget != null) {
                lastDropTarget.onDragExit(d);
            }
            if (target != null) {
                target.onDragEnter(d);
            }
            lastDropTarget = target;
            exitListener = target == null ? null : target::onDragExit;
        }
        // Checked on every move, so leaving the edge zone cancels a pending turn.
        checkPageTurn(target, d.startX);
    }

    /** Drops the item on the target under the point, if it takes it, and ends the drag. */
    public void onDrop(float x, float y) {
        DragController.DragOptions d = dragState;
        if (d == null) {
            return;
        }
        if (isInPreDrag) {
            // Lifted before the drag started: nothing is dropped, the popup stays.
            onDragEnd();
            return;
        }
        // Looked up again at the drop point instead of reusing lastDropTarget.
        DragController target = findDropTarget(Math.round(x), Math.round(y));
        boolean accepted = false;
        if (target != null) {
            // The exit comes before acceptsItem and onDrop, so the target leaves its hover state
            // whether or not it takes the item.
            target.onDragExit(d);
            if (target.acceptsItem(d)) {
                target.onDrop(d);
                accepted = true;
            }
        }
        // The source hears the outcome: the target as a View, or null when the target is not a
        // View, and whether the item was taken.
        if (d.dropTarget != null) {
            d.dropTarget.onViewAction(target instanceof View ? (View) target : null, d, accepted);
        }
        // Runs in every case, so state is reset even when no target took the item.
        onDragEnd();
    }

    public void cancelDrag() {
        DragController.DragOptions d = dragState;
        if (d == null) {
            return;
        }
        if (lastDropTarget != null) {
            lastDropTarget.onDragExit(d);
        }
        if (d.dropTarget != null) {
            // A cancel reports no target and no acceptance to the source.
            d.dropTarget.onViewAction(null, d, false);
        }
        onDragEnd();
    }

    public void onDragEnd() {
        DragController.DragOptions d = dragState;
        if (d == null) {
            return;
        }
        // Only a drag that ends in the pre-drag reports false. A started drag already reported
        // true.
        if (isInPreDrag && options.listener != null) {
            options.listener.onItemChanged(d, false);
        }
        isInPreDrag = false;
        // Cleared before the callbacks below, so isDragging is false inside them.
        dragState = null;
        lastDropTarget = null;
        exitListener = null;
        driver = null;
        // Cancels any pending page turn, so no page changes after the drag has ended.
        launcher.workspace.handler.removeCallbacks(pageTurn);
        pageTurnDirection = 0;
        d.dragging = false;
        d.dragView.remove();
        for (DragController target : new ArrayList<>(dropTargets)) {
            target.onDragEnd();
        }
        for (DragListener listener : new ArrayList<>(listeners)) {
            listener.onDragEnd();
        }
    }

    private DragController findDropTarget(int x, int y) {
        // Searched from the end, so the target added last wins where bounds overlap.
        for (int i = dropTargets.size() - 1; i >= 0; i--) {
            DragController target = dropTargets.get(i);
            // A target that can't take drops right now is skipped, letting one beneath it match.
            if (!target.canDrop()) {
                continue;
            }
            target.getDragBounds(tmpRect);
            if (tmpRect.contains(x, y)) {
                return target;
            }
        }
        return null;
    }

    /** At the side of the screen, the next desktop page comes after a short wait. */
    private void checkPageTurn(DragController target, int x) {
        Workspace workspace = launcher.workspace;
        int direction = 0;
        // The edge zones count only over the workspace or over no target, so other targets near
        // the sides don't turn pages.
        if (target == workspace || target == null) {
            // The zone is twice the edge margin. For example, a 16 px margin gives a 32 px zone on
            // each side.
            int edge = workspace.getResources().getDimensionPixelSize(
                    projekt.launcher.R.dimen.dynamic_grid_edge_margin) * 2;
            if (x < edge) {
                direction = -1;
            } else if (x > launcher.dragLayer.getWidth() - edge) {
                direction = 1;
            }
        }
        // The timer restarts only when the direction changes. Moving within the same zone keeps
        // the pending turn instead of delaying it.
        if (direction != pageTurnDirection) {
            pageTurnDirection = direction;
            workspace.handler.removeCallbacks(pageTurn);
            if (direction != 0) {
                workspace.handler.postDelayed(pageTurn, PAGE_TURN_DELAY);
            }
        }
    }

    private void turnPage() {
        Workspace workspace = launcher.workspace;
        // Turns one page per wait.
        int page = workspace.getCurrentPageIndex() + pageTurnDirection;
        // Past the first or last page nothing happens.
        if (page >= 0 && page < workspace.getPageCount()) {
            workspace.snapToPage(page);
        }
        // Reset to 0, so the next move still inside the edge zone posts another turn after a fresh
        // wait.
        pageTurnDirection = 0;
    }
}
