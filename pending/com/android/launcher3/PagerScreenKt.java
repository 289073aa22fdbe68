package com.android.launcher3;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TabRowKt;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsSides;

public final class PagerScreenKt {
    /**
     * A tab row with one tab per title above a horizontal pager that shows {@code content} for each page.
     */
    public static final void PagerScreen(List<String> pageTitles,
            Function4<? super PagerPageScope, ? super Integer, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        KotlinIntrinsics.checkNotNullParameter(pageTitles, "pageTitles");
        KotlinIntrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = composer.startRestartGroup(989570039);
        ComposableSingletons$Marker groupMarker = ComposableSingletons.INSTANCE;

        // Remembered coroutine scope tied to the composition, used to scroll the pager on tab clicks.
        composerImpl.startReplaceableGroup(773894976);
        // The coroutine scope is created only on first composition and then read back from the
        // remembered slot, so tab clicks keep reusing the same scope across recompositions.
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            ContextScope scope = EffectsKt.createCompositionCoroutineScope(composerImpl);
            // Wrapping the scope in a canceller ties its lifetime to the composition, so scroll
            // jobs launched from tab clicks are cancelled when this screen leaves composition.
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
            composerImpl.updateRememberedValue(canceller);
            remembered = canceller;
        }
        composerImpl.endReplaceableGroup(false);
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).coroutineScope;
        composerImpl.endReplaceableGroup(false);

        PagerState rememberPagerState = PagerStateKt.rememberPagerState(composerImpl);

        Modifier modifier = Modifiers.Empty;
        KotlinIntrinsics.checkNotNullParameter(modifier, "other");

        // Column layout node holding the tab row and the pager.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.LocalViewConfiguration);
        ComposeUiNode.COMPANION.getClass();

        LayoutNode$Constructor constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambda materializer = ComposeUtils.materializerOf(modifier);
        // Layout nodes can only be emitted through the expected applier; any other applier fails
        // here before a node is created.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and its values are updated in place.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.restoring = false;

        ComposeUtils.updateValue(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        ComposeUtils.updateValue(composerImpl, density, ComposeUiNode.Companion.SetDensity);

        ComposeUtils.updateValue(composerImpl, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        MaterializerKt.invokeMaterializer(0, materializer,
                UpdaterKt.setAndWrap(composerImpl, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composerImpl),
                composerImpl, 2058660585, -1163856341);
        // The selected tab is read once here for the tab row indicator; each tab also reads the
        // current page again for its own selected flag.
        int selectedTab = rememberPagerState.getCurrentPage();
        composerImpl.startReplaceableGroup(1596175702);

        WeakHashMap<View, WindowInsetsHolder> map = WindowInsetsHolder.viewMap;
        WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current(composerImpl);

        composerImpl.endReplaceableGroup(false);
        int sides = WindowInsetsSides.Top;
        // Only the top edge of the system bars pads the tab row, so the tabs sit below the status
        // bar without bottom or side insets.
        LimitInsets insets = ComposeUtils.only(insetsHolder.systemBars, sides);
        ProvidableModifierLocal<WindowInsets> consumedInsetsLocal = WindowInsetsPaddingKt.ModifierLocalConsumedWindowInsets;
        InsetsPaddingModifier tabRowModifier = new InsetsPaddingModifier(insets, InspectableValueKt.NoInspectorInfo);

        class ItemLambda extends Lambda implements Function2 {
            ItemLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object object, Object object2) {
                Composer tabsComposer = (Composer) object;
                int intValue = ((Number) object2).intValue();
                // Bits 0xb of the changed mask equal to 2 means nothing relevant changed, so the
                // tab group is skipped when the composer allows it.
                if ((intValue & 0xb) == 2 && tabsComposer.getSkipping()) {
                    tabsComposer.skipToGroupEnd();
                } else {
                    ComposableSingletons$Marker groupMarker1 = ComposableSingletons.INSTANCE;
                    List collection = pageTitles;
                    Iterator iterator = collection.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int next = index + 1;
                        // The index counter overflowing past Int.MAX_VALUE throws rather than
                        // producing negative tab indices.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) ((String) iterator.next());
                        PagerState state = rememberPagerState;
                        boolean selected = state.getCurrentPage() == index;
                        // Each tab captures its own index, so clicking tab 2 scrolls the shared
                        // pager state to page 2 inside the remembered scope.
                        ScrollToPageOnClick onClick = new ScrollToPageOnClick(coroutineScope, state, index);
                        ComposableLambda tabText = ComposableLambdaKt.composableLambda(tabsComposer, 1258977629, new TabTitleContent(str));
                        ComposableSingletons$Marker groupMarker2 = ComposableSingletons.INSTANCE;
                        TabKt.Tab(selected, onClick, null, false, tabText, null, 0L,
                                ((ThemeColors) tabsComposer.consume(ThemeColorsKt.LocalThemeColors)).getUnselectedContentColor(),
                                null, tabsComposer, 24576, 364);
                        index = next;
                    }
                    ComposableSingletons$Marker groupMarker2 = ComposableSingletons.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambda tabs = ComposableLambdaKt.composableLambda(composerImpl, 1540643881, new ItemLambda());
        PagerState pagerState = rememberPagerState;
        TabRowKt.TabRow(selectedTab, tabRowModifier, 0L, 0L, null, null, tabs, composerImpl, 1572864, 60);
        // The pager gets one page per title, so page indices line up with tab indices; an empty
        // title list gives no tabs and no pages.
        int size = pageTitles.size();
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }

        class PagerContentLambda extends Lambda implements Function4 {
            PagerContentLambda() {
                super(4);
            }

            @Override
            public final Object invoke(Object object, Object object2, Object object3, Object object4) {
                PagerScope pagerScope = (PagerScope) object;
                int intValue = ((Number) object2).intValue();
                Composer pageComposer = (Composer) object3;
                int intValue2 = ((Number) object4).intValue();
                KotlinIntrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                // When the caller gave no change info for the page index, it is computed here: 32
                // if the index changed, 16 if not.
                if ((intValue2 & 0x70) == 0) {
                    intValue2 |= pageComposer.changed(intValue) ? 32 : 16;
                }
                // Masked value 144 means the index is unchanged and the other relevant bits are
                // stable, allowing the page to be skipped.
                if ((intValue2 & 0x2d1) == 144 && pageComposer.getSkipping()) {
                    pageComposer.skipToGroupEnd();
                } else {
                    ComposableSingletons$Marker groupMarker1 = ComposableSingletons.INSTANCE;
                    Integer page = intValue;
                    // Builds the flags for content: the page-index bits stay in place and the
                    // outer changed bits are shifted three left into the next slot, e.g. changed
                    // 0x20 becomes 0x100.
                    Integer pageChanged = 6 | intValue2 & 0x70 | changed << 3 & 0x380;
                    PagerPageScopeImpl pageScope = PagerPageScopeImpl.INSTANCE;
                    content.invoke(pageScope, page, pageComposer, pageChanged);
                }
                return Unit.INSTANCE;
            }
        }
        // Weight 1 with fill true makes the pager take all vertical space left under the tab row.
        LayoutWeight weight = new LayoutWeight(1.0F, true);
        ComposableLambda pageContent = ComposableLambdaKt.composableLambda(composerImpl, -262758628, new PagerContentLambda());
        PagerKt.HorizontalPager(size, weight, pagerState, false, 0.0F, null, Alignment.Companion.CenterVertically, null, null, false,
                pageContent, composerImpl, 1572864, 6, 952);
        ComposeGroups.endLayoutNode(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup(false);
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition, so no restart block is
        // needed.
        if (recomposeScope == null) {
            return;
        }
        class ScreenUpdateLambda extends Lambda implements Function2 {
            ScreenUpdateLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object object, Object object2) {
                Composer restartComposer = (Composer) object;
                int intValue2 = ((Number) object2).intValue();
                // Bit 1 is forced on, so the restarted call always runs the body with the same
                // titles and content.
                int changedFlags = changed | 1;
                PagerScreenKt.PagerScreen(pageTitles, content, restartComposer, changedFlags);
                return Unit.INSTANCE;
            }
        }
        recomposeScope.block = new ScreenUpdateLambda();
    }
}
