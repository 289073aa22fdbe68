/*
 * Kotlin one-argument callback for a Boolean result: true shows a short OK toast and navigates up,
 * false shows a short ":(" toast.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.Toast;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultToastCallback extends Lambda implements Function1 {
	public final Context context;
	public final NavController callback;

	public ResultToastCallback(Context context, NavController callback) {
		super(1);
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object result) {
		// The cast is unchecked, so a non-Boolean result throws ClassCastException and null throws
		// NullPointerException.
		if ((Boolean) result) {
			Toast.makeText(
				context,
				android.R.string.ok,
				Toast.LENGTH_SHORT
			).show();
			// Back to the screen the backup was started from.
			callback.navigateUp();
		} else {
			Toast.makeText(
				context,
				":(",
				Toast.LENGTH_SHORT
			).show();
		}
		return Unit.INSTANCE;
	}
}
