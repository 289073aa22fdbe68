/*
 * Compose content lambda for a scrollable text field. When it is not skipped, it builds one
 * modifier chain: a height bound from the field's vertical padding, a max-lines limit, clipping, a
 * vertical or horizontal scroller that follows the cursor, the focus and clip modifiers, a minimum
 * size, keyboard and focus-requester modifiers, and bring-into-view handling. It then renders that
 * chain with a remembered StateEffectLambda. Each pass records the selection in the
 * ScrollerPosition, so the next pass can tell which selection end moved.
 */
package com.android.launcher3;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.text.TextRange;
import kotlin.Unit;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldScrollerContent extends Lambda implements Function2 {
    public final BringIntoViewRequester $bringIntoViewRequester;
    public final DensityScheduler $density;
    public final boolean $enabled;
    public final Modifier $focusModifier;
    public final Modifier $focusRequesterModifier;
    public final Modifier $keyboardModifier;
    public final Function1<TimeConverter, Unit> $onLayout;
    public final int $maxLines;
    public final ScrollerPosition $scrollerPosition;
    public final boolean $singleLine;
    public final Modifier $clipModifier;
    public final TextStyleSpec $textStyle;
    public final TextStyleHolder $textFieldValue;
    public final TextFieldState $textFieldState;
    public final VisualTransformation $visualTransformation;
    public final WeatherRefresher $weatherRefresher;

    public TextFieldScrollerContent(TextFieldState $receiver, int $maxLines, TextStyleSpec $textStyle, ScrollerPosition $scrollerPosition, TextStyleHolder $textFieldValue, VisualTransformation $visualTransformation, Modifier $focusModifier, Modifier $clipModifier, Modifier $keyboardModifier, Modifier $focusRequesterModifier, BringIntoViewRequester $bringIntoViewRequester, WeatherRefresher $weatherRefresher, boolean $enabled, boolean $singleLine, Function1<? super TimeConverter, Unit> $onLayout, DensityScheduler $density) {
        // Arity 2: invoke receives the Composer and the change-flags int.
        super(2);
        this.$textFieldState = $receiver;
        this.$maxLines = $maxLines;
        this.$textStyle = $textStyle;
        this.$scrollerPosition = $scrollerPosition;
        this.$textFieldValue = $textFieldValue;
        this.$visualTransformation = $visualTransformation;
        this.$focusModifier = $focusModifier;
        this.$clipModifier = $clipModifier;
        this.$keyboardModifier = $keyboardModifier;
        this.$focusRequesterModifier = $focusRequesterModifier;
        this.$bringIntoViewRequester = $bringIntoViewRequester;
        this.$weatherRefresher = $weatherRefresher;
        this.$enabled = $enabled;
        this.$singleLine = $singleLine;
        this.$onLayout = (Function1<TimeConverter, Unit>) $onLayout;
        this.$density = $density;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The masked flags equal 2 when no inputs changed, so a skipping composer can jump past
        // this group.
        if ((((Number) p2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierDefaults.Companion companion = ModifierDefaults.Companion;
            TextFieldState textFieldState = this.$textFieldState;
            float verticalPadding = ((TextFieldMetrics) textFieldState.metrics.getValue()).verticalPadding;
            // The constant mask picks min height = verticalPadding, because 2 & 1 is 0, and leaves
            // max height NaN, because 2 & 2 is nonzero, so only a lower bound applies.
            float minHeightValue = (2 & 1) != 0 ? Float.NaN : verticalPadding;
            float maxHeightValue = (2 & 2) != 0 ? Float.NaN : 0.0F;
            InspectableValues.NoInspectorInfo noInspectorInfo = InspectableValues.NO_INSPECTOR_INFO;
            SizeModifier sizeModifier = new SizeModifier(0.0F, minHeightValue, 0.0F, maxHeightValue, 5);
            TextStyleSpec textStyle = this.$textStyle;
            Intrinsics.checkNotNullParameter(textStyle, "textStyle");
            InspectableValues.NoInspectorInfo inspectorInfo = InspectableValues.NO_INSPECTOR_INFO;
            int maxLines = this.$maxLines;
            // Constrains the height to maxLines lines of the given text style.
            Modifier maxLinesModifier = ComposedModifiers.composed(sizeModifier, inspectorInfo, new MaxLinesModifier(maxLines, textStyle));
            TextFieldLambda layoutProvider = new TextFieldLambda(textFieldState);
            Intrinsics.checkNotNullParameter(maxLinesModifier, "<this>");
            ScrollerPosition scrollerPosition = this.$scrollerPosition;
            Intrinsics.checkNotNullParameter(scrollerPosition, "scrollerPosition");
            TextStyleHolder value = this.$textFieldValue;
            Intrinsics.checkNotNullParameter(value, "textFieldValue");
            VisualTransformation value2 = this.$visualTransformation;
            Intrinsics.checkNotNullParameter(value2, "visualTransformation");
            // Read from state, so the scroll direction follows the position's current orientation.
            Orientation value3 = (Orientation) scrollerPosition.orientation.getValue();
            int stable = TextRange.$stable;
            long selection = value.selection;
            // Follow the selection end that moved since the previous pass; start wins, then end, else the lower one
            int cursor = (int) (selection >> 32);
            // Example: with a previous selection (3,7), a current (5,7) keeps cursor 5; a current
            // (3,9) uses end 9; an unchanged (3,7) uses min 3.
            if (cursor == (int) (scrollerPosition.previousSelection >> 32)) {
                if (TextRange.getEnd(selection) != TextRange.getEnd(scrollerPosition.previousSelection)) {
                    cursor = TextRange.getEnd(selection);
                } else {
                    cursor = TextRange.getMin(selection);
                }
            }
            // Stored so the next pass compares against this selection.
            scrollerPosition.previousSelection = selection;
            // The scroller gets the visually transformed text so cursor offsets map onto displayed
            // characters.
            TransformedText transformedText = VisualTransformer.transform(value2, value.text);
            int ordinal = value3.ordinal();
            Modifier scrollerModifier;
            // Ordinal 0 selects the vertical scroller and 1 the horizontal one; any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                scrollerModifier = new HorizontalScrollerModifier(scrollerPosition, cursor, transformedText, layoutProvider);
            } else {
                scrollerModifier = new VerticalScrollerModifier(scrollerPosition, cursor, transformedText, layoutProvider);
            }
            // Clipping comes before the scroller, so scrolled content is cut to the field bounds.
            Modifier scrolledModifier = ClipModifiers.clipToBounds(maxLinesModifier).then(scrollerModifier).then(this.$focusModifier)
                    .then(this.$clipModifier);
            Intrinsics.checkNotNullParameter(scrolledModifier, "<this>");
            // The minimum size comes from the text style and is applied before the keyboard and
            // focus-requester modifiers.
            Modifier minSizeModifier = ComposedModifiers.composedDefault(scrolledModifier, new MinSizeModifier(textStyle))
                    .then(this.$keyboardModifier).then(this.$focusRequesterModifier);
            Intrinsics.checkNotNullParameter(minSizeModifier, "<this>");
            BringIntoViewRequester bringIntoViewRequester = this.$bringIntoViewRequester;
            Intrinsics.checkNotNullParameter(bringIntoViewRequester, "bringIntoViewRequester");
            // Lets the bring-into-view requester scroll the finished field into view.
            Modifier layoutModifier = ComposedModifiers.composed(minSizeModifier, inspectorInfo,
                    new BringIntoViewModifier(bringIntoViewRequester));
            WeatherRefresher weatherRefresher = this.$weatherRefresher;
            TextFieldState state = this.$textFieldState;
            boolean enabled = this.$enabled;
            boolean singleLine = this.$singleLine;
            Function1<TimeConverter, Unit> onLayout = this.$onLayout;
            DensityScheduler density = this.$density;
            int maxLinesValue = this.$maxLines;
            // The state effect is remembered in the composer and receives the refresher, state,
            // flags, layout callback, density and maxLines.
            ComposeHelper.render(layoutModifier,
                    ActionFactory.remember($composer, 19580180,
                    new StateEffectLambda(weatherRefresher, state, enabled, singleLine, onLayout,
                    density, maxLinesValue)), $composer, 48, 0);
        }
        // Unit is returned whether the group was skipped or rendered.
        return Unit.INSTANCE;
    }
}
