package com.android.launcher3;

import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FontPickerLambda extends Lambda implements Function0 {
    public final ManagedActivityResultLauncher<String, Uri> launcher;

    public FontPickerLambda(ManagedActivityResultLauncher<String, Uri> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // The MIME wildcard matches every font subtype, such as font/ttf.
        this.launcher.launch("font/*");
        return Unit.INSTANCE;
    }
}
