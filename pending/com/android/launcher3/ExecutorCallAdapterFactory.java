/*
 * Supplies call adapters for return types whose raw type is Call, so that their callbacks run on a
 * configured executor. The get method returns null for any other raw type, throws if Call has no
 * type argument, and passes the response type and an executor to ExecutorCallAdapter. That
 * executor is null when SkipCallbackExecutor is among the annotations. ExecutorCallbackCall
 * forwards state, request and cancel to its delegate, and on enqueue it reposts each response or
 * failure onto callbackExecutor.
 */
package com.android.launcher3;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import okhttp3.Call;
import java.net.http.HttpRequest;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
	@Nullable
	public final Executor executor;

	public ExecutorCallAdapterFactory(@Nullable Executor executor) {
		this.executor = executor;
	}

	@Override
	@Nullable
	public final CallAdapter get(Type returnType, Annotation[] annotations) {
		Class rawType = TypeUtils.getRawType(returnType);
		// A null result means this factory declines the type.
		if (rawType != Call.class) {
			return null;
		}
		if (!(returnType instanceof ParameterizedType)) {
			throw new IllegalArgumentException("Call return type must be parameterized as " +
					"Call<Foo> or Call<? extends Foo>");
		}
		// Takes the first type argument, using its upper bound: for Call<? extends Foo> the
		// response type is Foo.
		Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)returnType);
		// annotated calls skip the callback executor
		Executor callbackExecutor = !TypeUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)
				? this.executor : null;
		return new ExecutorCallAdapter(responseType, callbackExecutor);
	}

	public static final class ExecutorCallbackCall<T> implements Call<T> {
		public final Call<T> delegate;
		public final Executor callbackExecutor;

		@Override
		public final boolean isExecuted() {
			return this.delegate.isExecuted();
		}

		@Override
		public final HttpRequest request() {
			return this.delegate.request();
		}

		@Override
		public final Call<T> clone() {
			Call<T> call = this.delegate.clone();
			// The clone keeps the same executor, so the copy also delivers its callbacks through
			// it.
			return new ExecutorCallbackCall<>(this.callbackExecutor, call);
		}

		@Override
		public final void cancel() {
			this.delegate.cancel();
		}

		@Override
		public final void enqueue(Callback<T> callback) {
			Callback v = new Callback<T>() {
				@Override
				public final void onResponse(Call<T> call, Box<T> response) {
					// The response is posted to the executor instead of reaching the caller's
					// callback on the delegate's thread.
					ExecutorCallbackCall.this.callbackExecutor.execute(new DispatchTask(this, callback, response, 4));
				}

				@Override
				public final void onFailure(Call<T> call, Throwable t) {
					ExecutorCallbackCall.this.callbackExecutor.execute(new BackgroundTask(this, callback, t, 2));
				}
			};
			this.delegate.enqueue(v);
		}

		public ExecutorCallbackCall(Executor executor, Call<T> delegate) {
			this.callbackExecutor = executor;
			this.delegate = delegate;
		}
	}
}
