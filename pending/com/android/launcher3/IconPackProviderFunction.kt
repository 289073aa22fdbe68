/*
 * Wraps provider.loadPacks() as a no-argument function that returns its Int result.
 */
package com.android.launcher3

class IconPackProviderFunction(private val provider: IconPackProvider) : () -> Int {

    override fun invoke(): Int {
        return provider.loadPacks()
    }
}
