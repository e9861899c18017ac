package com.evvinor.area

import android.content.DialogInterface
import android.widget.EditText
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class DataListTest : AppTest() {
    private val list get() = activity.findViewById<ListView>(R.id.surveyDataList)

    private fun rows() = File(csvDir, "loop.csv").readLines().filter { it.isNotBlank() }.map { it.split(",").take(5).joinToString(",") }

    private fun tap(position: Int) {
        list.performItemClick(null, position, position.toLong())
        idle()
    }

    private fun choose(item: Int) {
        shadowOf(dialog()).clickOnItem(item)
        idle()
    }

    @Test
    fun editMoveDeleteAndAdjustTheRowsOfTheFile() {
        writeCsv("loop.csv", metreHeader, shot(1, 2, 0.0, 0.0, 10.0), shot(2, 3, 90.0, 0.0, 10.0),
            shot(3, 4, 180.0, 0.0, 10.0), shot(4, 1, 270.0, 0.0, 10.0))
        openList("loop.csv")
        assertEquals(5, list.adapter.count)
        assertEquals(R.id.thirdFragment, destination)

        list.onItemLongClickListener.onItemLongClick(list, null, 2, 2)
        idle()
        dialog().findViewById<EditText>(R.id.editTextAlert_DistanceNo).setText("12.5")
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Edited", ShadowToast.getTextOfLatestToast())
        assertEquals("2,3,90.0,0.0,12.5", rows()[2])

        tap(2); choose(0)
        assertEquals(listOf("2,3,90.0,0.0,12.5", "1,2,0.0,0.0,10.0"), rows().subList(1, 3))
        tap(1); choose(1)
        assertEquals(listOf("1,2,0.0,0.0,10.0", "2,3,90.0,0.0,12.5"), rows().subList(1, 3))
        tap(3); choose(2)
        press(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(5, rows().size)
        tap(3); choose(2)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("1,2,0.0,0.0,10.0", "2,3,90.0,0.0,12.5", "4,1,270.0,0.0,10.0"), rows().drop(1))
        assertEquals(4, list.adapter.count)

        menu(R.id.action_locationSet3)
        val position = shadowOf(dialog()).view as EditText
        assertEquals("35.0\r\n139.0", position.text.toString())
        position.setText("35.5 139.25")
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Latitude and longitude must be numbers, one a line", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("35.0", "139.0"), File(csvDir, "loop.csv").readLines()[1].split(",").subList(7, 9))
        menu(R.id.action_locationSet3)
        (shadowOf(dialog()).view as EditText).setText("35.5\n139.25")
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("35.500000", "139.250000"), File(csvDir, "loop.csv").readLines()[1].split(",").subList(7, 9))

        for ((item, screen) in listOf(R.id.action_move34 to R.id.fourthFragment,
                R.id.action_move35 to R.id.fifthFragment, R.id.action_move36 to R.id.sixthFragment)) {
            menu(item)
            assertEquals(screen, destination)
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    @Test
    fun theFirstRowCannotMoveUpNorTheLastDownAndTheLastRowCanBeDeleted() {
        writeCsv("loop.csv", metreHeader, shot(1, 2, 0.0, 0.0, 10.0), shot(2, 1, 180.0, 0.0, 10.0))
        openList("loop.csv")
        val before = rows()
        tap(0); choose(0)
        tap(2); choose(1)
        assertEquals(before, rows())
        tap(2); choose(2)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(before.dropLast(1), rows())
        assertEquals(2, list.adapter.count)
        tap(1); choose(2)
        press(DialogInterface.BUTTON_POSITIVE)
        val last = dialog()
        menu(R.id.action_locationSet3)
        assertSame(last, dialog())
    }
}
