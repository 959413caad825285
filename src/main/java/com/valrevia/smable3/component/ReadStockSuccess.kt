package com.valrevia.smable3.component

/**
 * Calls the Boolean form of a callback's onReadStock with true.
 */
internal object ReadStockSuccess : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onReadStock(true)
    }
}
