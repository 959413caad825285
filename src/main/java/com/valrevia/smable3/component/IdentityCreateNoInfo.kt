/*
 * Stateless singleton that calls a callback's onIdentityCreate with false.
 */
package com.valrevia.smable3.component

internal object IdentityCreateNoInfo : Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onIdentityCreate(false)
    }
}
