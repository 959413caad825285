/*
 * Wraps a captured app sport state in a callable that forwards it to a callback's
 * onUpdateAppSportState.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleAppSportState

internal class AppSportStateUpdate(private val appSportState: BleAppSportState) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onUpdateAppSportState(appSportState)
    }
}
