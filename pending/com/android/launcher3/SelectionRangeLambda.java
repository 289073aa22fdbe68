/*
 * Builds a delete command for a prepared text selection. It asks the selection for a preceding
 * index and, if one is returned, produces a command that removes the text between that index and a
 * position taken from the selection; otherwise it returns null.
 */
package com.android.launcher3;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextRange;

public final class SelectionRangeLambda extends Lambda implements Function1 {
    public static final SelectionRangeLambda INSTANCE = new SelectionRangeLambda();

    public SelectionRangeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BaseTextPreparedSelection deleteIfSelectedOr = (TextFieldPreparedSelection) o;
        Intrinsics.pxm9EGsVnzsFCm7Kv95kliI(deleteIfSelectedOr, "$this$deleteIfSelectedOr");
        Number precedingIndex = deleteIfSelectedOr.kOt6Xg7VPcbFP5AbPo27g9HMW();
        DeleteSurroundingTextCommand command;
        // A null index means no command is produced.
        if (precedingIndex != null) {
            int index = precedingIndex.intValue();
            // For example, a position of 10 and an index of 7 give DeleteSurroundingTextCommand(3,
            // 0), which deletes three characters before and none after.
            command = new DeleteSurroundingTextCommand(TextRange.EF43Gd09BGK(deleteIfSelectedOr.selection) - index, 0);
        } else {
            command = null;
        }
        return command;
    }
}
