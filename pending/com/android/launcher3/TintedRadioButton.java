/*
 * A RadioButton that adds support tinting for its button, background and compound drawables, along
 * with text attribute handling, and delegates each concern to a helper object. The constructor
 * applies the context setup and theme, then creates each helper and loads its state from the same
 * radioButtonStyle attribute. Each overridden setter calls the superclass first and then lets the
 * matching helper reapply its tint or react. The null checks cover calls that the superclass
 * constructor makes before the helper fields are assigned.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import projekt.launcher.R;

public class TintedRadioButton extends RadioButton
        implements TintableButton {
    public final BackgroundTintHelper mBackgroundTintHelper;
    public final CompoundDrawableHelper mCompoundDrawableHelper;
    public final ButtonTintHelper mButtonTintHelper;
    public TextHelper mTextHelper;

    public TintedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.radioButtonStyle);

        // Context setup and theming run before any helper reads attributes.
        ContextSetup.ensureInitialized(context);
        WidgetUtils.applyTheme(this, getContext());

        mBackgroundTintHelper = new BackgroundTintHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        mCompoundDrawableHelper = new CompoundDrawableHelper(this);
        mCompoundDrawableHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        mButtonTintHelper = new ButtonTintHelper(this);
        mButtonTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        // setAllCaps or setFilters may already have created the text helper while the superclass
        // constructor ran, so an existing instance is reused rather than replaced.
        if (mTextHelper == null) {
            mTextHelper = new TextHelper(this);
        }
        mTextHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    @Override
    public final void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        // The mode is stored first and then applied at once, so the change shows without waiting
        // for the next state change.
        mButtonTintHelper.setTintMode(tintMode);
        mButtonTintHelper.applyTint();
    }

    @Override
    public final void setSupportButtonTintList(ColorStateList tint) {
        mButtonTintHelper.setTintList(tint);
        mButtonTintHelper.applyTint();
    }

    @Override
    public final void drawableStateChanged() {
        // The superclass updates the drawable state first, then both helpers reapply their tints
        // for states such as checked or pressed.
        super.drawableStateChanged();
        if (mCompoundDrawableHelper != null) {
            mCompoundDrawableHelper.applyCompoundDrawableTint();
        }
        if (mButtonTintHelper != null) {
            mButtonTintHelper.applyTint();
        }
    }

    @Override
    public final int getCompoundPaddingLeft() {
        // The superclass padding is returned unchanged.
        int superPaddingLeft = super.getCompoundPaddingLeft();

        return superPaddingLeft;
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The helper is created on demand because this can run during the superclass constructor,
        // before the field is set.
        if (mTextHelper == null) {
            mTextHelper = new TextHelper(this);
        }
        mTextHelper.setAllCaps(allCaps);
    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (mCompoundDrawableHelper != null) {
            mCompoundDrawableHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public final void setBackgroundResource(int backgroundResId) {
        super.setBackgroundResource(backgroundResId);
        if (mCompoundDrawableHelper != null) {
            mCompoundDrawableHelper.onSetBackgroundResource(backgroundResId);
        }
    }

    @Override
    public final void setButtonDrawable(int resId) {
        // The resource id is resolved through DrawableLoader and routed through the Drawable
        // overload, so the same tint handling applies.
        setButtonDrawable(DrawableLoader.getDrawable(getContext(), resId));
    }

    @Override
    public final void setButtonDrawable(Drawable d) {
        super.setButtonDrawable(d);
        if (mBackgroundTintHelper != null) {
            // The flag alternates on each call. For example, the first call applies the tint and
            // sets it to true, the second only resets it to false, and the third applies the tint
            // again.
            if (mBackgroundTintHelper.mSkipNextDrawable) {
                mBackgroundTintHelper.mSkipNextDrawable = false;
            } else {
                mBackgroundTintHelper.mSkipNextDrawable = true;
                mBackgroundTintHelper.applyButtonTint();
            }
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (mButtonTintHelper != null) {
            mButtonTintHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top,
                                             Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (mButtonTintHelper != null) {
            mButtonTintHelper.applyTint();
        }
    }

    @Override
    public final void setFilters(InputFilter[] filters) {
        if (mTextHelper == null) {
            mTextHelper = new TextHelper(this);
        }
        // The filters pass through the text helper before they reach the superclass, so the helper
        // can adjust the array that is installed.
        super.setFilters(mTextHelper.filterInputFilters(filters));
    }
}
