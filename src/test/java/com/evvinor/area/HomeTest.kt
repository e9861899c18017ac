package com.evvinor.area

import android.content.DialogInterface
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeTest : AppTest() {
    @Test
    fun choosingAFileShowsItsNameAndUnitAndTheButtonsOpenRecordingAndList() {
        writeCsv("feet.csv", feetHeader, shot(1, 2, 90.0, 0.0, 10.0))
        writeCsv("metres.csv", metreHeader, shot(1, 2, 90.0, 0.0, 10.0))
        start()
        val spinner = activity.findViewById<Spinner>(R.id.spinnerFileList)
        val names = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        assertEquals(setOf("feet.csv", "metres.csv"), names.toSet())

        for (name in names) {
            spinner.setSelection(names.indexOf(name))
            idle()
            assertEquals(name, text(R.id.textFileName))
            assertEquals(if (name == "feet.csv") "Feet" else "Meters", text(R.id.btnUnit))
        }

        click(R.id.btn_12)
        assertEquals(R.id.SecondFragment, destination)
        val args = SecondFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(SecondFragmentArgs(names.last(), names.last() == "feet.csv"), args)
        navController.popBackStack(); idle()
        click(R.id.btn_13)
        assertEquals(R.id.thirdFragment, destination)
    }

    @Test
    fun withNoFileANewOneIsOfferedAndItsUnitCanBeChosen() {
        start()
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        assertEquals("Compass_$today.csv", text(R.id.textFileName))
        click(R.id.btnUnit)
        shadowOf(dialog()).clickOnItem(1)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Meters", text(R.id.btnUnit))
        click(R.id.btnUnit)
        shadowOf(dialog()).clickOnItem(0)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Feet", text(R.id.btnUnit))
    }

    @Test
    fun theUnitOfAnExistingFileCannotBeChanged() {
        writeCsv("old.csv", metreHeader, shot(1, 2, 90.0, 0.0, 10.0))
        start()
        click(R.id.btnUnit)
        assertEquals(app.getString(R.string.unit_unchangeable), dialogMessage())
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Meters", text(R.id.btnUnit))
    }

    @Test
    fun anEmptyFileIsListedInMetres() {
        writeCsv("empty.csv")
        start()
        assertEquals("empty.csv", text(R.id.textFileName))
        assertEquals("Meters", text(R.id.btnUnit))
    }
}
