package com.android.launcher3;

import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultToastCallback extends Lambda implements Function1 {
	public final Context context;
	public final SuccessListener callback;

	public ResultToastCallback(Context context, SuccessListener callback) {
		super(1);
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object result) {
		// The result must be a Boolean. The callback runs only on success.
		if ((Boolean) result) {
			Toast.makeText(
				context,
				android.R.string.ok,
				Toast.LENGTH_SHORT
			).show();
			callback.onSuccess();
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
