/*
 * Casts its argument to Boolean; null or non-Boolean input throws.
 */
package com.android.launcher3

object UnboxBooleanFunction : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return p1 as Boolean
    }
}
