/*
 * Holds an integer state and passes it to a callback's onClassicBluetoothStateChange when invoked.
 */
package com.valrevia.smable3.component

internal class ClassicBluetoothStateChange(private val state: Int) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onClassicBluetoothStateChange(state)
    }
}
