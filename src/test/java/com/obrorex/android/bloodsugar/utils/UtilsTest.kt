/*
 * Plain JUnit checks, without an Android runtime, of three helpers: phone-number validation, day
 * arithmetic on "yyyy-MM-dd HH:mm:ss" strings, and CRC framing of byte commands.
 */
package com.obrorex.android.bloodsugar.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilsTest {

    @Test
    fun isMobileNO_acceptsElevenDigitMobilesOnly() {
        assertTrue(AppUtils.isMobileNO("13812345678"))
        assertTrue(AppUtils.isMobileNO("19912345678"))
        assertFalse(AppUtils.isMobileNO("12812345678"))   // second digit must be 3-9
        assertFalse(AppUtils.isMobileNO("1381234567"))    // 10 digits
        assertFalse(AppUtils.isMobileNO("138123456789"))  // 12 digits
        assertFalse(AppUtils.isMobileNO("1381234567a"))
    }

    @Test
    fun addDateDay_crossesMonthAndYearEnds() {
        assertEquals("2024-02-01 08:30:00", DateUtils.addDateDay("2024-01-31 08:30:00", 1))
        // 2024 has a 29 February: day 28 + 15 = 43, and 43 − 29 gives 14 March, with the time
        // unchanged.
        assertEquals("2024-03-14 23:59:59", DateUtils.addDateDay("2024-02-28 23:59:59", 15)) // leap year
        // Negative days count backwards across the year end.
        assertEquals("2023-12-31 00:00:00", DateUtils.addDateDay("2024-01-01 00:00:00", -1))
    }

    @Test
    fun crc16Command_appendsCrcHighByteFirst() {
        // CRC-16/KERMIT check value of "123456789" is 0x2189.
        val check = CRC16.command("123456789".toByteArray(Charsets.US_ASCII))
        // Nine input bytes plus two CRC bytes give 11.
        assertEquals(11, check.size)
        assertEquals(0x21.toByte(), check[9])
        assertEquals(0x89.toByte(), check[10])
        // The "data received" answer to the transmitter: 5A A5 02 01 00 + CRC 59 C0.
        val frame = byteArrayOf(0x5A, 0xA5.toByte(), 0x02, 0x01, 0x00)
        // The five frame bytes come back unchanged, and the two CRC bytes follow them.
        assertArrayEquals(byteArrayOf(0x5A, 0xA5.toByte(), 0x02, 0x01, 0x00, 0x59, 0xC0.toByte()), CRC16.command(frame))
    }
}
