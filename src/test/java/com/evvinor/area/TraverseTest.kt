/*
 * Tests that survey shots read from a CSV file give a traverse's line length, closure error, error
 * ratio, area and converted area, along with a CSV report and a KML polygon, in metres or feet.
 * Each test writes the file and opens it through openTraverse, then reads the five result views
 * and the unit labels. The KML checks compare corner longitudes and latitudes in degrees.
 */
package com.evvinor.area

import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TraverseTest : AppTest() {
    // A closed 100 x 100 square walked counter-clockwise from station 1 at 35 N, 139 E.
    private val square = arrayOf(shot(1, 2, 90.0, 0.0, 100.0), shot(2, 3, 0.0, 0.0, 100.0),
        shot(3, 4, 270.0, 0.0, 100.0), shot(4, 1, 180.0, 0.0, 100.0))

    /**
     * Order matters: the file is written before the list opens, and the menu action must reach the
     * fourth fragment before the dialog is confirmed.
     */
    private fun openTraverse(vararg lines: String) {
        writeCsv("square.csv", *lines)
        openList("square.csv")
        menu(R.id.action_move34)
        assertEquals(R.id.fourthFragment, destination)
        press(DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Views in order: length, closure error, error ratio, area, and area in hectares or acres.
     */
    private fun results() = listOf(R.id.textResultData1, R.id.textResultData2, R.id.textResultData3,
        R.id.textResultData4, R.id.textResultData5).map { text(it) }

    private fun units() = listOf(R.id.textM41, R.id.textM42, R.id.textMsq4, R.id.textHa4).map { text(it) }

    /** The "longitude,latitude" pairs of the KML polygon. */
    private fun kmlCoordinates(kml: String) = kml.substringAfter("<coordinates>").substringBefore("</coordinates>")
        .trim().split(" ").map { pair -> pair.split(",").map { it.toDouble() } }

    @Test
    fun aClosedSquareGivesItsLengthClosureAreaReportAndKml() {
        openTraverse(metreHeader, *square)
        // Four 100 m legs give 400.0, and 10000 square metres is 1.0000 hectare.
        assertEquals(listOf("400.0", "0.0", "0.0", "10000", "1.0000"), results())
        assertEquals(listOf("m", "m", "square metres", "hectares"), units())
        // The first row is the header, and the last row repeats station 1 because the loop closes.
        assertEquals(listOf("Station", "1", "2", "3", "4", "1"), column(R.id.surveyDataList4, R.id.textStationNo4))
        assertEquals(listOf("Ya", "0.0", "0.0", "100.0", "100.0", "0.0"), column(R.id.surveyDataList4, R.id.textYa4))

        click(R.id.btnReport5)
        val report = pickDocument().toString().split("\r\n")
        assertEquals(app.getString(R.string.result_table_2), report[7])
        assertEquals("2,3,0.0,0.0,100.0,100.0,0.0,0.0,100.0,0.0", report[9])
        assertEquals("1,,,,,0.0,0.0,0.0,0.0,0.0", report[12])
        assertEquals(listOf("Line length,400.0", "Closure error,0.0", "Error ratio,0.0%", "Area after adjustment,10000"),
            report.subList(14, 18))

        click(R.id.btnKML5)
        val corners = kmlCoordinates(pickDocument().toString())
        // Four corners plus the first repeated, because a KML ring ends where it starts.
        assertEquals(5, corners.size)
        assertEquals(139.0, corners[0][0], 2e-5)
        assertEquals(35.0, corners[0][1], 2e-5)
        // 100 m east at 35 N is 100 / (111320 cos 35) degrees of longitude.
        assertEquals(0.0010966, corners[1][0] - corners[0][0], 2e-5)

        click(R.id.btnReturn43)
        assertEquals(R.id.thirdFragment, destination)
    }

    @Test
    fun aFeetFileGivesSquareFeetAndAcresAndItsKmlTurnsFeetToMetres() {
        openTraverse(feetHeader, *square)
        // 10000 square feet divided by 43560 square feet per acre is 0.2296 acres.
        assertEquals(listOf("400.0", "0.0", "0.0", "10000", "0.2296"), results())
        assertEquals(listOf("feet", "feet", "square feet", "acres"), units())
        click(R.id.btnKML5)
        val corners = kmlCoordinates(pickDocument().toString())
        // One foot is 0.3048 m, so the eastward step shrinks by that factor.
        assertEquals(0.3048 * 0.0010966, corners[1][0] - corners[0][0], 2e-5)
    }

    @Test
    fun aSingleDigitUtmZoneGivesItsKmlAndAnEmptyFileNone() {
        // 150 W lies in UTM zone 5.
        openTraverse(metreHeader, *square.map { it.replace("139.0", "-150.0") }.toTypedArray())
        click(R.id.btnKML5)
        val corners = kmlCoordinates(pickDocument().toString())
        assertEquals(-150.0, corners[0][0], 2e-5)
        assertEquals(35.0, corners[0][1], 2e-5)

        click(R.id.btnReturn43)
        // An empty file gives a length of 0.0, and the KML button then starts no activity.
        writeCsv("square.csv")
        menu(R.id.action_move34)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("0.0", text(R.id.textResultData1))
        click(R.id.btnKML5)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun comingBackWithBackShowsTheSameFigures() {
        // The last leg is 0.3 too long: the loop misses its start by 0.3 to the south.
        openTraverse(metreHeader, *square.copyOf(3).requireNoNulls(), shot(4, 1, 180.0, 0.0, 100.3))
        val first = results()
        assertEquals(listOf("400.3", "0.3", "0.1"), first.take(3))
        click(R.id.btnReturn43)
        // Going back after returning must reopen the fourth fragment with unchanged figures.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.fourthFragment, destination)
        assertEquals(first, results())
    }
}
