/*
 * Stateless singleton that reports a session state change of true.
 */
package com.valrevia.smable3.component

internal object SessionStateChange : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onSessionStateChange(true)
    }
}
