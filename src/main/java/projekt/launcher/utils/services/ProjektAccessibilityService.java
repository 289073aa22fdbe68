/*
 * Keeps a static reference to the accessibility service while it is connected, and offers a helper
 * that opens the system accessibility settings screen. The service asks for no event types, so its
 * callbacks do nothing. Its only job is to be bound: it sets the static instance when it connects
 * and clears it when it is unbound.
 */
package projekt.launcher.utils.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import com.android.launcher3.IntentUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProjektAccessibilityService extends AccessibilityService {
    /**
     * Non-null only between onServiceConnected and onUnbind, so callers must check for null before
     * each use.
     */
    public static ProjektAccessibilityService instance = null;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // No event types are requested, so nothing is handled here
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Zero event types and an empty package array mean the service receives no events, which
        // is why onAccessibilityEvent is empty.
        info.eventTypes = 0;
        info.packageNames = new String[0];
        setServiceInfo(info);
        instance = this;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Cleared before delegating to the superclass, so the instance is not handed out while the
        // service is being unbound.
        instance = null;
        return super.onUnbind(intent);
    }

    public static final class AccessibilitySettingsLauncher {
        public static void openSettings(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ComponentName accessibilityService = new ComponentName(context, ProjektAccessibilityService.class);
            final String serviceCn = accessibilityService.flattenToString();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
            // activity, such as an application context.
            Intent intent = (new Intent(
                            Settings.ACTION_ACCESSIBILITY_SETTINGS))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Settings.ACTION_A\u2026t.FLAG_ACTIVITY_NEW_TASK)");
            Intrinsics.checkNotNullExpressionValue(serviceCn, "serviceCn");
            IntentUtils.setComponent(intent, serviceCn);
            context.startActivity(intent);
        }
    }
}
