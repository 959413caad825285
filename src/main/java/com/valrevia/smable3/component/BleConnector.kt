/*
 * Carries messages between the app and the watch. sendData hands a command to Watch, and answers
 * and watch-started messages come back through onReceive. onReceive caches any BleDeviceInfo, then
 * picks exactly one handler from the key, the flag and the payload type. It runs that handler over
 * each registered callback in the order they were added. The bound watch's info lives in BleCache.
 * A flag remembers whether the last identity create came without info, so a second such create in
 * a row is reported differently.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.entity.BleAppSportState
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleLoveTap
import com.valrevia.smable3.entity.BleSMSQuickReply
import com.valrevia.smable3.entity.BleStock
import com.valrevia.smable3.entity.BleStreamProgress
import com.valrevia.smable3.entity.BleThirdPartyData
import com.valrevia.smable3.entity.BleWorldClock
import com.valrevia.smable3.entity.MusicCommand

import watch.Watch

/**
 * The app's link to the watch: sends commands and hands each message from the watch to every
 * registered BleHandleCallback.
 */
object BleConnector {
    /**
     * Callbacks are notified in the order they were added; one added twice is notified twice, and
     * remove takes out a single entry.
     */
    private val mHandleCallbacks = mutableListOf<BleHandleCallback>()

    /**
     * Whether the last identity create was answered without device info.
     */
    private var mIdentityCreateNoInfo = false

    fun addHandleCallback(callback: BleHandleCallback) {
        mHandleCallbacks.add(callback)
    }

    fun removeHandleCallback(callback: BleHandleCallback) {
        mHandleCallbacks.remove(callback)
    }

    /**
     * Hands a command to the watch; its answer comes back through onReceive.
     */
    fun sendData(bleKey: BleKey, bleKeyFlag: BleKeyFlag, data: Any?) {
        Watch.onCommand(bleKey, bleKeyFlag, data)
    }

    /**
     * The answer reaches callbacks as a session state change only when its data is true; otherwise
     * it falls through to a command reply.
     */
    internal fun login(id: Int) {
        sendData(BleKey.SESSION, BleKeyFlag.CREATE, id)
    }

    /**
     * Takes one message from the watch: the answer to a command (isReply) or one of its own.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun onReceive(bleKey: BleKey, bleKeyFlag: BleKeyFlag, data: Any?, isReply: Boolean) {
        // Caches first, whatever the key, so callbacks already read the new info from BleCache
        // when they are called.
        if (data is BleDeviceInfo) BleCache.mDeviceInfo = data
        // Branches are tried top to bottom and the first match wins; for example, an identity
        // create with info is handled in its own branch and never reaches the generic device-info
        // branch below.
        val handle: (BleHandleCallback) -> Unit = when {
            bleKey == BleKey.SESSION && data == true -> SessionStateChange
            bleKey == BleKey.IDENTITY && bleKeyFlag == BleKeyFlag.CREATE -> {
                // Read before overwriting. Two creates in a row without info give
                // IdentityCreateNoInfo, then IdentityCreateNoInfoRetry; a create with info resets
                // the flag.
                val retry = mIdentityCreateNoInfo
                mIdentityCreateNoInfo = data !is BleDeviceInfo
                when {
                    data is BleDeviceInfo -> IdentityCreateWithInfo
                    retry -> IdentityCreateNoInfoRetry
                    else -> IdentityCreateNoInfo
                }
            }
            bleKey == BleKey.IDENTITY && bleKeyFlag == BleKeyFlag.DELETE -> {
                // A delete answered true, or any delete the watch starts itself whatever its data,
                // clears the cache; an app delete answered false keeps it.
                if (data == true || !isReply) BleCache.mDeviceInfo = null
                if (isReply) IdentityDelete(data == true) else IdentityDeleteByDevice(data == true)
            }
            data is BleDeviceInfo -> ReadDeviceInfo(data)
            // The cast checks only that data is a list; its elements are taken as BleStock
            // unchecked. Testing for a list first means a read that returns stocks is reported as
            // data, not as read success.
            bleKey == BleKey.STOCK && data is List<*> -> ReadStock(data as List<BleStock>)
            // A stock READ whose data is not a list is reported as read success.
            bleKey == BleKey.STOCK && bleKeyFlag == BleKeyFlag.READ -> ReadStockSuccess
            // Int data under STOCK is taken as a deleted stock's id, whatever the flag.
            bleKey == BleKey.STOCK && data is Int -> StockDelete(data)
            bleKey == BleKey.WORLD_CLOCK && data is List<*> -> ReadWorldClock(data as List<BleWorldClock>)
            bleKey == BleKey.WORLD_CLOCK && data is Int -> WorldClockDelete(data)
            bleKey == BleKey.WEATHER_REALTIME && bleKeyFlag == BleKeyFlag.READ -> ReadWeatherRealTime
            data is BleDeviceFile -> if (bleKeyFlag == BleKeyFlag.READ) ReadDeviceFile(data) else DeviceFileUpdate(data)
            data is BleSMSQuickReply -> DeviceSmsQuickReply(data)
            data is BleLoveTap -> LoveTapUpdate(data)
            data is MusicCommand -> ReceiveMusicCommand(data)
            bleKey == BleKey.AGPS_FILE && bleKeyFlag == BleKeyFlag.READ -> RequestAGpsFile
            bleKey == BleKey.LOCATION && data is Int -> RequestLocation(data)
            // UPDATE carries a value change; any other flag a state, so HID READ with 1 becomes
            // HidState(1).
            bleKey == BleKey.HID && data is Int ->
                if (bleKeyFlag == BleKeyFlag.UPDATE) HidValueChange(data) else HidState(data)
            bleKey == BleKey.CLASSIC_BLUETOOTH_STATE && data is Int -> ClassicBluetoothStateChange(data)
            bleKey == BleKey.INCOMING_CALL_STATUS && data is Int -> IncomingCallStatusUpdate(data)
            data is BleAppSportState -> AppSportStateUpdate(data)
            data is BleStreamProgress -> StreamProgressUpdate(data)
            data is BleThirdPartyData -> ThirdPartyDataUpdate(data)
            // Any other answer is a command reply whose status is whether data equals true; null
            // or non-Boolean data counts as failure.
            isReply -> CommandReply(bleKey, bleKeyFlag, data == true)
            else -> return
        }
        mHandleCallbacks.forEach(handle)
        // The follow-up login starts only for a create with info, and only after every callback
        // has heard that create.
        if (handle == IdentityCreateWithInfo) LoginWithDeviceInfo()
    }
}
