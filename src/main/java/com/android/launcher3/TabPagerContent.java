/*
 * Compose content lambda for the pages of a tab pager. Page 0 shows the activities from the view
 * model, page 1 the shortcuts, and page 2 a prediction section; any other index renders an empty
 * group. Every page receives the coordinator and addShortcut callbacks. $$dirty holds the
 * enclosing composable's change bits, and slices of it are forwarded as each child's change flags.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TabPagerContent extends Lambda implements Function4 {
    public final int $$dirty;
    public final Function0<Unit> $addShortcut;
    public final Function1<String, Unit> $coordinator;
    public final ActivityListViewModel $tabs;

    public TabPagerContent(ActivityListViewModel $tabs, Function1<? super String, Unit> $coordinator, Function0<Unit> $addShortcut, int $$dirty) {
        super(4);
        this.$tabs = $tabs;
        this.$coordinator = (Function1<String, Unit>) $coordinator;
        this.$addShortcut = $addShortcut;
        this.$$dirty = $$dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the generic Function4 arguments and calls the typed overload, then returns Unit.
        invoke((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PagerScope $this$TabPager, int it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TabPager, "$this$TabPager");
        // When bits 112 of $changed are clear, `it` is compared with the last composition: 16
        // means unchanged, 32 means changed. The mask 721 leaves out bit 32, so a changed `it` can
        // never equal 144, and the page always recomposes.
        if (((($changed & 112) == 0 ? (composer.changed(it) ? 32 : 16) | $changed : $changed) & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Each page opens its own replaceable group with a distinct key, so switching pages
        // replaces that group's slots.
        if (it == 0) {
            composer.startReplaceableGroup(638302569);
            // collectAsState subscribes to the activities source and recomposes this page when it
            // emits. Only the current value is passed on.
            List activities = (List) SnapshotStateKt.collectAsState(this.$tabs.activities, null, composer, 8, 1).getValue();
            // Bits 112 and 896 of $$dirty become the change flags for the coordinator and
            // addShortcut arguments, combined with the constant 8.
            GestureActionPreferenceWidgetKt.activitiesTab(activities, this.$coordinator, this.$addShortcut, composer, 8 | (this.$$dirty & 112) | (this.$$dirty & 896));
            composer.endReplaceableGroup();
        } else if (it == 1) {
            composer.startReplaceableGroup(638303043);
            List shortcuts = (List) SnapshotStateKt.collectAsState(this.$tabs.shortcuts, null, composer, 8, 1).getValue();
            GestureActionPreferenceWidgetKt.shortcutsTab(shortcuts, this.$coordinator, this.$addShortcut, composer, 8 | (this.$$dirty & 112) | (this.$$dirty & 896));
            composer.endReplaceableGroup();
        } else if (it == 2) {
            composer.startReplaceableGroup(638303561);
            // Shifting right by 3 moves those bits from 112 and 896 down to 14 and 112, which
            // match the first and second parameter slots of PredictionSection.
            int shiftedDirty = this.$$dirty >> 3;
            PredictionSectionKt.PredictionSection(this.$coordinator, this.$addShortcut, composer, (shiftedDirty & 112) | (shiftedDirty & 14));
            composer.endReplaceableGroup();
        } else {
            // An unknown page index still opens and closes a group, so the composition structure
            // stays the same shape for every index.
            composer.startReplaceableGroup(638303887);
            composer.endReplaceableGroup();
        }
    }
}
