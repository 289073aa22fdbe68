/*
 * List item content that draws the icon preview for its entry, which must be an icon entry or the
 * cast throws.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemContentLambda extends Lambda implements Function3 {

    public final ListEntry item;

    public ItemContentLambda(ListEntry entry) {
        super(3);
        this.item = entry;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ItemScope scope = (ItemScope) p1;
        Composer composer = (Composer) p2;
            int changed;
            changed = ((Number) p3).intValue();
            KotlinIntrinsics.checkNotNullParameter(scope, "$this$item");
            // With change bits 16, 16 & 81 is 16, so a skipping composer skips the group; with 0
            // the preview is drawn again.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                PreviewSingletonsLambda singleton = PreviewSingletons.lambda;
                IconPreviewKt.IconPreview(((ListEntry.IconEntry) this.item).icon, composer, 0);
            }
        return Unit.INSTANCE;
    }
}
