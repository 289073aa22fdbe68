/*
 * One-argument callback that takes a TextInputValue, pushes its text into the owner's textState
 * with a collapsed range at the text's end, so the cursor sits after the last character, and
 * always returns TRUE.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final TextInputState owner;
    
    public TextChangeHandler(final TextInputState owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final TextInputValue textInputValue = (TextInputValue)o;
        KotlinIntrinsics.checkNotNullParameter(textInputValue, "it");
        final String text = textInputValue.text;
        final int length = text.length();
        // Collapsed range at the end of the new text
        this.owner.textState.invoke(new TextStyleHolder(text, FloatMath.range(length, length), 4));
        return Boolean.TRUE;
    }
}
