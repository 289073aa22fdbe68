/*
 * Composes a column with a tab row on top, one tab per title, and a horizontal pager below it that
 * fills the remaining height; one remembered pager state drives both. The pager's current page
 * picks the highlighted tab. Each tab's click handler is built from a composition-scoped coroutine
 * scope, that pager state and the tab's index. Each page is drawn by the caller's content function
 * with its index. Composer groups open and close in strict nesting, and a restart lambda is
 * registered at the end so the screen can recompose with the same arguments.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PagerScreenKt {
    /**
     * A tab row with one tab per title above a horizontal pager that shows {@code content} for each page.
     */
    public static final void PagerScreen(List<String> pageTitles,
            Function4<? super PagerScope, ? super Integer, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(pageTitles, "pageTitles");
        Intrinsics.checkNotNullParameter(content, "content");
        // This restart group is closed by endRestartGroup at the end, and the scope it returns is
        // what lets this function be re-invoked on its own.
        Composer composerImpl = composer.startRestartGroup(989570039);

        // Remembered coroutine scope tied to the composition, used to scroll the pager on tab clicks.
        composerImpl.startReplaceableGroup(773894976);
        composerImpl.startReplaceableGroup(-492369756);
        // On first composition the slot is empty, so a coroutine scope is created, wrapped in a
        // canceller and stored in the slot. Later passes read back the same canceller and
        // therefore the same scope.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
            composerImpl.updateRememberedValue(canceller);
            remembered = canceller;
        }
        composerImpl.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        composerImpl.endReplaceableGroup();

        // Starts on page 0 with zero offset. The page count comes through a reference to
        // pageTitles.size, so three titles give pages 0 to 2.
        PagerState rememberPagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0<Integer>) pageTitles::size, composerImpl, 0, 3);

        Modifier modifier = Modifier.Companion;
        Intrinsics.checkNotNullParameter(modifier, "other");

        // Column layout node holding the tab row and the pager.
        composerImpl.startReplaceableGroup(-483455358);
        // The column policy stacks children from the top, aligned to the start edge, so the tab
        // row sits above the pager.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifier);
        // The node can only be built against an Applier; otherwise invalidApplier is called.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // While inserting on the first pass, a new layout node is created; on later passes the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();

        // Measure policy, density and layout direction, read from the composition above, are
        // applied to the node through their ComposeUiNode setters.
        ComposeSupport.setProperty(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeSupport.setProperty(composerImpl, density, ComposeUiNode.Companion.getSetDensity());

        ComposeSupport.setProperty(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        LayoutContent.invokeContent(0, materializer,
                BoxContent.create(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composerImpl),
                composerImpl, 2058660585, -1163856341);
        // Read before the tabs are built, so the row's selected index matches the pager's current
        // page in this pass.
        int selectedTab = rememberPagerState.getCurrentPage();
        Modifier tabRowModifier = PagerBridges.topSystemBarsPadding(Modifier.Companion, composerImpl, 6);

        class ItemLambda extends Lambda implements Function2 {
            ItemLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object object, Object object2) {
                Composer tabsComposer = (Composer) object;
                int intValue = ((Number) object2).intValue();
                // Skips the tab row body only when the masked change flags equal 2 and the
                // composer allows skipping.
                if ((intValue & 0xb) == 2 && tabsComposer.getSkipping()) {
                    tabsComposer.skipToGroupEnd();
                } else {
                    List collection = pageTitles;
                    Iterator iterator = collection.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int next = index + 1;
                        // index counts tabs from 0 alongside the iterator. It can only turn
                        // negative by wrapping past Integer.MAX_VALUE, which is reported as an
                        // index overflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) ((String) iterator.next());
                        PagerState state = rememberPagerState;
                        // A tab is selected when its index equals the pager's current page. With
                        // current page 1 and titles A, B, C, only B is selected.
                        boolean selected = state.getCurrentPage() == index;
                        // Each tab captures its own index, so clicking the third tab hands index 2
                        // to the handler along with the shared scope and pager state.
                        ScrollToPageOnClick onClick = new ScrollToPageOnClick(coroutineScope, state, index);
                        ComposableLambda tabText = ComposableLambdaKt.rememberComposableLambda(1258977629, true, new TabTitleContent(str), tabsComposer, 54);
                        PagerBridges.Tab(selected, onClick, (Function2) tabText,
                                PagerBridges.unselectedContentColor(tabsComposer, 6),
                                tabsComposer, 0);
                        index = next;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Remembered under this key so the same lambda instance is reused across recompositions.
        ComposableLambda tabs = ComposableLambdaKt.rememberComposableLambda(1540643881, true, new ItemLambda(), composerImpl, 54);
        PagerState pagerState = rememberPagerState;
        PagerBridges.TabRow(selectedTab, tabRowModifier, (Function2) tabs, composerImpl, 0);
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
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                // If the caller's flags do not say whether the page index changed (bits 0x70
                // clear), the composer is asked: 32 marks it changed, 16 unchanged.
                if ((intValue2 & 0x70) == 0) {
                    intValue2 |= pageComposer.changed(intValue) ? 32 : 16;
                }
                // Skips the page only when the flags masked with 0x2d1 equal 144 (0x90) and the
                // composer can skip. That requires bits 0x10 and 0x80 set and bits 0x1, 0x40 and
                // 0x200 clear.
                if ((intValue2 & 0x2d1) == 144 && pageComposer.getSkipping()) {
                    pageComposer.skipToGroupEnd();
                } else {
                    Integer page = intValue;
                    // Flags for content are built from three parts: 6 in the low bits, the page
                    // index's change bits kept at 0x70, and this function's 0x70 bits shifted into
                    // 0x380. With intValue2 0x20 and changed 0x20 this gives 6 | 0x20 | 0x100 =
                    // 0x126.
                    Integer pageChanged = 6 | intValue2 & 0x70 | changed << 3 & 0x380;
                    content.invoke(pagerScope, page, pageComposer, pageChanged);
                }
                return Unit.INSTANCE;
            }
        }
        // A weight of 1 with fill set gives the pager all the column height left after the tab
        // row.
        Modifier weight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        ComposableLambda pageContent = ComposableLambdaKt.rememberComposableLambda(-262758628, true, new PagerContentLambda(), composerImpl, 54);
        PagerBridges.HorizontalPager(weight, pagerState, Alignment.Companion.getCenterVertically(),
                (Function4) pageContent, composerImpl, 0);
        // Groups close in reverse order of opening, with endNode between the inner and outer
        // pairs. An unmatched start or end would misalign the composer's slot table.
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // Without a restart scope there is nothing to re-invoke, so no update lambda is
        // registered.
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
                // The restart call keeps the same titles and content and passes the caller's flags
                // with the lowest bit set.
                int changedFlags = changed | 1;
                PagerScreenKt.PagerScreen(pageTitles, content, restartComposer, changedFlags);
                return Unit.INSTANCE;
            }
        }
        recomposeScope.updateScope(new ScreenUpdateLambda());
    }
}
