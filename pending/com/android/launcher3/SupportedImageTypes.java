/*
 * Holds an insertion-ordered set of image MIME types, built once when the class loads.
 */
package com.android.launcher3;

import java.util.LinkedHashSet;

public final class SupportedImageTypes {
    public static final LinkedHashSet supportedImageTypes;

    static {
        String[] elements = {"image/jpeg", "image/webp", "image/heic", "image/heif"};
        // The capacity comes from mapCapacity for the four entries that follow.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(CollectionUtils.mapCapacity(4));
        // Set iteration keeps the array's order: JPEG, WebP, HEIC, HEIF.
        for (int i = 0; i < 4; i++) {
            linkedHashSet.add(elements[i]);
        }
        supportedImageTypes = linkedHashSet;
    }
}
