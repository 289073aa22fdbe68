package com.android.launcher3;

import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MimeTypeRequest extends Lambda implements Function0 {

    public final ManagedActivityResultLauncher<String, Uri> launcher;

    public MimeTypeRequest(ManagedActivityResultLauncher<String, Uri> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        launcher.launch("*/*");
        return Unit.INSTANCE;
    }
}
