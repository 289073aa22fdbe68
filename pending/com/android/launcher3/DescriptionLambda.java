/*
 * Zero-argument callback that looks up the entry's pack info by key. It stores the entry into the
 * holder only when that info has a non-blank description; otherwise the holder stays unchanged.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DescriptionLambda extends Lambda implements Function0 {
    public final IconPackEntry entry;
    public final MutableStateHolder<IconPackEntry> holder;

    @Override
    public final Object invoke() {
        String description = null;
        boolean blank = false;


        PackInfo info = (PackInfo) CollectionSlicer.lookup(this.entry.key);
        if (info != null) {
            String rawDescription = info.description;
            if (rawDescription != null) {
                // Newlines become "<br />" here, but the converted text serves only the blank
                // check and is never stored.
                description = StringUtils.replace(rawDescription, "\n", "<br />");
            }
        }

        // A missing pack info, a null description or whitespace-only text all count as blank.
        if (description == null || StringUtils.isBlank(description)) {
            blank = true;
        }

        if (!blank) {
            this.holder.setValue(this.entry);
        }

        return Unit.INSTANCE;
    }

    public DescriptionLambda(IconPackEntry entry, MutableStateHolder<IconPackEntry> holder) {
        super(0);
        this.entry = entry;
        this.holder = holder;
    }
}
