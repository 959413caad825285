package com.telnevio.smartv3.ble

import com.valrevia.smable3.component.BleCache

/**
 * What the connected watch supports, read from the device info that the SDK caches when it binds.
 */
object ProductManager {

    val isSupportReceiptCode: Boolean
        get() = BleCache.mDeviceInfo?.mSupportReceiptCode == true
}
