/*
 * Computes a forward-delete command for an editor. It finds the end of the grapheme cluster that
 * starts at the selection's upper bound, and turns that into a command that removes text only
 * after the cursor. It returns null when the cursor is already at the end of the text.
 */
package com.android.launcher3;

import java.text.BreakIterator;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteRangeCalculator extends Lambda implements Function1 {
    public static final DeleteRangeCalculator INSTANCE = new DeleteRangeCalculator();

    public DeleteRangeCalculator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionEditor it = (PreparedSelectionEditor) obj;
        Intrinsics.checkNotNullParameter(it, "$this$deleteIfSelectedOr");
        String text = it.value.text;
        int selectionEnd = TextRanges.getMax(it.selection);
        Intrinsics.checkNotNullParameter(text, "<this>");
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // following() returns the next character boundary after selectionEnd, or -1 when there is
        // none. For text "abc" with selection 1..1, following(1) is 2, so the command deletes 0
        // characters before and 1 after.
        int following = characterInstance.following(selectionEnd);
        if (following != -1) {
            return new DeleteSurroundingTextCommand(0, following - TextRanges.getMax(it.selection));
        }
        return null;
    }
}
