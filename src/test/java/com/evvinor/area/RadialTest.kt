package com.evvinor.area

import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RadialTest : AppTest() {
    // Stations 2 and 3 are shot from station 1 at the origin, station 4 from station 2: together
    // the 10 x 10 square 1 (0, 0), 2 (10, 0), 3 (10, 10), 4 (0, 10).
    private val chain = arrayOf(shot(1, 2, 90.0, 0.0, 10.0), shot(1, 3, 45.0, 0.0, 14.1421356),
        shot(2, 4, 315.0, 0.0, 14.1421356))

    private fun openRadial(vararg lines: String) {
        writeCsv("radial.csv", *lines)
        openList("radial.csv")
        menu(R.id.action_move35)
        assertEquals(R.id.fifthFragment, destination)
        press(DialogInterface.BUTTON_POSITIVE)
    }

    private fun results() = listOf(text(R.id.textResultData51), text(R.id.textResultData52))

    @Test
    fun chainedStationsGiveTheAreaPerimeterListReportAndKml() {
        openRadial(metreHeader, *chain)
        assertEquals(listOf("0.0100", "40.0"), results())
        assertEquals(listOf("St", "1", "2", "3", "4"), column(R.id.surveyDataList5, R.id.textStationNo4))
        assertEquals(listOf("X", "0.0", "10.0", "10.0", "0.0"), column(R.id.surveyDataList5, R.id.textX4))
        assertEquals(listOf("Y", "0.0", "0.0", "10.0", "10.0"), column(R.id.surveyDataList5, R.id.textY4))

        click(R.id.btnReport5)
        assertEquals("Survey result\r\n,Coordinate,,Altitude\r\nStation,X,Y,Z\r\n1,0.0,0.0,0.0\r\n2,10.0,0.0,0.0\r\n" +
            "3,10.0,10.0,0.0\r\n4,0.0,10.0,0.0\r\n\r\nLine length,40.0\r\nArea,0.0100\r\n", pickDocument().toString())

        click(R.id.btnKML5)
        val first = pickDocument().toString().substringAfter("<coordinates>").trim().substringBefore(" ").split(",")
        assertEquals(139.0, first[0].toDouble(), 2e-5)
        assertEquals(35.0, first[1].toDouble(), 2e-5)

        click(R.id.btnReturn53)
        assertEquals(R.id.thirdFragment, destination)
    }

    @Test
    fun aFeetFileGivesAcres() {
        openRadial(feetHeader, *chain)
        assertEquals(listOf("0.0023", "40.0"), results())
        assertEquals(listOf("feet", "acres"), listOf(text(R.id.textM5), text(R.id.textHa5)))
    }

    @Test
    fun comingBackWithBackShowsTheSameFigures() {
        openRadial(metreHeader, *chain)
        click(R.id.btnReturn53)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.fifthFragment, destination)
        assertEquals(listOf("0.0100", "40.0"), results())
        assertEquals(listOf("St", "1", "2", "3", "4"), column(R.id.surveyDataList5, R.id.textStationNo4))
    }

    @Test
    fun aSingleDigitUtmZoneGivesItsKmlAndAnEmptyFileNone() {
        // 150 W lies in UTM zone 5.
        openRadial(metreHeader, *chain.map { it.replace("139.0", "-150.0") }.toTypedArray())
        click(R.id.btnKML5)
        val first = pickDocument().toString().substringAfter("<coordinates>").trim().substringBefore(" ").split(",")
        assertEquals(-150.0, first[0].toDouble(), 2e-5)
        assertEquals(35.0, first[1].toDouble(), 2e-5)

        click(R.id.btnReturn53)
        writeCsv("radial.csv")
        menu(R.id.action_move35)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("0.0000", "0.0"), results())
        click(R.id.btnKML5)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aSecondVersionBumpOfTheStationDatabaseOpens() {
        for (version in 1..3) PointDBHelper(app, "bump", null, version).writableDatabase.close()
    }
}
