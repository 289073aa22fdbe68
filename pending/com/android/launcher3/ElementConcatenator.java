/*
 * A fold step that builds the comma-separated element text for CombinedModifier.toString, used
 * through the single shared INSTANCE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ElementConcatenator extends Lambda implements Function2 {
    public static final ElementConcatenator INSTANCE = new ElementConcatenator();

    public ElementConcatenator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Modifier.Element element = (Modifier.Element) obj2;
        KotlinIntrinsics.checkNotNullParameter(str, "acc");
        KotlinIntrinsics.checkNotNullParameter(element, "element");
        // An empty accumulator takes the first element with no separator: "" then A gives "A", and
        // adding B gives "A, B".
        return str.length() == 0 ? element.toString() : str + ", " + element;
    }
}
