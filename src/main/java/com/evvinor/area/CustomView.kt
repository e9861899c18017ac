/*
 * Draws numbered line segments read from CoordinateList.csv in the app's external files directory
 * and lets the user pan and pinch-zoom over them. Construction loads the rows and computes their
 * bounding box, centre (xc, yc) and a starting scale in data units per pixel. onDraw maps points
 * to pixels through xx and yy from that shared state, and the scroll and scale listeners change
 * xc, yc or scale and call invalidate to redraw.
 */
package com.evvinor.area

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import java.io.File
import kotlin.io.forEachLine

class CustomView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var paint = Paint()

    /**
     * Each entry holds the first six comma-separated fields of one non-blank file line as strings,
     * parsed again on every read; a line with fewer than six fields throws while the view is
     * built.
     */
    private var coordinateList = arrayOf<Array<String>>()

    var xmin = 0.0
    var xmax = 0.0
    var ymin = 0.0
    var ymax = 0.0

    var mWidth = 0.0
    var mHeight = 0.0

    var xc = 0.0
    var yc = 0.0
    var scale = 1.0f

    init {
        val dir: File? = context.getExternalFilesDir(null)
        val csvFileRead = File(dir, "CoordinateList.csv")
        if (csvFileRead.exists()){
            csvFileRead.bufferedReader().forEachLine {
                if (!it.isBlank()){
                    val cols = it.split(",").toTypedArray()
                    coordinateList += arrayOf(arrayOf(cols[0],cols[1],cols[2],cols[3],cols[4],cols[5]))
                }
            }
        }

        // Row 0 is never read as a segment (every loop starts at 1), so the bounding box is seeded
        // from row 1; with no segment it stays at 0.
        if (coordinateList.lastIndex >= 1) {
            xmin = coordinateList[1][1].toDouble()
            xmax = coordinateList[1][1].toDouble()
            ymin = coordinateList[1][2].toDouble()
            ymax = coordinateList[1][2].toDouble()
        }

        for (i in 1..coordinateList.lastIndex) {
            val x1 = coordinateList[i][1].toDouble()
            val y1 = coordinateList[i][2].toDouble()
            val x2 = coordinateList[i][4].toDouble()
            val y2 = coordinateList[i][5].toDouble()
            if (x1 < xmin) {
                xmin = x1
            }
            if (x1 > xmax) {
                xmax = x1
            }
            if (y1 < ymin) {
                ymin = y1
            }
            if (y1 > ymax) {
                ymax = y1
            }
            if (x2 < xmin) {
                xmin = x2
            }
            if (x2 > xmax) {
                xmax = x2
            }
            if (y2 < ymin) {
                ymin = y2
            }
            if (y2 > ymax) {
                ymax = y2
            }
        }

        // The centre is the box midpoint: xmin 0 and xmax 200 give xc 100 and mWidth 200.
        mWidth = xmax-xmin
        mHeight = ymax-ymin
        xc = (xmax + xmin)/2
        yc = (ymax + ymin)/2

        val size = Point()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        // Scale is data units per pixel, chosen so the box width fills the display width: 1080
        // units on a 1080 px display gives scale 1.0. A box with no width keeps one unit per pixel.
        scale = (mWidth/size.x).toFloat()
        if (scale == 0f) scale = 1f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.argb(255, 0, 0, 0))
        // Columns 0 and 3 are never drawn; each row gives one line, a start circle and its row
        // index as label.
        for (i in 1..coordinateList.lastIndex) {
            val x1 = coordinateList[i][1].toFloat()
            val y1 = coordinateList[i][2].toFloat()
            val x2 = coordinateList[i][4].toFloat()
            val y2 = coordinateList[i][5].toFloat()
            paint.color = Color.argb(200, 180, 180, 180)
            paint.strokeWidth = 20.0f
            canvas.drawLine(xx(x1), yy(y1), xx(x2), yy(y2), paint)
            canvas.drawCircle(xx(x1), yy(y1), 40.0f, paint)

            paint.color = Color.argb(255, 100, 255, 255)
            paint.textSize = 30f
            canvas.drawText(i.toString(), xx(x1), yy(y1), paint)
        }
    }

    // x座標を画面上の位置に変換
    fun xx(x: Float): Float {
        // Equals (x - xc) / scale + width / 2, so xc sits at the view's middle: xc 100, scale 0.5,
        // width 1080 put x 150 at 100 + 540 = 640 px.
        return ((x - xc + width * scale / 2) / scale).toFloat()
    }

    // y座標を画面上の位置に変換
    fun yy(y: Float): Float {
        // Same mapping with yc and height; y is not flipped, so larger y draws lower.
        return ((y - yc + height * scale / 2) / scale).toFloat()
    }

    // (2)タッチ操作を取り扱う
    // スクロール操作のリスナーを定義する
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Pixel distances times scale give data units; each axis moves only while the shifted
            // window, half a view either side of the centre, still overlaps the box.
            val scrollx = xc + distanceX * scale
            val scrolly = yc + distanceY * scale

            if (scrollx + width * scale / 2> xmin && scrollx - width * scale / 2< xmax){
                xc += distanceX * scale
            }
            if (scrolly + height * scale / 2 > ymin && scrolly - height * scale / 2 < ymax){
                yc += distanceY * scale
            }

            invalidate()
            return true
        }
    }
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener(){
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Half the window in data units after this step: width 1080, scale 1, factor 2 give
            // 270. A factor above 1 zooms in; the step is dropped if the window would leave the
            // box.
            val scalex = width * scale / detector.scaleFactor / 2
            val scaley = height * scale / detector.scaleFactor / 2
            if (xc + scalex > xmin && xc - scalex < xmax
                && yc + scaley > ymin && yc - scaley < ymax){
                scale /= detector.scaleFactor
            }

            invalidate()
            return true
        }
    }
    private val mScaleDetector = ScaleGestureDetector(context, scaleListener)
    private var mGestureDetector = GestureDetector(context, gestureListener)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // here.
        mScaleDetector.onTouchEvent(ev)
        mGestureDetector.onTouchEvent(ev)

        // trueを返すようにして処理を完了
        return true
    }
}
