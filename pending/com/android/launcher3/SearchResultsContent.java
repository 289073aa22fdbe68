/*
 * Builds the search results area as a Compose content function of three arguments: the current
 * result list, the composer and change flags. A null list shows a progress indicator in a
 * full-size box. Otherwise it remembers a state seeded with the list and starts a launched effect
 * keyed on the search flag, query and captured results. It also ties a focus requester to the
 * focus-change callback through a disposable effect and a side effect. It then shows either a
 * not-found column, when search is active and the remembered list is empty, or a result list built
 * from a remembered body.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

import java.util.List;

import projekt.launcher.R;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;

/**
 * Captured values are fixed at construction, so showing different inputs needs a new instance;
 * invoke only reads these fields and never writes them.
 */
public final class SearchResultsContent extends Lambda implements Function3 {
    public final boolean isSearchActive;
    public final String query;
    /**
     * Used only as a key of the launched effect; the rows shown come from the list passed to
     * invoke, not from this field.
     */
    public final List<FloatPair<String, Drawable>> results;
    public final Function1<Boolean, Unit> onFocusChange;
    public final int sectionIndex;
    public final PaddingValues2 contentPadding;
    /**
     * This callback and onResultBind are handed to SearchResultsBody, and a change in either one
     * rebuilds that body.
     */
    public final Function1<String, Unit> onResultClick;
    public final Function2<String, Drawable, Unit> onResultBind;
    /**
     * Only bits 1 to 3 of this value reach the result list call, shifted into its change mask.
     */
    public final int flags;

