/*
 * A coroutine body that takes the scope it is created with as a ResultHolder, then launches an
 * IconPackContinuation on Defaults.IO to fill that holder with the icon list. create builds a
 * fresh instance from the captured sheet and deferred pack name, and stores the scope on it.
 * invoke calls create and then runs that instance's body once with Unit.
 */
package com.android.launcher3;

import projekt.launcher.views.EditBottomSheet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(
        c = "projekt.launcher.views.EditBottomSheet$setup$1$6$1$1$allIcons$2",
        f = "EditBottomSheet.kt",
        l = {}, m = "invokeSuspend"
)
public final class AllIconsContinuation extends SuspendLambda implements Function2 {

    public final EditBottomSheet sheet;
    public final Deferred<String> selectingIconPack;
    /**
     * Scope this lambda was created with; also receives the loaded icons.
     */
    public Object scope;

    public AllIconsContinuation(EditBottomSheet sheet, Deferred<String> selectingIconPack,
            Continuation<? super AllIconsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.sheet = sheet;
        this.selectingIconPack = selectingIconPack;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        KotlinUtils.throwOnFailure(object);

        // scope is set only in create, so this cast depends on the instance coming from create or
        // invoke rather than from a bare constructor call.
        ResultHolder resultHolder = (ResultHolder) this.scope;

        AnimationSpecs.launch(resultHolder, Defaults.IO, 0,
                new IconPackContinuation(resultHolder, sheet, selectingIconPack, null), 2);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        AllIconsContinuation asgz = new AllIconsContinuation(sheet, selectingIconPack,
                (Continuation) continuation);
        asgz.scope = scope;
        return (Continuation<Unit>) (Continuation) asgz;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AllIconsContinuation) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
