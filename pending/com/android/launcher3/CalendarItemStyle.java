/*
 * Turns a style resource into insets, text, fill and stroke colors, a stroke width and a shape,
 * then paints a TextView with them. create reads every attribute from one TypedArray and hands
 * them to the constructor, which rejects negative insets. applyTo builds new drawables on each
 * call, so one style object can be applied to many views without them sharing drawable state.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {

    public final Rect insets;

    public final ColorStateList textColor;

    public final ColorStateList backgroundColor;

    public final ColorStateList strokeColor;

    public final int strokeWidth;

    public final ShapeAppearance shapeAppearance;

    /**
     * Each inset side must pass checkNonNegative before anything is stored; the stroke width gets
     * no such check, and the Rect is kept as given.
     */
    public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearance shapeAppearanceModel, Rect insets) {
        StyleChecks.checkNonNegative(insets.left);
        StyleChecks.checkNonNegative(insets.top);
        StyleChecks.checkNonNegative(insets.right);
        StyleChecks.checkNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public static CalendarItemStyle create(Context context, int styleResId) {
        int shapeAppearanceResId;
        int shapeAppearanceOverlayResId;
        // A zero style id is rejected here, before any attributes are read.
        StyleChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray themedAttrs = context.obtainStyledAttributes(styleResId, StyleChecks.ATTRS);
        // Indices follow the order of StyleChecks.ATTRS, so start is 0, end is 1, top is 2 and
        // bottom is 3; the Rect takes left, top, right, bottom, which puts start on the left and
        // end on the right, and an attribute that is not set gives 0.
        int insetStart = themedAttrs.getDimensionPixelOffset(0, 0);
        int insetTop = themedAttrs.getDimensionPixelOffset(2, 0);
        int insetEnd = themedAttrs.getDimensionPixelOffset(1, 0);
        int insetBottom = themedAttrs.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        ColorStateList backgroundColor = ColorResources.getColorStateList(context, themedAttrs, 4);
        ColorStateList textColor = ColorResources.getColorStateList(context, themedAttrs, 9);
        ColorStateList strokeColor = ColorResources.getColorStateList(context, themedAttrs, 7);
        // A missing stroke width gives 0 pixels.
        int strokeWidth = themedAttrs.getDimensionPixelSize(8, 0);
        shapeAppearanceResId = themedAttrs.getResourceId(5, 0);
        shapeAppearanceOverlayResId = themedAttrs.getResourceId(6, 0);
        // Both the shape id and its overlay id come from the same attributes, and a zero
        // FixedCornerSize is passed alongside them.
        ShapeAppearance.Builder builder = ShapeAppearance.create(context, shapeAppearanceResId, shapeAppearanceOverlayResId, new FixedCornerSize(0));
        ShapeAppearance shapeAppearance = new ShapeAppearance(builder);
        // Recycled only after the last read, because a TypedArray must not be used once it has
        // been recycled.
        themedAttrs.recycle();
        return new CalendarItemStyle(backgroundColor, textColor, strokeColor, strokeWidth, shapeAppearance, insets);
    }

    public final void applyTo(TextView textView) {
        StyledShapeDrawable shapeDrawable = new StyledShapeDrawable();
        // A second drawable with the same shape serves as the ripple mask, which keeps the ripple
        // inside the shape; only the content drawable gets fill and stroke.
        StyledShapeDrawable maskShapeDrawable = new StyledShapeDrawable();
        ShapeAppearance shapeAppearanceModel = this.shapeAppearance;
        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        maskShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        shapeDrawable.setFillColor(this.backgroundColor);
        float strokeWidth = this.strokeWidth;

        // Stroke width and color are written to the drawable state directly.
        shapeDrawable.drawableState.strokeWidth = strokeWidth;
        shapeDrawable.invalidateSelf();
        StyledShapeDrawable.DrawableState s = shapeDrawable.drawableState;
        // The colors are compared by reference, and the state change runs only when the stroke
        // color differs, so the drawable works out its colors again for its current state.
        if (s.strokeColor != strokeColor) {
            s.strokeColor = strokeColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }

        ColorStateList textColor = this.textColor;
        textView.setTextColor(textColor);
        // The ripple uses the text colors at alpha 30 out of 255, so the touch feedback follows
        // the text color in each state.
        RippleDrawable rippleDrawable = new RippleDrawable(textColor.withAlpha(30), shapeDrawable, maskShapeDrawable);
        // The insets wrap the whole ripple, so both the background and the touch feedback are
        // drawn inside them.
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
        WeakHashMap weakHashMap = ViewHelper.tags;
        ViewHelper.backgroundImpl.setBackground(textView, insetDrawable);
    }
}
