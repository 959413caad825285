/*
 * Robolectric checks of the start screen. They confirm its views have the expected types and that
 * the receipt-code entry stays hidden unless the bound watch reports receipt-code support. Binding
 * goes through BleConnector with Watch.mDeviceInfo preset.
 */
package com.telnevio.smartv3

import android.view.View
import android.view.ViewGroup

import com.telnevio.smartv3.view.CustomProgressBar
import com.telnevio.smartv3.view.dial.DialElementView
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleDeviceInfo

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import watch.Watch

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Unbinds through the connector, then clears the watch's preset info, so neither carries into
     * the next test.
     */
    @After
    fun unbind() {
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.DELETE, null)
        Watch.mDeviceInfo = null
    }

    @Test
    fun startScreenShowsProgressBarDialElementsAndDeviceList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.progressBar) is CustomProgressBar)
        assertTrue(activity.findViewById<View>(R.id.controlElement) is DialElementView)
        assertTrue(activity.findViewById<View>(R.id.timeElement) is DialElementView)
        // Exactly the one entry MainActivity adds.
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.deviceItems).childCount)
    }

    @Test
    fun receiptCodeItemShowsOnlyForAWatchThatSupportsIt() {
        // With no watch bound, the entry is GONE.
        assertEquals(View.GONE, receiptCodeVisibility())
        bind(supportsReceiptCode = false)
        assertEquals(View.GONE, receiptCodeVisibility())
        // Rebinding replaces the cached info; the freshly built activity then shows the entry.
        bind(supportsReceiptCode = true)
        assertEquals(View.VISIBLE, receiptCodeVisibility())
    }

    private fun bind(supportsReceiptCode: Boolean) {
        Watch.mDeviceInfo = BleDeviceInfo().apply { mSupportReceiptCode = supportsReceiptCode }
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE, null)
    }

    /**
     * Builds a new activity on each call and reads the first device entry, which is the
     * receipt-code item.
     */
    private fun receiptCodeVisibility(): Int {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.findViewById<ViewGroup>(R.id.deviceItems).getChildAt(0).visibility
    }
}
