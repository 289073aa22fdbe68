/*
 * An app chooser screen with its helpers. AppChooser waits for HiddenAppsViewModel to finish
 * loading, copies that state once into a local selection, and edits only that copy as rows are
 * ticked, until Save hands it on. HiddenAppsScreen wires the chooser to the "all_apps_hide"
 * preference, and rebuildTab refills a drawer tab from the chosen components. AppEntry renders
 * drawables for the rows, and ActivityInfoComparator orders apps by label.
 */
package com.android.launcher3

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Process
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import projekt.launcher.App
import projekt.launcher.R
import projekt.launcher.providers.DrawerFolderInfo
import projekt.launcher.utils.CustomAppFilter
import java.text.Collator

/** An app the app chooser lists (HiddenAppsViewModel): its component, label and icon. */
data class AppEntry(val component: ComponentName, val label: String, val icon: ImageBitmap) {
    companion object {
        /** The drawable drawn into a bitmap of its own size. */
        @JvmStatic
        fun asImageBitmap(drawable: Drawable): ImageBitmap {
            // Drawables with no intrinsic size report -1, so each side is raised to at least 1.
            // For example, a -1 x 48 drawable gives a 1 x 48 bitmap.
            val width = drawable.intrinsicWidth.coerceAtLeast(1)
            val height = drawable.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Bounds must be set before drawing, because a drawable paints into its bounds. The
            // caller's drawable keeps these new bounds.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            return bitmap.asImageBitmap()
        }
    }
}

/** Orders the chooser's apps by their labels, as the locale sorts them. */
class ActivityInfoComparator<T> : Comparator<T> {
    /**
     * The collator uses the default locale at construction; later locale changes don't reorder
     * existing comparators.
     */
    private val collator = Collator.getInstance()

    /**
     * Both arguments are cast to LauncherActivityInfo, so any other element type throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        collator.compare((a as LauncherActivityInfo).label.toString(), (b as LauncherActivityInfo).label.toString())
}

/**
 * The app chooser: the installed apps (HiddenAppsViewModel) with a tick for each one that
 * [isSelected] picks; a tap ticks or unticks an app, and Save hands the ticked ones to
 * [onSelectionChanged] and goes back (ComponentSelectionLambda).
 */
@Composable
fun AppChooser(
    navController: NavController,
    isSelected: (ComponentName) -> Boolean,
    onSelectionChanged: (List<ComponentName>) -> Unit,
) {
    val context = LocalContext.current
    val viewModel = remember { HiddenAppsViewModel(context, isSelected) }
    val loaded by viewModel.state.collectAsState()
    val selection = remember { mutableStateOf<HiddenAppsState?>(null) }
    // The effect reruns whenever the loaded state changes, but it copies only the first finished
    // state. A later load never overwrites ticks the user has already changed.
    LaunchedEffect(loaded) {
        if (!(loaded as HiddenAppsState).isLoading && selection.value == null) {
            selection.value = loaded as HiddenAppsState
        }
    }
    // Until that copy exists, nothing is shown, not even Save.
    val current = selection.value ?: return
    Column {
        LazyColumn(Modifier.weight(1f)) {
            items(current.apps.keys.toList()) { app ->
                val ticked = current.apps[app] == true
                // Each toggle stores a new state with the map plus one replaced entry.
                // Recomposition sees a new value, and replacing an existing key keeps the row
                // order.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .toggleable(value = ticked) { value ->
                            selection.value = HiddenAppsState(current.apps + (app to value), false)
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(app.icon, contentDescription = null, modifier = Modifier.size(40.dp))
                    Spacer(Modifier.size(16.dp))
                    Text(app.label, Modifier.weight(1f))
                    // With no handler, the checkbox only shows the tick, and taps reach the row's
                    // toggleable.
                    Checkbox(checked = ticked, onCheckedChange = null)
                }
            }
        }
        // The State itself is passed, not its value, so Save reads the ticks current at the click
        // rather than at this composition.
        @Suppress("UNCHECKED_CAST")
        val save = ComponentSelectionLambda(onSelectionChanged, navController,
            selection as androidx.compose.runtime.State<HiddenAppsState>) as () -> Unit
        Button(onClick = save, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.app_chooser_save))
        }
    }
}

/** The drawer tab's or folder's apps, ticked in the app chooser. */
fun DrawerFolderInfo.holds(component: ComponentName): Boolean = contents.any {
    // Stored names are unflattened before comparing, so short forms such as package/.Class, which
    // rebuildTab writes, match too. Entries with no name, or one that does not parse, never match.
    it.componentName != null && ComponentName.unflattenFromString(it.componentName) == component
}

/** The hidden apps (route "hidden_apps"): the apps ticked here leave the drawer. */
object HiddenAppsScreen {
    @Composable
    fun HiddenApps(navController: NavController) {
        val title = stringResource(R.string.hidden_apps_title)
        val context = LocalContext.current
        DetailScaffold(navController, title, { Text(title) }) {
            AppChooser(
                navController,
                isSelected = { component ->
                    App.prefs.getStringSet("all_apps_hide", emptySet())!!.contains(component.flattenToString())
                },
                onSelectionChanged = { chosen -> saveHiddenApps(context, chosen) },
            )
        }
    }

    /** Hides the chosen apps and shows the others again (CustomAppFilter). */
    private fun saveHiddenApps(context: Context, chosen: List<ComponentName>) {
        val hidden = chosen.map { it.flattenToString() }.toSet()
        val before = App.prefs.getStringSet("all_apps_hide", emptySet())!!
        // Only apps whose hidden state changed are passed on. For example, before {a, b} and
        // chosen {b, c} shows a again, hides c and leaves b untouched.
        for (name in before + hidden) {
            if ((name in hidden) != (name in before)) {
                CustomAppFilter.ProfileAppVisibility.setAppHidden(context, name, name in hidden)
            }
        }
    }
}

/** Gives the drawer tab the chosen apps and saves the tabs ("drawer_tabs"). */
fun rebuildTab(context: Context, tab: DrawerFolderInfo, tabs: List<DrawerFolderInfo>, chosen: List<ComponentName>) {
    // Clearing first makes the chosen list replace the tab's contents. A chosen app that is no
    // longer among the launcher activities is dropped.
    tab.contents.clear()
    val user = Process.myUserHandle()
    // The tab follows the order in which getExternalLauncherActivities returns apps, not the order
    // of chosen.
    for (info in AnimationConfig.getExternalLauncherActivities(context)) {
        val activity = info as LauncherActivityInfo
        if (chosen.contains(activity.componentName)) {
            val app = AppInfo(context, activity, user)
            app.title = activity.label
            val shortcut = ShortcutInfo(app)
            shortcut.componentName = activity.componentName.flattenToShortString()
            tab.add(shortcut)
        }
    }
    // The whole list is saved; the refilled tab is stored only as one of its elements.
    AnimationConfig.saveDrawerTabs(tabs)
}
