/*
 * Content for a lazy-list item: a search icon of size 24 followed by the search hint text in the
 * theme's body-large style. It is shared through one static instance.
 */
package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SearchItemContent extends Lambda implements Function3 {
    public static final SearchItemContent INSTANCE = new SearchItemContent();

    public SearchItemContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        LazyItemScope item2 = (LazyItemScope) item;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // The LazyItemScope receiver is checked for null here but is not used afterwards.
        Intrinsics.checkNotNullParameter(item2, "$this$item");
        // Nothing changed: skip recomposition.
        if ((intValue & 0x51) == 0x10 && composer2.getSkipping()) {
            // The 0x51 mask decides the skip. For example, changed=0x10 or 0x12 both mask to 0x10
            // and may skip, while 0x11 masks to 0x11 and redraws.
            composer2.skipToGroupEnd();
        } else {
            // The icon's size is fixed at 24 through a size modifier on the empty Modifier.
            IconComposable.icon(PainterResources_androidKt.painterResource(projekt.launcher.R.drawable.ic_search, composer2, 0), null, SizeModifiers.size(Modifier.Companion, 24f), 0L, composer2, 0, 8);
            // The hint string is read from resources on each composition. Only the text and the
            // body-large typography are given real values; every other styling argument is passed
            // as null, zero or false.
            TextComposable.Text(StringResources_androidKt.stringResource(projekt.launcher.R.string.settings_search_hint, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodyLarge(), composer2, 0, 0, 32766);
        }
        return Unit.INSTANCE;
    }
}
