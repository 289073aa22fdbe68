/*
 * Modifier element that carries a MotionSpec and hands it back as parent data, so a parent layout
 * can read the spec from its child. Two instances are equal when their specs are equal, and the
 * hash follows the spec, so modifier chains holding the same spec compare equal.
 */
package com.android.launcher3;

import com.google.android.material.animation.MotionSpec;

public final class AnimationSpecModifier extends InspectorInfoBase
        implements ParentDataElement {
    public final MotionSpec<AnimatedValue> animationSpec;

    public AnimationSpecModifier(final MotionSpec animationSpec) {
        super(InspectorInfos.NO_INFO);
        InspectorInfos.EmptyInfo inspectorInfo = InspectorInfos.NO_INFO;
        RuntimeChecks.checkNotNullParameter(animationSpec, "animationSpec");
        RuntimeChecks.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        this.animationSpec = animationSpec;
    }

    @Override
    public final ComposeModifier then(ComposeModifier other) {
        return ModifierSupport.then(this, other);
    }

    @Override
    public final boolean equals(final java.lang.Object object) {
        if (this == object) return true;
        if (!(object instanceof AnimationSpecModifier)) return false;
        return RuntimeChecks.areEqual(
                animationSpec, ((AnimationSpecModifier) object).animationSpec
        );
    }

    @Override
    public final int hashCode() {
        return animationSpec.hashCode();
    }

    @Override
    public final boolean any(SingleArgFunction predicate) {
        return ElementSupport.any(this, predicate);
    }

    @Override
    public final java.lang.Object foldIn(java.lang.Object initial, TwoArgFunction operation) {
        RuntimeChecks.checkNotNullParameter(operation, "operation");
        // Folding visits just this element: the operation is applied once, with the running value
        // and this modifier.
        return operation.invoke(initial, this);
    }

    @Override
    public final java.lang.Object get(DensityProvider density, java.lang.Object parentData) {
        RuntimeChecks.checkNotNullParameter(density, "<this>");
        // The parent data passed in is ignored and replaced by this modifier's spec.
        return animationSpec;
    }
}
