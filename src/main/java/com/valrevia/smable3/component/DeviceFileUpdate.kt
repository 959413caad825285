/*
 * Wraps one device file so that invoking it hands the file to a callback's onDeviceFileUpdate.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleDeviceFile

internal class DeviceFileUpdate(private val deviceFile: BleDeviceFile) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onDeviceFileUpdate(deviceFile)
    }
}
