/*
 * Holds image vectors looked up by a theme and resource id pair, each stored with its
 * configuration flags. Key and ImageVectorEntry are value types whose equality and hash combine
 * both of their fields, so a lookup with a new Key equal in theme and id finds the stored entry.
 * The map holds weak references, so a stored entry can be collected and a read must cope with get
 * returning null.
 */
package com.android.launcher3;

import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Cache of image vector entries, keyed by theme and resource id and held through weak references.
 */
public final class ImageVectorCache {

    public static final class Key {

        public final Resources.Theme theme;

        public final int id;

        /**
         * The theme must not be null, since hashCode calls theme.hashCode directly.
         */
        public Key(int id, Resources.Theme newTheme) {
            theme = newTheme;
            this.id = id;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ImageVectorCache.Key)) {
                return false;
            }
            return KotlinIntrinsics.areEqual(theme,
                    ((ImageVectorCache.Key)o).theme) &&
                    id == ((ImageVectorCache.Key)o).id;
        }

        @Override
        public final int hashCode() {
            // Example: a theme hashing to 7 with id 3 gives 7 * 31 + 3 = 220.
            return theme.hashCode() * 31 + id;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Key(theme=");
            sb.append(theme);
            sb.append(", id=");
            sb.append(id);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class ImageVectorEntry {

        public final ImageVector imageVector;

        public final int configFlags;

        public ImageVectorEntry(ImageVector newImageVector, int configFlags) {
            imageVector = newImageVector;
            this.configFlags = configFlags;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ImageVectorCache.ImageVectorEntry)) {
                return false;
            }
            return KotlinIntrinsics.areEqual(imageVector,
                    ((ImageVectorCache.ImageVectorEntry)o).imageVector) &&
                    configFlags == ((ImageVectorCache.ImageVectorEntry)o).configFlags;
        }

        @Override
        public final int hashCode() {
            // The image vector must be non-null here, as the theme must be in Key.
            return imageVector.hashCode() * 31 + configFlags;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
            sb.append(imageVector);
            sb.append(", configFlags=");
            sb.append(configFlags);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * An entry stays reachable through this map only while something else holds it strongly.
     */
    public final HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>
            K1gWKtORjJlXJGxBk = new HashMap<>();
}
