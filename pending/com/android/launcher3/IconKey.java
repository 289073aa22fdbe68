/*
 * An immutable key made of a drawable, a badged flag and a variant number. Two keys are equal only
 * when all three parts match, and the hash is built from the same three parts so that equal keys
 * hash alike.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class IconKey extends BaseKey {
    public final Drawable drawable;
    public final boolean isBadged;
    public final int variant;

    public IconKey(Drawable drawable, boolean isBadged, int variant) {
        this.drawable = drawable;
        this.isBadged = isBadged;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IconKey) {
            IconKey iconKey = (IconKey) obj;
            // Intrinsics.areEqual compares drawables with equals and treats two nulls as equal.
            if (Intrinsics.areEqual(this.drawable, iconKey.drawable) && this.isBadged == iconKey.isBadged && this.variant == iconKey.variant) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the boolean hash convention of 1231 for true and 1237 for false, each step scaled
        // by 31; for example a badged key gives (h*31+1231)*31 before the variant hash is added,
        // where h is the drawable hash. The drawable must be non-null here.
        int result = (this.drawable.hashCode() * 31 + (this.isBadged ? 1231 : 1237)) * 31;
        return HashUtils.hash(this.variant) + result;
    }
}
