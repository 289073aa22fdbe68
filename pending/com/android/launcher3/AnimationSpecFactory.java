/*
 * Contract for building a Compose AnimationSpec from a source and a context.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationSpec;

public interface AnimationSpecFactory {
    AnimationSpec create(AnimationSource source, AnimationContext context);
}
