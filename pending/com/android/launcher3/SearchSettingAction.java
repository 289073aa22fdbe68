/*
 * A no-argument action bound to one search host; each call sets that host's search source to a
 * fixed string and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchSettingAction extends Lambda implements Function0 {
    public final SearchHost $host;

    public SearchSettingAction(SearchHost host) {
        super(0);
        this.$host = host;
    }

    @Override
    public final Object invoke() {
        this.$host.searchSource.set("sesame_search");
        return Unit.INSTANCE;
    }
}
