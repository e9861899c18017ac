/*
 * Computes a coordinate for every station of a radial survey read from a CSV file in the app's
 * external files "csv" directory, then shows them with the area and perimeter of the ring they
 * form. Each shot is chained outward from station 1, which is fixed at (0,0,0). Station
 * coordinates pass through a SQLite table: clearData empties it, the origin is inserted, datacalc
 * adds each station as a shot is resolved, and setTable reads the stations back in number order
 * into traverseList for the totals and the list view. The fields x, y, z and n carry the last
 * computed station from datacalc to dataCopy, which pushes it into the shot rows that touch it.
 * The report and KML buttons store their text in fields, and onActivityResult writes that text
 * once the document picker returns a target.
 */
package com.evvinor.area

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Radial screen: it reads a stored radial survey CSV, chains each shot from a known station to a
 * new one, and reports the enclosed area and perimeter. It can also export the results as CSV or
 * as a KML polygon.
 */
class FifthFragment: Fragment() {

    /**
     * Request codes that onActivityResult uses to tell which picker result belongs to the CSV
     * report and which to the KML export.
     */
    companion object {
        private const val COPY_CSV = 2
        private const val WRITE_KML = 3
    }

    /**
     * Coordinates of the last station that was seeded or computed, with n as its number; dataCopy
     * copies these into every shot row that starts or ends at station n.
     */
    private var x = 0.0
    private var y = 0.0
    private var z = 0.0
    /**
     * Set from the navigation argument, then replaced in onViewCreated by the header check, which
     * is also what the return button passes on.
     */
    private var imperial = false
    private lateinit var mFileName: String
    /**
     * Raw CSV rows with 11 text fields each, where row 0 is the header; datacalc uses columns 0 to
     * 4 as from-station, to-station, azimuth, vertical angle and range, and the KML export passes
     * columns 7 and 8 of row 1 to deg2mgrs as latitude and longitude.
     */
    private var pointList = arrayOf<Array<String>>()
    /**
     * One row per shot: fields 0 to 4 are copied from the CSV, fields 5 to 7 hold the from-station
     * x, y, z and fields 8 to 10 the to-station x, y, z, and they stay empty strings until known.
     */
    private var radialList = arrayOf<Array<String>>()
    /**
     * Header row followed by one row per station in ascending number order, holding station, X, Y,
     * Z as one-decimal strings; it feeds the totals, both exports and the list adapter.
     */
    private var traverseList = arrayOf<Array<String>>()
    /**
     * Built when a button is tapped and read later in onActivityResult, so it must hold its text
     * until the picker returns.
     */
    private lateinit var savefile: String
    private lateinit var kmlfile: String
    /**
     * Station number of x, y, z; the survey starts at station 1.
     */
    private var n = 1
    private val dbName = "PointDB" // データベース名
    private val tableName = "PointTable" // テーブル名
    private val dbVersion = 1 // データベースのバージョン

