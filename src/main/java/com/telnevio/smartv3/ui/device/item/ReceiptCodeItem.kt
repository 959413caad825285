/*
 * Device list item for the receipt-code layout, hidden when the current product lacks receipt-code
 * support.
 */
package com.telnevio.smartv3.ui.device.item

import com.telnevio.smartv3.R
import com.telnevio.smartv3.ble.ProductManager

class ReceiptCodeItem : BaseDeviceItem() {

    override fun layoutId(): Int = R.layout.device_item_receipt_code

    override fun initView() {
        setItemHidden(!ProductManager.isSupportReceiptCode)
    }
}
