/*
 * Clears the owning host's activeAnimator field when an animation ends, so the host stops
 * referring to a finished animator.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndClearListener extends AnimatorListenerAdapter {
	public final AnimatedHost owner;
	
	public AnimationEndClearListener(AnimatedHost owner) {
		super();
		this.owner = owner;
		
	}
	
	@Override
	public final void onAnimationEnd(Animator animator) {
		owner.activeAnimator = null;
	}
}
