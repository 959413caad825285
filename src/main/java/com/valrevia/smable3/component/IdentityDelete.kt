/*
 * Passes a captured deletion status to a callback's onIdentityDelete.
 */
package com.valrevia.smable3.component

internal class IdentityDelete(private val status: Boolean) : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onIdentityDelete(status)
    }
}
