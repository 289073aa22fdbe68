/*
 * Holds a named list of shape factories and a closed flag, and acts as an animation spec factory
 * itself. Each request creates a new group instance bound to this group.
 */
package com.android.launcher3;

import java.util.Arrays;
import java.util.List;
import androidx.compose.animation.core.AnimationSpec;

public final class ShapeGroup implements AnimationSpecFactory {
    public final String name;
    public final List<AnimationSpecFactory> shapes;
    public final boolean closed;

    @Override
    public final AnimationSpec name(AnimationSource args, AnimationContext provider) {
        // A new instance is built on every call and receives the source, the context and this
        // group.
        return new ShapeGroupInstance(args, provider, this);
    }

    @Override
    public final String toString() {
        // The closed flag is left out of this text.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }

    public ShapeGroup(String name, List<AnimationSpecFactory> shapes, boolean closed) {
        this.name = name;
        this.shapes = shapes;
        this.closed = closed;
    }
}
