/*
 * Passes a captured stock list as is to the list form of a callback's onReadStock.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleStock

internal class ReadStock(private val stocks: List<BleStock>) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onReadStock(stocks)
    }
}
