/*
 * A single shared three-argument function that composes a passed inner text field. It uses the
 * change flags to decide whether the call can be skipped.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Composes the given inner text field, skipping when nothing changed.
 */
public final class InnerTextFieldLambda extends Lambda implements Function3 {

    public static final InnerTextFieldLambda INSTANCE = new InnerTextFieldLambda();

    public InnerTextFieldLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object textFieldArg, Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) textFieldArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        KotlinIntrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // If the flag bits for the argument (mask 14) are empty, the composer is asked instead: 4
        // marks the field as changed and 2 as unchanged.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(innerTextField) ? 4 : 2;
        }
        // The group is skipped only when the masked flags equal 18 and the composer is skipping.
        // For example, flags 18 skip, while flags 20 mask to 16, so the field is invoked.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            ComposerSupport$Companion companion = ComposerSupport.Companion;
            // Only the argument's own bits (mask 14) are forwarded to the inner field.
            innerTextField.invoke(composer, Integer.valueOf(intValue & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
