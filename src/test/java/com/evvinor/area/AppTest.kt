package com.evvinor.area

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.ByteArrayOutputStream
import java.io.File

/** Runs the app as a user does: taps, menu items, dialogs and the document picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppTest {
    val app = RuntimeEnvironment.getApplication()
    val csvDir = File(app.getExternalFilesDir(null), "csv")
    lateinit var activity: MainActivity

    val feetHeader: String get() = app.getString(R.string.first_line_i)
    val metreHeader: String get() = app.getString(R.string.first_line)

    fun writeCsv(name: String, vararg lines: String): File {
        csvDir.mkdirs()
        return File(csvDir, name).apply { writeText(lines.joinToString("\r\n", postfix = "\r\n")) }
    }

    /** One recorded shot, as SecondFragment writes it. */
    fun shot(station: Int, target: Int, azimuth: Double, inclination: Double, distance: Double,
             latitude: Double = 35.0, longitude: Double = 139.0) =
        "$station,$target,$azimuth,$inclination,$distance,2026/01/01,10:00:00,$latitude,$longitude,10.0,1013.0,"

    fun start() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The texts that a list's rows show in the view [textId]. */
    fun column(listId: Int, textId: Int): List<String> {
        val list = activity.findViewById<ListView>(listId)
        return (0 until list.adapter.count).map {
            list.adapter.getView(it, null, list).findViewById<TextView>(textId).text.toString()
        }
    }

    fun menu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    fun dialogMessage() = shadowOf(dialog()).message.toString()

    fun press(button: Int) {
        dialog().getButton(button).performClick()
        idle()
    }

    val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

    val destination get() = navController.currentDestination!!.id

    /** Opens the app on the data list of [file]. */
    fun openList(file: String) {
        start()
        activity.findViewById<TextView>(R.id.textFileName).text = file
        click(R.id.btn_13)
    }

    /** Answers the document picker that the screen opened with a new document, and returns what it receives. */
    fun pickDocument(): ByteArrayOutputStream {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val document = Uri.parse("content://documents/picked")
        val received = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(document, received)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        idle()
        return received
    }
}
