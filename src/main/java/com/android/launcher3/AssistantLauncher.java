package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

/** The assistant app that the system names in its "assistant" setting, for the search bar. */
public final class AssistantLauncher {

    private AssistantLauncher() {
    }

    /** The assistant's component, or null when none is set. */
    public static ComponentName getAssistantComponent(Context context) {
        // The setting holds a flattened component name, package and class joined by a slash.
        String assistant = Settings.Secure.getString(context.getContentResolver(), "assistant");
        if (TextUtils.isEmpty(assistant)) {
            return null;
        }
        // An unparseable value also gives null, which the caller treats as no assistant set.
        return ComponentName.unflattenFromString(assistant);
    }

    /** Starts voice search, in the assistant's app when one is set. */
    public static void launchAssistant(Context context) {
        Intent intent = new Intent(Intent.ACTION_VOICE_COMMAND)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ComponentName assistant = getAssistantComponent(context);
        if (assistant != null) {
            // Only the package is set, so the voice command may resolve to any activity of the
            // assistant's app.
            intent.setPackage(assistant.getPackageName());
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app takes voice search: nothing to start.
        }
    }
}
