package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TextButtonContent extends Lambda implements Function3 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    public TextButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Arguments arrive as Object and are cast to the receiver scope, composer and change
        // flags.
        ButtonScope $this$TextButton = (ButtonScope)arg0;
        Composer $composer = (Composer)arg1;
        int $activity = ((Number) arg2).intValue();
        KotlinIntrinsics.checkParameterNotNull($this$TextButton, "$this$TextButton");
        // Skips when the flag bits masked by 81 equal 16 and the composer allows skipping.
        if (($activity & 81) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierRootCompanion modifierRoot = ModifierRoot.COMPANION;
            // Shows the platform cancel string; every other argument is left at its default and
            // the final mask 65534 marks them as defaulted.
            TextComposable.text(
                Strings.resolveString(android.R.string.cancel, $composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                $composer,
                0,
                0,
                65534
            );
        }
        return Unit.INSTANCE;
    }
}
