/*
 * Composes a settings screen backed by a HitRateReport view model fetched from the current
 * ViewModelStoreOwner. The model goes into a scaffold with two lambdas: a conditional floating
 * action button, and a body with a progress bar and scrollable monospace report text. A one-time
 * effect starts the report load. Both lambdas read the model's enabled and busy state and its
 * report text, so changes to those values recompose the button, the progress bar and the text. A
 * restart block lets the runtime recompose the whole function.
 */
package com.android.launcher3;

import android.content.Context;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LaunchedAppDebugScreenKt {
    /**
     * navController goes to the scaffold and is captured by the restart block; i carries the
     * caller's change flags, which are reused on restart.
     */
    public static final void LaunchedAppDebugScreen(final NavController navController, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer startRestartGroup = composer.startRestartGroup(193356574);
        Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        startRestartGroup.startReplaceableGroup(1729797275);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
        // Without an owner no view model can be scoped, so the screen fails fast with
        // IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Owners with a default factory supply their own creation extras; any other owner gets the
        // empty set, which the view model helper uses when it has to build the HitRateReport.
        CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The owner hands back the same HitRateReport across recompositions, so the button, the
        // body and the load effect all share one model.
        ViewModel viewModel = ViewModelKt.viewModel(HitRateReport.class, current, null, null, creationExtras, startRestartGroup, 0, 0);
        startRestartGroup.endReplaceableGroup();
        HitRateReport forecastReport = (HitRateReport) viewModel;

        // Top bar action, shown only while the report is busy and not yet enabled.
        final class TopBarActions extends Lambda implements Function2 {
            public TopBarActions() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                Composer composer3 = (Composer) o;
                // The lambda is skipped only when its flags report no change and the composer
                // allows skipping; otherwise the button condition is checked again.
                if ((((Number) o1).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    HitRateReport forecastReport3 = forecastReport;
                    // Reading both state values subscribes this lambda to them: with busy true and
                    // enabled false the button shows, and once enabled turns true it disappears on
                    // the next recomposition.
                    if (!((Boolean) forecastReport3.enabled.getValue()).booleanValue() && ((Boolean) forecastReport3.busy.getValue()).booleanValue()) {
                        // The button's action is a ChartDrawer built from the model and the
                        // context read from composition above.
                        MaterialComposables.FloatingActionButton(new ChartDrawer(forecastReport3, context), null, null, 0L, 0L, null, null, ChartDefaults.DefaultStyle, composer3, 12582912, 126);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // Screen body: a column with an optional progress indicator and the scrollable report text.
        final class ScreenContent extends Lambda implements Function3 {
            public ScreenContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                Composer composer3;
                PaddingValues paddingValues2 = (PaddingValues) o;
                Composer composer4 = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "contentPadding");
                // When the caller left the padding bits at zero, they are filled from
                // composer.changed: 4 if the padding differs from last time, 2 otherwise, so flags
                // 0 with new padding become 4. The combined flags are then masked and compared
                // against the unchanged pattern before the body is skipped.
                if ((((intValue & 14) == 0 ? intValue | (composer4.changed(paddingValues2) ? 4 : 2) : intValue) & 91) == 18
                        && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // The column fills the scaffold and is inset by its content padding.
                    Modifier applier = SizeKt.fillMaxSize(companion, 1f);
                    Modifier modifier = PaddingKt.padding(applier, paddingValues2);
                    composer4.startReplaceableGroup(-483455358);
                    MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    composer4.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer4.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) composer4.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer4.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion.getClass();
                    Function0 shape = ComposeUiNode.Companion.getConstructor();
                    Function3 nodeContent = LayoutKt.materializerOf(modifier);
                    // The column node needs a UI applier; any other applier aborts composition
                    // here.
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    // A new layout node is created only on first insertion; on recomposition the
                    // existing node is reused and its properties are written again below.
                    if (composer4.getInserting()) {
                        composer4.createNode(shape);
                    } else {
                        composer4.useNode();
                    }
                    composer4.disableReusing();
                    // Measure policy, density and layout direction are written onto the node
                    // before its content is materialized.
                    ComposeSupport.setProperty(composer4, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeSupport.setProperty(composer4, density, ComposeUiNode.Companion.getSetDensity());
                    ComposeSupport.setProperty(composer4, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    LayoutContent.invokeContent(0, nodeContent, BoxContent.create(composer4, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer4), composer4, 2058660585, -1163856341);
                    composer4.startReplaceableGroup(837560850);
                    HitRateReport forecastReport3 = forecastReport;
                    // The progress bar appears only while enabled is true, the opposite of the top
                    // bar button's condition.
                    if (((Boolean) forecastReport3.enabled.getValue()).booleanValue()) {
                        MaterialComposables.LinearProgressIndicator(SizeKt.fillMaxWidth(companion, 1f), 0L, 0L, composer4, 6, 6);
                    }
                    composer4.endReplaceableGroup();
                    // Remembered scroll state survives recomposition, so the vertical position is
                    // kept while the text changes.
                    ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composer4, 0, 1);
                    String reportText = forecastReport3.getReportText();
                    composer4.startReplaceableGroup(1157296644);
                    boolean changed = composer4.changed(scrollPosition);
                    Object rememberedValue = composer4.rememberedValue();
                    // The ScrollEffect is rebuilt only on first composition or when the scroll
                    // state object changes, so ordinary recompositions reuse the same block.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScrollEffect(scrollPosition, null);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    composer4.endReplaceableGroup();
                    // Keyed on the report text: each new text cancels the running effect and
                    // starts the remembered block again with the vertical scroll state.
                    EffectsKt.LaunchedEffect(reportText, (Function2) rememberedValue, composer4, 64);
                    Modifier scrollModifier = ScrollKt.verticalScroll(companion, scrollPosition, true, null, false);
                    // A second, independent scroll state drives horizontal scrolling, so long
                    // lines scroll sideways without moving the vertical position.
                    ScrollState scrollPosition2 = ScrollKt.rememberScrollState(0, composer4, 0, 1);
                    Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
                    Intrinsics.checkNotNullParameter(scrollPosition2, "state");
                    Modifier textModifier = ScrollKt.horizontalScroll(scrollModifier, scrollPosition2, true, null, false);
                    String text = forecastReport3.getReportText();
                    // Monospace gives every character the same width, so columns in the report
                    // text line up.
                    FontFamily font = FontFamily.Companion.getMonospace();
                    composer3 = composer4;
                    TextComposable.Text(text, textModifier, 0L, 0L, null, null, font, 0L, null, 0, 0L, 0, false, 0, null, null, composer4, 0, 0, 65468);
                    // Closes the open groups and the column node in reverse order of opening;
                    // dropping or reordering any of these calls leaves the composer's group stack
                    // unbalanced.
                    composer3.endReplaceableGroup(); composer3.endReplaceableGroup(); composer3.endNode(); composer3.endReplaceableGroup(); composer3.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }

        // Both lambdas are wrapped as remembered composable lambdas under fixed keys, so the
        // scaffold receives stable instances across recompositions.
        SettingsScreenKt.SettingsScaffold("App Suggestions Stats", null, (Function2) ComposableLambdaKt.rememberComposableLambda(300936094, true, new TopBarActions(), startRestartGroup, 54), 0, navController, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1445947355, true, new ScreenContent(), startRestartGroup, 54), startRestartGroup, 1606022, 42);
        final HitRateReport clearedJankyState = forecastReport;

        // Starts loading the report once when the screen enters composition.
        @DebugMetadata(c = "projekt.launcher.cui.settings.screen.LaunchedAppDebugScreenKt$LaunchedAppDebugScreen$3", f = "LaunchedAppDebugScreen.kt", l = {}, m = "invokeSuspend")
        final class DebugScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
            public DebugScreenEffect(Continuation<? super DebugScreenEffect> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                HitRateReport report = clearedJankyState;
                report.getClass();
                // The load runs in the view model's scope, not this effect's, so leaving the
                // screen does not cancel it; it ends only when that scope is cancelled as the
                // model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(report), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStateEffect(report, null));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // Each run of the effect gets a fresh instance bound to the new continuation.
                return (Continuation<Unit>) (Continuation) new DebugScreenEffect((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // Builds a fresh body and runs it at once; invokeSuspend never suspends, so this
                // returns Unit right after launching the load.
                return ((DebugScreenEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Keyed on Unit, so the effect runs once when the screen enters composition and not on
        // recompositions; entering the screen again starts another load.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new DebugScreenEffect(null), startRestartGroup, 70);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means nothing here can be invalidated, so no restart block is registered.
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    // Restarts reuse the original flags with the low bit set.
                    int intValue = i | 1;
                    LaunchedAppDebugScreenKt.LaunchedAppDebugScreen(navController, composer2, intValue);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
