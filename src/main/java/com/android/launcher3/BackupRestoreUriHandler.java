/*
 * Handles a chosen document URI for restoring. A file whose name ends in .backup leads to
 * navigation to the restore route with the encoded URI as its argument. Any other name shows a
 * long toast.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BackupRestoreUriHandler extends Lambda implements Function1 {
    public final Context context;
    public final NavController callback;

    public BackupRestoreUriHandler(Context context2, NavController navigator) {
        super(1);
        this.context = context2;
        this.callback = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // A null URI returns with no effect.
        if (uri != null) {
            Context context2 = this.context;
            String name = UriUtils.getFileName(context2, uri);
            Intrinsics.checkNotNullExpressionValue(name, "name");
            // The suffix check is case-sensitive, so a name ending in .BACKUP is rejected.
            if (!StringsKt.endsWith(name, ".backup", false)) {
                Toast.makeText(context2, projekt.launcher.R.string.backup_reset_restore_invalid, Toast.LENGTH_LONG).show();
            } else {
                NavController navigator = this.callback;
                // Without a NavController, a valid backup file is silently ignored.
                if (navigator != null) {
                    String encode = Uri.encode(uri.toString());
                    Intrinsics.checkNotNullExpressionValue(encode, "encode(uri.toString())");
                    navigator.navigate(StringsKt.replace("restore/{uri}", "{uri}", encode, false));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
