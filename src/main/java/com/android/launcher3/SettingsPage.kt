package com.android.launcher3

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One settings screen as its builders make it (HomeCategoriesKt.buildHomePage and the other
 * page builders): its route, the titles of the screens above it down to its own (the last one
 * is its title; the home page has none) and its entries. The settings search reads the same pages.
 */
class SettingsPage(
    @JvmField val route: String,
    @JvmField val breadcrumbs: List<String>,
    @JvmField val items: List<SettingsItem>,
) {
    /** The page's title, the last breadcrumb; null on the home page. */
    @JvmField
    val title: String? = breadcrumbs.lastOrNull()
}

/** An entry of a settings page: a titled group of preferences or a single preference. */
sealed class SettingsItem {
    /** Whether the entry is shown; the settings search leaves out hidden entries. */
    open val visible: Boolean get() = true

    /** Whether the entry can be used; the settings search leaves out disabled entries. */
    open val enabled: Boolean get() = true

    /** Preferences shown under a title. */
    class Group(@JvmField val title: String, @JvmField val items: List<Preference>) : SettingsItem()

    /** One row of a settings page. */
    sealed class Preference : SettingsItem() {
        abstract val title: String
        abstract val summary: String?
        abstract val icon: ImageVector?
        abstract override val enabled: Boolean

        /** What a search result names to highlight this row (the `highlight` route argument). */
        abstract val key: String

        /** A row that opens another settings screen, its route. */
        class NavigationItem(
            override val title: String,
            override val summary: String?,
            override val icon: ImageVector?,
            override val enabled: Boolean,
            @JvmField val route: String,
        ) : Preference() {
            /**
             * Navigation rows are keyed by their route, so two rows to the same screen share a
             * key.
             */
            override val key: String get() = route
        }

        /** A row that runs an action when tapped. */
        class ActionItem(
            override val title: String,
            override val summary: String?,
            override val icon: ImageVector?,
            override val enabled: Boolean,
            @JvmField val onClick: () -> Unit,
        ) : Preference() {
            /**
             * Action rows are keyed by their shown title. The key changes with the language, and
             * two actions with the same title on one page share it.
             */
            override val key: String get() = title
        }

        // Rows that show and change one stored setting (the iconography, colors and typography
        // pages); each row's key is its setting's key.

        /** A switch that turns a setting on or off. */
        class SwitchItem(
            @JvmField val setting: ThemeSettings.Setting<Boolean>,
            override val title: String,
            override val summary: String?,
            override val enabled: Boolean,
        ) : Preference() {
            override val icon: ImageVector? get() = null
            /**
             * The search highlight and the stored value use the same key.
             */
            override val key: String get() = setting.key
        }

        /** A slider over a range of whole numbers, its value shown with the suffix ("%"). */
        class SliderItem(
            @JvmField val setting: ThemeSettings.Setting<Int>,
            override val title: String,
            override val enabled: Boolean,
            @JvmField val range: IntRange,
            @JvmField val suffix: String,
        ) : Preference() {
            /**
             * These rows take no summary or icon argument, so both are always null.
             */
            override val summary: String? get() = null
            override val icon: ImageVector? get() = null
            override val key: String get() = setting.key
        }

        /**
         * One value picked from the options (stored value to option), in a dialog; the summary
         * shows the chosen option's label through the format ("%s").
         */
        class ListItem(
            @JvmField val setting: ThemeSettings.Setting<String>,
            override val title: String,
            @JvmField val summaryFormat: String,
            override val enabled: Boolean,
            @JvmField val options: Map<String, Option>,
        ) : Preference() {
            /**
             * A stored value with no option gives a null summary, not the raw value. Example:
             * format "%s" with the label "Round" gives "Round".
             */
            override val summary: String? get() = options[setting.get()]?.let { summaryFormat.format(it.label) }
            override val icon: ImageVector? get() = null
            override val key: String get() = setting.key

            /** An option's label and, for some lists, a small picture drawn before it. */
            class Option @JvmOverloads constructor(
                @JvmField val label: String,
                @JvmField val preview: (@androidx.compose.runtime.Composable () -> Unit)? = null,
            )
        }

