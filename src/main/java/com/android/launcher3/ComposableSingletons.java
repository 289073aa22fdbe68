/*
 * Creates four ComposableLambda wrappers once, at class load, around the Lambda singletons. Each
 * int is the wrapper's group key and false marks it untracked. Note that the numbering is shifted:
 * lambda1 wraps Lambda2, and lambda4 wraps Lambda1.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1519764251, false, Lambda2.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(836907051, false, Lambda3.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-297736342, false, Lambda4.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1545895435, false, Lambda1.INSTANCE);
}
