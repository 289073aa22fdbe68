package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;

import com.android.launcher3.ArrayUtils;
import com.android.launcher3.Function1;
import com.android.launcher3.KotlinIntrinsics;
import com.android.launcher3.StringUtil;
import com.android.launcher3.StringsHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Called with the action value the user picked; publishes one launcher shortcut for it and returns
 * Unit.
 */
public final class ActionPickerCallback extends Lambda implements Function1 {
    public final ActionChooserActivity $activity;

    public ActionPickerCallback(ActionChooserActivity actionChooserActivity) {
        super(1);
        this.$activity = actionChooserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            KotlinIntrinsics.checkNotNullParameter(str, "action");
            boolean isEmpty;
            // An empty action adds no shortcut and the callback just returns Unit.
            if (str.length() == 0) {
                isEmpty = true;
                boolean z = false | true;
            } else {
                isEmpty = false;
            }
            if (!isEmpty) {
                // Values with the "custom_app;" prefix name a package to launch; all other values
                // are built-in gesture actions.
                if (!StringUtil.startsWith(str, "custom_app;", false)) {
                    int i = ActionHandlerActivity.REQUEST_CODE;
                    Intent.ShortcutIconResource shortcutIconResource = null;
                    Intent createIntent = ActionHandlerActivity.Companion.createIntent(str, null);
                    KotlinIntrinsics.checkNotNullParameter(this.$activity, "context");
                    // The display label comes from the entries array at the same index as the
                    // action in the values array, so both arrays must stay aligned in length and
                    // order.
                    String[] stringArray = this.$activity.getResources().getStringArray(projekt.launcher.R.array.gesture_actions_values);
                    KotlinIntrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026y.gesture_actions_values)");
                    int index = ArrayUtils.indexOf(stringArray, str);
                    String actionEntry;
                    if (index > -1) {
                        actionEntry = this.$activity.getResources().getStringArray(projekt.launcher.R.array.gesture_actions_entries)[index];
                    } else {
                        actionEntry = null;
                    }
                    // An action missing from the values array still gets a shortcut, labelled with
                    // the literal text "null".
                    if (actionEntry == null) {
                        actionEntry = "null";
                    }
                    // Only "all_apps" has its own icon; every other built-in action falls back to
                    // the launcher icon.
                    if (KotlinIntrinsics.areEqual(str, "all_apps")) {
                        shortcutIconResource = Intent.ShortcutIconResource.fromContext(this.$activity, projekt.launcher.R.drawable.ic_allapps);
                    }
                    if (shortcutIconResource == null) {
                        int i3 = ActionChooserActivity.REQUEST_CODE;
                        Intent.ShortcutIconResource fromContext = Intent.ShortcutIconResource.fromContext(this.$activity, projekt.launcher.R.mipmap.ic_launcher);
                        KotlinIntrinsics.checkNotNullExpressionValue(fromContext, "fromContext(this, R.mipmap.ic_launcher)");
                        shortcutIconResource = fromContext;
                    }
                    ActionChooserActivity.addShortcut(this.$activity, createIntent, actionEntry, shortcutIconResource);
                } else {
                    // For "custom_app;com.example.app" this yields "com.example.app"; if the
                    // prefix were absent, the whole string would be kept.
                    String substringAfter = StringsHelper.substringAfter(str, "custom_app;", str);
                    // Throws PackageManager.NameNotFoundException when the package is not
                    // installed; the checked exception passes up through rethrow$ unchanged.
                    Context createPackageContext = this.$activity.createPackageContext(substringAfter, 0);
                    int i6 = ActionHandlerActivity.REQUEST_CODE;
                    // The intent carries the bare prefix as its action and the package name
                    // separately.
                    Intent createIntent2 = ActionHandlerActivity.Companion.createIntent("custom_app;", substringAfter);
                    ActionChooserActivity actionChooserActivity = this.$activity;
                    String string = actionChooserActivity.getString(projekt.launcher.R.string.gesture_action_custom_app_dynamic, createPackageContext.getApplicationInfo().loadLabel(actionChooserActivity.getPackageManager()));
                    KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                    // The icon resource is resolved against the target package's context, so the
                    // shortcut shows that app's own icon.
                    Intent.ShortcutIconResource fromContext2 = Intent.ShortcutIconResource.fromContext(createPackageContext, createPackageContext.getApplicationInfo().icon);
                    KotlinIntrinsics.checkNotNullExpressionValue(fromContext2, "fromContext(\n           …                        )");
                    ActionChooserActivity.addShortcut(this.$activity, createIntent2, string, fromContext2);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Function1.invoke cannot declare checked exceptions, so they are rethrown without
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
