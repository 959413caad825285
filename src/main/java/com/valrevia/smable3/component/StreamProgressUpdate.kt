/*
 * Unpacks a stream progress entity into the four arguments of a callback's onStreamProgress.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleStreamProgress

internal class StreamProgressUpdate(private val streamProgress: BleStreamProgress) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        // Status 0 becomes true; any other status, for example 3, becomes false.
        it.onStreamProgress(
            streamProgress.mStatus == 0,
            streamProgress.mErrorCode,
            streamProgress.mTotal,
            streamProgress.mCompleted
        )
    }
}
