/*
 * Captures device info and delivers it to a callback's onReadDeviceInfo; invoking it does nothing
 * else.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleDeviceInfo

internal class ReadDeviceInfo(private val deviceInfo: BleDeviceInfo) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onReadDeviceInfo(deviceInfo)
    }
}
