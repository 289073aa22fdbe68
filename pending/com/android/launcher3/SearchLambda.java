package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchLambda extends Lambda implements Function0 {
    public final QwVkQ79klJZhMyWdNjkfI1t $context;

    public SearchLambda(QwVkQ79klJZhMyWdNjkfI1t context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // Passes the fixed key "search" with the captured context on every invocation; nothing is
        // returned but Unit.
        jBOXXQcM2KNUP7bR12MixtxuTvA.GnzgGM5JLNVml(this.$context, "search");
        return Unit.INSTANCE;
    }
}
