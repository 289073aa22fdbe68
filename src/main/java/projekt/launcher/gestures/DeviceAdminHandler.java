/*
 * Supplies the warning text shown when the user asks to turn off this app's device admin rights.
 * It fills the app's name into the admin-request description string.
 */
package projekt.launcher.gestures;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.R;

public final class DeviceAdminHandler extends DeviceAdminReceiver {

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The one-element argument array fills the first format placeholder with the app name.
        // String.format uses the default locale.
        String format = String.format(context.getString(R.string.device_admin_request_desc),
                Arrays.copyOf(new Object[]{context.getString(R.string.app_name)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }
}