    public SearchResultsContent(boolean isSearchActive, String query,
            List<? extends FloatPair<String, ? extends Drawable>> results,
            Function1<? super Boolean, Unit> onFocusChange, int sectionIndex, PaddingValues2 contentPadding,
            Function1<? super String, Unit> onResultClick,
            Function2<? super String, ? super Drawable, Unit> onResultBind, int flags) {
        // Declares an arity of three, matching the three parameters of invoke.
        super(3);
        this.isSearchActive = isSearchActive;
        this.query = query;
        // The casts through a raw List drop the wildcard bounds; generics are erased, so no
        // runtime check happens here.
        this.results = (List<FloatPair<String, Drawable>>) (List) results;
        this.onFocusChange = (Function1<Boolean, Unit>) onFocusChange;
        this.sectionIndex = sectionIndex;
        this.contentPadding = contentPadding;
        this.onResultClick = (Function1<String, Unit>) onResultClick;
        this.onResultBind = (Function2<String, Drawable, Unit>) onResultBind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object items, Object composerObject, Object changed) {
        List list = (List) items;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        ComposableSingletonsLambda.Entry $this$AppsSearchRouter = ComposableSingletonsLambda.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        Integer zero = 0;
        // A null list means no results are available yet, which is distinct from an empty list.
        if (list == null) {
            // No results yet: show a progress indicator filling the available space
            composer.startReplaceableGroup(67756370);
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            modifier.update(fillModifier);
            AlignmentSpec contentAlignment = Alignment.Companion.CenterVertically;
            composer.startReplaceableGroup(733328855);
            IconPainter painter = IconPainterFactory.create(contentAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density d = (Density) composer.consume(CompositionLocals.LocalDensity);
            LayoutDirection ld = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
            ViewConfiguration vc = (ViewConfiguration) composer.consume(CompositionLocals.LocalViewConfiguration);
            SearchTheme.Companion.getClass();
            Typography typeset = SearchTheme.Companion.Typography;
            ComposerScope composerScope = SnapshotStateKt.currentComposer(fillModifier);
            // The node can only be emitted into the expected applier; invalidApplier reports the
            // mismatch, and throw null ends the branch so node creation is never reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition the node is created; on recomposition the existing node in the
            // same slot is reused instead.
            if (composer.getInserting()) {
                composer.createNode(typeset);
            } else {
                composer.useNode();
            }
            // Reuse is turned off while the layout values are written so each setValue call
            // applies to this node.
            composer.disableReusing();
            SnapshotStateKt.setValue(composer, painter, SearchTheme.Companion.Center);
            SnapshotStateKt.setValue(composer, d, SearchTheme.Companion.Start);
            SnapshotStateKt.setValue(composer, ld, SearchTheme.Companion.End);
            SnapshotStateKt.setValue(composer, vc, SearchTheme.Companion.Top);
            composer.enableReusing();
            SkippableUpdater scope = new SkippableUpdater<>(composer);
            composerScope.invoke(scope, composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // Draws the indeterminate progress indicator inside the box opened above.
            ProgressIndicator.invoke(0.0f, 0, 7, 0L, composer, null);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(67753150);
            SearchEffect searchEffect = new SearchEffect(this.isSearchActive, this.query, list, null);
            composer.startReplaceableGroup(1807205155);
            composer.startReplaceableGroup(-492369756);
            // rememberedValue returns Empty only when this slot is new, so the state is created
            // once from the first non-null list. Later calls with a different list do not replace
            // it here, because this group checks no keys.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(list);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            State state = (State) rememberedValue;
            SearchEffectBody effect = new SearchEffectBody(searchEffect, state, null);
            // The effect restarts whenever the active flag, the query or the captured results
            // change, and it receives the remembered state so it can act on the list being shown.
            LaunchedEffectHelper.LaunchedEffect(this.isSearchActive, this.query, this.results, effect, composer);
            composer.endReplaceableGroup();
            FocusRequester requester = ThemeUtils.rememberFocusRequester(composer);
            composer.startReplaceableGroup(511388516);
            // A non-short-circuit | is used so both changed calls always run; each call records
            // its argument in the composer, and skipping one would leave a stale value for the
            // next comparison.
            boolean focusChanged = composer.changed(requester) | composer.changed(this.onFocusChange);
            Object rememberedFocus = composer.rememberedValue();
            // The focus effect is rebuilt when the requester or the callback changes, or on first
            // composition.
            if (focusChanged || rememberedFocus == Composer.Companion.Empty) {
                rememberedFocus = new FocusEffect(requester, this.onFocusChange, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            composer.endReplaceableGroup();
            // Keyed on the requester, so the effect is disposed and started again only when a new
            // requester is supplied.
            LaunchedEffectHelper.DisposableEffect(requester, (Function2) rememberedFocus, composer);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = composer.changed(this.onFocusChange);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == Composer.Companion.Empty) {
                callback = new FocusCallback(this.onFocusChange);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceableGroup();
            // A side effect runs after every successful composition, so the remembered callback is
            // invoked each time this content composes.
            LaunchedEffectHelper.SideEffect(unit, (Function1) callback, composer);
            // Emptiness is read from the remembered state rather than from list; reading a
            // snapshot State during composition subscribes this content, so a change to its value
            // triggers recomposition.
            if (this.isSearchActive && ((List<FloatPair<String, Drawable>>) state.getValue()).isEmpty()) {
                // Active search without matches: icon and "not found" message in a column
                composer.startReplaceableGroup(67754256);
                Modifier modifier2 = FloatMath.padding(SizeModifiers.fillMaxWidth(modifier), this.contentPadding);
                AlignmentSpec.Horizontal centerH = Alignment.Companion.CenterHorizontally;
                composer.startReplaceableGroup(-483455358);
                IconPainter painter2 = Painter.painterResource(ColumnDefaults.VerticalArrangement, centerH, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                LayoutDirection layoutDir = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
                ViewConfiguration config = (ViewConfiguration) composer.consume(CompositionLocals.LocalViewConfiguration);
                SearchTheme.Companion.getClass();
                Typography typeset = SearchTheme.Companion.Typography;
                ComposerScope typoScope = SnapshotStateKt.currentComposer(modifier2);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(typeset);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                SnapshotStateKt.setValue(composer, painter2, SearchTheme.Companion.Center);
                SnapshotStateKt.setValue(composer, density, SearchTheme.Companion.Start);
                SnapshotStateKt.setValue(composer, layoutDir, SearchTheme.Companion.End);
                SnapshotStateKt.setValue(composer, config, SearchTheme.Companion.Top);
                composer.enableReusing();
                SkippableUpdater typoScopeObj = new SkippableUpdater<>(composer);
                typoScope.invoke(typoScopeObj, composer, zero);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                TextKt.Text(FloatMath.paddingAll(R.drawable.icon_search_not_found, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                // The query is passed as the format argument of the not-found string resource.
                String message = ComposerKt.stringResource(R.string.search_not_found, new Object[]{this.query}, composer);
                // The message uses the text style taken from the local composition value and
                // leaves all other text options at their defaults.
                TextComposable.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TextStyle) composer.consume(LocalTextStyle.INSTANCE)).Style, composer, 0, 0, 32766);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(67754991);
                Modifier modifier3 = FloatMath.fillPadding(modifier, 16, 0.0f, 2);
                Strings.Builder builder = new Strings.Builder(56);
                PaddingValues2 padding = this.contentPadding;
                composer.startReplaceableGroup(1618982084);
                // The body is rebuilt when the state object or either result callback changes; a
                // changed sectionIndex alone does not rebuild it.
                boolean dataChanged = composer.changed(state) | composer.changed(this.onResultClick) | composer.changed(this.onResultBind);
                Object resultsBlock = composer.rememberedValue();
                if (dataChanged || resultsBlock == Composer.Companion.Empty) {
                    resultsBlock = new SearchResultsBody(state, this.onResultClick, this.sectionIndex, this.onResultBind);
                    composer.updateRememberedValue(resultsBlock);
                }
                composer.endReplaceableGroup();
                // The focus requester created above is passed to the list. The mask keeps bits 1
                // to 3 of flags and moves them to bits 10 to 12. For example, flags 2 gives 2 << 9
                // = 1024, 1024 & 7168 = 1024, and 48 | 1024 = 1072; flags 1 gives 512, which the
                // mask clears, leaving 48.
                SearchResultsList.invoke(builder, modifier3, requester, padding, false, null, null, null, false, (Function1) resultsBlock, composer, 48 | (this.flags << 9 & 7168), 496);
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        // Returns Unit because the Function3 contract expects an object result even though the
        // call is used only for its effects.
        return Unit.INSTANCE;
    }
}