        /** A colour (ARGB) picked in the colour picker dialog. */
        class ColorItem(
            @JvmField val setting: ThemeSettings.Setting<Int>,
            override val title: String,
            override val enabled: Boolean,
        ) : Preference() {
            override val summary: String? get() = null
            override val icon: ImageVector? get() = null
            override val key: String get() = setting.key
        }

        /**
         * A switch for a setting; a tap writes the new value, or hands it to [onChange] when one
         * is given (which then decides what is written).
         */
        class ValueSwitchItem @JvmOverloads constructor(
            @JvmField val pref: MutableValue<Boolean>,
            override val title: String,
            override val summary: String?,
            override val enabled: Boolean = true,
            @JvmField val onChange: ((Boolean) -> Unit)? = null,
        ) : Preference() {
            override val icon: ImageVector? get() = null
            /**
             * The row is keyed by the MutableValue's own key, as the setting rows are.
             */
            override val key: String get() = pref.key
        }

        /**
         * A setting with one of [entries] (stored value to its label); a tap lists them. The
         * summary is [summaryFormat] with the current value's label in place of its %s.
         */
        class ValueListItem @JvmOverloads constructor(
            @JvmField val pref: MutableValue<String>,
            override val title: String,
            @JvmField val summaryFormat: String,
            @JvmField val entries: Map<String, String>,
            override val enabled: Boolean = true,
        ) : Preference() {
            /**
             * Unlike ListItem, an unlisted value shows itself. Example: format "Style: %s" with
             * entries {"a" to "Round"} gives "Style: Round" for "a" and "Style: b" for "b".
             */
            override val summary: String get() = summaryFor(pref.get())
            override val icon: ImageVector? get() = null
            override val key: String get() = pref.key

            /** The summary shown while the setting holds [value]. */
            fun summaryFor(value: String): String = summaryFormat.format(entries[value] ?: value)
        }

        /**
         * A slider for a number setting between [start] and [end]; [format] shows the value. An
         * Int setting moves in whole steps and shows its value with a unit ("%").
         */
        class ValueSliderItem private constructor(
            @JvmField val pref: MutableValue<*>,
            override val title: String,
            override val enabled: Boolean,
            @JvmField val start: Float,
            @JvmField val end: Float,
            @JvmField val wholeSteps: Boolean,
            @JvmField val format: (Float) -> String,
        ) : Preference() {
            /**
             * Example: range 0..100 with unit "%" gives start 0 and end 100, and a value of 42.7
             * is shown as "42%" because toInt truncates.
             */
            constructor(pref: MutableValue<Int>, title: String, enabled: Boolean, range: IntRange, unit: String) :
                this(pref, title, enabled, range.first.toFloat(), range.last.toFloat(), true, { "${it.toInt()}$unit" })

            /**
             * The formatter gets the value and "%" as its unit. The slider moves continuously, and
             * the value is written unrounded.
             */
            constructor(
                pref: MutableValue<Float>,
                title: String,
                enabled: Boolean,
                formatter: (Float, String) -> String,
                range: ClosedFloatingPointRange<Float>,
            ) : this(pref, title, enabled, range.start, range.endInclusive, false, { formatter(it, "%") })

            override val summary: String? get() = null
            override val icon: ImageVector? get() = null
            override val key: String get() = pref.key

            /** The setting's value now, as a float. */
            fun value(): Float = (pref.get() as Number).toFloat()

            /** Writes [value], rounded to a whole number for an Int setting. */
            @Suppress("UNCHECKED_CAST")
            fun write(value: Float) {
                // The cast holds because wholeSteps is true only from the Int constructor.
                // Math.round sends 42.5 to 43 and 42.4 to 42.
                if (wholeSteps) (pref as MutableValue<Int>).set(Math.round(value))
                else (pref as MutableValue<Float>).set(value)
            }
        }
    }

    /** A preview of sample icons as the place ([mode]) draws them with its settings. */
    class PreviewSetting(@JvmField val mode: PreviewMode) : SettingsItem()
}
