/*
 * Wraps a ValueProvider as a no-argument function; every invoke calls provide() afresh.
 */
package com.android.launcher3

class ProviderAdapter(private val source: ValueProvider<*>) : () -> Any? {
    override fun invoke() = source.provide()
}
