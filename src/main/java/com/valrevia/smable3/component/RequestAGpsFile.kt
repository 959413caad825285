/*
 * Passes BleCache.mAGpsFileUrl, read at invocation time, to onDeviceRequestAGpsFile.
 */
package com.valrevia.smable3.component

internal object RequestAGpsFile : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onDeviceRequestAGpsFile(BleCache.mAGpsFileUrl)
    }
}
