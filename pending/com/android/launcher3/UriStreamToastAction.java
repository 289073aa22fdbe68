/*
 * Callback that takes a content Uri, opens it through the ContentResolver and hands the stream to
 * ContentImporter.importStream. It shows a short failure toast when the Uri is null, the stream is
 * null, or the import returns false. Every normal path returns Unit, and any exception is rethrown
 * unchanged.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UriStreamToastAction extends Lambda implements Function1 {
    public final Context appContext;

    public UriStreamToastAction(Context context) {
        super(1);
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Uri uri = (Uri) obj;
            Context context = this.appContext;
            if (uri != null) {
                // openInputStream may throw or return null; a null stream falls through to the
                // failure toast below.
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                if (openInputStream != null) {
                    boolean imported;
                    try {
                        imported = ContentImporter.importStream(context, openInputStream);
                    } catch (Throwable e) {
                        // The import error is rethrown only after closeFinally closes the stream.
                        // Passing the exception to closeFinally lets a close error be attached to
                        // it instead of replacing it.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(openInputStream, e);
                        }
                    }
                    // On the success path the stream is closed before the result is checked, so it
                    // is already closed when the toast shows.
                    CloseableKt.closeFinally(openInputStream, null);
                    if (!imported) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, projekt.launcher.R.string.home_category_get_plus_play_failed_try_again, 0).show();
                    }
                    return Unit.INSTANCE;
                }
            }
            Toast.makeText(context, projekt.launcher.R.string.home_category_get_plus_play_failed_try_again, 0).show();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as those from openInputStream, arrive here and leave
            // through rethrow. rethrow casts them to an unchecked type parameter, so they
            // propagate without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
