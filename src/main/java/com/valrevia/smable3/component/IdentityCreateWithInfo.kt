/*
 * Reports identity creation as true, passing BleCache.mDeviceInfo as read at invocation.
 */
package com.valrevia.smable3.component

internal object IdentityCreateWithInfo : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onIdentityCreate(true, BleCache.mDeviceInfo)
    }
}
