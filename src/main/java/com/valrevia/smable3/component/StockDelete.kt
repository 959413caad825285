/*
 * Passes a captured stock id to a callback's onStockDelete.
 */
package com.valrevia.smable3.component

internal class StockDelete(private val id: Int) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onStockDelete(id)
    }
}