    private val args: FifthFragmentArgs by navArgs()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // mFileName names a file in the csv directory that onViewCreated reads.
        mFileName = args.mFileName
        imperial  = args.imperial
        return inflater.inflate(R.layout.fragment_fifth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // アプリケーションのプライベートデータ領域内のcsvディレクトリ取得
        val appDir: File? = activity?.getExternalFilesDir(null)
        // Reset here because the fragment object can outlive its view; without this, the +=
        // appends below would add to lists left over from an earlier view of this screen.
        pointList = arrayOf()
        radialList = arrayOf()
        traverseList = arrayOf()
        n = 1
        x = 0.0
        y = 0.0
        z = 0.0
        val directory = File(appDir, "csv")
        val file = File(directory, mFileName)
        // With no file, pointList stays empty, there are no shots, and only the origin reaches the
        // table.
        if (file.exists()) {
            file.forEachLine(Charsets.UTF_8) {
                // 空行は読み飛ばす
                if (it.isNotBlank()) {
                    // Plain comma split with no quote handling; a non-blank line with fewer than
                    // 11 fields throws an IndexOutOfBoundsException here.
                    val line = it.split(",").toTypedArray()
                    pointList += arrayOf(line[0], line[1], line[2], line[3], line[4], line[5], line[6],
                        line[7], line[8], line[9], line[10])
                }
            }
        }
        // Imperial mode is decided by the CSV header, not only by the navigation argument. An
        // empty file counts as metres.
        imperial = pointList.firstOrNull()?.get(0) == "STN"

        activity?.findViewById<Button>(
            R.id.btnReport5
        )?.setOnClickListener {

            // ファイル保存処理
            savefile = getString(R.string.survey_result) + "\r\n"
            savefile += "," + getString(R.string.coordinate) + ",," + getString(R.string.altitude) + "\r\n"
            savefile += getString(R.string.station) + ",X,Y,Z" + "\r\n"
            // Starts at 1 to skip traverseList's header row, so the report lists each station
            // once, in ascending number order.
            for (i in 1..traverseList.lastIndex) {
                savefile += traverseList[i][0] + "," +
                        traverseList[i][1] + "," +
                        traverseList[i][2] + "," +
                        traverseList[i][3] + "\r\n"
            }
            savefile += "\r\n"
            // Perimeter and area are read back from the TextViews that setTable fills, so the
            // report carries the same rounding and units as the screen.
            savefile += getString(R.string.line_length) + "," +
                    activity?.findViewById<TextView>(R.id.textResultData52)?.text + "\r\n"
            savefile += getString(R.string.area) + "," +
                    activity?.findViewById<TextView>(R.id.textResultData51)?.text + "\r\n"

            // The date only forms the file name that the picker suggests, for example RadialData_
            // plus yyyyMMdd plus .csv; the user may change it.
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val date = sdf.format(Date())
            val fileName = "RadialData_${date}.csv"
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "text/csv"
                putExtra(Intent.EXTRA_TITLE, fileName)

                // ファイルピッカーの起動時に表示されるディレクトリ（INITIAL_URI）を設定
                // とりまデフォルト。一応EMPTYにしておく。
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.EMPTY)
                // The picker result comes back in onActivityResult under COPY_CSV, where savefile
                // is written to the chosen document.
                startActivityForResult(this, COPY_CSV)
            }
        }

        activity?.findViewById<Button>(
            R.id.btnKML5
        )?.setOnClickListener {
            // The polygon is placed from the first shot's position, so a file with no shot has none.
            if (pointList.size < 2) return@setOnClickListener

            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val date = sdf.format(Date())

            // ファイル保存処理
            val areaName = activity?.findViewById<TextView>(R.id.textResultData51)?.text
            // Result has the layout "ZZ L EEEEEEE NNNNNNN", which the substrings below rely on;
            // for "33 T 0512345 4987654", substring(5, 12) is "0512345" and substring(13, 20) is
            // "4987654". The local origin is placed at this point.
            val mgrs = deg2mgrs(pointList[1][7].toDouble(), pointList[1][8].toDouble())
            val disX = mgrs.substring(5, 12).toDouble()
            val disY = mgrs.substring(13, 20).toDouble()

            kmlfile = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n" +
            "<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n" +
            "<Document id=\"root_doc\">\n" +
            "<Placemark>\n" +
            "<name>$areaName</name>\n" +
            "<Style><LineStyle><color>ff0000ff</color></LineStyle>" +
            "<PolyStyle><fill>0</fill></PolyStyle></Style>\n" +
            "<Polygon><outerBoundaryIs><LinearRing><coordinates>\n"
            // Row 0 of traverseList is the header, so vertices start at index 1; the first vertex
            // is repeated at the end to close the ring.
            for (i in (1..traverseList.lastIndex) + 1) {
                // Each vertex adds its local X and Y to the easting and northing of that point and
                // reuses its zone prefix; X and Y are already rounded to 0.1 in traverseList, and
                // %07.0f rounds the sum to whole metres.
                var mgrsPos = mgrs.substring(0, 5) +
                        String.format("%07.0f", disX + traverseList[i][1].toDouble()).replace(",", ".") + " " +
                        String.format("%07.0f", disY + traverseList[i][2].toDouble()).replace(",", ".")
                // In imperial mode, local coordinates are in feet, so they are scaled by 0.3048 to
                // metres before being added to the metric easting and northing.
                if (imperial) {
                    mgrsPos = mgrs.substring(0, 5) +
                            String.format("%07.0f", disX + 0.3048 * traverseList[i][1].toDouble()).replace(",", ".") + " " +
                            String.format("%07.0f", disY + 0.3048 * traverseList[i][2].toDouble()).replace(",", ".")
                }
                // UTM2Deg is called twice on the same string, once for latitude and once for
                // longitude, and each value is rounded to 7 decimals.
                val lat = "%1\$.7f"
                    .format(UTM2Deg(mgrsPos).first).replace(",", ".")
                val lon = "%1\$.7f"
                    .format(UTM2Deg(mgrsPos).second).replace(",", ".")
                // KML coordinate tuples are ordered longitude then latitude and are separated by
                // spaces.
                kmlfile += "$lon,$lat "
            }
            kmlfile += "\n</coordinates></LinearRing></outerBoundaryIs>\n" +
                    "</Polygon>\n" +
                    "</Placemark>\n" +
                    "</Document>\n" +
                    "</kml>\n"

            val fileName = "RadialData_${date}.kml"
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "text/kml"
                putExtra(Intent.EXTRA_TITLE, fileName)

                // ファイルピッカーの起動時に表示されるディレクトリ（INITIAL_URI）を設定
                // とりまデフォルト。一応EMPTYにしておく。
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.EMPTY)
                // The result comes back in onActivityResult under WRITE_KML, which writes kmlfile.
                startActivityForResult(this, WRITE_KML)
            }
        }

        activity?.findViewById<Button>(
            R.id.btnReturn53
        )?.setOnClickListener {
            // Returns to the previous screen with the same file name and with the imperial flag as
            // set by the header check.
            val action = FifthFragmentDirections
                .actionFifthFragmentToThirdFragment(mFileName, imperial)
            findNavController().navigate(action)
        }

        // 順次計算のためのデータコピー
        for (i in 1..pointList.lastIndex) {
            radialList += arrayOf(
                pointList[i][0],
                pointList[i][1],
                pointList[i][2],
                pointList[i][3],
                pointList[i][4],
                "", "", "", "", "", "", "")
        }

        // データベースに原点をいれる
        clearData()
        // The table must be cleared and station 1 stored at (0,0,0) first, because getXYZ later
        // looks stations up there and setTable lists only what the table holds.
        insertData(n, x, y, z)

        // 最初の１行（原点）のデータを写す。
        dataCopy()
        // 順次計算
        datacalc()

        // データリスト
        setTable()

        // 警告メッセージを表示
        val alertDialogBuilder = AlertDialog.Builder(activity)
        // The warning dialog appears every time the view is created.
        alertDialogBuilder.setTitle(getString(R.string.radial_warning_title))
        val textView = TextView(activity)
        textView.text = getString(R.string.radial_warning_body)
        alertDialogBuilder.setView(textView)
        alertDialogBuilder.setPositiveButton("OK"
        ) { _, _ -> }
        alertDialogBuilder.show()
    }

    // csv・kmlファイル保存
    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // A cancelled picker writes nothing, and the prepared text stays in its field.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when(requestCode) {
            COPY_CSV -> {
                // If the result carries no Uri, or the content resolver gives no stream, nothing
                // is written and no message is shown; only exceptions produce the "Not saved"
                // toast.
                resultData?.also {
                    try {
                        it.data?.also { uri ->
                            val outputStream = activity?.contentResolver?.openOutputStream(uri)
                            outputStream?.use { output ->
                                output.write(savefile.toByteArray())
                            }
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Not saved", Toast.LENGTH_LONG).show()
                    }
                }
            }
            WRITE_KML -> {
                resultData?.also {
                    try {
                        it.data?.also { uri ->
                            val outputStream = activity?.contentResolver?.openOutputStream(uri)
                            outputStream?.use { output ->
                                output.write(kmlfile.toByteArray())
                            }
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Not saved", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * For each shot, writes the current x, y, z into the from-station slots when field 0 equals n,
     * or else into the to-station slots when field 1 equals n; values are formatted to one decimal
     * with a dot as separator, whatever the locale. With the else-if, a shot whose two station
     * numbers are both n gets only its from-station slots filled.
     */
    private fun dataCopy() {
        if (radialList.lastIndex >= 0) {
            for (i in 0..radialList.lastIndex) {
                if (radialList[i][0] == n.toString()) {
                    radialList[i][5] = String.format("%1\$.1f", x)
                        .replace(",", ".")
                    radialList[i][6] = String.format("%1\$.1f", y)
                        .replace(",", ".")
                    radialList[i][7] = String.format("%1\$.1f", z)
                        .replace(",", ".")
                }
                else if (radialList[i][1] == n.toString()) {
                    radialList[i][8] = String.format("%1\$.1f", x)
                        .replace(",", ".")
                    radialList[i][9] = String.format("%1\$.1f", y)
                        .replace(",", ".")
                    radialList[i][10] = String.format("%1\$.1f", z)
                        .replace(",", ".")
                }
            }
        }
    }

    // 順次計算
    private fun datacalc() {
        // Repeats passes over radialList until a pass resolves no new end point. Each pass either
        // computes a shot forward from its from-station, computes it backward from its to-station,
        // or fills both ends from the table. After each pass, dataCopy spreads the last computed
        // station to the other shots. A shot with both ends filled is never recomputed, so the
        // loop ends after at most one productive pass per shot.
        var loop: Int
        do {
            loop = 0
            if (radialList.lastIndex >= 0) {
                for (i in 0..radialList.lastIndex) {
                    // Forward case, where the start is known and the end is not; azimuth is
                    // measured from +Y toward +X. Example: start (0,0,0), azimuth 90, vertical 0,
                    // range 10 gives x = 10, y ≈ 0, z = 0.
                    if (radialList[i][5] != "" && radialList[i][8] == "") {
                        val azim  = radialList[i][2].toDouble()
                        val vert  = radialList[i][3].toDouble()
                        val range = radialList[i][4].toDouble()
                        val initX = radialList[i][5].toDouble()
                        val initY = radialList[i][6].toDouble()
                        val initZ = radialList[i][7].toDouble()
                        x = initX + sin(Math.toRadians(azim)) * cos(Math.toRadians(vert)) * range
                        y = initY + cos(Math.toRadians(azim)) * cos(Math.toRadians(vert)) * range
                        z = initZ + sin(Math.toRadians(vert)) * range
                        radialList[i][8] = String.format("%1\$.1f", x)
                            .replace(",", ".")
                        radialList[i][9] = String.format("%1\$.1f", y)
                            .replace(",", ".")
                        radialList[i][10] = String.format("%1\$.1f", z)
                            .replace(",", ".")
                        // The new station becomes n so that the dataCopy call at the end of the
                        // pass can hand its coordinates to the other shots that use it.
                        n = radialList[i][1].toInt()
                        insertData(n, x, y, z)
                        loop = 1
                    }
                    else if (radialList[i][5] != "" || radialList[i][8] == "") {
                        if (radialList[i][5] == "" && radialList[i][8] == "") {
                            // getXYZ throws when a station is not yet in the table, and the empty
                            // catch leaves the row for a later pass. If only the from-station is
                            // found, fields 5 to 7 are set, and the next pass handles the row
                            // through the forward branch.
                            try {
                                radialList[i][5] =
                                    String.format("%1\$.1f", getXYZ(radialList[i][0].toInt()).first)
                                        .replace(",", ".")
                                radialList[i][6] =
                                    String.format("%1\$.1f", getXYZ(radialList[i][0].toInt()).second)
                                        .replace(",", ".")
                                radialList[i][7] =
                                    String.format("%1\$.1f", getXYZ(radialList[i][0].toInt()).third)
                                        .replace(",", ".")
                                radialList[i][8] =
                                    String.format("%1\$.1f", getXYZ(radialList[i][1].toInt()).first)
                                        .replace(",", ".")
                                radialList[i][9] =
                                    String.format("%1\$.1f", getXYZ(radialList[i][1].toInt()).second)
                                        .replace(",", ".")
                                radialList[i][10] =
                                    String.format("%1\$.1f", getXYZ(radialList[i][1].toInt()).third)
                                        .replace(",", ".")
                            }
                            catch (e: Exception) { }
                        }
                    }
                    else {
                        // Backward case, where only the end is known: the same shot vector is
                        // subtracted from the end point to give the start station, which is then
                        // stored and becomes n.
                        val azim  = radialList[i][2].toDouble()
                        val vert  = radialList[i][3].toDouble()
                        val range = radialList[i][4].toDouble()
                        val initX = radialList[i][8].toDouble()
                        val initY = radialList[i][9].toDouble()
                        val initZ = radialList[i][10].toDouble()
                        x = initX - sin(Math.toRadians(azim)) * cos(Math.toRadians(vert)) * range
                        y = initY - cos(Math.toRadians(azim)) * cos(Math.toRadians(vert)) * range
                        z = initZ - sin(Math.toRadians(vert)) * range
                        radialList[i][5] = String.format("%1\$.1f", x)
                            .replace(",", ".")
                        radialList[i][6] = String.format("%1\$.1f", y)
                            .replace(",", ".")
                        radialList[i][7] = String.format("%1\$.1f", z)
                            .replace(",", ".")
                        n = radialList[i][0].toInt()
                        insertData(n, x, y, z)
                        loop = 1
                    }
                }
            }
            else {
                loop = 0
            }
            // Runs after every pass, so shots that touch the last computed station get its
            // coordinates before the next pass.
            dataCopy()
        } while (loop == 1)
    }

    /**
     * Deletes every row of the table so that the stations of an earlier computation cannot mix
     * with this one.
     */
    private fun clearData() {
        val helper = PointDBHelper(requireContext(), dbName, null, dbVersion)
        val db = helper.writableDatabase

        db.delete(tableName, null, null)
        helper.close()
    }

    /**
     * Opens a fresh helper for each row. Errors are logged and swallowed, so a station that fails
     * to insert is missing later from getXYZ and setTable.
     */
    private fun insertData(
        stNo: Int,
        x: Double,
        y: Double,
        z: Double
    ) {
        try {
            val helper = PointDBHelper(requireContext(), dbName, null, dbVersion)
            // データベースを取得
            val db = helper.writableDatabase
            // 追加するデータのContentValueを作成
            val row = ContentValues()
            row.put("stNo", stNo)
            row.put("x", x)
            row.put("y", y)
            row.put("z", z)
            // データベース追加
            db.insertOrThrow(tableName, null, row)
            helper.close()
        }
        catch (e: Exception) {
            Log.e("insertData", e.toString())
        }
    }

    /**
     * Returns x, y, z from columns 2 to 4 of the first row matching stNo; with no match, the
     * cursor has no current row, getDouble throws, and the finally block still closes the cursor
     * and helper.
     */
    private fun getXYZ(
        stNo: Int,
    ): Triple<Double, Double, Double> {
        // DB読み込み開始
        val helper = PointDBHelper(requireContext(), dbName, null, dbVersion)
        val db = helper.readableDatabase
        val findStr = "select * from $tableName where stNo = $stNo"
        val cursor: Cursor = db.rawQuery(findStr, null)
        try {
            cursor.moveToFirst()
            val px = cursor.getDouble(2)
            val py = cursor.getDouble(3)
            val pz = cursor.getDouble(4)
            return Triple(px, py, pz)
        } finally {
            cursor.close()
            helper.close()
        }
    }

    /**
     * Builds traverseList from the table, computes the shoelace area and the closed perimeter,
     * converts the area to hectares or acres, and fills the result views and the list.
     */
    private fun setTable() {
        traverseList += arrayOf("St", "X", "Y", "Z", "", "", "")

        // DB読み込み開始
        val helper = PointDBHelper(requireContext(), dbName, null, dbVersion)
        val db: SQLiteDatabase = helper.readableDatabase
        var tmpno = 0
        // An empty projection returns all columns, so the indexes used below follow the table's
        // column order, with stNo at index 1 and x, y, z at indexes 2 to 4.
        val cursor = db.query(
            tableName,
            arrayOf(),
            null,
            null,
            null,
            null,
            "stNo ASC"
        )
        // DB読み込み処理
        if (cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                // A station stored more than once is listed only once, because later rows with the
                // same number match tmpno. Since tmpno starts at 0, a station numbered 0 is never
                // listed.
                if (tmpno != cursor.getString(1).toInt()) {
                    tmpno = cursor.getString(1).toInt()
                    traverseList += arrayOf(
                        cursor.getString(1),
                        String.format("%1\$.1f", cursor.getString(2).toDouble()).replace(",", "."),
                        String.format("%1\$.1f", cursor.getString(3).toDouble()).replace(",", "."),
                        String.format("%1\$.1f", cursor.getString(4).toDouble()).replace(",", "."),
                        "", "", ""
                    )
                }
                cursor.moveToNext()
            }
        }
        cursor.close()
        helper.close()

        var sumArea = 0.0
        var sumLine = 0.0
        // Start from the last vertex so the first step closes the polygon. With the shoelace sum
        // and the final halving below, the result is the area of the ring; stations numbered
        // clockwise give a negative sum, so its size is taken.
        var prevX = traverseList[traverseList.lastIndex][1].toDouble()
        var prevY = traverseList[traverseList.lastIndex][2].toDouble()
        // Example square (0,0), (10,0), (10,10), (0,10): prev starts at (0,10), the terms are 0,
        // 0, 0 and (10-0)*(10+10) = 200, so the area is 200/2 = 100 and the perimeter is 40.
        for (i in 1..traverseList.lastIndex) {
            val stno = traverseList[i][0].toInt()
            val posx = traverseList[i][1].toDouble()
            val posy = traverseList[i][2].toDouble()
            // Stations numbered 0 or below add nothing to either sum.
            if (stno > 0) {
                sumArea += (prevX - posx) * (prevY + posy)
                sumLine += sqrt((prevX - posx) * (prevX - posx) + (prevY - posy) * (prevY - posy))
                prevX = posx
                prevY = posy
            }
        }
        // 面積
        sumArea = abs(sumArea) / 2
        // Imperial areas are in square feet, and 60 × 726 = 43560 of them make an acre; metric
        // areas are in square metres, divided by 10000 to give hectares.
        if (imperial) {
            sumArea /= 60.0 * 726.0
            activity?.findViewById<TextView>(R.id.textM5)?.text = "feet"
            activity?.findViewById<TextView>(R.id.textHa5)?.text = "acres"
        }
        else {
            sumArea /= 10000.0
        }
        activity?.findViewById<TextView>(
            R.id.textResultData51
        )?.text = String.format("%1\$.4f", sumArea).replace(",", ".")

        // 距離
        activity?.findViewById<TextView>(
            R.id.textResultData52
        )?.text = String.format("%1\$.1f", sumLine).replace(",", ".")

        // 分類した項目で測点の内容をリスト表示
        val lvResult = activity?.findViewById<ListView>(R.id.surveyDataList5)
        // The adapter shows the header row and the station rows as they are held in traverseList.
        val adapter = PointLocationAdapter(
            requireContext(),
            traverseList)
        lvResult?.setAdapter(adapter)
    }

    // 緯度経度をMGRSに変換
    private fun deg2mgrs(_lat: Double, _lon: Double): String {
        // Latitude band letter in 8-degree steps, with 'C' below -72 and 'X' from 72 upward;
        // letters before 'N' mark the southern hemisphere for the northing offset below.
        var zoneLetter: Char
        if (_lat < -72.0) zoneLetter = 'C'
        else if (_lat < -64) zoneLetter = 'D'
        else if (_lat < -56) zoneLetter = 'E'
        else if (_lat < -48) zoneLetter = 'F'
        else if (_lat < -40) zoneLetter = 'G'
        else if (_lat < -32) zoneLetter = 'H'
        else if (_lat < -24) zoneLetter = 'J'
        else if (_lat < -16) zoneLetter = 'K'
        else if (_lat < -8) zoneLetter = 'L'
        else if (_lat < 0) zoneLetter = 'M'
        else if (_lat < 8) zoneLetter = 'N'
        else if (_lat < 16) zoneLetter = 'P'
        else if (_lat < 24) zoneLetter = 'Q'
        else if (_lat < 32) zoneLetter = 'R'
        else if (_lat < 40) zoneLetter = 'S'
        else if (_lat < 48) zoneLetter = 'T'
        else if (_lat < 56) zoneLetter = 'U'
        else if (_lat < 64) zoneLetter = 'V'
        else if (_lat < 72) zoneLetter = 'W'
        else zoneLetter = 'X'
        // 6-degree zone number; for example, longitude 139.7 gives 139.7/6 + 31 = 54.28, so zone
        // 54, whose central meridian at 54*6-183 is 141.
        val zone = floor(_lon / 6 + 31).toInt()
        val la = _lat * Math.PI / 180
        val clat = cos(la)
        // 中央子午線からの経度差
        val dl = _lon * Math.PI / 180 - (zone * 6 - 183) * Math.PI / 180
        // With the example above, dl is -1.3 degrees in radians, and xi grows with the distance
        // from the central meridian.
        val xi = ln((1 + clat * sin(dl)) / (1 - clat * sin(dl))) * 0.5
        val e0 = xi * 0.9996 * 6.39959362E06 /
                Math.pow(1 + Math.pow(0.0820944379, 2.0) * Math.pow(clat, 2.0), 0.5)
        // Easting is rounded to centimetres after the 500000 false easting is added, and the
        // %07.0f format below rounds it again to whole metres.
        val e1 = Math.pow(0.0820944379, 2.0) / 2 * Math.pow(xi, 2.0) * Math.pow(clat, 2.0)
        // 東距
        val easting = Math.round((e0 * (e1 / 3 + 1) + 500000) * 100) * 0.01

        // n0, j2, j4 and bm build the northing from the latitude and dl; in the southern
        // hemisphere, 10000000 is added so the value stays positive.
        val n0 = (atan(tan(la) / cos(dl)) - la) * 0.9996 * 6.399593625E06 /
                sqrt(Math.pow(clat, 2.0) * 0.006739496742 + 1) *
                (1 + Math.pow(xi, 2.0) * 0.003369748371 * Math.pow(clat, 2.0))
        val a2 = _lat * 2.0 * Math.PI / 180
        val j2 = la + sin(a2) / 2
        val j4 = j2 * 3 + sin(a2) * Math.pow(clat, 2.0)
        val bm = n0 + (la - j2 * 0.005054622556 + j4 * 4.258201531e-05 / 4 -
                (5 * j4 / 4 + sin(a2) * Math.pow(clat, 2.0) * Math.pow(clat, 2.0)) * 1.674057895e-07 / 3) *
                6.3970337875500005E06
        // 北距（南半球は10000000を加える）
        val northing = Math.round((if (zoneLetter < 'N') bm + 10000000 else bm) * 100) * 0.01

        // Output layout is "zone letter easting northing", with the zone padded to 2 digits and
        // easting and northing as 7 digits each, since the KML export slices this string at fixed
        // offsets.
        return "${zone.toString().padStart(2, '0')} $zoneLetter " +
                String.format("%07.0f", easting).replace(",", ".") + " " +
                String.format("%07.0f", northing).replace(",", ".")
    }

    // MGRSを緯度経度に変換
    private fun UTM2Deg(utm: String): Pair<Double, Double> {

        // Expects the "zone letter easting northing" layout built by deg2mgrs and by the KML loop;
        // trailing empty tokens are dropped, and fewer than four tokens throw.
        val strings = utm.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val zone = strings[0].toInt()
        // Only the first character of the second token is used, upper-cased with an English locale
        // so the comparison does not depend on the device language.
        val zoneLetter = strings[1].uppercase(Locale.ENGLISH)[0]
        val mapX = strings[2].toDouble()
        var mapY = strings[3].toDouble()
        // 南半球は北距から10000000を引く
        val hemisphere = if (zoneLetter > 'M') 'N' else 'S'
        // Letters after 'M' count as northern, the same split deg2mgrs uses when it adds the
        // offset, so this subtraction undoes it.
        if (hemisphere == 'S') {
            mapY -= 10000000
        }

        val e2 = 0.006739496742
        val c = 6.3970337875500005E06
        val phi = mapY / 6.366197724E06 / 0.9996
        val cos2 = Math.pow(Math.cos(phi), 2.0)
        val eta = cos2 * e2 + 1
        val sc = Math.sin(phi) * e2 * Math.cos(phi)
        val v = c / Math.sqrt(cos2 * e2 + 1)
        // a is the scaled distance east of the central meridian, found by removing the 500000
        // false easting.
        val a = (mapX - 500000) / v
        val eps = Math.pow(a, 2.0) * e2 / 2 * cos2
        val xi = a * (1 - eps / 3)
        val sinhXi = (Math.exp(xi) - Math.exp(-xi)) / 2.0

        val a2 = 2 * mapY / 6.366197724E06 / 0.9996
        val j2 = phi + Math.sin(a2) / 2
        val j4 = 3 * j2 + Math.sin(a2) * cos2
        val j6 = 5 * j4 / 4 + Math.sin(a2) * cos2 * cos2
        val alpha = 0.0050546225565
        val beta = Math.pow(alpha, 2.0) * 5 / 3
        val gamma = Math.pow(alpha, 3.0) * 35 / 27
        val bm = phi - j2 * alpha + beta * j4 / 4 - gamma * j6 / 3
        // nab and sinhXi give cosDelta, tau and the longitude offset below; the zone's central
        // meridian, zone*6-183, is added back to the longitude.
        val nab = (mapY - bm * c) / v * (1 - eps) + phi

        // 計算し回答をきめる
        val cosDelta = Math.cos(Math.atan(sinhXi / Math.cos(nab)))
        val tau = Math.atan(Math.tan(nab) * cosDelta)
        val k = eta - sc * (tau - phi) * 3.0 / 2
        val lat = (tau - phi) * k + phi
        // Rounded to 7 decimals; for example, 35.12345678 becomes 35.1234568.
        val lat2 = Math.round(lat * 180 / Math.PI * 10000000) / 10000000.0
        val lon = Math.round(
            (Math.atan(sinhXi / Math.cos(nab)) * 180 / Math.PI + zone * 6 - 183) * 10000000
        ) / 10000000.0
        return Pair(lat2, lon)
    }
}
