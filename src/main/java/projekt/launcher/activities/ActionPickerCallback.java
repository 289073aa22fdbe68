/*
 * Turns a gesture action chosen in the chooser into a shortcut result on ActionChooserActivity. A
 * built-in action gets its intent from ActionHandlerActivity.ActionLauncher, its label from the
 * resource arrays and a bundled icon. A "custom_app;" action instead names a package whose own
 * label and icon are loaded. Both paths end in ActionChooserActivity.setShortcutResult, and an
 * empty string produces no result.
 */
package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
            // A null action is rejected here with an exception before any other work is done.
            Intrinsics.checkNotNullParameter(str, "action");
            boolean isEmpty;
            if (str.length() == 0) {
                isEmpty = true;
                boolean z = false | true;
            } else {
                isEmpty = false;
            }
            // An empty action returns Unit without setting any shortcut result.
            if (!isEmpty) {
                if (!StringsKt.startsWith(str, "custom_app;", false)) {
                    int i = ActionHandlerActivity.NO_FLAGS;
                    Intent.ShortcutIconResource shortcutIconResource = null;
                    Intent createIntent = ActionHandlerActivity.ActionLauncher.createIntent(str, null);
                    Intrinsics.checkNotNullParameter(this.$activity, "context");
                    String[] stringArray = this.$activity.getResources().getStringArray(projekt.launcher.R.array.gesture_actions_values);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026y.gesture_actions_values)");
                    // The label is looked up by position, because the values and entries arrays
                    // are parallel: a value at index 2 of gesture_actions_values takes its label
                    // from index 2 of gesture_actions_entries. The entries array must be at least
                    // as long as the values array for this to hold.
                    int index = ArraysKt.indexOf(stringArray, str);
                    String actionEntry;
                    if (index > -1) {
                        actionEntry = this.$activity.getResources().getStringArray(projekt.launcher.R.array.gesture_actions_entries)[index];
                    } else {
                        actionEntry = null;
                    }
                    if (actionEntry == null) {
                        // An action missing from the values array still gets a label, the literal
                        // text "null", rather than a null name.
                        actionEntry = "null";
                    }
                    if (Intrinsics.areEqual(str, "all_apps")) {
                        shortcutIconResource = Intent.ShortcutIconResource.fromContext(this.$activity, projekt.launcher.R.drawable.ic_allapps);
                    }
                    // Only "all_apps" gets a dedicated icon; every other built-in action falls
                    // back to this app's own launcher icon.
                    if (shortcutIconResource == null) {
                        int i3 = ActionChooserActivity.NO_FLAGS;
                        Intent.ShortcutIconResource fromContext = Intent.ShortcutIconResource.fromContext(this.$activity, projekt.launcher.R.mipmap.ic_launcher);
                        Intrinsics.checkNotNullExpressionValue(fromContext, "fromContext(this, R.mipmap.ic_launcher)");
                        shortcutIconResource = fromContext;
                    }
                    ActionChooserActivity.setShortcutResult(this.$activity, createIntent, actionEntry, shortcutIconResource);
                } else {
                    // The package name is everything after the prefix, so
                    // "custom_app;org.example.notes" yields "org.example.notes". The fallback
                    // argument is never used here, because the prefix was already checked.
                    String substringAfter = StringsKt.substringAfter(str, "custom_app;", str);
                    // Loading the target package's context throws a checked exception if no such
                    // package can be found, and the catch below passes it up unchanged through
                    // rethrow$.
                    Context createPackageContext = this.$activity.createPackageContext(substringAfter, 0);
                    int i6 = ActionHandlerActivity.NO_FLAGS;
                    Intent createIntent2 = ActionHandlerActivity.ActionLauncher.createIntent("custom_app;", substringAfter);
                    ActionChooserActivity actionChooserActivity = this.$activity;
                    String string = actionChooserActivity.getString(projekt.launcher.R.string.gesture_action_custom_app_dynamic, createPackageContext.getApplicationInfo().loadLabel(actionChooserActivity.getPackageManager()));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                    Intent.ShortcutIconResource fromContext2 = Intent.ShortcutIconResource.fromContext(createPackageContext, createPackageContext.getApplicationInfo().icon);
                    Intrinsics.checkNotNullExpressionValue(fromContext2, "fromContext(\n           …                        )");
                    ActionChooserActivity.setShortcutResult(this.$activity, createIntent2, string, fromContext2);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
