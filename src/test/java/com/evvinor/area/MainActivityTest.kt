package com.evvinor.area

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun start(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun sensor(type: Int): Sensor =
        ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) =
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())

    private fun MainActivity.number(id: Int) = findViewById<TextView>(id).text.toString().toDouble()

    @Test
    fun showsCompassPositionDeclinationAndPressure() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD)
        val barometer = sensor(Sensor.TYPE_PRESSURE)
        val activity = start()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textNoCompass).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textNoGps).visibility)

        // Upright, camera level toward magnetic east: gravity along +Y, the field (20 µT north,
        // 40 µT down) along -X (south) and -Y.
        send(accelerometer, 0f, 9.81f, 0f)
        send(magnetometer, -20f, -40f, 0f)
        assertEquals(90.0, activity.number(R.id.textAzimuthNo), 0.05)
        assertEquals(0.0, activity.number(R.id.textInclinationNo), 0.05)
        assertEquals(0.0, activity.number(R.id.textRollNo), 0.05)
        assertEquals(44.7, activity.number(R.id.textMagStrengthTN), 0.05)

        // Camera toward magnetic north, tilted 30 degrees up: X is east, Y = (0, -sin 30, cos 30)
        // and Z = (0, -cos 30, -sin 30) in east, north, up.
        send(accelerometer, 0f, 9.81f * 0.8660254f, -9.81f * 0.5f)
        send(magnetometer, 0f, -10f - 40f * 0.8660254f, -20f * 0.8660254f + 20f)
        assertEquals(0.0, activity.number(R.id.textAzimuthNo) % 360.0, 0.05)
        assertEquals(30.0, activity.number(R.id.textInclinationNo), 0.05)

        send(barometer, 1013.2f)
        assertEquals("1013.2", activity.findViewById<TextView>(R.id.textMillibarNo).text.toString())

        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6812365; longitude = 139.7671248; altitude = 40.04
            time = 1767225600000L // 2026-01-01
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("35.681237", activity.findViewById<TextView>(R.id.textLatitudeNo).text.toString())
        assertEquals("139.767125", activity.findViewById<TextView>(R.id.textLongitudeNo).text.toString())
        assertEquals("40.0", activity.findViewById<TextView>(R.id.textAltitudeNo).text.toString())
        // Tokyo's declination is about 8 degrees west.
        assertEquals(-8.0, activity.number(R.id.textDecl), 0.15)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textNoGps).visibility)
    }

    @Test
    fun showsNoCompassWithoutItsSensors() {
        sensor(Sensor.TYPE_ACCELEROMETER)
        val activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textNoCompass).visibility)
    }
}
