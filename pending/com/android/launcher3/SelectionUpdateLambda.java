/*
 * Applies a requested text selection given start, end and a flag. Unless the flag is set, both
 * indices are first mapped to original positions. When selectable is true and the range differs
 * from the stored one, an in-bounds range is emitted as a new TextStyleHolder through
 * channel.onValueChange and true is returned. An out-of-bounds range clears the controller's
 * selection and returns false.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.foundation.text.selection.SelectionMode;

public final class SelectionUpdateLambda extends Lambda implements Function3 {

    public final IndexConverter converter;
    public final boolean selectable;
    public final TextStyleHolder state;
    public final SelectionController controller;
    public final SelectionChannel channel;

    public SelectionUpdateLambda(IndexConverter converter, boolean selectable, TextStyleHolder state, SelectionController controller, SelectionChannel channel) {
        super(3);
        this.converter = converter;
        this.selectable = selectable;
        this.state = state;
        this.controller = controller;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        IndexConverter indexConverter = converter;
        if (!booleanValue) {
            intValue = indexConverter.toOriginal(intValue);
        }
        if (!booleanValue) {
            intValue2 = indexConverter.toOriginal(intValue2);
        }
        boolean z = false;
        // A non-selectable instance, or a range equal to the stored one, returns false with no
        // side effects.
        if (selectable) {
            TextStyleHolder textStyleHolder = state;
            // The packed range keeps the start in the upper 32 bits
            if (intValue != ((int) (textStyleHolder.packedRange >> 32)) || intValue2 != PackedRange.end(textStyleHolder.packedRange)) {
                // The smaller and larger index bound the check, so reversed ranges are accepted.
                // For example, (7, 3) checks 3 >= 0 and 7 <= length.
                int min = intValue > intValue2 ? intValue2 : intValue;
                SelectionMode selectionMode = SelectionMode.None;
                SelectionController selectionController = controller;
                if (min >= 0) {
                    int i = intValue < intValue2 ? intValue2 : intValue;
                    TextSource textSource = textStyleHolder.text;
                    if (i <= textSource.length()) {
                        // A flagged request or a collapsed range (start equal to end) deactivates
                        // the controller's channel and sets mode None; otherwise a selection is
                        // entered. Either way, the new range is emitted.
                        if (booleanValue || intValue == intValue2) {
                            SelectionChannel selectionChannel = controller.channel;
                            if (selectionChannel != null) {
                                selectionChannel.active = false;
                            }
                            selectionController.setMode(selectionMode);
                        } else {
                            selectionController.enterSelection();
                        }
                        channel.onValueChange.invoke(new TextStyleHolder(textSource, RangeFactory.create(intValue, intValue2), null));
                        z = true;
                        return z;
                    }
                }
                // Reached only when an index falls outside 0 to the text length.
                SelectionChannel selectionChannel2 = selectionController.channel;
                if (selectionChannel2 != null) {
                    selectionChannel2.active = false;
                }
                selectionController.setMode(selectionMode);
            }
        }
        return z;
    }
}
