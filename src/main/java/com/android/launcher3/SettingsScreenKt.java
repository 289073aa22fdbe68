/*
 * Builds settings screens from Compose composables. SettingsScaffold fills in any defaulted
 * arguments using the $default bit mask. It wraps the title, a navigate-up icon and the actions
 * into a top bar, then hands that bar, the floating action button and the caller's content to
 * SettingsBars.Scaffold. SettingsScreen and SettingsItemList each resolve their own title, actions
 * and navigate-up callback, wrap PreferenceScreen in a content lambda that receives the scaffold's
 * padding, and delegate to SettingsScaffold. Each function opens a restart group and, if Compose
 * returns a scope, registers a lambda that calls the same function again with the stored
 * arguments.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class SettingsScreenKt {
    /**
     * Parameters map to $default bits by position: 1 title, 2 actions, 4 floatingActionButton, 8
     * floatingActionButtonPosition, 32 onNavigateUp. navController and content are required and
     * are checked for null first. $changed holds three bits per parameter starting at bit 1, so
     * clearing a parameter's slot when its default is used leaves its state unknown and makes it
     * be compared.
     */
    public static final void SettingsScaffold(String title, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, Function2<? super Composer, ? super Integer, Unit> floatingActionButton, int floatingActionButtonPosition, final NavController navController, Function0<Unit> onNavigateUp, final Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-1546652161);
        String title2;
        int $dirty;
        // A defaulted title comes from the settings_toolbar string resource; -15 clears bits 1 to
        // 3, the title's slot in $changed.
        if (($default & 1) != 0) {
            title2 = StringResources_androidKt.stringResource(projekt.launcher.R.string.settings_toolbar, $composer2, 0);
            $dirty = $changed & (-15);
        } else {
            title2 = title;
            $dirty = $changed;
        }
        Function3 actions2 = ($default & 2) != 0 ? SettingsScreenDefaults.defaultActions : actions;
        Function2 floatingActionButton2;
        if (($default & 4) != 0) {
            floatingActionButton2 = SettingsScreenDefaults.defaultFloatingActionButton;
        } else {
            floatingActionButton2 = floatingActionButton;
        }
        if (($default & 8) != 0) {
            // -7169 is ~7168 and clears bits 10 to 12, the slot of parameter index 3, the button
            // position.
            $dirty &= (-7169);
            floatingActionButtonPosition = 1;
        }
        Function0<Unit> onNavigateUp2;
        // Bit 32 is onNavigateUp at index 5. The default lambda calls navController.navigateUp(),
        // and -458753 (~458752) clears bits 16 to 18, that parameter's slot.
        if (($default & 32) != 0) {
            final class ScaffoldNavigateUp extends Lambda implements Function0 {
                public ScaffoldNavigateUp() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    navController.navigateUp();
                    return Unit.INSTANCE;
                }
            }
            onNavigateUp2 = new ScaffoldNavigateUp();
            $dirty &= (-458753);
        } else {
            onNavigateUp2 = onNavigateUp;
        }
        Modifier.Companion modifier = Modifier.Companion;
        // Final copies let the top-bar lambda and the restart lambda capture the resolved values.
        final int $dirty2 = $dirty;
        final String title3 = title2;
        final Function0 onNavigateUp3 = onNavigateUp2;
        final Function3 actions3 = actions2;
        // Top app bar with title, back navigation icon and actions
        final class TopBarContent extends Lambda implements Function2 {
            public TopBarContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                // Mask 11 keeps bits 0, 1 and 3 of the lambda's changed flags. The value 2 means
                // nothing changed and no recomposition is forced, so when the composer allows
                // skipping the whole bar is reused.
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion innerModifier = Modifier.Companion;
                    String topTitle = title3;
                    int changed = $dirty2;
                    // Each part of the bar is a remembered composable lambda with its own key,
                    // built from the captured title, callback or actions together with $dirty2, so
                    // TopAppBar receives callable Function2 and Function3 values.
                    ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(-675163608, true, new TopAppBarTitle(changed, topTitle), composer, 54);
                    Function0<Unit> navigateUp = onNavigateUp3;
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-336660438, true,
                            new NavigationIconLambda(navigateUp, changed), composer, 54);
                    Function3<RowScope, Composer, Integer, Unit> topActions = actions3;
                    SettingsBars.TopAppBar((Function2) titleLambda, null, (Function2) navigationIcon,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1260962093, true, new TopAppBarActions(topActions, changed), composer, 54), composer,
                            0, 18);
                }
                return Unit.INSTANCE;
            }
        }
        // The bar lambda is remembered in the scaffold's composer, so the same instance survives
        // recompositions while its captures are unchanged.
        ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1646904637, true, new TopBarContent(), $composer2, 54);
        int shifted = $dirty << 6;
        final Function0 onNavigateUp4 = onNavigateUp2;
        // The Scaffold's changed flags are passed as 0 (unknown, so compared): the Kotlin bridge
        // counts its object as a parameter slot, so the caller's flags would land one slot off.
        // The default mask 461 leaves unset every parameter passed here as null or 0.
        SettingsBars.Scaffold(null, (Function2) topBar, null, null, floatingActionButton2, floatingActionButtonPosition, 0L, 0L, null, content, $composer2,
                0, 0, 461);
        // endRestartGroup returns null when nothing in this group can invalidate it; in that case
        // no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Function2 floatingActionButton3 = floatingActionButton2;
            final int floatingActionButtonPosition2 = floatingActionButtonPosition;
            // Re-invokes this composable on recomposition
            final class ScaffoldRestart extends Lambda implements Function2 {
                public ScaffoldRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer $composer3 = (Composer) o;
                    ((Number) o1).intValue();
                    // Passing $changed | 1 sets bit 0, which forces this call to recompose instead
                    // of skipping. $default is passed unchanged, so defaulted arguments are
                    // resolved again rather than taken from the captured values.
                    SettingsScreenKt.SettingsScaffold(title3, actions3, floatingActionButton3, floatingActionButtonPosition2, navController, onNavigateUp4,
                            content, $composer3, $changed | 1, $default);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ScaffoldRestart());
        }
    }

    /**
     * $default bits: 2 actions, 8 onNavigateUp; screenData and navController are required.
     */
    public static final void SettingsScreen(final SettingsPage screenData, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, final NavController navController, Function0<Unit> onNavigateUp, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(screenData, "screenData");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer $composer2 = $composer.startRestartGroup(1930351754);
        Function3 defaultScreenActions;
        if (($default & 2) != 0) {
            defaultScreenActions = SettingsScreenDefaults.defaultScreenActions;
        } else {
            defaultScreenActions = actions;
        }
        int $dirty;
        Function0<Unit> aVar;
        // Bit 8 is onNavigateUp at index 3; -7169 clears its $changed slot, bits 10 to 12.
        if (($default & 8) != 0) {
            final class ScreenNavigateUp extends Lambda implements Function0 {
                public ScreenNavigateUp() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    navController.navigateUp();
                    return Unit.INSTANCE;
                }
            }
            aVar = new ScreenNavigateUp();
            $dirty = $changed & (-7169);
        } else {
            aVar = onNavigateUp;
            $dirty = $changed;
        }
        Modifier.Companion modifier = Modifier.Companion;
        // The replaceable group surrounds the conditional stringResource call, so whether
        // screenData.title is null affects only this group and not the positions of the groups
        // after it.
        $composer2.startReplaceableGroup(844743490);
        String str = screenData.title;
        String title2 = str == null
                ? StringResources_androidKt.stringResource(projekt.launcher.R.string.settings_toolbar, $composer2, 0) : str;
        $composer2.endReplaceableGroup();
        final class ScreenContent extends Lambda implements Function3 {
            public ScreenContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                PaddingValues contentPadding = (PaddingValues) o;
                Composer composer = (Composer) o1;
                int i = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // If the caller gave no flag for contentPadding (bits 1 to 3 are zero), the
                // composer compares it with the last value and records 4 for changed or 2 for the
                // same.
                if ((i & 14) == 0) {
                    i |= composer.changed(contentPadding) ? 4 : 2;
                }
                // Mask 91 keeps the contentPadding slot plus bits 0, 4 and 6. The value 18 means
                // the padding is unchanged and nothing forces recomposition, so the list is
                // skipped.
                if ((i & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion innerModifier = Modifier.Companion;
                    // The padding's flags move from bits 1 to 3 to bits 10 to 12 because it is
                    // PreferenceScreen's fourth parameter. For i = 4 this gives (4 << 9) & 7168 =
                    // 2048, and 2048 | 72 = 2120. Default mask 4 leaves the null third parameter
                    // unset.
                    PreferenceScreenKt.PreferenceScreen(screenData.items, navController, null, contentPadding, composer,
                            ((i << 9) & 7168) | 72, 4);
                }
                return Unit.INSTANCE;
            }
        }
        // Flags are mapped onto SettingsScaffold's slots: & 112 keeps actions at index 1, and << 6
        // moves onNavigateUp from bits 10 to 12 (index 3) to bits 16 to 18 (index 5). 1605632 adds
        // fixed bits in the navController and content slots. Default mask 12 (bits 4 and 8) makes
        // the scaffold supply its own button and position in place of the null and 0 passed.
        SettingsScaffold(title2, defaultScreenActions, null, 0, navController, aVar,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-258202479, true, new ScreenContent(), $composer2, 54), $composer2,
                ($dirty & 112) | 1605632 | (($dirty << 6) & 458752), 12);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Function3 actions2 = defaultScreenActions;
            final Function0 onNavigateUp2 = aVar;
            // Re-invokes this composable on recomposition
            final class ScreenRestart extends Lambda implements Function2 {
                public ScreenRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer $composer3 = (Composer) o;
                    ((Number) o1).intValue();
                    // As in the scaffold, $default is reused, so a defaulted onNavigateUp is
                    // rebuilt from navController on each restart.
                    SettingsScreenKt.SettingsScreen(screenData, actions2, navController, onNavigateUp2,
                            $composer3, $changed | 1, $default);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenRestart());
        }
    }

    /**
     * $default bits: 1 title, 2 actions, 8 onNavigateUp; navController and items are required.
     */
    public static final void SettingsItemList(String title, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, final NavController navController, Function0<Unit> onNavigateUp, final List<? extends SettingsItem> items, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(items, "items");
        Composer $composer2 = $composer.startRestartGroup(-1699309184);
        int $dirty;
        String title2;
        // -15 clears bits 1 to 3, the title's $changed slot.
        if (($default & 1) != 0) {
            title2 = StringResources_androidKt.stringResource(projekt.launcher.R.string.settings_toolbar, $composer2, 0);
            $dirty = $changed & (-15);
        } else {
            title2 = title;
            $dirty = $changed;
        }
        Function3 defaultActions;
        if (($default & 2) != 0) {
            defaultActions = SettingsScreenDefaults.defaultItemActions;
        } else {
            defaultActions = actions;
        }
        Function0<Unit> aVar;
        if (($default & 8) != 0) {
            final class ListNavigateUp extends Lambda implements Function0 {
                public ListNavigateUp() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    navController.navigateUp();
                    return Unit.INSTANCE;
                }
            }
            aVar = new ListNavigateUp();
            // Clears bits 10 to 12, the slot of onNavigateUp at index 3.
            $dirty &= (-7169);
        } else {
            aVar = onNavigateUp;
        }
        Modifier.Companion modifier = Modifier.Companion;
        final class ListContent extends Lambda implements Function3 {
            public ListContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                PaddingValues contentPadding = (PaddingValues) o;
                Composer composer = (Composer) o1;
                int i = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                if ((i & 14) == 0) {
                    i |= composer.changed(contentPadding) ? 4 : 2;
                }
                if ((i & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion innerModifier = Modifier.Companion;
                    // Same flag layout as in SettingsScreen: the padding's flags move to
                    // PreferenceScreen's fourth slot, and 72 is or-ed in for the first two
                    // arguments.
                    PreferenceScreenKt.PreferenceScreen(items, navController, null, contentPadding, composer,
                            ((i << 9) & 7168) | 72, 4);
                }
                return Unit.INSTANCE;
            }
        }
        // Unlike SettingsScreen, the title's flags in bits 1 to 3 are forwarded because title sits
        // at index 0 in both functions. Actions keep index 1, and onNavigateUp shifts from index 3
        // to index 5.
        SettingsScaffold(title2, defaultActions, null, 0, navController, aVar,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1384500391, true, new ListContent(), $composer2, 54), $composer2,
                ($dirty & 14) | 1605632 | ($dirty & 112) | (($dirty << 6) & 458752), 12);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final String str = title2;
            final Function3 actions2 = defaultActions;
            final Function0 onNavigateUp2 = aVar;
            // Re-invokes this composable on recomposition
            final class ItemListRestart extends Lambda implements Function2 {
                public ItemListRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer $composer3 = (Composer) o;
                    ((Number) o1).intValue();
                    // Passes the resolved title str with the original $default, so a defaulted
                    // title is read from the resource again on each restart.
                    SettingsScreenKt.SettingsItemList(str, actions2, navController, onNavigateUp2,
                            items, $composer3, $changed | 1, $default);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ItemListRestart());
        }
    }
}
