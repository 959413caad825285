/*
 * Captures a key, its flag and a status, then delivers all three to a callback's onCommandReply
 * when invoked.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag

internal class CommandReply(
    private val bleKey: BleKey,
    private val bleKeyFlag: BleKeyFlag,
    private val status: Boolean
) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onCommandReply(bleKey, bleKeyFlag, status)
    }
}
