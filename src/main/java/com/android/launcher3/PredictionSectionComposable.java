/*
 * Composable lambda that lays out a Box inset by the incoming content padding and fills it with
 * prediction content. When $isExpanded is true it renders PredictionSection directly. Otherwise it
 * shows a PagerScreen with three tabs titled from string resources, whose pages are built by
 * TabPagerContent. The captured flag, callbacks, flags and padding are fixed at construction and
 * read on every composition, and the whole body can be skipped when the changed bits and the
 * composer allow it.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PredictionSectionComposable extends Lambda implements Function3 {
    public final boolean $isExpanded;
    public final Function1<String, Unit> onItemSelected;
    public final Function0<Unit> content;
    public final int flags;
    public final ActivityListViewModel padding;
    
    public PredictionSectionComposable(final boolean $isExpanded, final Function1<? super String, Unit> onItemSelected, final Function0<Unit> content, final int flags, final ActivityListViewModel padding) {
        super(3);
        this.$isExpanded = $isExpanded;
        this.onItemSelected = (Function1<String, Unit>) onItemSelected;
        this.content = content;
        this.flags = flags;
        this.padding = padding;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PaddingValues paddingValues2 = (PaddingValues)o;
        final Composer composer = (Composer)o2;
        final int intValue = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues2, "contentPadding");
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((intValue & 0xE) == 0 ? intValue | (composer.changed(paddingValues2) ? 4 : 2) : intValue) & 0x5B) == 0x12
                && composer.getSkipping()) {
            // Reached only when, after merging in the changed check, the masked bits equal 0x12
            // and the composer is skipping. For example, intValue 0x10 with unchanged padding
            // gives 0x10 | 2 = 0x12 and skips, while intValue 0 gives 2 and never skips.
            composer.skipToGroupEnd();
        }
        else {
            // The padding becomes the Box node's modifier, so every child is inset by the
            // contentPadding received as the first argument.
            final Modifier padding = PaddingKt.padding(Modifier.Companion, paddingValues2);
            composer.startReplaceableGroup(733328855);
            // The Box policy aligns children to the top start and does not propagate minimum
            // constraints to them.
            final MeasurePolicy remember = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            final Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration uiConfiguration = (ViewConfiguration)composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            final Function3 asComposable = LayoutKt.materializerOf(padding);
            // The node setup below needs a UI applier; with any other applier invalidApplier runs
            // and the throw ends this call.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting, as on first composition;
            // on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeSupport.setProperty(composer, remember, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeSupport.setProperty(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeSupport.setProperty(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutContent.invokeContent(0, asComposable, BoxContent.create(composer, uiConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 2058660585, -2137368960);
            final boolean $isExpanded = this.$isExpanded;
            final Function1<String, Unit> onItemSelected = this.onItemSelected;
            final Function0<Unit> content = this.content;
            final int flags = this.flags;
            // Each branch opens its own replaceable group, so the expanded and paged layouts keep
            // separate slot state.
            if ($isExpanded) {
                composer.startReplaceableGroup(-1352560537);
                // The caller's flags are shifted right by three and masked, so flags 0x30 becomes
                // (6 & 0xE) | (6 & 0x70) = 6.
                PredictionSectionKt.PredictionSection(onItemSelected, content, composer, (flags >> 3 & 0xE) | (flags >> 3 & 0x70));
            }
            else {
                composer.startReplaceableGroup(-1352560299);
                final String stringResource = StringResources_androidKt.stringResource(projekt.launcher.R.string.app_search_prediction_p_divider, composer, 0);
                final String stringResource2 = StringResources_androidKt.stringResource(projekt.launcher.R.string.action_deep_shortcut, composer, 0);
                final String stringResource3 = StringResources_androidKt.stringResource(projekt.launcher.R.string.shortcut_gesture_action, composer, 0);
                // The tab titles are passed in the order they were resolved. TabPagerContent is
                // held in a remembered composable lambda and receives the captured padding,
                // callbacks and the full flags value.
                PagerScreenKt.PagerScreen(ArraysKt.toList(new String[] { stringResource, stringResource2, stringResource3 }), (Function4) ComposableLambdaKt.rememberComposableLambda(696193419, true, new TabPagerContent(this.padding, onItemSelected, content, flags), composer, 54), composer, 48);
            }
            // These end calls unwind the groups and the node opened earlier in this branch,
            // innermost first. Adding or removing a start or end call above without its partner
            // leaves the composer's group stack unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
