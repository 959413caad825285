package com.valrevia.smable3.component

/**
 * Stateless singleton that calls a callback's onReadWeatherRealTime with true.
 */
internal object ReadWeatherRealTime : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onReadWeatherRealTime(true)
    }
}
