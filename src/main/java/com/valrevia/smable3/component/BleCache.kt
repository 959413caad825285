package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleDeviceInfo

object BleCache {
    /**
     * The bound watch's device info; null while no watch is bound.
     */
    var mDeviceInfo: BleDeviceInfo? = null

    /**
     * Where the watch fetches its AGPS file; set by the app.
     */
    var mAGpsFileUrl = ""
}
