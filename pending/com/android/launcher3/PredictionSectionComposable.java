package com.android.launcher3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Composable content that takes the content padding, a composer and change flags, and shows either
 * the expanded prediction section or a three-tab pager.
 */
public final class PredictionSectionComposable extends Lambda implements Function3 {
    public final boolean $isExpanded;
    public final Function1<String, Unit> onItemSelected;
    public final Function0<Unit> content;
    public final int flags;
    public final ActivityListViewModel padding;
    
    public PredictionSectionComposable(final boolean $isExpanded, final Function1<? super String, Unit> onItemSelected, final Function0<Unit> content, final int flags, final ActivityListViewModel padding) {
        this.$isExpanded = $isExpanded;
        this.onItemSelected = (Function1<String, Unit>) onItemSelected;
        this.content = content;
        this.flags = flags;
        this.padding = padding;
        super(3);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PaddingValues2 paddingValues2 = (PaddingValues2)o;
        final Composer composer = (Composer)o2;
        final int intValue = ((Number)o3).intValue();
        KotlinIntrinsics.checkNotNullParameter(paddingValues2, "contentPadding");
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((intValue & 0xE) == 0 ? intValue | (composer.changed(paddingValues2) ? 4 : 2) : intValue) & 0x5B) == 0x12
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final ComposableSingletons.Lambdas singletons = ComposableSingletons.INSTANCE;
            final Modifier padding = FloatMath.padding(Modifier.Companion.$$INSTANCE, paddingValues2);
            // Each start group below must be matched by its end call at the bottom, in reverse
            // order, or the composer's group stack breaks.
            composer.startReplaceableGroup(733328855);
            final LayoutMeasurePolicy remember = ComposeHelper.remember(ComposerEmpty.Companion.Empty, false, composer);
            composer.startReplaceableGroup(-1323940314);
            final Density density = (Density)composer.consume(CompositionLocals.LocalDensity);
            final LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocals.LocalLayoutDirection);
            final UiConfiguration uiConfiguration = (UiConfiguration)composer.consume(CompositionLocals.LocalUiConfiguration);
            NodeOperations.companion.getClass();
            final NodeConstructors.Constructor constructor = NodeOperations.Companion.constructor;
            final ComposableLambda2 asComposable = NodeUpdates.asComposable(padding);
            // A node can only be emitted under a matching applier; otherwise this fails before
            // startNode.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new node is created on first composition, and the existing one reused on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            composer.endNode();
            NodeUpdates.set(composer, remember, NodeOperations.Companion.setHandle);
            NodeUpdates.set(composer, density, NodeOperations.Companion.setDensity);
            NodeUpdates.set(composer, layoutDirection, NodeOperations.Companion.setLayoutDirection);
            GestureTypeHelper.composeProvider(0, asComposable, ComposeShims.resolve(composer, uiConfiguration, NodeOperations.Companion.setContext, composer), composer, 2058660585, -2137368960);
            final boolean $isExpanded = this.$isExpanded;
            final Function1<String, Unit> onItemSelected = this.onItemSelected;
            final Function0<Unit> content = this.content;
            final int flags = this.flags;
            if ($isExpanded) {
                composer.startReplaceableGroup(-1352560537);
                // Shifting by 3 drops this lambda's own flag bits, leaving the parent's bits for
                // the first two arguments.
                PredictionSectionKt.PredictionSection(onItemSelected, content, composer, (flags >> 3 & 0xE) | (flags >> 3 & 0x70));
            }
            else {
                // The group keys differ between branches so that switching branches replaces the
                // content rather than reusing it.
                composer.startReplaceableGroup(-1352560299);
                final String stringResource = ComposeSupport.stringResource(projekt.launcher.R.string.app_search_prediction_p_divider, composer);
                final String stringResource2 = ComposeSupport.stringResource(projekt.launcher.R.string.action_deep_shortcut, composer);
                final String stringResource3 = ComposeSupport.stringResource(projekt.launcher.R.string.shortcut_gesture_action, composer);
                // Tab titles are in pager order, and each tab page is built by TabPagerContent.
                PagerScreenKt.PagerScreen(ListFactory.toList(new String[] { stringResource, stringResource2, stringResource3 }), AnimationSpecs.composableLambda(composer, 696193419, new TabPagerContent(this.padding, onItemSelected, content, flags)), composer, 48);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
