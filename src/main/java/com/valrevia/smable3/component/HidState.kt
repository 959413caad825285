/*
 * Forwards a captured integer state to a callback's onHIDState.
 */
package com.valrevia.smable3.component

internal class HidState(private val state: Int) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onHIDState(state)
    }
}
