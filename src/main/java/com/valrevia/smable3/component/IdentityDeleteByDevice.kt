/*
 * Forwards a captured isReply flag to a callback's onIdentityDeleteByDevice when invoked.
 */
package com.valrevia.smable3.component

internal class IdentityDeleteByDevice(private val isReply: Boolean) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onIdentityDeleteByDevice(isReply)
    }
}
