package com.evvinor.area

import android.content.DialogInterface
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class RecordingTest : AppTest() {
    /**
     * Writes a live reading straight into its display field, as the sensors would.
     */
    private fun live(id: Int, value: String) {
        activity.findViewById<TextView>(id).text = value
    }

    @Test
    fun eachRecordAppendsOneShotAfterTheHeader() {
        start()
        activity.findViewById<TextView>(R.id.textFileName).text = "walk.csv"
        click(R.id.btn_12)
        assertEquals(R.id.SecondFragment, destination)
        assertEquals("feet", text(R.id.text_M))

        // The station steps up by one net and the target steps down by one net.
        click(R.id.textUp1); click(R.id.textUp1); click(R.id.textDown1)
        click(R.id.textUp2); click(R.id.textDown2); click(R.id.textDown2)
        assertEquals("2", text(R.id.btnStation))
        assertEquals("1", text(R.id.btnTarget))

        live(R.id.textAzimuthNo, "123.4"); live(R.id.textInclinationNo, "-5.6")
        live(R.id.textLatitudeNo, "35.1234567"); live(R.id.textLongitudeNo, "139.7654321")
        live(R.id.textAltitudeNo, "40.04"); live(R.id.textMillibarNo, "1013.2")
        // Copies the live azimuth and inclination into the target fields that get recorded.
        click(R.id.btnAngleT)
        assertEquals("123.4", text(R.id.textAzimuthTNo))
        assertEquals("-5.6", text(R.id.textInclinationTNo))
        activity.findViewById<TextView>(R.id.editTextDistanceNo).text = "12.34"
        click(R.id.btnRecord2)
        // Stepping the target between the two records gives the second row target 2.
        click(R.id.textUp2)
        click(R.id.btnRecord2)

        val file = File(csvDir, "walk.csv")
        assertEquals("Save at$file", ShadowToast.getTextOfLatestToast())
        // Rows end in CRLF, so a file whose last row is terminated splits with an empty final
        // item.
        val lines = file.readText().split("\r\n")
        assertEquals(feetHeader, lines[0])
        // Distance keeps one decimal (12.34 becomes 12.3), latitude and longitude keep six, and
        // altitude one. The row ends with an empty field.
        val shot = Regex("2,(1|2),123\\.4,-5\\.6,12\\.3,\\d{4}/\\d\\d/\\d\\d,\\d\\d:\\d\\d:\\d\\d,35\\.123457,139\\.765432,40\\.0,1013\\.2,")
        assertTrue(lines[1], shot.matches(lines[1]) && lines[1].startsWith("2,1,"))
        assertTrue(lines[2], shot.matches(lines[2]) && lines[2].startsWith("2,2,"))
        // The header is written once, however many shots follow.
        assertEquals(listOf(""), lines.drop(3))

        click(R.id.btn_23)
        assertEquals(R.id.thirdFragment, destination)
        click(R.id.btn_32)
        click(R.id.btn_21)
        assertEquals(R.id.FirstFragment, destination)
    }

    @Test
    fun aMetresFileGetsTheMetresHeaderAndHomeReadsItsUnitBack() {
        start()
        activity.findViewById<TextView>(R.id.textFileName).text = "metric.csv"
        click(R.id.btnUnit)
        shadowOf(dialog()).clickOnItem(1)
        press(DialogInterface.BUTTON_POSITIVE)
        click(R.id.btn_12)
        assertEquals("m", text(R.id.text_M))
        // An empty distance is refused before any file is created, while 0.0 is accepted.
        activity.findViewById<TextView>(R.id.editTextDistanceNo).text = ""
        click(R.id.btnRecord2)
        assertFalse(File(csvDir, "metric.csv").exists())
        assertEquals("Distance and angles must be numbers", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.editTextDistanceNo).text = "0.0"
        click(R.id.btnRecord2)
        assertEquals(metreHeader, File(csvDir, "metric.csv").readLines()[0])

        writeCsv("imperial.csv", feetHeader, shot(1, 2, 90.0, 0.0, 10.0))
        click(R.id.btn_21)
        val spinner = activity.findViewById<Spinner>(R.id.spinnerFileList)
        // The unit shown follows each listed file's header. idle lets the selection listener run.
        for (position in 0 until spinner.adapter.count) {
            spinner.setSelection(position)
            idle()
            assertEquals(if (text(R.id.textFileName) == "metric.csv") "Meters" else "Feet", text(R.id.btnUnit))
        }
    }
}
