/*
 * Abstract base for request fetchers: matches tests a request, and resolveTargets returns
 * continuations for it.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import okhttp3.Request;

abstract public class Fetcher<F> {

    public abstract Continuation[] resolveTargets(Request request);

    public abstract boolean matches(Request request);
}
