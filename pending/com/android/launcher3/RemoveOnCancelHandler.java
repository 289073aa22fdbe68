/*
 * Runs the handle's method when cancellation is reported. invoke takes the cause as an Object,
 * casts it to Throwable and returns Unit, so the handler can be called as a function.
 */
package com.android.launcher3;

import kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV;
import kotlin.Unit;

public final class RemoveOnCancelHandler extends CancelHandlerBase {
	public final VUqUg8Te8EAnv2ZAjV handle;
	
	@Override
	public final void onCancelled(Throwable paramThrowable) {
		this.handle.wvnQ9jd2ALgoNj8ioyiRn();
	}
	
	public RemoveOnCancelHandler(VUqUg8Te8EAnv2ZAjV paramHandle) {
		this.handle = paramHandle;
	}

	@Override
	public final String toString() {
		return "RemoveOnCancel[" + this.handle + ']';
	}

	@Override
	public final Object invoke(Object paramObject) {
		onCancelled((Throwable)paramObject);
		return Unit.INSTANCE;
	}
}
