/*
 * Wraps one love tap entity and delivers it to a callback's onLoveTapUpdate when invoked.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleLoveTap

internal class LoveTapUpdate(private val bleLoveTap: BleLoveTap) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onLoveTapUpdate(bleLoveTap)
    }
}
