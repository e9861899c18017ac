package com.evvinor.area

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class HomeMenuTest : AppTest() {
    @Test
    fun aboutDeclinationDeleteAndRetrieve() {
        val csv = writeCsv("survey.csv", metreHeader, shot(1, 2, 90.0, 0.0, 10.0))
        writeCsv("other.csv", feetHeader, shot(1, 2, 0.0, 0.0, 5.0))
        start()

        menu(R.id.action_about)
        assertEquals(app.getString(R.string.how_to_use), dialogMessage())

        activity.findViewById<TextView>(R.id.textDecl).text = "-7.9"
        menu(R.id.action_mnd)
        assertEquals("The declination here is -7.9", dialogMessage())

        // One picker per file; the last one opened is cancelled, and the first, answered, receives its own file.
        menu(R.id.action_retrieve_csv)
        cancelPicker()
        assertEquals(pickedFile().readText(), pickDocument().toString())

        menu(R.id.action_delete_csv)
        assertEquals(app.getString(R.string.are_you_sure), dialogMessage())
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(csv.exists())
        menu(R.id.action_delete_csv)
        press(DialogInterface.BUTTON_POSITIVE)
        assertFalse(csvDir.exists())
        assertTrue(text(R.id.textFileName).startsWith("Compass_"))
    }

    private fun pickedFile() =
        File(csvDir, shadowOf(activity).peekNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TITLE)!!)

    private fun cancelPicker() {
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
    }
}
