/*
 * Wraps third party data and passes it to a callback's onBleThirdPartyDataUpdate when invoked.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.entity.BleThirdPartyData

internal class ThirdPartyDataUpdate(private val thirdPartyData: BleThirdPartyData) :
    Function1<BleHandleCallback, Unit> {
    override fun invoke(it: BleHandleCallback) {
        it.onBleThirdPartyDataUpdate(thirdPartyData)
    }
}
