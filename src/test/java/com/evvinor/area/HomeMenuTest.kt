package com.evvinor.area

import android.content.DialogInterface
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeMenuTest : AppTest() {
    @Test
    fun aboutDeclinationDeleteAndRetrieve() {
        val csv = writeCsv("survey.csv", metreHeader, shot(1, 2, 90.0, 0.0, 10.0))
        start()

        menu(R.id.action_about)
        assertEquals(app.getString(R.string.how_to_use), dialogMessage())

        activity.findViewById<TextView>(R.id.textDecl).text = "-7.9"
        menu(R.id.action_mnd)
        assertEquals(app.getString(R.string.mnd_is) + "-7.9", dialogMessage())

        menu(R.id.action_retrieve_csv)
        assertEquals(csv.readText(), pickDocument().toString())

        menu(R.id.action_delete_csv)
        assertEquals(app.getString(R.string.are_you_sure), dialogMessage())
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(csv.exists())
        menu(R.id.action_delete_csv)
        press(DialogInterface.BUTTON_POSITIVE)
        assertFalse(csvDir.exists())
        assertTrue(text(R.id.textFileName).startsWith("Compass_"))
    }
}
