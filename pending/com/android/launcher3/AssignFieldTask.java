/*
 * Runnable that, when run, stores the captured value into the value field of the given target,
 * overwriting what was there.
 */
package com.android.launcher3;

import androidx.compose.ui.node.Owner;

public final class AssignFieldTask implements Runnable {
	public final Owner.Target target;
	public final Object value;

	public AssignFieldTask(Owner.Target target, Object object0) {
		this.target = target;
		this.value = object0;
	}

	@Override
	public final void run() {
		this.target.value = this.value;
	}
}
