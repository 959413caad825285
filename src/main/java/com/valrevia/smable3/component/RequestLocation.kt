/*
 * Forwards a captured workout state integer to a callback's onRequestLocation.
 */
package com.valrevia.smable3.component

internal class RequestLocation(private val workoutState: Int) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onRequestLocation(workoutState)
    }
}
