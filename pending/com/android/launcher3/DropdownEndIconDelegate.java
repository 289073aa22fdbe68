/*
 * Drives the end icon of a text field used as an exposed dropdown menu. Tapping the icon, or an
 * accessibility click on a non-editable field, flips a checked state that shows or dismisses the
 * AutoCompleteTextView's popup. onEndIconSelected must run first: it builds the fade animators and
 * fetches the AccessibilityManager that setEndIconChecked, onStart, onEditTextAttached and
 * onPopulateAccessibilityEvent use. onEditTextAttached binds the field and installs touch and
 * dismiss listeners, and onSetup removes them. lastTouchTime and dropdownTouched are shared with
 * those listeners, so a toggle that follows a touch within 300 ms is swallowed once.
 */
package com.android.launcher3;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.EndCompoundLayout;
import com.google.android.material.textfield.TextInputLayout;

import projekt.launcher.R;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.motion.MotionUtils;
import androidx.core.view.ViewCompat;

public final class DropdownEndIconDelegate extends EndIconDelegate {

    public boolean dropdownPopupShowing;
    /**
     * Set after a touch or accessibility click; while set, the next toggle within 300 ms of
     * lastTouchTime only clears it instead of toggling.
     */
    public boolean dropdownTouched;
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;

    /**
     * Whether the dropdown counts as open; isEndIconCheckable reports it, and changing it through
     * setEndIconChecked runs the fade animation.
     */
    public boolean endIconChecked;
    public final TimeInterpolator motionInterpolator;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;

