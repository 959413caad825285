/*
 * Keeps one SMS quick reply and passes it to a callback's onDeviceSMSQuickReply on every
 * invocation.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleSMSQuickReply

internal class DeviceSmsQuickReply(private val bleSMSQuickReply: BleSMSQuickReply) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onDeviceSMSQuickReply(bleSMSQuickReply)
    }
}
