/*
 * Pairs an id with the id it depends on; only prerequisiteId is checked for null, and id is not
 * checked.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class PrerequisiteRef {
    public final String id;
    public final String prerequisiteId;

    public PrerequisiteRef(String id, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.prerequisiteId = prerequisiteId;
        this.id = id;
    }
}
