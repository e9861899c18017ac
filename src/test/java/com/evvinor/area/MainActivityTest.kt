package com.evvinor.area

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

class MainActivityTest : AppTest() {
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun sensor(type: Int): Sensor =
        ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) =
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())

    private fun number(id: Int) = text(id).toDouble()

    private fun visibility(id: Int) = activity.findViewById<View>(id).visibility

    @Test
    fun showsCompassPositionDeclinationAndPressure() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD)
        val barometer = sensor(Sensor.TYPE_PRESSURE)
        start()
        assertEquals(View.GONE, visibility(R.id.textNoCompass))
        assertEquals(View.VISIBLE, visibility(R.id.textNoGps))

        // Upright, camera level toward magnetic east: gravity along +Y, the field (20 µT north,
        // 40 µT down) along -X (south) and -Y.
        send(accelerometer, 0f, 9.81f, 0f)
        send(magnetometer, -20f, -40f, 0f)
        assertEquals(90.0, number(R.id.textAzimuthNo), 0.05)
        assertEquals(0.0, number(R.id.textInclinationNo), 0.05)
        assertEquals(0.0, number(R.id.textRollNo), 0.05)
        assertEquals(44.7, number(R.id.textMagStrengthTN), 0.05)

        // Camera toward magnetic north, tilted 30 degrees up: X is east, Y = (0, -sin 30, cos 30)
        // and Z = (0, -cos 30, -sin 30) in east, north, up.
        send(accelerometer, 0f, 9.81f * 0.8660254f, -9.81f * 0.5f)
        send(magnetometer, 0f, -10f - 40f * 0.8660254f, -20f * 0.8660254f + 20f)
        assertEquals(0.0, number(R.id.textAzimuthNo) % 360.0, 0.05)
        assertEquals(30.0, number(R.id.textInclinationNo), 0.05)

        send(barometer, 1013.2f)
        assertEquals("1013.2", text(R.id.textMillibarNo))

        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6812365; longitude = 139.7671248; altitude = 40.04
            time = 1767225600000L // 2026-01-01
        }
        shadowOf(locationManager).simulateLocation(location)
        idle()
        assertEquals("35.681237", text(R.id.textLatitudeNo))
        assertEquals("139.767125", text(R.id.textLongitudeNo))
        assertEquals("40.0", text(R.id.textAltitudeNo))
        // Tokyo's declination is about 8 degrees west.
        assertEquals(-8.0, number(R.id.textDecl), 0.15)
        assertEquals(View.GONE, visibility(R.id.textNoGps))
    }

    @Test
    fun asksForCameraAndLocationAndShowsNoFixWhenRefused() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION),
            request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER))
        idle()
        assertEquals(View.VISIBLE, visibility(R.id.textNoGps))
    }

    @Test
    fun showsNoCompassWithoutItsSensors() {
        sensor(Sensor.TYPE_ACCELEROMETER)
        start()
        assertEquals(View.VISIBLE, visibility(R.id.textNoCompass))
    }
}
