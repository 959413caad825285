/*
 * Checks the supported-device name lists: the combined list is sorted with no repeats, and each
 * platform list is non-empty, a new copy per call, and matched case-sensitively.
 */
package com.telnevio.smartv3.ble

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SupportDevicesTest {

    @Test
    fun supportedNamesAreSortedWithoutRepeats() {
        val names = SupportDevicesProvider()
        assertEquals(names.distinct().sorted(), names)
        assertEquals(1, names.count { it == "GT WATCH PLUS" })
    }

    @Test
    fun platformListsAreFreshPerCallAndCaseSensitive() {
        for (platform in listOf(RealteDevices, RealteSmaDevices, JlDevices)) {
            // Clearing one returned list must not empty the list from the next call.
            platform().clear()
            assertTrue(platform().isNotEmpty())
        }
        assertTrue("infinity" in RealteDevices())
        assertFalse("Infinity" in RealteDevices())
        assertTrue("Infinity" in JlDevices())
        assertFalse("infinity" in JlDevices())
    }
}
