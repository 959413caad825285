/*
 * Carries one music command and forwards it to a callback's onReceiveMusicCommand whenever
 * invoked.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.MusicCommand

internal class ReceiveMusicCommand(private val musicCommand: MusicCommand) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onReceiveMusicCommand(musicCommand)
    }
}
