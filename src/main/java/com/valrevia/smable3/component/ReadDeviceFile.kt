/*
 * Holds one device file and passes it to a callback's onReadDeviceFile on each invocation.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleDeviceFile

internal class ReadDeviceFile(private val deviceFile: BleDeviceFile) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onReadDeviceFile(deviceFile)
    }
}
