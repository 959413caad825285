/*
 * Watch device info, cached in BleCache; ProductManager reads mSupportReceiptCode.
 */
package com.valrevia.smable3.entity

class BleDeviceInfo {
    var mId = 0
    var mSupportReceiptCode = false
}
