/*
 * Stand-in for the watch and its Bluetooth link, which are a device and not rebuilt here. It takes
 * the commands of BleConnector.sendData and answers from what it holds; no byte protocol is
 * written: keys, flags and entity objects pass as they are.
 */
package watch

import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleDeviceInfo

object Watch {
    /**
     * This watch's own device info, set by whoever sets up the watch.
     */
    var mDeviceInfo: BleDeviceInfo? = null

    /**
     * Answers a command: identity create and device info read with the device info, login with
     * whether the id is this watch's, anything else with an acknowledgement.
     */
    fun onCommand(bleKey: BleKey, bleKeyFlag: BleKeyFlag, data: Any?) {
        val answer = when {
            bleKey == BleKey.IDENTITY && bleKeyFlag == BleKeyFlag.CREATE ||
                bleKey == BleKey.DEVICE_INFO && bleKeyFlag == BleKeyFlag.READ -> mDeviceInfo
            bleKey == BleKey.SESSION -> data == mDeviceInfo?.mId
            else -> true
        }
        BleConnector.onReceive(bleKey, bleKeyFlag, answer, true)
    }

    /**
     * Sends one of the watch's own messages.
     */
    fun send(bleKey: BleKey, bleKeyFlag: BleKeyFlag, data: Any?) {
        BleConnector.onReceive(bleKey, bleKeyFlag, data, false)
    }
}
