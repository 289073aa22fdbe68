/*
 * Composable content for one list item: when invoked with an item scope, a composer and change
 * flags, it either skips the group or draws an item row from the captured content's label and
 * value. The row's change callback bundles the captured name handler, map entry, toggle handler
 * and flag, so edits made in the row reach the caller through them.
 */
package com.android.launcher3;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemContentLambda2 extends Lambda implements Function3 {
    public final ContentEntry content;
    public final boolean enabled;
    public final Map.Entry<String, ContentEntry> entry;
    public final boolean flag;
    public final Function1<String, Unit> onNameChanged;
    public final Function1<Boolean, Unit> onToggle;

    public ItemContentLambda2(ContentEntry content, boolean enabled, Function1<? super String, Unit> onNameChanged, Map.Entry<String, ? extends ContentEntry> entry, Function1<? super Boolean, Unit> onToggle, boolean flag) {
        super(3);
        this.content = content;
        this.enabled = enabled;
        this.onNameChanged = (Function1<String, Unit>) onNameChanged;
        this.entry = (Map.Entry<String, ContentEntry>) entry;
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ItemScope scope = (ItemScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        KotlinIntrinsics.checkNotNullParameter(scope, "$this$item");
        // When the masked flags equal 16 and the composer reports it may skip, the whole group is
        // skipped and its previous output is kept.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ItemRowStyle.Companion companion = ItemRowStyle.Companion;
            // The cast requires content to be a ContentEntry.Item; any other subtype throws
            // ClassCastException here.
            ItemRowKt.itemRow(this.content.getLabel(), ((ContentEntry.Item) this.content).value, this.enabled, new EntryChangeCallback(this.onNameChanged, this.entry, this.onToggle, this.flag), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
