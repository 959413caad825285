/*
 * Passes a captured world clock id to a callback's onWorldClockDelete.
 */
package com.valrevia.smable3.component

internal class WorldClockDelete(private val id: Int) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onWorldClockDelete(id)
    }
}
