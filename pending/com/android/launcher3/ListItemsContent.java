/*
 * Renders one row of a lazy list from its item scope, index, composer and flags. It looks up the
 * entry at that index and passes the entry's callback and view to ItemHelper.install, with a new
 * ItemContentLambda built from the shared state function, the entry and the item content. When the
 * flags show nothing changed and the composer is skipping, the group is skipped instead.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

public final class ListItemsContent extends Lambda implements Function4 {
    public final ItemContent $itemContent;
    public final Function1 $lazyState;
    public final List $items;

    public ListItemsContent(List list, Function1 function1, ItemContent itemContent) {
        super(4);
        this.$items = list;
        this.$lazyState = function1;
        this.$itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int i = intValue2;
        // The composer is asked about the scope only when the caller's flags hold none of these
        // bits; flags 0 with a changed scope give 4, otherwise 2.
        if ((intValue2 & 14) == 0) {
            i = (composer.changed((Object) lazyItemScope) ? 4 : 2) | intValue2;
        }
        // The index is handled the same way: 32 if it changed, else 16.
        if ((i & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        int i2 = i;
        // The row is skipped only when the masked flags equal 146 and the composer reports
        // skipping.
        if ((i2 & 731) != 146 || !composer.getSkipping()) {
            // Loads the composable singletons holder; the value itself is unused.
            ComposableSingletons$DrawerAppsListRouteKt singletons = ComposableSingletons.INSTANCE;
            // The index must lie within $items, or get throws.
            AppListEntry itemInfo = (AppListEntry) this.$items.get(intValue);
            ItemHelper.install(null, itemInfo.callback, itemInfo.view, null, new ItemContentLambda(this.$lazyState, itemInfo, this.$itemContent), composer, 64, 9);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
