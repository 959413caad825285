package com.valrevia.smable3

/**
 * The kind of a message between the app and the watch; BleKeyFlag says what is done with it.
 */
enum class BleKey {
    SESSION,
    IDENTITY,
    DEVICE_INFO,
    DEVICE_FILE,
    STOCK,
    WORLD_CLOCK,
    WEATHER_REALTIME,
    SMS_QUICK_REPLY,
    LOVE_TAP,
    MUSIC_COMMAND,
    AGPS_FILE,
    LOCATION,
    HID,
    CLASSIC_BLUETOOTH_STATE,
    INCOMING_CALL_STATUS,
    APP_SPORT_STATE,
    STREAM_PROGRESS,
    THIRD_PARTY_DATA
}
