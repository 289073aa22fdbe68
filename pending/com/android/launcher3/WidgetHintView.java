/*
 * Base for widget cells that teaches and performs adding a widget: a click shows a hint toast, and
 * a long click on a WidgetCell with a loaded preview bitmap starts a drag from the preview's
 * position. A colour scrim built from the theme background is kept in a field and tagged on the
 * view, and its alpha is adjusted whenever the scrim alpha is set. The subclass's getContainerType
 * value is written into the spanY of both the accessibility announcement target and the drag
 * container target.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.style.TtsSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.android.launcher3.views.BaseDragLayer;
import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetImageView;

import projekt.launcher.R;

/**
 * Base view for widget cells: shows a hint toast on click and starts a drag on long click.
 */
public abstract class WidgetHintView extends OwnerCallbacks
    implements View.OnClickListener, View.OnLongClickListener, ViewActionCallback {

    /**
     * Keeps the last toast so the next click can cancel it instead of stacking toasts.
     */
    public Toast hintToast;
    public final ColorOverlayDrawable scrim;

    public WidgetHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int none = ColorOverlayDrawable.NO_ALPHA;
        ThemeColors themeColors = ThemeColors.getInstance(this.getContext());
        int gradientAlpha = ColorOverlayDrawable.getGradientAlpha(this.getResources());
        // The scrim colour is the theme background with the resource-defined gradient alpha
        // applied, using a linear interpolator.
        ColorOverlayDrawable scrimDrawable = new ColorOverlayDrawable(
            this, ColorUtils.withAlpha(themeColors.backgroundColor, gradientAlpha), Interpolators.LINEAR);
        this.setTag(R.id.view_scrim, scrimDrawable);
        this.scrim = scrimDrawable;
    }

    @Override
    public final void announceState(int state) {
        ItemLayoutProto target = LogTargets.obtain(5);
        target.spanY = this.getContainerType();
        launcher.getAccessibilityDelegate().announceState(state, target, null);
    }

    @Override
    public final void setScrimAlpha(float alpha) {
        super.setScrimAlpha(alpha);
        float adjustedScrimAlpha = 1f - progress;

        ColorOverlayDrawable scrim = this.scrim;
        // Updating and invalidating only when the alpha changes avoids needless redraws of the
        // parent.
        if (scrim.alpha != adjustedScrimAlpha) {
            scrim.alpha = adjustedScrimAlpha;
            scrim.updateOverlay();
            ViewParent p = scrim.view.getParent();
            if (p != null) {
                ((View) p).invalidate();
            }
        }
    }

    public abstract int getContainerType();

    @Override
    public final void prepareDragInfo(
        final View v,
        final ItemInfo info,
        final ItemLayoutProto target,
        final ItemLayoutProto containerTarget) {
        containerTarget.spanX = 5;
        containerTarget.spanY = this.getContainerType();
    }

    @Override
    public final void onViewAction(View view, DragController.DragOptions options, boolean success) {
    }

    @Override
    public final void onClick(View v) {
        if (this.hintToast != null) {
            this.hintToast.cancel();
        }

        CharSequence message = this.getContext().getText(R.string.long_press_widget_to_add);
        String accessibilityMessage =
            this.getContext().getString(R.string.long_accessible_way_to_add);
        boolean useTextToSpeech = DimenUtils.SDK_AT_LEAST_33;
        SpannableString messageText = new SpannableString(message);
        // The TtsSpan covers the whole message, so speech output reads the accessible phrasing
        // instead of the visible text.
        messageText.setSpan(new TtsSpan.TextBuilder(accessibilityMessage).build(),
            0, messageText.length(), 18);
        message = messageText;

        this.hintToast = Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT);
        this.hintToast.show();
    }

    @Override
    public final boolean onLongClick(View view) {
        ApplicationContext activity = launcher;
        // Returning false leaves the long press unhandled when a drop can't be accepted or the
        // preview bitmap isn't ready; views that are not WidgetCells are consumed without a drag.
        if (!CellDropHelper.canAcceptDrop(activity)) return false;
        if (!(view instanceof WidgetCell)) return true;

        WidgetCell widgetCell = (WidgetCell) view;
        WidgetImageView widgetImageView = widgetCell.widgetImage;
        if (widgetImageView.bitmap == null) return false;

        final int[] location = new int[]{0, 0};
        BaseDragLayer dragLayer = activity.dragLayer;
        // The location is measured in drag layer coordinates and becomes the drag's start point.
        dragLayer.getLocationInDragLayer(widgetImageView, location, false);

        WidgetDragStarter dragStarter = new WidgetDragStarter(widgetCell);
        widgetImageView.prepare();
        final Rect rect = new Rect();
        // The preview's float bounds are rounded into an integer Rect for the drag.
        widgetImageView.bounds.round(rect);
        dragStarter.startDrag(
            rect,
            widgetImageView.bitmap.getWidth(),
            widgetImageView.getWidth(),
            new Point(location[0], location[1]),
            this,
            new ZoomGestureState());

        // Marks this view as dragging only after the drag has been started.
        this.setDragging(true);
        return true;
    }

    @Override
    public void onWidgetRecycled() {
        super.onWidgetRecycled();
        // Recycling a widget also switches the launcher's state through its state manager.
        this.launcher.getStateManager().setState(2, 0);
    }
}
