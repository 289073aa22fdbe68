package com.android.launcher3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import projekt.launcher.R

// The settings toolbar's pieces that SettingsScreenKt and ComposableContent build as lambda
// objects. Their Compose bodies are held as composable lambdas, which Compose makes into its
// ComposableLambda objects; each invoke hands its composer and flags on to that object.

/** The toolbar's title: the screen's title as text. */
class TopAppBarTitle(private val changed: Int, private val title: String) :
    Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Text(title) }

    /**
     * The caller's composer and flags go straight to the ComposableLambda; the cast throws
     * ClassCastException if content is anything else.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as ComposableLambda).invoke(composer, changed)
    }
}

/** The toolbar's back button: the back icon, which goes up (or closes the settings on home). */
class NavigationIconLambda(private val navigateUp: () -> Unit, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        IconButton(onClick = navigateUp) {
            // The description gives screen readers a label for the button, which shows only an
            // icon.
            Icon(painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.settings_back))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as ComposableLambda).invoke(composer, changed)
    }
}

/** The toolbar's actions: those the screen passes. */
class TopAppBarActions(
    private val actions: Function3<RowScope, Composer, Int, Unit>,
    private val changed: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * 0 is passed in place of the caller's changed flags, so the actions get no stability
     * information from this level.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        actions.invoke(scope, composer, 0)
}

/** The settings home's toolbar action: the search button, which opens the route "search". */
class StateAction(private val navController: NavController) :
    Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable RowScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = SearchLambda(navController) as () -> Unit) {
            Icon(painterResource(R.drawable.ic_search), contentDescription = stringResource(R.string.settings_search_hint))
        }
    }

    /**
     * The scope goes first, as the RowScope receiver of content.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as Any as ComposableLambda).invoke(scope, composer, changed)
    }
}
