/*
 * Forwards a captured integer value to a callback's onHIDValueChange.
 */
package com.valrevia.smable3.component

internal class HidValueChange(private val value: Int) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onHIDValueChange(value)
    }
}
