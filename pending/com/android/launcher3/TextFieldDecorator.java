/*
 * A three-argument composable lambda that draws a Material 3 text field's decoration around an
 * inner text field supplied at call time. The constructor stores the captured state: the text
 * holder, flags, slot lambdas, colors, shape and change-flag words. invoke reads the Compose
 * change flags to decide whether it can skip. Otherwise it passes everything to
 * TextFieldDefaults.decorate, along with a composable lambda built from TextFieldContainer.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import kotlin.Unit;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldDecorator extends Lambda implements Function3 {
    public final ComponentShape $componentShape;
    /**
     * These are the caller's Compose change-flag words; invoke only reads them to repack bit
     * fields for decorate and to build TextFieldContainer.
     */
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled, $singleLine;
    public final VisualTransformation $visualTransformation;
    public final InteractionSource2 $interactionSource;
    /**
     * Passed to both decorate and TextFieldContainer as the active flag.
     */
    public final boolean $focused;
    public final Function2<Composer, Integer, Unit> $leadingIcon, $trailingIcon, $prefix, $suffix,
            $placeholder;
    public final TextFieldColors $colors;
    /**
     * Only its annotatedString text is read, as the string given to decorate.
     */
    public final TextStyleHolder $value;

    public TextFieldDecorator(TextStyleHolder value, boolean enabled, boolean singleLine,
                       VisualTransformation visualTransformation, InteractionSource2 interactionSource,
                       boolean focused, Function2<? super Composer, ? super Integer, Unit> leadingIcon,
                       Function2<? super Composer, ? super Integer, Unit> trailingIcon,
                       Function2<? super Composer, ? super Integer, Unit> prefix,
                       Function2<? super Composer, ? super Integer, Unit> suffix,
                       Function2<? super Composer, ? super Integer, Unit> placeholder,
                       TextFieldColors colors, int changed, int changed1,
                       ComponentShape componentShape) {
        // Arity 3 matches invoke's arguments: innerTextField, composer and change flags.
        super(3);
        $value = value;
        $enabled = enabled;
        $singleLine = singleLine;
        $visualTransformation = visualTransformation;
        $interactionSource = interactionSource;
        $focused = focused;
        // Unchecked casts narrow the wildcard types so the fields can go straight to decorate.
        this.$leadingIcon = (Function2<Composer, Integer, Unit>) leadingIcon;
        this.$trailingIcon = (Function2<Composer, Integer, Unit>) trailingIcon;
        this.$prefix = (Function2<Composer, Integer, Unit>) prefix;
        this.$suffix = (Function2<Composer, Integer, Unit>) suffix;
        this.$placeholder = (Function2<Composer, Integer, Unit>) placeholder;
        this.$colors = colors;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$componentShape = componentShape;
    }

    @Override
    public final Object invoke(Object innerTextFieldArg,
                               Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) innerTextFieldArg;
        Composer composer = (Composer) composerArg;
        int res = ((Number) changedArg).intValue();
        KotlinIntrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the low slot bits (mask 14) are zero, innerTextField's state is unknown, so the
        // composer is asked; a change sets 4, otherwise 2 is set.
        if ((res & 14) == 0) {
            res |= composer.changed(innerTextField) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18 and the composer allows skipping. For example,
        // res = 18 while skipping goes to skipToGroupEnd. res = 20 (innerTextField changed) masks
        // to 16, so the body runs.
        if ((res & 91) != 18 || !composer.getSkipping()) {
            ComposableSingletons.Companion companion = ComposableSingletons.Companion;
            // In the flag expression below, res << 3 & 112 moves innerTextField's bits from bits
            // 1-3 to bits 4-6, its slot as decorate's second argument; e.g. res = 4 gives 32.
            TextFieldDefaults obj = TextFieldDefaults.INSTANCE;
            String text = this.$value.annotatedString.text;
            final boolean enabled = $enabled;
            final boolean singleLine = $singleLine;
            final VisualTransformation visualTransformation = $visualTransformation;
            final InteractionSource2 interactionSource = $interactionSource;
            final boolean active = $focused;
            final Function2<Composer, Integer, Unit> leadingIcon = $leadingIcon;
            final Function2<Composer, Integer, Unit> trailingIcon = $trailingIcon;
            final Function2<Composer, Integer, Unit> prefix = $prefix;
            final Function2<Composer, Integer, Unit> suffix = $suffix;
            final Function2<Composer, Integer, Unit> placeholder = $placeholder;
            final TextFieldColors colors = $colors;
            // This is rebuilt on each run and passed to decorate after the null argument. It
            // captures the same enabled, active, interaction source and colors, plus the shape and
            // both flag words.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(composer, 119108444,
                    new TextFieldContainer(enabled, active, interactionSource, colors, $componentShape,
                            $changed, $changed1));

            // Repacks the captured change flags into the layout expected by the decoration call.
            obj.decorate(text,
                    innerTextField, enabled, singleLine,
                    visualTransformation, interactionSource,
                    active, leadingIcon,
                    trailingIcon, prefix,
                    suffix, placeholder,
                    colors, null,
                    composableLambda,
                    composer, res << 3 & 112 | $changed >> 3 & 896 | $changed1 >> 6 & 7168 | $changed1 << 6 & 57344 | $changed1 >> 6 & 458752 | $changed1 << 15 & 0x380000 | 0x1C00000 & $changed << 3 | 0xE000000 & $changed << 3 | 0x70000000 & $changed << 3,
                    $changed >> 27 & 14 | 0x36000 | $changed1 << 3 & 112 | $changed1 >> 21 & 896,
                    8192);
        } else composer.skipToGroupEnd();
        // Unit is returned whether the body ran or was skipped, since invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
