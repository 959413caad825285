/*
 * Holds an integer call status and hands it to onIncomingCallStatus.
 */
package com.valrevia.smable3.component

internal class IncomingCallStatusUpdate(private val status: Int) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onIncomingCallStatus(status)
    }
}
