/*
 * Lazy-list item content that renders one ItemSection for a map entry. The section's title comes
 * from the source's label and its enabled state from the stored flag. Its content is an
 * EntryToggleAction built from the click callback, the entry, the visibility callback and the
 * extra flag. All fields are set once in the constructor and read again on each composition.
 */
package com.android.launcher3;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ItemLambda extends Lambda implements Function3 {
    public final boolean enabled;
    public final Function1<String, Unit> onClick;
    public final Map.Entry<String, ItemSource> entry;
    public final Function1<Boolean, Unit> onVisible;
    public final boolean flag;
    public final ItemSource source;

    public ItemLambda(
            ItemSource source,
            boolean enabled,
            Function1<? super String, Unit> onClick,
            Map.Entry<String, ? extends ItemSource> entry,
            Function1<? super Boolean, Unit> onVisible,
            boolean flag) {
        super(3);
        this.source = source;
        this.enabled = enabled;
        // These unchecked casts only narrow the wildcard callback and entry types to the field
        // types; the objects stay the same.
        this.onClick = (Function1<String, Unit>) onClick;
        this.entry = (Map.Entry<String, ItemSource>) entry;
        this.onVisible = (Function1<Boolean, Unit>) onVisible;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        LazyItemScope item = (LazyItemScope) arg0;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Number) arg2).intValue();
        // The item scope must not be null; Kotlin's check throws and names the receiver if it is.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Recomposition is skipped only when the change bits show no change and the composer
        // allows skipping.
        if ((($dirty & 81) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            String str = this.source.getLabel();
            boolean z = this.enabled;
            EntryToggleAction content = new EntryToggleAction(this.onClick, this.entry, this.onVisible, this.flag);
            ItemSectionKt.ItemSection(str, z, content, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
