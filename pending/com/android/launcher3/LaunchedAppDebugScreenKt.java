package com.android.launcher3;

import android.content.Context;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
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
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LaunchedAppDebugScreenKt {
    /**
     * The group key and the changed bits in i must stay stable, since the restart block below
     * replays this call with i | 1.
     */
    public static final void LaunchedAppDebugScreen(final NavController navController, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl startRestartGroup = composer.startRestartGroup(193356574);
        TraceFlags$Marker traceMarker = TraceFlags.marker;
        Context context = (Context) startRestartGroup.consume(AndroidLocals.localContext);
        startRestartGroup.startReplaceableGroup(1729797275);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.current(startRestartGroup);
        // The view model needs a store owner from composition; without one the screen cannot be
        // built, so it fails fast.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Owners without a default factory fall back to empty creation extras.
        CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = ComposeUtils.createViewModel(ForecastReport.class, current, null, creationExtras, startRestartGroup);
        startRestartGroup.setSkipping(false);
        ForecastReport forecastReport = (ForecastReport) viewModel;

        // Top bar action, shown only while the report is busy and not yet enabled.
        final class TopBarActions extends Lambda implements Function2 {
            public TopBarActions() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                Composer composer3 = (Composer) o;
                // Bits 11 being exactly 2 means no input changed, so the whole group can be
                // skipped while the composer allows it.
                if ((((Number) o1).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TraceFlags$Marker traceMarker1 = TraceFlags.marker;
                    ForecastReport forecastReport3 = forecastReport;
                    // The chart action appears only while busy is set and enabled is not.
                    if (!((Boolean) forecastReport3.enabled.getValue()).booleanValue() && ((Boolean) forecastReport3.busy.getValue()).booleanValue()) {
                        ChartKt.drawChart(new ChartDrawer(forecastReport3, context), null, null, 0L, 0L, null, null, ChartDefaults.DefaultStyle, composer3, 12582912, 126);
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
                // When the caller gave no changed bits for the padding, they are computed here: 4
                // if it changed, 2 if not. With 91 masked equal to 18, nothing changed and the
                // body is skipped.
                if ((((intValue & 14) == 0 ? intValue | (composer4.changed(paddingValues2) ? 4 : 2) : intValue) & 91) == 18
                        && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TraceFlags$Marker traceMarker1 = TraceFlags.marker;
                    Modifier.Companion companion = Modifier.Companion.INSTANCE;
                    FillModifier applier = ApplierType.applier;
                    companion.fillMaxSize(applier);
                    Modifier modifier = ComposeUtils.getModifier(applier, paddingValues2);
                    composer4.startReplaceableGroup(-483455358);
                    LayoutPolicy layoutPolicy = ColumnLayout.rememberComposition(Arrangements.scope, Alignments.Defaults.lambda, composer4);
                    composer4.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer4.consume(CompositionLocals.density);
                    LayoutDirection layoutDirection = (LayoutDirection) composer4.consume(CompositionLocals.layoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer4.consume(CompositionLocals.viewConfiguration);
                    UiNode.INSTANCE.getClass();
                    Shape shape = UiNode.Setters.shape;
                    NodeContent nodeContent = NodeUpdates.collectAsState(modifier);
                    // Nodes can only be emitted under the expected applier type; any other applier
                    // aborts.
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer4.startDefaults();
                    // A new node is created on first insertion and reused on later recompositions.
                    if (composer4.getInserting()) {
                        composer4.createNode(shape);
                    } else {
                        composer4.useNode();
                    }
                    composer4.endDefaults();
                    NodeUpdates.setValue(composer4, layoutPolicy, UiNode.Setters.getModifier);
                    NodeUpdates.setValue(composer4, density, UiNode.Setters.getDensity);
                    NodeUpdates.setValue(composer4, layoutDirection, UiNode.Setters.getLayoutDirection);
                    ContentHelpers.emitContent(0, nodeContent, Updaters.update(composer4, viewConfiguration, UiNode.Setters.getText, composer4), composer4, 2058660585, -1163856341);
                    composer4.startReplaceableGroup(837560850);
                    ForecastReport forecastReport3 = forecastReport;
                    // The progress bar shows while enabled is set, inside its own replaceable
                    // group so toggling it keeps later groups aligned.
                    if (((Boolean) forecastReport3.enabled.getValue()).booleanValue()) {
                        ProgressIndicators.linearIndicator(ApplierType.fillWidth(companion), 0L, 0L, composer4, 6, 6);
                    }
                    composer4.endReplaceableGroup();
                    ScrollPosition scrollPosition = ActionFactory.rememberState(composer4);
                    String reportText = forecastReport3.getReportText();
                    composer4.startReplaceableGroup(1157296644);
                    boolean changed = composer4.changed(scrollPosition);
                    Object rememberedValue = composer4.rememberedValue();
                    // The scroll effect is rebuilt only when the scroll state changes or nothing
                    // is stored yet; otherwise the stored one is reused.
                    if (changed || rememberedValue == Composer.Companion.empty) {
                        rememberedValue = new ScrollEffect(scrollPosition, null);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    composer4.endReplaceableGroup();
                    // Keyed on the report text, so the effect restarts each time the text changes.
                    ComposeEffectsKt.LaunchedEffect(reportText, (Function2) rememberedValue, composer4);
                    Modifier scrollModifier = ActionFactory.animate(companion, scrollPosition);
                    // A second remembered scroll state drives the scrollable modifier, separate
                    // from the one used by the scroll effect.
                    ScrollPosition scrollPosition2 = ActionFactory.rememberState(composer4);
                    Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
                    Intrinsics.checkNotNullParameter(scrollPosition2, "state");
                    Modifier textModifier = ScrollModifiers.scrollable(scrollModifier, InspectorDefaults.noInfo, new ScrollElement(scrollPosition2, null, false, false, true));
                    String text = forecastReport3.getReportText();
                    FontChoice font = Typefaces.label;
                    composer3 = composer4;
                    TextWidgets.text(text, textModifier, 0L, 0L, null, null, font, 0L, null, null, 0L, 0, false, 0, null, null, composer4, 0, 0, 65468);
                    LayoutGroups.invalidate(composer3);
                }
                return Unit.INSTANCE;
            }
        }

        // Top bar and body are wrapped with fixed keys so their state survives recomposition.
        SettingsScreenKt.SettingsScaffold("App Suggestions Stats", null, ActionFactory.composableLambda(startRestartGroup, 300936094, new TopBarActions()), 0, navController, null, ActionFactory.composableLambda(startRestartGroup, -1445947355, new ScreenContent()), startRestartGroup, 1606022, 42);
        final ForecastReport clearedJankyState = forecastReport;

        // Starts loading the report once when the screen enters composition.
        @DebugMetadata(c = "projekt.launcher.cui.settings.screen.LaunchedAppDebugScreenKt$LaunchedAppDebugScreen$3", f = "LaunchedAppDebugScreen.kt", l = {}, m = "invokeSuspend")
        final class DebugScreenEffect extends SuspendLambda implements Function2 {
            public DebugScreenEffect(Continuation<? super DebugScreenEffect> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                ForecastReport report = clearedJankyState;
                report.getClass();
                // Loading runs in the report's own scope, so it outlives this effect and is not
                // cancelled when the effect restarts.
                ActionFactory.launch(ThemeUtils.getScope(report), null, 0, new LoadStateEffect(report, null), 3);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DebugScreenEffect((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((DebugScreenEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Keyed on Unit, so the load starts once per entry into composition and not on
        // recomposition.
        ComposeEffectsKt.LaunchedEffect(Unit.INSTANCE, new DebugScreenEffect(null), startRestartGroup);
        ScopeHolder endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means nothing read here can trigger a restart, so no restart block is
        // registered.
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    // Setting bit 1 forces the replayed call to recompose rather than skip.
                    int intValue = i | 1;
                    LaunchedAppDebugScreenKt.LaunchedAppDebugScreen(navController, composer2, intValue);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope = new RestartBlock();
        }
    }
}
