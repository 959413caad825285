/*
 * Defines the string tags for app-wide events and two helpers that publish a payload under a tag
 * on the default org.simple.eventbus instance. A caller picks a tag constant and may pass data; a
 * post with no data carries one shared placeholder object instead.
 */
package com.telnevio.smartv3.util

import org.simple.eventbus.EventBus

/**
 * Each value is the tag a post is matched on, so two constants sharing a string would reach the
 * same subscribers, and changing a value cuts off any subscriber still using the old string.
 */
const val NICKNAME_CHANGE = "nickname_change"
const val AVATAR_CHANGE = "avatar_change"
const val AVATAR_CHANGE_OVER = "avatar_change_over"
const val WEIGHT_CHANGE = "weight_change"
const val BLOOD_PRESSURE_CHANGE = "blood_pressure_change"
const val GOAL_CHANGE = "goal_change"
const val HR_MONITORING_CHANGE = "hr_monitoring_change"
const val TEMP_MONITORING_CHANGE = "temp_monitoring_change"
const val THEME_CHANGE = "THEME_CHANGE"
const val UNIT_CHANGE = "UNIT_CHANGE"
const val SHOW_SYNC_AGPS_POPUP = "show_sync_agps_popup"
const val SHOW_SYNC_AGPS_POPUP_TIME = "SHOW_SYNC_AGPS_POPUP_TIME"
const val SYNC_AGPS = "sync_agps"
const val SLEEP_CHANGE = "sleep_change"
const val HEART_RATE_CHANGE = "heart_rate_change"
const val HRV_CHANGE = "hrv_change"
const val WORKOUT_CHANGE = "workout_change"
const val MEASURE_WEIGHT_CHANGE = "measure_weight_change"
const val TEMPERATURE_CHANGE = "temperature_change"
const val DRINK_WATER_CHANGE = "drink_water_change"
const val WASH_SET_CHANGE = "wash_set_change"
const val FIRMWARE_REPAIR = "firmware_repair"
const val CHECK_DEBUG_VERSION = "check_debug_version"
const val SHOW_LOCATION_POPUP = "show_location_popup"
const val SHOW_SPORT_DETAIL = "show_sport_detail"
const val LOCATION_CHANGE = "location_change"
const val WEATHER_REALTIME_CHANGE = "weather_realtime_change"
const val ALREADY_LOGIN = "ALREADY_LOGIN"
const val MATCH_RECORD_CHANGE = "match_record_change"
const val WATCH_PASSWORD_CHANGE = "watch_password_change"
const val CLASSIC_CONNECT_FLAG = "CLASSIC_CONNECT_FLAG"
const val NOTIFY_USER_PRESENT = "notify_user_present"
const val GESTURE_WAKE_CHANGE = "gesture_wake_change"
const val GIRL_CARE_CHANGE = "girl_care_change"
const val PRESSURE_CHANGE = "pressure_change"
const val UPDATE_EMAIL_ADDRESS = "UPDATE_EMAIL_ADDRESS"
const val BLOODGLUCOSE_CHANGE = "bloodglucose_change"
const val BLOODOXYGEN_CHANGE = "bloodoxygen_change"
const val GAME_SET_CHANGE = "game_set_change"
const val BLOOD_OXYGEN_SET_CHANGE = "blood_oxygen_set_change"
const val ACTIVITY_CHANGE = "activity_change"
const val NEW_VERSION = "new_version"
const val PACKAGE_STATUS = "package_status"
const val UPDATE_CHECK = "UPDATE_CHECK"
const val UNBIND = "unbind"
const val REFRESH_MAIN = "refresh_main"
const val SEDENTARINESS_CHANGE = "sedentariness_change"
const val NO_DISTURB_CHANGE = "no_disturb_change"
const val CODE_PAIR_CHANGE = "code_pair_change"
const val  BIND_STATE_CHANGE = "bind_stage_change"
const val  DATETIME_FORMAT_CHANGE = "datetime_format_change"
const val THIRD_PARTY_LOGIN_RESPONSE = "third_party_login_response"


/**
 * A single object shared by every post made without data, so receivers can tell such events apart
 * only by their tag, never by the payload.
 */
private val EMPTY_DATA = Any()
/**
 * Publishes data under tag on the process-wide default bus; the library's post call takes the
 * payload first and the tag second.
 */
fun postEvent(tag: String,  data: Any = EMPTY_DATA) {
    EventBus.getDefault().post(data, tag)
}

/**
 * Works like postEvent, but the post is sticky, so the library keeps the event and subscribers
 * that register later can still receive it.
 */
fun postStickyEvent(tag: String, data: Any = EMPTY_DATA) {
    EventBus.getDefault().postSticky(
        data, tag
    )
}
