/*
 * Compose modifier element that tags a layout child with an arbitrary layout id, which getLayoutId
 * returns and which is supplied as the child's parent data. Two instances are equal exactly when
 * their ids are equal, and the hash is the id's hash, so id objects need consistent equals and
 * hashCode. Chaining goes through ComposedModifierKt, all goes through ModifierElements, and
 * foldIn applies its operation directly. The inspector info is fixed to the no-info constant.
 */
package com.android.launcher3;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;

public final class LayoutIdModifier extends InspectorValueInfo implements LayoutIdParentData, ParentDataModifier {
    public final Object layoutId;

    public LayoutIdModifier(Object layoutId) {
        super(checkInspectorInfo(InspectableValueKt.NoInspectorInfo));
        this.layoutId = layoutId;
    }

    @Override
    public final Modifier then(Modifier other) {
        return ComposedModifierKt.then(this, other);
    }

    @Override
    public final Object modifyParentData(ParentDataScope scope, Object parentData) {
        KotlinIntrinsics.checkNotNullParameter(scope, "<this>");
        // The incoming parentData is discarded, and the modifier itself becomes the parent data
        // that carries the id.
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutId(id=");
        sb.append(this.layoutId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any object that is not a LayoutIdModifier end up here as null and compare
        // unequal.
        LayoutIdModifier w = other instanceof LayoutIdModifier ? (LayoutIdModifier) other : null;
        if (w == null) {
            return false;
        }
        if (KotlinIntrinsics.areEqual(this.layoutId, w.layoutId)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int hashCode() {
        // A null layoutId makes this throw NullPointerException, even though equals accepts two
        // null ids as equal.
        return this.layoutId.hashCode();
    }

    // Null check on the inspector info before it is passed to the super constructor
    private static InspectableValueKt.InspectorInfoFunction checkInspectorInfo(InspectableValueKt.InspectorInfoFunction info) {
        KotlinIntrinsics.checkNotNullParameter(info, "inspectorInfo");
        return info;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return ModifierElements.all(this, predicate);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        KotlinIntrinsics.checkNotNullParameter(operation, "operation");
        // A single element folds by applying operation once to the initial value and this element.
        return operation.invoke(initial, this);
    }
}
