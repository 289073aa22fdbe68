/*
 * Holds a set of styling options (spacing, border, shape, fill) with value equality over them,
 * plus a field-by-field merge in which this holder's non-null values take precedence over another
 * holder's. Equality and hashing both go through getOptions, so holders with equal options behave
 * as equal map keys.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.drawscope.Fill;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;

public abstract class ConfigHolder2 {
    public static final ConfigHolderImpl DEFAULT = new ConfigHolderImpl(new Options(null, null, null, 15));

    public abstract Options getOptions();

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual is null-safe, so two holders whose options are both null compare
        // equal.
        return (other instanceof ConfigHolder2) && Intrinsics.areEqual(((ConfigHolder2) other).getOptions(), getOptions());
    }

    @Override
    public final int hashCode() {
        return getOptions().hashCode();
    }

    /**
     * Requires this to be a ConfigHolderImpl and other to be non-null. For each field this
     * holder's value is kept unless null: this(spacing null, border B) merged with other(spacing
     * S, border C) gives spacing S, border B.
     */
    public final ConfigHolderImpl merge(ConfigHolderImpl other) {
        Spacing currentSpacing = ((ConfigHolderImpl) this).options.spacing;
        Spacing otherSpacing = other.options.spacing;
        Spacing spacing = currentSpacing != null ? currentSpacing : otherSpacing;

        Border currentBorder = ((ConfigHolderImpl) this).options.border;
        Border otherBorder = other.options.border;
        Border border = currentBorder != null ? currentBorder : otherBorder;

        Shape currentShape = ((ConfigHolderImpl) this).options.shape;
        Shape otherShape = other.options.shape;
        Shape shape = currentShape != null ? currentShape : otherShape;

        Fill currentFill = ((ConfigHolderImpl) this).options.fill;
        Fill otherFill = other.options.fill;
        Fill fill = currentFill != null ? currentFill : otherFill;

        return new ConfigHolderImpl(new Options(spacing, border, shape, fill));
    }
}
