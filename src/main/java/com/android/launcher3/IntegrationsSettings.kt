package com.android.launcher3

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.navigation.NavController
import ninja.sesame.lib.bridge.v1.SesameFrontend
import projekt.launcher.App
import projekt.launcher.R

/** Sesame's switches: the preferences that the launcher reads (ProjektLauncher.isSesameEnabled). */
private val sesameSwitches = listOf(
    "pref_enable_sesame_search" to R.string.sesame_search,
    "pref_enable_sesame_workspace_search" to R.string.sesame_workspace_search,
    "pref_enable_sesame_longpress" to R.string.sesame_longpress,
)

/**
 * The settings route "integrations" (the home page's Integrations entry, and Sesame's config
 * action "ninja.sesame.app.action.CONFIG_INTEGRATION"), in its plainest form: Sesame's row, which
 * says whether the launcher is connected to it and opens Sesame's integration settings, or its
 * store page while it isn't connected (SesameConfigTask); then a switch (the first commit's
 * SettingsSwitch) for each of Sesame's preferences, which take effect only while connected.
 */
@Composable
fun IntegrationsScreen(navController: NavController) {
    val context = LocalContext.current
    // Read once per composition. The row's summary and the switches' enabled state follow a change
    // of connection only when the screen recomposes.
    val connected = SesameFrontend.isConnected()
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The action gets the connection state read above and picks between Sesame's settings
            // and its store page.
            val sesame = SettingsItem.Preference.ActionItem(
                stringResource(R.string.sesame),
                stringResource(if (connected) R.string.sesame_connected else R.string.sesame_not_connected),
                ImageVector.vectorResource(R.drawable.ic_settings_sesame),
                true,
            ) { SesameConfigTask(context, connected).invoke() }
            PreferenceRow(sesame, navController, null)
            for ((key, title) in sesameSwitches) {
                // One Setting per key is remembered, so its observation survives recomposition.
                val setting = remember(key) {
                    ThemeSettings.Setting(App.prefs, key, false, SharedPreferences::getBoolean)
                }
                val checked by setting.observeAsState()
                // The switches are enabled only while connected. A change is written straight to
                // App.prefs, and the observed setting then shows it. Unset keys read as false.
                SettingsSwitchKt.SettingsSwitch(
                    stringResource(title), checked, Modifier, connected,
                    { value: Boolean -> App.prefs.edit().putBoolean(key, value).apply(); Unit },
                    currentComposer, 0, 0,
                )
            }
        }
    }
    // The scaffold (Java) takes its content as a function of the padding, the composer and the
    // changed flags: the composable lambda's own invoke.
    val lambda = content as ComposableLambda
    // The title comes from the integrations category. The content runs inside the scaffold's
    // padding.
    SettingsScreenKt.SettingsScaffold(
        stringResource(R.string.home_category_integrations), null, null, 0, navController, null,
        { padding: PaddingValues, composer: Composer, changed: Int ->
            lambda.invoke(padding, composer, changed)
            // The Java function type needs a value, so the wrapper returns Unit.
            Unit
        },
        currentComposer, 0, 46,
    )
}
