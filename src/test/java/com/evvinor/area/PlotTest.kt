package com.evvinor.area

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class PlotTest : AppTest() {
    private fun openPlot(vararg lines: String) {
        writeCsv("plot.csv", *lines)
        openList("plot.csv")
        menu(R.id.action_move36)
        assertEquals(R.id.sixthFragment, destination)
    }

    /** Each shot's target minus its station, east and (negated) north, from CoordinateList.csv. */
    private fun legs() = File(app.getExternalFilesDir(null), "CoordinateList.csv").readLines().drop(1).map { row ->
        val cell = row.split(",")
        listOf(cell[4].toDouble() - cell[1].toDouble(), cell[5].toDouble() - cell[2].toDouble())
    }

    private fun touch(view: CustomView, action: Int, vararg x: Float) {
        val properties = Array(x.size) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(x.size) { MotionEvent.PointerCoords().apply { this.x = x[it]; y = 200f } }
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun writesTheCoordinatesAndDrawsThemInAViewThatPansAndZooms() {
        openPlot(metreHeader, shot(1, 2, 90.0, 0.0, 100.0), shot(1, 3, 0.0, 0.0, 100.0))
        val header = File(app.getExternalFilesDir(null), "CoordinateList.csv").readLines()[0]
        assertEquals("Station,Xs,Ys,Target,Xt,Yt", header)
        // 100 east, then 100 north, which the plot draws upward.
        assertEquals(listOf(listOf(100.0, 0.0), listOf(0.0, -100.0)), legs())

        val plot = activity.findViewById<LinearLayout>(R.id.linear).getChildAt(0) as CustomView
        val (xc, scale) = plot.xc to plot.scale
        touch(plot, MotionEvent.ACTION_DOWN, 200f)
        touch(plot, MotionEvent.ACTION_MOVE, 150f)
        assertEquals(xc + 50 * scale, plot.xc, 1e-3)

        touch(plot, MotionEvent.ACTION_DOWN, 100f)
        touch(plot, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f)
        touch(plot, MotionEvent.ACTION_MOVE, 50f, 350f)
        touch(plot, MotionEvent.ACTION_MOVE, 0f, 400f)
        assertEquals(scale / (400f / 300f), plot.scale, 1e-4f)

        click(R.id.btnReturn63)
        assertEquals(R.id.thirdFragment, destination)
    }

    @Test
    fun aFeetFileIsPlottedInMetres() {
        openPlot(feetHeader, shot(1, 2, 90.0, 0.0, 100.0), shot(1, 3, 0.0, 0.0, 100.0))
        assertEquals(30.5, legs()[0][0], 0.11)
    }

    @Test
    fun aSingleDigitUtmZoneIsPlottedAndAnEmptyFileGivesAnEmptyPlot() {
        // 150 W lies in UTM zone 5.
        openPlot(metreHeader, shot(1, 2, 90.0, 0.0, 100.0, longitude = -150.0), shot(1, 3, 0.0, 0.0, 100.0, longitude = -150.0))
        assertEquals(listOf(listOf(100.0, 0.0), listOf(0.0, -100.0)), legs())

        click(R.id.btnReturn63)
        writeCsv("plot.csv")
        menu(R.id.action_move36)
        assertEquals(emptyList<List<Double>>(), legs())
        assertTrue(activity.findViewById<LinearLayout>(R.id.linear).getChildAt(0) is CustomView)
    }
}
