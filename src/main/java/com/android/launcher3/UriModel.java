package com.android.launcher3;

import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The backup screen's button (AnimatedVisibilityLambda): opens the system's document picker to
 * create the backup file, suggesting a name of the date and time that ends in ".backup", the
 * ending that a restore asks for (BackupRestoreUriHandler).
 */
public final class UriModel extends Lambda implements Function0 {

    public final ManagedActivityResultLauncher<String, Uri> launcher;

    public UriModel(ManagedActivityResultLauncher<String, Uri> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Locale.US keeps the digits ASCII in every locale. The time is local and 24-hour, with
        // hyphens, since ':' is not allowed in many file names.
        launcher.launch(new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date())
                + ".backup");
        return Unit.INSTANCE;
    }
}
