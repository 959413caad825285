/*
 * Receives watch events: BleConnector.onReceive picks one method per message and calls it on each
 * registered implementation. Every method has an empty default body, so implementations override
 * only what they need. Which method fires is decided in onReceive by key, flag and payload type.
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
import com.valrevia.smable3.entity.BleThirdPartyData
import com.valrevia.smable3.entity.BleWorldClock
import com.valrevia.smable3.entity.MusicCommand

/**
 * What the watch reports, registered with BleConnector.addHandleCallback. Every method does
 * nothing by default, so an app overrides only what it needs.
 */
interface BleHandleCallback {
    fun onSessionStateChange(status: Boolean) {}
    fun onIdentityCreate(status: Boolean, deviceInfo: BleDeviceInfo? = null) {}
    fun onIdentityDelete(status: Boolean) {}
    /**
     * BleConnectorTest expects a watch-started delete with data false to arrive here as false.
     */
    fun onIdentityDeleteByDevice(isReply: Boolean) {}
    fun onReadDeviceInfo(deviceInfo: BleDeviceInfo) {}
    fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, status: Boolean) {}
    fun onReadStock(stocks: List<BleStock>) {}
    /**
     * Overload for a stock READ answered without a list; the overload above receives the stocks
     * themselves.
     */
    fun onReadStock(status: Boolean) {}
    fun onStockDelete(id: Int) {}
    fun onReadWorldClock(clocks: List<BleWorldClock>) {}
    fun onWorldClockDelete(id: Int) {}
    fun onReadWeatherRealTime(status: Boolean) {}
    fun onReadDeviceFile(deviceFile: BleDeviceFile) {}
    fun onDeviceFileUpdate(deviceFile: BleDeviceFile) {}
    fun onDeviceSMSQuickReply(quickReply: BleSMSQuickReply) {}
    fun onLoveTapUpdate(loveTap: BleLoveTap) {}
    fun onReceiveMusicCommand(musicCommand: MusicCommand) {}
    /**
     * BleConnectorTest expects url to be BleCache.mAGpsFileUrl.
     */
    fun onDeviceRequestAGpsFile(url: String) {}
    fun onRequestLocation(workoutState: Int) {}
    fun onHIDState(state: Int) {}
    fun onHIDValueChange(value: Int) {}
    fun onClassicBluetoothStateChange(state: Int) {}
    fun onIncomingCallStatus(status: Int) {}
    fun onUpdateAppSportState(appSportState: BleAppSportState) {}
    /**
     * BleConnectorTest expects mStatus 0 to arrive as status true, with the other three fields
     * passed as they are.
     */
    fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int) {}
    fun onBleThirdPartyDataUpdate(thirdPartyData: BleThirdPartyData) {}
}
