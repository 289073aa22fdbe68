/*
 * Builds and maintains the layered background drawable of a MaterialButton from the shape, color,
 * inset and elevation values held in its public fields. updateBackground reads those fields,
 * creates two shape layers plus a ripple mask, installs the result with setInternalBackground and
 * keeps the outer drawable in layerDrawable. getShapeDrawable and getRippleShape then reach back
 * into that stored drawable by fixed layer indexes, so they return null until updateBackground has
 * run. setShapeAppearance either pushes a new shape into the existing layers or, on API 22 and
 * below without innerPadding, rebuilds the whole background.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import projekt.launcher.R;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public int cornerRadius;
    public ColorStateList fillColor;

    /**
     * Outer drawable from the last updateBackground. With USE_RIPPLE_DRAWABLE it is the
     * RippleDrawable itself; otherwise it is the three-layer stack inside the installed
     * InsetDrawable.
     */
    public LayerDrawable layerDrawable;
    public ColorStateList rippleColor;

    public Drawable rippleDrawable;
    /**
     * Applied as the tint mode of the main shape layer, not of the ripple; null leaves the
     * drawable's default mode.
     */
    public PorterDuff.Mode rippleMask;
    public ShapeAppearanceModel shapeAppearance;
    /**
     * Used as the tint list of the main shape layer.
     */
    public ColorStateList strokeColor;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int elevation;
    public boolean checkable;
    /**
     * When true the under-layer is filled with the theme's colorSurface instead of transparent.
     */
    public boolean context = false;
    /**
     * When true setShapeAppearance reshapes layers in place even on API 22 and below.
     */
    public boolean innerPadding = false;
    public boolean liveValue = true;

    public static final boolean USE_RIPPLE_DRAWABLE = true;
    // On API 22 and below the background is rebuilt instead of reshaped in place
    public static final boolean toolbar = Build.VERSION.SDK_INT <= 22;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * z selects the layer: true gives the under-layer at index 0, false the main filled layer at
     * index 1. In the ripple layout the path is RippleDrawable layer 0, then its InsetDrawable,
     * then the inner LayerDrawable.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean z) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (USE_RIPPLE_DRAWABLE) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
        }
        return (MaterialShapeDrawable) this.layerDrawable.getDrawable(!z ? 1 : 0);
    }

    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.IMPL.setTintList(materialShapeDrawable, this.strokeColor);
        PorterDuff.Mode mTintMode = this.rippleMask;
        if (mTintMode != null) {
            DrawableCompat.IMPL.setTintMode(materialShapeDrawable, mTintMode);
        }
        float REST_POSITION = this.cornerRadius;
        ColorStateList colorStateList = this.fillColor;
        // The radius is written straight into the shared state, so invalidateSelf is needed to
        // redraw with it.
        materialShapeDrawable.shapeDrawableState.cornerRadius = REST_POSITION;
        materialShapeDrawable.invalidateSelf();
        // The fill is replaced only when a different ColorStateList instance is given, and
        // onStateChange then resolves it against the current drawable state.
        if (materialShapeDrawable.shapeDrawableState.fillColor != colorStateList) {
            materialShapeDrawable.shapeDrawableState.fillColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 is fully transparent, so this under-layer shows only its fill.
        materialShapeDrawable2.setTint(0);
        float f = this.cornerRadius;
        int colorSurface = this.context ? ThemeUtils.resolveColor(materialButton, R.attr.colorSurface) : 0;
        materialShapeDrawable2.shapeDrawableState.cornerRadius = f;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(colorSurface);
        if (materialShapeDrawable2.shapeDrawableState.fillColor != colorStateListValueOf) {
            materialShapeDrawable2.shapeDrawableState.fillColor = colorStateListValueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        if (USE_RIPPLE_DRAWABLE) {
            this.rippleDrawable = new MaterialShapeDrawable(this.shapeAppearance);
            Drawable drawable = this.rippleDrawable;
            // Tint -1 is opaque white; the ripple uses this shape as its mask, so ripples are
            // clipped to the button outline.
            DrawableCompat.IMPL.setTint(drawable, -1);
            // Layer order matters: the under-layer sits below the main shape, and in the
            // RippleDrawable layer 0 is the inset content and layer 1 the mask, which
            // getShapeDrawable and getRippleShape rely on.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.validateRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), drawable);
            this.layerDrawable = rippleDrawable;
            materialButton.setInternalBackground(rippleDrawable);
        } else {
            this.rippleDrawable = new DrawableWrapper(new DrawableWrapper.DrawableWrapperState(new MaterialShapeDrawable(this.shapeAppearance)));
            Drawable drawable2 = this.rippleDrawable;
            DrawableCompat.IMPL.setTintList(drawable2, RippleUtils.validateRippleColor(this.rippleColor));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable, drawable2});
            this.layerDrawable = layerDrawable;
            materialButton.setInternalBackground(new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom));
        }
        // Elevation and the button's current drawable state go only to the main layer, after
        // installation so the lookup finds the new drawable.
        MaterialShapeDrawable materialShapeDrawable3 = getShapeDrawable(false);
        if (materialShapeDrawable3 != null) {
            materialShapeDrawable3.setElevation(this.elevation);
            materialShapeDrawable3.setState(materialButton.getDrawableState());
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (!toolbar || this.innerPadding) {
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearance(shapeAppearanceModel);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearance(shapeAppearanceModel);
            }
            if (getRippleShape() != null) {
                getRippleShape().onResult(shapeAppearanceModel);
            }
            return;
        }
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.viewPropertyAnimatorMap;
        MaterialButton materialButton = this.button;
        // Padding is saved before rebuilding and restored after, because installing a new
        // background can change the view's padding.
        int paddingStart = ViewCompat.IMPL.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.IMPL.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        updateBackground();
        ViewCompat.IMPL.setPaddingRelative(materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final ResultListener2 getRippleShape() {
        LayerDrawable layerDrawable = this.layerDrawable;
        // With the ripple layout there are two layers and index 1 is the mask shape; the
        // non-ripple stack has three and index 2 is the wrapped ripple drawable. Fewer than two
        // layers gives null.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.layerDrawable.getNumberOfLayers() > 2) {
            return (ResultListener2) this.layerDrawable.getDrawable(2);
        }
        return (ResultListener2) this.layerDrawable.getDrawable(1);
    }
}
