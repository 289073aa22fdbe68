/*
 * Runs one navigation step on the captured NavHostController when launched as a coroutine,
 * choosing a destination route from two captured flags. The body has no suspension points, so a
 * single invokeSuspend call completes it. invoke builds a fresh instance through create and runs
 * it straight away.
 */
package projekt.launcher.activities;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.activities.SettingsActivity$onCreate$1$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class IntegrationsSectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $integrations;
    public final NavHostController $navController;
    public final boolean $widgetsSmartspace;

    public IntegrationsSectionCoroutine(boolean z, NavHostController navHostController, boolean z2, Continuation<? super IntegrationsSectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$integrations = z;
        this.$navController = navHostController;
        this.$widgetsSmartspace = z2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        // The integrations flag takes priority: when both flags are true only "integrations" is
        // opened, and when both are false no navigation occurs.
        if (this.$integrations) {
            this.$navController.navigate("integrations");
        } else if (this.$widgetsSmartspace) {
            this.$navController.navigate("widgets_smartspace");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same three captured values and the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new IntegrationsSectionCoroutine(this.$integrations, this.$navController, this.$widgetsSmartspace, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntegrationsSectionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
