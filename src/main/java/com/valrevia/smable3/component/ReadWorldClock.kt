package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleWorldClock

/**
 * Passes the captured list reference as is; an empty list is forwarded too.
 */
internal class ReadWorldClock(private val clocks: List<BleWorldClock>) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onReadWorldClock(clocks)
    }
}
