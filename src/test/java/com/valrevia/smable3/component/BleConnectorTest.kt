/*
 * Checks BleConnector's routing end to end through Watch. A recording callback appends each call's
 * name and arguments to heard, so a test can assert which methods fired and in what order. Before
 * each test the watch gets a preset BleDeviceInfo. Afterwards the callback is removed and both the
 * watch's and BleCache's info are cleared, so no state leaks between tests. sendData exercises the
 * answers to app commands; Watch.send delivers messages the watch starts itself.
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

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test

import watch.Watch

class BleConnectorTest {
    /**
     * Each entry is a callback name followed by its arguments, in call order.
     */
    private val heard = mutableListOf<List<Any?>>()
    /**
     * assertSame checks that this exact object, not a copy, reaches the cache and the callbacks.
     */
    private val info = BleDeviceInfo().apply { mId = 7 }

    /**
     * Overrides every BleHandleCallback method, so any dispatch shows up in heard.
     */
    private val callback = object : BleHandleCallback {
        override fun onSessionStateChange(status: Boolean) { heard += listOf("session", status) }
        override fun onIdentityCreate(status: Boolean, deviceInfo: BleDeviceInfo?) { heard += listOf("identityCreate", status, deviceInfo) }
        override fun onIdentityDelete(status: Boolean) { heard += listOf("identityDelete", status) }
        override fun onIdentityDeleteByDevice(isReply: Boolean) { heard += listOf("identityDeleteByDevice", isReply) }
        override fun onReadDeviceInfo(deviceInfo: BleDeviceInfo) { heard += listOf("readDeviceInfo", deviceInfo) }
        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, status: Boolean) { heard += listOf("commandReply", bleKey, bleKeyFlag, status) }
        override fun onReadStock(stocks: List<BleStock>) { heard += listOf("readStock", stocks) }
        // Both onReadStock overloads log under the same name; the argument tells them apart.
        override fun onReadStock(status: Boolean) { heard += listOf("readStock", status) }
        override fun onStockDelete(id: Int) { heard += listOf("stockDelete", id) }
        override fun onReadWorldClock(clocks: List<BleWorldClock>) { heard += listOf("readWorldClock", clocks) }
        override fun onWorldClockDelete(id: Int) { heard += listOf("worldClockDelete", id) }
        override fun onReadWeatherRealTime(status: Boolean) { heard += listOf("readWeatherRealTime", status) }
        override fun onReadDeviceFile(deviceFile: BleDeviceFile) { heard += listOf("readDeviceFile", deviceFile) }
        override fun onDeviceFileUpdate(deviceFile: BleDeviceFile) { heard += listOf("deviceFileUpdate", deviceFile) }
        override fun onDeviceSMSQuickReply(quickReply: BleSMSQuickReply) { heard += listOf("smsQuickReply", quickReply) }
        override fun onLoveTapUpdate(loveTap: BleLoveTap) { heard += listOf("loveTap", loveTap) }
        override fun onReceiveMusicCommand(musicCommand: MusicCommand) { heard += listOf("musicCommand", musicCommand) }
        override fun onDeviceRequestAGpsFile(url: String) { heard += listOf("agpsFile", url) }
        override fun onRequestLocation(workoutState: Int) { heard += listOf("location", workoutState) }
        override fun onHIDState(state: Int) { heard += listOf("hidState", state) }
        override fun onHIDValueChange(value: Int) { heard += listOf("hidValue", value) }
        override fun onClassicBluetoothStateChange(state: Int) { heard += listOf("classicBluetooth", state) }
        override fun onIncomingCallStatus(status: Int) { heard += listOf("incomingCall", status) }
        override fun onUpdateAppSportState(appSportState: BleAppSportState) { heard += listOf("appSportState", appSportState) }
        override fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int) { heard += listOf("streamProgress", status, errorCode, total, completed) }
        override fun onBleThirdPartyDataUpdate(thirdPartyData: BleThirdPartyData) { heard += listOf("thirdPartyData", thirdPartyData) }
    }

    @Before
    fun register() {
        // Preset before any command, so an identity create or device-info read is answered with
        // this info.
        Watch.mDeviceInfo = info
        BleConnector.addHandleCallback(callback)
    }

    @After
    fun reset() {
        BleConnector.removeHandleCallback(callback)
        Watch.mDeviceInfo = null
        // Cleared here too, because a test may end with info still cached.
        BleCache.mDeviceInfo = null
    }

    @Test
    fun bindingCachesTheDeviceInfoAndLogsInWithIt() {
        // A create answered with info caches that very object and reports success with it; the
        // session change that follows comes from the follow-up login.
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE, null)
        assertSame(info, BleCache.mDeviceInfo)
        assertEquals(listOf(listOf("identityCreate", true, info), listOf("session", true)), heard)

        heard.clear()
        // A session create on its own is not answered with data true, so it falls through to a
        // failed command reply.
        BleConnector.login(8)
        assertEquals(listOf(listOf("commandReply", BleKey.SESSION, BleKeyFlag.CREATE, false)), heard)
    }

    @Test
    fun unbindingFromEitherSideClearsTheCache() {
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE, null)
        // An app delete answered true clears the cache.
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.DELETE, null)
        assertNull(BleCache.mDeviceInfo)
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE, null)
        // A delete the watch starts clears the cache even with data false.
        Watch.send(BleKey.IDENTITY, BleKeyFlag.DELETE, false)
        assertNull(BleCache.mDeviceInfo)
        // Index 2 follows the identity create and the session change from the first bind.
        assertEquals(listOf("identityDelete", true), heard[2])
        assertEquals(listOf("identityDeleteByDevice", false), heard.last())
    }

    @Test
    fun everyWatchMessageReachesTheCallbackWithItsPayload() {
        val file = BleDeviceFile()
        val stocks = listOf(BleStock())
        val clocks = listOf(BleWorldClock())
        val quickReply = BleSMSQuickReply()
        val loveTap = BleLoveTap()
        val music = MusicCommand()
        val sportState = BleAppSportState()
        val thirdParty = BleThirdPartyData()
        val progress = BleStreamProgress().apply { mStatus = 0; mErrorCode = 3; mTotal = 10; mCompleted = 4 }
        // Set before the AGPS request so the url the callback receives can be checked against it.
        BleCache.mAGpsFileUrl = "http://localhost/agps"

        // Answered with the preset info, which is cached and reported through onReadDeviceInfo.
        BleConnector.sendData(BleKey.DEVICE_INFO, BleKeyFlag.READ, null)
        // A stock read with no list comes back as read success.
        BleConnector.sendData(BleKey.STOCK, BleKeyFlag.READ, null)
        BleConnector.sendData(BleKey.WEATHER_REALTIME, BleKeyFlag.READ, null)
        // Answered true, this reaches onCommandReply as success.
        BleConnector.sendData(BleKey.LOVE_TAP, BleKeyFlag.CREATE, loveTap)
        Watch.send(BleKey.STOCK, BleKeyFlag.READ, stocks)
        // Int data under STOCK is a deleted id whatever the flag.
        Watch.send(BleKey.STOCK, BleKeyFlag.DELETE, 5)
        Watch.send(BleKey.WORLD_CLOCK, BleKeyFlag.READ, clocks)
        Watch.send(BleKey.WORLD_CLOCK, BleKeyFlag.DELETE, 6)
        Watch.send(BleKey.DEVICE_FILE, BleKeyFlag.READ, file)
        Watch.send(BleKey.DEVICE_FILE, BleKeyFlag.UPDATE, file)
        Watch.send(BleKey.SMS_QUICK_REPLY, BleKeyFlag.READ, quickReply)
        Watch.send(BleKey.LOVE_TAP, BleKeyFlag.UPDATE, loveTap)
        Watch.send(BleKey.MUSIC_COMMAND, BleKeyFlag.UPDATE, music)
        Watch.send(BleKey.AGPS_FILE, BleKeyFlag.READ, null)
        Watch.send(BleKey.LOCATION, BleKeyFlag.READ, 2)
        // HID READ reports a state, and UPDATE a value.
        Watch.send(BleKey.HID, BleKeyFlag.READ, 1)
        Watch.send(BleKey.HID, BleKeyFlag.UPDATE, 9)
        Watch.send(BleKey.CLASSIC_BLUETOOTH_STATE, BleKeyFlag.UPDATE, 3)
        Watch.send(BleKey.INCOMING_CALL_STATUS, BleKeyFlag.UPDATE, 4)
        Watch.send(BleKey.APP_SPORT_STATE, BleKeyFlag.UPDATE, sportState)
        // mStatus 0 arrives as status true; the error code, total and completed counts pass
        // through unchanged.
        Watch.send(BleKey.STREAM_PROGRESS, BleKeyFlag.UPDATE, progress)
        Watch.send(BleKey.THIRD_PARTY_DATA, BleKeyFlag.UPDATE, thirdParty)
        assertEquals(
            listOf(
                listOf("readDeviceInfo", info),
                listOf("readStock", true),
                listOf("readWeatherRealTime", true),
                listOf("commandReply", BleKey.LOVE_TAP, BleKeyFlag.CREATE, true),
                listOf("readStock", stocks),
                listOf("stockDelete", 5),
                listOf("readWorldClock", clocks),
                listOf("worldClockDelete", 6),
                listOf("readDeviceFile", file),
                listOf("deviceFileUpdate", file),
                listOf("smsQuickReply", quickReply),
                listOf("loveTap", loveTap),
                listOf("musicCommand", music),
                listOf("agpsFile", "http://localhost/agps"),
                listOf("location", 2),
                listOf("hidState", 1),
                listOf("hidValue", 9),
                listOf("classicBluetooth", 3),
                listOf("incomingCall", 4),
                listOf("appSportState", sportState),
                listOf("streamProgress", true, 3, 10, 4),
                listOf("thirdPartyData", thirdParty)
            ),
            heard
        )
        // Nothing in this run clears or replaces the info cached by the device-info read.
        assertSame(info, BleCache.mDeviceInfo)

        heard.clear()
        BleConnector.removeHandleCallback(callback)
        Watch.send(BleKey.LOCATION, BleKeyFlag.READ, 2)
        // Once removed, the callback hears nothing further.
        assertEquals(emptyList<Any>(), heard)
    }
}
