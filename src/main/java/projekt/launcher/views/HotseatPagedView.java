/*
 * Pages hotseat CellLayouts and reports scroll progress to a DockView page indicator. Touch paging
 * first offers each event to the launcher's drag controller, then allows swiping only when the
 * launcher state and the hotseat lock setting permit it.
 */
package projekt.launcher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.android.launcher3.CellLayout;
import com.android.launcher3.HotseatLongClickListener;
import com.android.launcher3.InteractionType;
import com.android.launcher3.Launcher;
import com.android.launcher3.PagedView;

public class HotseatPagedView extends PagedView<DockView> {
    public final Launcher contextHelper;

    public HotseatPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contextHelper = Launcher.getLauncher(context);
        setOnLongClickListener(new HotseatLongClickListener(this));
    }

    public final DockView getIndicator() {
        // With no indicator attached, each call returns a new, unstored DockView.
        return pageIndicator == null ? new DockView(getContext()) : (DockView) pageIndicator;
    }

    @Override
    public final CellLayout getPageAt(int index) {
        return (CellLayout) getChildAt(index);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Indicator updates are skipped while a drag is in progress.
        if (pageIndicator != null && !contextHelper.dragController.isDragging()) {
            pageIndicator.setContainerType(getChildCount(), DockView.ContainerType.HOTSEAT);
            pageIndicator.setScroll(getScrollX(), getMaxScroll());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean flag = false;
        // If the drag controller takes the event, this method still returns false.
        if (!contextHelper.dragController.handleTouch(event)) {
            // Paging needs at least two pages and either the edit state, or the normal state with
            // the hotseat unlocked.
            boolean flag1 = getChildCount() > 1;
            flag1 = flag1
                && (contextHelper.isInState(InteractionType.EDIT)
                    || (contextHelper.isInState(InteractionType.NORMAL)
                        && !contextHelper.settings.lockHotseat.get()));
            if (flag1 && super.onTouchEvent(event)) {
                flag = true;
            }
        }
        return flag;
    }

}
