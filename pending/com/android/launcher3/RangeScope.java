/*
 * Tracks a level plus optional minimum and maximum values and their scopes, all starting as null.
 * It counts as valid only while it is still contained in the shared allScopes list given at
 * construction.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RangeScope implements Validatable {
    public final List<RangeScope> allScopes;
    public final int level;
    public Float maxValue;
    public ValueScope maxScope;
    public Float minValue;
    public ValueScope minScope;

    public RangeScope(int level, ArrayList allScopes) {
        Intrinsics.checkNotNullParameter(allScopes, "allScopes");
        this.level = level;
        this.allScopes = allScopes;
        this.minValue = null;
        this.maxValue = null;
        this.minScope = null;
        this.maxScope = null;
    }

    @Override
    public final boolean isValid() { return allScopes.contains(this); }
}
