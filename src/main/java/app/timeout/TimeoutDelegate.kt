/*
 * Exposes timeoutMillis three ways: as the index read from thisRef.f, through p, and, scaled by
 * 1_000_000L, as o's threshold.
 */
package app.timeout

import f7.d_2

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import s.H0_2
import s.s_2

/**
 * At the default 0 the threshold is 0, so o returns request for any attempt of zero or more.
 */
class TimeoutDelegate(var timeoutMillis: Int = 0) : ReadOnlyProperty<d_2, Any?>, H0_2 {
    override fun getValue(thisRef: d_2, property: KProperty<*>): Any? = thisRef.f.get(timeoutMillis)

    override fun j(attempt: Long, server: s_2, request: s_2, response: s_2): s_2 = response

    // Switches to the second value once the elapsed nanoseconds reach timeoutMillis.
    override fun o(attempt: Long, server: s_2, request: s_2, response: s_2): s_2 =
        if (attempt >= timeoutMillis * 1_000_000L) request else server

    override fun p(): Int = timeoutMillis

    override fun u(): Int = 0
}
