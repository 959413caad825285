/*
 * Builds the start screen. It inflates the main layout and gives both dial elements the shared
 * scroll view, which they hold off while a finger is down. It then adds the receipt-code entry to
 * the device list.
 */
package com.telnevio.smartv3

import android.app.Activity
import android.os.Bundle

import androidx.core.widget.NestedScrollView

import com.telnevio.smartv3.ui.device.item.ReceiptCodeItem
import com.telnevio.smartv3.view.dial.DialElementView

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView)
        findViewById<DialElementView>(R.id.controlElement).setScrollView(scrollView)
        findViewById<DialElementView>(R.id.timeElement).setScrollView(scrollView)
        ReceiptCodeItem().addTo(findViewById(R.id.deviceItems))
    }
}
