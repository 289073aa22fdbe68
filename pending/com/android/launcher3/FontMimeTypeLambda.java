package com.android.launcher3;

import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * A click action that opens the given picker filtered to font MIME types.
 */
public final class FontMimeTypeLambda extends Lambda implements Function0 {
    public final PickerLauncher<String, Uri> pickerLauncher;

    public FontMimeTypeLambda(PickerLauncher<String, Uri> launcher) {
        super(0);
        this.pickerLauncher = launcher;
    }

    @Override
    public final Object invoke() {
        // The wildcard subtype accepts any font format the picker offers.
        this.pickerLauncher.launch("font/*");
        return Unit.INSTANCE;
    }
}
