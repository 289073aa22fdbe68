/*
 * One animator update listener that does one of two jobs, chosen by an integer type. Type 0 fades
 * the end icon view. Any other type drives the launcher overlay value.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Both the target cast and the animated value's type depend on the type code. A mismatch
        // throws ClassCastException on the first frame.
        switch (type) {
            case 0: {
                EndIconDelegate delegate = (FadeEndIconDelegate) this.target;
                // Type 0 expects a float animator, such as ofFloat(0f, 1f), and applies the value
                // as alpha.
                float floatValue = (Float) animator.getAnimatedValue();
                View endIconView = delegate.endIconView;
                endIconView.setAlpha(floatValue);
                break;
            }
            default: {
                LauncherOverlayAnimation animation = (LauncherOverlayAnimation) this.target;
                // Other types expect an int animator. Setting both target and current keeps the
                // overlay at exactly the animated value each frame.
                int intValue = ((Integer) animator.getAnimatedValue()).intValue();
                Launcher launcher = animation.launcher;
                launcher.overlay.setTargetValue(intValue);
                launcher.overlay.setCurrentValue(intValue);
                break;
            }
        }
    }
}