    /**
     * Starting at Long.MAX_VALUE makes the first elapsed time, now minus this, negative, which
     * toggleDropdownPopup treats as outside the 300 ms window.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    public final MultiCallback accessibilityDelegate = new MultiCallback(6, this);
    public final IconClickListener iconClickListener = new IconClickListener(this);
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this);

    public DropdownEndIconDelegate(EndCompoundLayout endLayout) {
        super(endLayout);
        // Both durations read motionDurationShort3 from the theme; only the fallbacks used when
        // the attribute is absent differ, 67 ms for fade in and 50 ms for fade out.
        fadeInDuration = MotionUtils.resolveInt(endLayout.getContext(),
                R.attr.motionDurationShort3, 67);
        fadeOutDuration = MotionUtils.resolveInt(endLayout.getContext(),
                R.attr.motionDurationShort3, 50);
        motionInterpolator = MotionUtils.resolveInterpolator(endLayout.getContext(),
                R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    @Override
    public final void onStart() {
        if (accessibilityManager.isTouchExplorationEnabled()) {
            // A non-null input type means the field accepts typing; TYPE_NULL marks a pick-only
            // dropdown.
            boolean hasText = autoCompleteTextView.getInputType() != EditorInfo.TYPE_NULL;
            // Under touch exploration, an editable field whose end icon lacks focus has its popup
            // closed.
            if (hasText && !endIconView.hasFocus()) {
                autoCompleteTextView.dismissDropDown();
            }
        }
        // Posting to the field's message queue makes the action run later on the UI thread, not
        // inside onStart.
        autoCompleteTextView.post(new DelayedAction(9, this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onSetup() {
        // Null until a field has been attached; clearing both listeners stops the old field from
        // calling back into this delegate.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final EndIconDelegateInfo getEndIconDelegateInfo() {
        return accessibilityDelegate;
    }

    @Override
    public final boolean isEndIconEnabled() {
        return dropdownPopupShowing;
    }

    @Override
    public final boolean isEndIconCheckable() {
        return endIconChecked;
    }

    @Override
    public final void onEndIconSelected() {
        // Fade in runs 0 to 1 and fade out 1 to 0, sharing one interpolator and update listener
        // type; only the fade out gets an animator listener.
        fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(motionInterpolator);
        fadeInAnimator.setDuration(fadeInDuration);
        fadeInAnimator.addUpdateListener(new FadeUpdateListener(this));
        fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(motionInterpolator);
        fadeOutAnimator.setDuration(fadeOutDuration);
        fadeOutAnimator.addUpdateListener(new FadeUpdateListener(this));
        fadeOutAnimator.addListener(new FadeAnimatorListener(this));
        // The manager is first fetched here, so every method that reads it relies on this one
        // having run.
        accessibilityManager = (AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText type is rejected with an unchecked exception, since showDropDown and
        // dismissDropDown exist only on AutoCompleteTextView.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        autoCompleteTextView = (AutoCompleteTextView) editText;
        autoCompleteTextView.setOnTouchListener(new TouchDebounceListener(this));
        autoCompleteTextView.setOnDismissListener(new DismissListener(this));
        autoCompleteTextView.setThreshold(0);

        final TextInputLayout textInputLayout = this.textInputLayout;
        final EndCompoundLayout endCompoundLayout = textInputLayout.zw3zixiql7C;
        final CheckableImageButton iconView = endCompoundLayout.zw3zixiql7C;
        iconView.setImageDrawable(null);

        endCompoundLayout.TTRyHJT6mgFDlNRCl0d();
        final ColorStateList endIconTintList = endCompoundLayout.SmNSGysXdlqEwlB6cmSwZ2J;
        final PorterDuff.Mode endIconTintMode = endCompoundLayout.fNmbHlFaDHdC;
        // The end layout's current tint list and mode are applied again to the icon view after its
        // drawable is cleared.
        IconHelper.applyIconTint(endCompoundLayout.bJEzTVCmDSTco3UXDqV, iconView, endIconTintList, endIconTintMode);
        // Only a non-editable field under touch exploration hides the end icon from accessibility;
        // for such a field, a click on the field itself toggles the popup in
        // onPopulateAccessibilityEvent.
        if (!(editText.getInputType() != EditorInfo.TYPE_NULL)
                && accessibilityManager.isTouchExplorationEnabled()) {
            ViewCompat.Api16Impl.setImportantForAccessibility(endIconView,
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        textInputLayout.zw3zixiql7C.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m(true);
    }

    /**
     * Only a real change animates: the fade in is cancelled and the fade out started; passing the
     * current value does nothing.
     */
    public final void setEndIconChecked(boolean newEndIconChecked) {
        if (endIconChecked != newEndIconChecked) {
            endIconChecked = newEndIconChecked;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }

    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        // All three conditions must hold; the toggle is then recorded as a touch, so a second
        // toggle from the same gesture within 300 ms is skipped once.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED
                && accessibilityManager.isEnabled()
                && autoCompleteTextView.getInputType() == EditorInfo.TYPE_NULL) {
            toggleDropdownPopup();
            dropdownTouched = true;
            lastTouchTime = System.currentTimeMillis();
        }
    }

    public final void toggleDropdownPopup() {
        if (autoCompleteTextView == null) {
            return;
        }
        // A toggle within 300 ms of the last touch is swallowed once.
        long dropDownAnchor = System.currentTimeMillis() - lastTouchTime;
        // Example: lastTouchTime 1000 and now 1200 gives 200, inside the window, so
        // dropdownTouched stays set and this call only clears it; at now 1400 the 400 ms gap
        // clears the flag first and the toggle goes ahead. A negative gap also counts as outside.
        boolean showPopup = dropDownAnchor < 0L || dropDownAnchor > 300L;
        if (showPopup) {
            dropdownTouched = false;
        }
        if (!dropdownTouched) {
            // The state flips first, so endIconChecked below already holds the new value: true
            // focuses the field and opens the popup, false dismisses it.
            setEndIconChecked(!endIconChecked);
            if (endIconChecked) {
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        } else {
            dropdownTouched = false;
        }
    }

    @Override
    public final int getEndIconMode() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final boolean shouldShowEndIcon(int endIconRes) {
        // Any non-zero resource id shows the icon; 0 hides it.
        return endIconRes != 0;
    }

    @Override
    public final int getEndIconResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final void onEditTextChanged(AccessibilityNodeInfoCompat info) {
        final boolean hasText = autoCompleteTextView.getInputType() != EditorInfo.TYPE_NULL;
        if (!hasText) {
            // A non-editable field is reported to accessibility services with the Spinner class
            // name, as a picker rather than a text box.
            info.setClassName(Spinner.class.getName());
        }
        boolean isTextEntryLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later read the showing-hint-text flag directly from the node.
            isTextEntryLayout = Api26Impl.isShowingHintText(info.info);
        } else {
            // Older platforms keep the flag in a bit field stored in the node's extras.
            Bundle arguments = info.info.getExtras();
            // The bit with value 4 in that stored int holds the same flag read on newer platforms;
            // a missing bundle counts as unset.
            isTextEntryLayout = arguments != null &&
                    (arguments.getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0) & 4) == 4;
        }

        // When the node already shows its hint as text, the separate hint text is cleared so the
        // hint is not reported twice.
        if (isTextEntryLayout) {
            info.setHintText(null);
        }
    }

}
