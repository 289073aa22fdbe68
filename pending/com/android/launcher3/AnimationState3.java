/*
 * Holds one state of an animated item list: an alpha animatable, an expanded flag, an assignable
 * transition side, a listener list and the item list state.
 */
package com.android.launcher3;

import java.util.ArrayList;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import kotlinx.coroutines.Deferred;

public final class AnimationState3 {
	public final Animatable<Float, AnimationVector1D> alpha;
	public final boolean expanded;
	/**
	 * The only non-final field; the constructor leaves it null until a caller assigns it.
	 */
	public Side activeTransition;
	public final ArrayList listeners;
	public final IconListState<ItemState> itemsState;
	
	public AnimationState3(Deferred itemsState, boolean expanded){
		this.expanded = expanded;
		// The Deferred argument must also be an IconListState, or this cast throws
		// ClassCastException.
		this.itemsState = (IconListState<ItemState>) itemsState;
		// Alpha starts at 0, and each new state begins with an empty listener list.
		this.alpha = NoOpListener2.createAnimatable(0.0F);
		this.listeners = new ArrayList<>();
	}
}
