/*
 * Hides the software keyboard as a suspend lambda that receives a NavBackStackEntry. invoke calls
 * create to build a new instance holding the same controller and bound to the given completion,
 * then runs invokeSuspend straight away. Nothing in the body suspends, so it finishes in a single
 * step with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry

/**
 * Hides [hideable], if there is one.
 */
@DebugMetadata(
    className = "projekt.launcher.cui.settings.screen.SettingsSearchKt\$SettingsSearch\$1\$1",
    sourceFile = "SettingsSearch.kt",
    lineNumbers = [],
    methodName = "invokeSuspend"
)
internal class SettingsSearchHideContinuation(
    val hideable: SoftwareKeyboardController?,
    completion: Continuation<SettingsSearchHideContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<NavBackStackEntry, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A null controller makes this a no-op, and the call still returns Unit.
        hideable?.hide()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The back-stack entry passed as value is not kept; only the controller is copied.
        return SettingsSearchHideContinuation(hideable, completion as Continuation<SettingsSearchHideContinuation>)
    }

    override fun invoke(receiver: NavBackStackEntry, completion: Continuation<Unit>): Any? {
        return (create(receiver, completion) as SettingsSearchHideContinuation).invokeSuspend(Result.success(Unit))
    }

}
