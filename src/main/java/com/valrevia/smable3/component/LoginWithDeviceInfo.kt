/*
 * Logs in with the cached device info's id; null info throws NullPointerException.
 */
package com.valrevia.smable3.component

internal object LoginWithDeviceInfo : Function0<Unit> {
    override fun invoke() {
        BleConnector.login(BleCache.mDeviceInfo!!.mId)
    }
}
