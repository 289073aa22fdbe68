/*
 * Declares starting a suspend block under a UserInputMode and finishing through the given
 * continuation, plus an activity check and a method that maps one float to another.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface CoroutineLauncher {
    Object launch(UserInputMode mode, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> completion);

    boolean isActive();

    float scale(float f);
}
