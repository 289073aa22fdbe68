/*
 * Lets a component container build a LabelledEntry on demand: map fetches the Context, hands it to
 * the stored resolver and wraps the resulting string with the fixed label.
 */
package com.android.launcher3;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

/**
 * Pairs a fixed label with a value resolved from the container's Context.
 */
public final class LabelledLoader implements Mapper {

    public final String label;
    public final EntryComponents.EntryResolver resolver;

    public LabelledLoader(
            String label,
            EntryComponents.EntryResolver entryLoader) {
        this.label = label;
        resolver = entryLoader;
    }

    @Override
    public final Object map(ComponentContainer chain) {
        Context contenxt = chain.get(Context.class);
        // The entry is resolved again on every map call, so nothing is cached between calls.
        String entry = resolver.resolve(contenxt);
        return new LabelledEntry(label, entry);
    }
}
