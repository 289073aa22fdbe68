/*
 * A singleton no-argument function; each invoke returns what the two-step helper call yields.
 */
package com.android.launcher3

import kotlin.jvm.internal.Lambda

object DefaultSearchDataFactory : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return qQFbEJEQn8DBACFtPtnD3INzDe.tTMk0yYaUzCeDQC3CJrYgKt0T(sgIOaLnIg9LNCIe0nKKeafn3(null, 0L, 7))
    }
}
