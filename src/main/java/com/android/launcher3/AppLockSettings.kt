package com.android.launcher3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import projekt.launcher.App

/**
 * A boolean setting of the launcher's preferences, both as Compose state (its row redraws when it
 * changes) and as the settings' stored value (MutableValue).
 */
class BooleanPrefState(private val prefKey: String, private val default: Boolean) :
    MutableState<Boolean>, MutableValue<Boolean> {
    /**
     * The state is read once, at creation. A write to the preference made elsewhere doesn't reach
     * this state.
     */
    private val state = mutableStateOf(App.prefs.getBoolean(prefKey, default))

    override var value: Boolean
        get() = state.value
        set(value) {
            // The state changes first so the row redraws at once. apply() writes the preference in
            // the background.
            state.value = value
            App.prefs.edit().putBoolean(prefKey, value).apply()
        }

    override fun component1(): Boolean = value
    override fun component2(): (Boolean) -> Unit = { value = it }
    override fun getKey(): String = prefKey
    /**
     * reset writes the default rather than removing the key, so hasValue is true afterwards.
     */
    override fun reset() { value = default }
    override fun destroy() {}
    override fun get(): Boolean = value
    override fun getDefaultValue(): Boolean = default
    override fun hasValue(): Boolean = App.prefs.contains(prefKey)
    override fun set(value: Boolean) { this.value = value }
}

/**
 * A lambda as Java takes it: a composable or suspend lambda is a plain FunctionN of more
 * arguments once compiled, which a Kotlin cast can't express.
 */
@Suppress("UNCHECKED_CAST")
fun <T> erased(lambda: Any): T = lambda as T
