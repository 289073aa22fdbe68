/*
 * Hosts the settings UI in Compose and reads three launch options from the intent: whether the
 * action matches the integration-config action, whether this is a first run, and whether to open
 * smartspace settings. The composition creates a navigation controller and starts an effect with
 * those flags and the controller. Inside the settings theme it renders the nav host at the "home"
 * route, an optional first-run dialog and shared overlays. The close callback finishes the
 * activity, and the first-run flag only seeds a remembered state that the dialog's dismiss
 * callback clears.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;

import com.android.launcher3.LauncherTheme;
import com.android.launcher3.SettingsNavigation;
import com.android.launcher3.SettingsOverlays;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.Navigator;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class SettingsActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Compares the intent action with a fixed action string; a null action just yields false.
        boolean isIntegrationConfig = Intrinsics.areEqual(
            getIntent().getAction(), "ninja.sesame.app.action.CONFIG_INTEGRATION"
        );

        // Both boolean extras default to false when absent, so a plain launch shows no first-run
        // dialog.
        boolean isFirstRun = getIntent().getBooleanExtra("first_run", false);

        boolean goToSmartspaceSettings = getIntent().getBooleanExtra(
            "extra:launch_smartspace_settings", false
        );

        ComponentActivityKt.setContent(this, null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(1270918438, true, (Function2) (composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The controller is remembered by the composition, so the same instance
                    // survives recompositions and is shared by the effect and the nav host.
                    NavHostController viewModel =
                        NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
                    // The effect is keyed only on isIntegrationConfig, so it starts on first
                    // composition and restarts only if that value changes; goToSmartspaceSettings
                    // is passed in but is not a key.
                    EffectsKt.LaunchedEffect(isIntegrationConfig, new IntegrationsSectionCoroutine(isIntegrationConfig, viewModel, goToSmartspaceSettings, null), composer, 64);

                    LauncherTheme.settingsTheme(
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1839884787, true, (Function2) (innerComposerArg, innerChangedArg) -> {
                            Composer innerComposer = (Composer) innerComposerArg;
                            if ((((Number) innerChangedArg).intValue() & 0xB) == 2
                                    && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                            } else {
                                // callback that closes this activity, remembered per instance
                                innerComposer.startReplaceableGroup(1157296644);
                                boolean activityChanged = innerComposer.changed(this);
                                Object onClose = innerComposer.rememberedValue();
                                // Rebuilds the close callback on first composition or when the
                                // activity instance changes, so finish() is always called on the
                                // current activity.
                                if (activityChanged || onClose == Composer.Companion.getEmpty()) {
                                    onClose = (Function0) () -> {
                                        finish();
                                        return Unit.INSTANCE;
                                    };
                                    innerComposer.updateRememberedValue(onClose);
                                }
                                innerComposer.endReplaceableGroup();
                                // Starts navigation at the "home" route and passes it the close
                                // callback, so a close request from the settings screens finishes
                                // the activity.
                                SettingsNavigation.settingsNavHost(
                                    (Function0) onClose,
                                    viewModel, "home", innerComposer, 448, 0
                                );

                                // first-run dialog, hidden once dismissed
                                innerComposer.startReplaceableGroup(-492369756);
                                Object rememberedState = innerComposer.rememberedValue();
                                // The state is created only on first composition, from isFirstRun,
                                // and later recompositions keep the stored value, so a dismissal
                                // is not undone. Example: launched with first_run=true, the state
                                // starts true and the dialog shows; after dismiss it becomes false
                                // and stays hidden.
                                if (rememberedState == Composer.Companion.getEmpty()) {
                                    rememberedState = SnapshotStateKt.mutableStateOf(isFirstRun, SnapshotStateKt.structuralEqualityPolicy());
                                    innerComposer.updateRememberedValue(rememberedState);
                                }
                                innerComposer.endReplaceableGroup();
                                MutableState useSwitch = (MutableState) rememberedState;

                                innerComposer.startReplaceableGroup(1386825623);
                                // The dialog and its dismiss callback are composed only while the
                                // state is true; when it is false, this group stays empty.
                                if ((Boolean) useSwitch.getValue()) {
                                    innerComposer.startReplaceableGroup(1157296644);
                                    // The state object is remembered once, so this check only
                                    // matters on first composition, when the dismiss lambda is
                                    // created.
                                    boolean stateChanged = innerComposer.changed(useSwitch);
                                    Object onDismiss = innerComposer.rememberedValue();
                                    if (stateChanged || onDismiss == Composer.Companion.getEmpty()) {
                                        onDismiss = (Function0) () -> {
                                            // Writing false triggers a recomposition in which the
                                            // dialog branch above is skipped.
                                            useSwitch.setValue(Boolean.FALSE);
                                            return Unit.INSTANCE;
                                        };
                                        innerComposer.updateRememberedValue(onDismiss);
                                    }
                                    innerComposer.endReplaceableGroup();
                                    SettingsOverlays.firstRunDialog(
                                        (Function0) onDismiss,
                                        innerComposer, 0
                                    );
                                }
                                innerComposer.endReplaceableGroup();

                                // The shared overlays are composed on every pass, whatever the
                                // first-run state, after the nav host and the dialog.
                                SettingsOverlays.commonOverlays(innerComposer, 0);
                            }
                            return Unit.INSTANCE;
                        }, composer, 54),
                        composer,
                        6
                    );
                }
                return Unit.INSTANCE;
            })
        );
    }
}
