package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

/**
 * Handles a chosen file URI. A null URI does nothing.
 */
public final class BackupRestoreUriHandler extends LambdaBase implements UnaryFunction {
    public final Context context;
    public final ScreenNavigator callback;

    public BackupRestoreUriHandler(Context context2, ScreenNavigator navigator) {
        super(1);
        this.context = context2;
        this.callback = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            Context context2 = this.context;
            String name = UriUtils.getFileName(context2, uri);
            KotlinIntrinsics.checkNotNullExpressionValue(name, "name");
            // Only files whose names end in ".backup" proceed. Any other file shows a long toast.
            if (!StringUtil.endsWith(name, ".backup", false)) {
                Toast.makeText(context2, projekt.launcher.R.string.backup_reset_restore_invalid, 1).show();
            } else {
                ScreenNavigator navigator = this.callback;
                // Without a navigator a valid backup is silently ignored.
                if (navigator != null) {
                    // The whole URI is encoded so its slashes stay within the single {uri} route
                    // segment.
                    String encode = Uri.encode(uri.toString());
                    KotlinIntrinsics.checkNotNullExpressionValue(encode, "encode(uri.toString())");
                    ScreenNavigator.navigate$default(navigator, StringUtil.replace("restore/{uri}", "{uri}", encode));
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
