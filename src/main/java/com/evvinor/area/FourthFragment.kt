/*
 * Turns a survey file of shots into a closed traverse, reports its length, misclosure and area,
 * and exports the result as a CSV report and a KML polygon. onViewCreated loads the CSV into
 * pointList, chains each shot from station 1 at the origin into traverseList, spreads the final
 * misclosure over the stations, sums the area, and fills the result views and list. The export
 * buttons build savefile or kmlfile and then open the document picker. onActivityResult writes
 * whichever string its request code names, so each click must run before its result arrives.
 * deg2mgrs and UTM2Deg convert between latitude/longitude and zone-easting-northing strings for
 * the KML export.
 */
package com.evvinor.area

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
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
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class FourthFragment : Fragment() {

    /**
     * Supplies the CSV file name and the unit flag from the navigation graph; both are read in
     * onCreateView.
     */
    private val args: FourthFragmentArgs by navArgs()

    private lateinit var mFileName: String
    /**
     * Starts from the navigation argument but is replaced by the file's header check, and the
     * final value is handed back when returning to the third fragment.
     */
    private var imperial: Boolean = false

    /**
     * Row 0 is the CSV header; each later row is one shot, holding the first eleven comma fields
     * of its line.
     */
    private var pointList = arrayOf<Array<String>>()
    /**
     * Row 0 is the header, row 1 is station 1 at the origin, and row i+1 is the end of shot i, so
     * traverseList always has one row more than pointList. Columns are station, X, Y, Z,
     * cumulative horizontal length Ls, and adjusted Xa and Ya.
     */
    private var traverseList = arrayOf<Array<String>>()
    /**
     * Running total of horizontal distances; it is kept unrounded and divides both the error ratio
     * and the adjustment.
     */
    private var lineLength = 0.0
    /**
     * Built by the report click handler and written out later in onActivityResult, so it must be
     * set before the picker returns.
     */
    private lateinit var savefile : String
    private lateinit var kmlfile : String

    /**
     * Request codes that tell onActivityResult which prepared string to write.
     */
    companion object {
        private const val COPY_CSV = 2
        private const val WRITE_KML = 3
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)    // Set this false if there is no menu items for this fragment.
        // Both values are read here, before the view exists, so onViewCreated can use them.
        mFileName = args.mFileName
        imperial = args.imperial

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fourth, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Survey files live under the app-specific external directory in a "csv" subfolder.
        val insideDir = activity?.getExternalFilesDir(null)

        // Clear array variables for preventing from duplication.
        pointList = arrayOf()
        traverseList = arrayOf()
        lineLength = 0.0

        // load CSV data and parse to array. Blank lines are ignored.
        val csvPath = File(insideDir,"csv")
        val file = File(csvPath, mFileName)
        // A missing file leaves pointList empty, so only station 1 appears and every total stays
        // zero.
        if (file.exists()) {
            file.bufferedReader().useLines {
                it.forEach { s ->
                    if (s.isNotBlank()) {
                        // Each non-blank line must split into at least eleven fields; any fields
                        // after the eleventh are dropped.
                        val tempSplit = s.split(",").toTypedArray()
                        pointList += arrayOf(
                            tempSplit[0],
                            tempSplit[1],
                            tempSplit[2],
                            tempSplit[3],
                            tempSplit[4],
                            tempSplit[5],
                            tempSplit[6],
                            tempSplit[7],
                            tempSplit[8],
                            tempSplit[9],
                            tempSplit[10]
                        )
                    }
                }
            }
        }
        // A header row whose first cell is "STN" marks imperial data; this overrides the
        // navigation argument. An empty or missing file leaves pointList empty, which counts as
        // metres.
        imperial = pointList.firstOrNull()?.get(0) == "STN"

        val traverseHeader = arrayOf(
            getString(R.string.station),
            "X",
            "Y",
            "Z",
            "Ls",
            "Xa",
            "Ya"
        )
        traverseList += traverseHeader
        // Station 1 sits at the origin, so the final station's X and Y equal the misclosure of the
        // whole traverse.
        traverseList += arrayOf("1", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0")

        // Starts at 1 to skip the header row; traverseList[i] is the station that shot i leaves
        // from, and its end is appended as row i+1.
        for (i in 1..pointList.lastIndex) {
            val azimuth = pointList[i][2].toDouble()
            val vAngle = pointList[i][3].toDouble()
            val sDistance = pointList[i][4].toDouble()
            // The slope distance is projected by the vertical angle, and azimuth splits it into
            // east (X) and north (Y). For example, azimuth 90, vertical 0 and distance 10 give
            // deltaX 10 and deltaY 0.
            val hDistance = sDistance * cos(Math.toRadians(vAngle))
            val deltaX = sDistance * cos(Math.toRadians(vAngle)) * sin(Math.toRadians(azimuth))
            val deltaY = sDistance * cos(Math.toRadians(vAngle)) * cos(Math.toRadians(azimuth))
            val deltaZ = sDistance * sin(Math.toRadians(vAngle))
            // Reads back the previous station's one-decimal string, so each station builds on the
            // rounded value of the one before it.
            val x: Double = traverseList[i][1].toDouble()
            val y: Double = traverseList[i][2].toDouble()
            val z: Double = traverseList[i][3].toDouble()
            // Ls is the length walked up to this station and later sets its share of the closure
            // correction.
            lineLength += hDistance
            val tempTraverseList = arrayOf(
                pointList[i][1],
                String.format("%1$.1f", x + deltaX).replace(",", "."),
                String.format("%1$.1f", y + deltaY).replace(",", "."),
                String.format("%1$.1f", z + deltaZ).replace(",", "."),
                String.format("%1$.1f", lineLength).replace(",", "."),
                "0.0",
                "0.0"
            )
            traverseList += tempTraverseList
        }
        val area1: TextView? = activity?.findViewById(R.id.textResultData1)
        // String.format follows the default locale, so a decimal comma is turned into a point to
        // keep the output comma-free for the CSV.
        area1?.text = String.format("%1$.1f", lineLength).replace(",", ".")

        // The last station should return to station 1 at the origin, so its coordinates are the
        // closing error.
        val closure = traverseList[traverseList.lastIndex]
        // Only X and Y enter the error; the elevation change is left out.
        val lineError = sqrt(closure[1].toDouble() * closure[1].toDouble() + closure[2].toDouble() * closure[2].toDouble())
        val area2: TextView? = activity?.findViewById(R.id.textResultData2)
        area2?.text = String.format("%1$.1f", lineError).replace(",", ".")

        val area3: TextView? = activity?.findViewById(R.id.textResultData3)
        // The error is shown as a percentage of the traverse length; with no shots the length is 0
        // and the result formats as NaN.
        area3?.text = String.format("%1$.1f", lineError / lineLength * 100).replace(",", ".")

        var areaSum = 0.0
        // Starts at row 2 because station 1 keeps Xa and Ya at 0.0, which also serves as the first
        // previous point.
        for (i in 2..traverseList.lastIndex) {
            val x: Double = traverseList[i][1].toDouble()
            val y: Double = traverseList[i][2].toDouble()
            val ls: Double = traverseList[i][4].toDouble()
            // Each station is moved back by the closure times its share of the length walked. For
            // example, with closure X 0.4 and Ls 50 of lineLength 100, X moves back by 0.2. At the
            // last station the share is about 1, which brings it back to about the origin.
            val xa = x - closure[1].toDouble() * (ls / lineLength)
            val ya = y - closure[2].toDouble() * (ls / lineLength)
            val xa_pre: Double = traverseList[i - 1][5].toDouble()
            val ya_pre: Double = traverseList[i - 1][6].toDouble()
            traverseList[i][5] = String.format("%1$.1f", xa).replace(",", ".")
            traverseList[i][6] = String.format("%1$.1f", ya).replace(",", ".")
            // This is the trapezoid form of the polygon area sum, taken over consecutive adjusted
            // stations. Since the last station returns to about the origin, the ring closes
            // without an extra edge.
            areaSum += (xa_pre - xa) * (ya_pre + ya)
        }
        // Stations walked clockwise give a negative sum; the area is its size.
        areaSum = abs(areaSum)

        val area4: TextView? = activity?.findViewById(R.id.textResultData4)
        // The sum holds twice the enclosed area, so it is halved here.
        area4?.text = String.format("%1$.0f", areaSum / 2).replace(",", ".")

        val resultArea5:Double
        // Imperial data are in feet, so the unit labels are switched and square feet are converted
        // to acres.
        if (imperial) {
            resultArea5 = areaSum / 43560
            val area41: TextView? = activity?.findViewById(R.id.textM41)
            area41?.text = "feet"
            val area42: TextView? = activity?.findViewById(R.id.textM42)
            area42?.text = "feet"
            val area4sq: TextView? = activity?.findViewById(R.id.textMsq4)
            area4sq?.text = "square feet"
            val area4ha: TextView? = activity?.findViewById(R.id.textHa4)
            area4ha?.text = "acres"
        } else {
            // Square metres are converted to hectares.
            resultArea5 = areaSum / 10000
        }

        val area5: TextView? = activity?.findViewById(R.id.textResultData5)
        // Halved like the area above, since resultArea5 comes from the doubled sum.
        area5?.text = String.format("%1$.4f", resultArea5 / 2).replace(",", ".")

        val locationslistView = activity?.findViewById<ListView>(R.id.surveyDataList4)
        // The list shows every row of traverseList, header included.
        val adapter = PointLocationAdapter(requireContext(), traverseList)
        locationslistView?.adapter = adapter

        // save as CSV file.
        val reportButton5: Button? = activity?.findViewById(R.id.btnReport5)
        // Builds the whole report in savefile first; the picker then returns to onActivityResult,
        // which writes it.
        reportButton5?.setOnClickListener {
            savefile = getString(R.string.survey_result) + "\r\n\r\n"
            savefile += getString(R.string.location_name) + "\r\n"
            savefile += getString(R.string.surveyor_name) + "\r\n"
            savefile += getString(R.string.date) + "\r\n\r\n"
            savefile += getString(R.string.result_table_1) + "\r\n"
            savefile += getString(R.string.result_table_2) + "\r\n"

            // i runs over every shot row of pointList, pairing the raw shot fields with the
            // station the shot starts from.
            for (i in 1 until traverseList.lastIndex) {
                savefile += pointList[i][0] + ","
                savefile += pointList[i][1] + ","
                savefile += pointList[i][2] + ","
                savefile += pointList[i][3] + ","
                savefile += pointList[i][4] + ","
                savefile += traverseList[i][1] + ","
                savefile += traverseList[i][2] + ","
                savefile += traverseList[i][3] + ","
                savefile += traverseList[i][5] + ","
                savefile += traverseList[i][6] + "\r\n"
            }
            // The closing station has no shot of its own, so its five shot columns are left empty.
            val last = traverseList.lastIndex
            savefile += traverseList[last][0] + ",,,,," +
                    traverseList[last][1] + "," +
                    traverseList[last][2] + "," +
                    traverseList[last][3] + "," +
                    traverseList[last][5] + "," +
                    traverseList[last][6] + "\r\n"

            // The totals are taken from the result views' text, so they match the one-decimal
            // values on screen.
            val outputLength :String = activity?.findViewById<TextView>(R.id.textResultData1)?.text.toString()
            savefile += "\r\n" + getString(R.string.line_length) +"," + outputLength + "\r\n"
            val outputLineError :String = activity?.findViewById<TextView>(R.id.textResultData2)?.text.toString()
            savefile += getString(R.string.close_error) + "," + outputLineError + "\r\n"
            val outputRatio : String = activity?.findViewById<TextView>(R.id.textResultData3)?.text.toString()
            savefile += getString(R.string.error_ratio) + "," + outputRatio + "%\r\n"
            val outputAdjustedArea : String = activity?.findViewById<TextView>(R.id.textResultData4)?.text.toString()
            savefile += getString(R.string.after_adjustment) + "," + outputAdjustedArea + "\r\n"

            val sdf= SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val outputFileName = "TraverseData_${sdf.format(Date())}.csv"
            // The document picker lets the user choose where to save; the result comes back with
            // COPY_CSV.
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "text/csv"
            intent.putExtra(Intent.EXTRA_TITLE, outputFileName)
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.EMPTY)
            startActivityForResult(intent, COPY_CSV)
        }

        // save as KML file.
        val kmlButton: Button? = activity?.findViewById(R.id.btnKML5)
        // Builds the polygon in kmlfile before opening the picker, which returns with WRITE_KML.
        kmlButton?.setOnClickListener {
            // The polygon is placed from the first shot's position, so a file with no shot has none.
            if (pointList.size < 2) return@setOnClickListener
            val sdf= SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val dateStamp = sdf.format(Date())
            // The Placemark name is taken from the text of the first result view.
            val locationName = activity?.findViewById<TextView>(R.id.textResultData1)?.text
            // deg2mgrs returns "ZZ L EEEEEEE NNNNNNN", so characters 5 to 11 hold the easting, 13
            // to 19 the northing, and 0 to 4 the zone prefix.
            val eastRef = deg2mgrs(pointList[1][7].toDouble(),pointList[1][8].toDouble()).substring(5,12).toDouble()
            val northRef = deg2mgrs(pointList[1][7].toDouble(),pointList[1][8].toDouble()).substring(13,20).toDouble()
            kmlfile = """<?xml version="1.0" encoding="utf-8" ?>
<kml xmlns="http://www.opengis.net/kml/2.2">
<Document id="root_doc">
<Placemark>
<name>$locationName</name>
<Style><LineStyle><color>ff0000ff</color></LineStyle><PolyStyle><fill>0</fill></PolyStyle></Style>
<Polygon><outerBoundaryIs><LinearRing><coordinates>"""

            // The first shot's reported position serves as the reference, and each adjusted
            // station offset is added to it in metres.
            for (i in 1..traverseList.lastIndex) {
                var xpos = deg2mgrs(pointList[1][7].toDouble(),pointList[1][8].toDouble()).substring(0,5) +
                        String.format("%07.0f",eastRef + traverseList[i][5].toDouble()).replace(",",".") + " " + //easting
                        String.format("%07.0f",northRef + traverseList[i][6].toDouble()).replace(",",".") // northing
                // Imperial offsets are in feet, so they are converted to metres before being added
                // to the grid reference.
                if (imperial) {
                xpos = deg2mgrs(pointList[1][7].toDouble(),pointList[1][8].toDouble()).substring(0,5) +
                        String.format("%07.0f",eastRef + traverseList[i][5].toDouble() * 0.3048 ).replace(",",".") + " " + //easting
                        String.format("%07.0f",northRef + traverseList[i][6].toDouble() * 0.3048 ).replace(",",".") // northing
                }
                // Each station string is turned back into latitude and longitude, rounded to seven
                // decimals.
                val lat = String.format("%1$.7f", UTM2Deg(xpos).first).replace(",",".")
                val lon = String.format("%1$.7f", UTM2Deg(xpos).second).replace(",",".")
                // KML lists coordinates as longitude then latitude, separated by spaces.
                kmlfile += "$lon,$lat "
            }
            kmlfile += """
</coordinates></LinearRing></outerBoundaryIs>
</Polygon>
</Placemark>
</Document>
</kml>
"""
            val outputFileName = "TraverseData_${dateStamp}.kml"
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "text/kml"
            intent.putExtra(Intent.EXTRA_TITLE, outputFileName)
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.EMPTY)
            startActivityForResult(intent, WRITE_KML)
        }

        // return third fragment.
        val returnButton: Button? = activity?.findViewById(R.id.btnReturn43)
        returnButton?.setOnClickListener {
            // Passes back the file name and the detected unit flag, so the third fragment sees the
            // header-based value.
            val direction = FourthFragmentDirections.actionFourthFragmentToThirdFragment(mFileName,imperial)
            findNavController().navigate(direction)
        }

        // Warning about numeric format and omission of elevation data.
        with(AlertDialog.Builder(activity)) {  //builder will enable call setter to set the values
            setTitle(getString(R.string.traverse_warning_title))
            setView(TextView(activity).apply { setText(getString(R.string.traverse_warning_body)) })
            setPositiveButton("OK") { _, _ -> }
            show()
        }
    }

    /**
     * Writes the string prepared by the matching click handler to the file the user picked; a
     * cancelled picker writes nothing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            COPY_CSV -> if (data != null) {
                try {
                    val uri = data.data ?: return
                    // If the string was never built, the access throws, and the catch below shows
                    // the failure toast.
                    val csvdatabytes = savefile.toByteArray()
                    // use closes the stream after the write, even when the write throws.
                    activity?.contentResolver?.openOutputStream(uri).use { csvOutputStream -> csvOutputStream?.write(csvdatabytes) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Not saved", Toast.LENGTH_LONG).show()
                }
            }
            WRITE_KML -> if (data != null) {
                try {
                    val uri = data.data ?: return
                    val kmldatabytes = kmlfile.toByteArray()
                    activity?.contentResolver?.openOutputStream(uri).use { kmlOutputStream -> kmlOutputStream?.write(kmldatabytes) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Not saved", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // Calculate MGRS grid reference with easting/northing
    @RequiresApi(Build.VERSION_CODES.O)
    private fun deg2mgrs(nLat: Double, nLon: Double): String {
        // Zones are 6 degrees wide; for longitude 139.7, 23.28 + 31 floors to zone 54, whose
        // central meridian is 54 * 6 - 183 = 141.
        val nZone = floor(nLon / 6 + 31).toInt()       //Longitudinal zone number
        // Latitude bands are 8 degrees wide; anything from 72 north upward is 'X'.
        val zoneLetter = when {            // Latitude zone alphabet
            nLat < -72 -> 'C'
            nLat < -64 -> 'D'
            nLat < -56 -> 'E'
            nLat < -48 -> 'F'
            nLat < -40 -> 'G'
            nLat < -32 -> 'H'
            nLat < -24 -> 'J'
            nLat < -16 -> 'K'
            nLat < -8 -> 'L'
            nLat < 0 -> 'M'
            nLat < 8 -> 'N'
            nLat < 16 -> 'P'
            nLat < 24 -> 'Q'
            nLat < 32 -> 'R'
            nLat < 40 -> 'S'
            nLat < 48 -> 'T'
            nLat < 56 -> 'U'
            nLat < 64 -> 'V'
            nLat < 72 -> 'W'
            else -> 'X'
        }

        val dFalseEasting = 500000.0
        val dK0 = 0.9996

        val latRad = nLat * Math.PI / 180
        val cosLat = cos(latRad)
        // longitude relative to the central meridian of the zone
        val dLon = nLon * Math.PI / 180 - (nZone * 6 - 183) * Math.PI / 180
        // ln((1 + s) / (1 - s)) / 2 is the inverse hyperbolic tangent of s.
        val dLog = ln((cosLat * sin(dLon) + 1) / (1 - cosLat * sin(dLon))) * 0.5

        val dA = dLog * dK0 * 6.39959362E06 / (1 + 0.0820944379.pow(2.0) * cosLat.pow(2.0)).pow(0.5)
        val dC = 0.0820944379.pow(2.0) / 2 * dLog.pow(2.0) * cosLat.pow(2.0)
        val fRawEasting = dA * (dC / 3 + 1) + dFalseEasting
        // Rounded to hundredths, then printed as a zero-padded whole number of seven digits.
        val fEasting = Math.round(fRawEasting * 100) * 0.01
        val nEasting = String.format("%07.0f", fEasting).replace(",",".")

        val dN = (atan(tan(latRad) / cos(dLon)) - latRad) * dK0 * 6.399593625E06 / sqrt(cosLat.pow(2.0) * 0.006739496742 + 1) *
                (1 + dLog.pow(2.0) * 0.003369748371 * cosLat.pow(2.0))
        val dA1 = sin(nLat * 2.0 * Math.PI / 180)
        val dA2 = dA1 * cosLat.pow(2.0)
        val dJ2 = latRad + dA1 / 2
        val dJ4 = dJ2 * 3 + dA2
        val fRawNorthing = dN + (latRad - dJ2 * 0.005054622556 + dJ4 * 4.258201531e-05 / 4 -
                (5 * dJ4 / 4 + dA2 * cosLat.pow(2.0)) * 1.674057895e-07 / 3) * 6.3970337875500005E06
        // Southern latitude bands get the false northing
        val fNorthing = Math.round((if (zoneLetter < 'N') fRawNorthing + 10000000 else fRawNorthing) * 100) * 0.01
        val nNorthing = String.format("%07.0f", fNorthing).replace(",",".")
        // The zone is padded to two digits, so the caller's fixed offsets hold for zones 1 to 9.
        return "${nZone.toString().padStart(2, '0')} $zoneLetter $nEasting $nNorthing"
    }

    // Inverse method to calculating Lat Lon from MGRS
    @RequiresApi(Build.VERSION_CODES.O)
    private fun UTM2Deg(utm: String): Pair<Double,Double> {
        // The input must have exactly the four space-separated parts that deg2mgrs produces.
        val (szone, letter, sx, sy) = utm.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val zone = szone.toInt()
        // Letters after 'M' are northern bands; southern ones had the false northing added, and it
        // is removed below.
        val hemi = if (letter.toUpperCase(Locale.ENGLISH)[0] > 'M') 'N' else 'S'
        val dE = sx.toDouble()
        var dN = sy.toDouble()
        if (hemi == 'S') dN -= 10000000

        val ee = 0.006739496742
        val k0 = 0.9996
        val polarRadius = 6.3970337875500005E06
        val e2 = 0.0050546225565

        val phi = dN / 6.366197724E06 / k0
        val cosPhi2 = cos(phi).pow(2.0)
        val eta2 = cosPhi2 * ee + 1
        val tauCoef = sin(phi) * ee * cos(phi)
        val nu = polarRadius / sqrt(cosPhi2 * ee + 1)
        val dX = dE - 500000
        val a = dX / nu
        val v = a.pow(2.0) * ee / 2 * cosPhi2
        val xi = a * (1 - v / 3)
        val sinhXi = (exp(xi) - exp(-xi)) / 2.0

        val a1 = sin(2 * dN / 6.366197724E06 / k0)
        val a2 = a1 * cosPhi2
        val j2 = phi + a1 / 2
        val j4 = 3 * j2 + a2
        val bm = phi - j2 * e2 + e2.pow(2.0) * 5 / 3 * j4 / 4 - e2.pow(3.0) * 35 / 27 * (j4 * 5 / 4 + a2 * cosPhi2) / 3

        val eta = (dN - bm * polarRadius) / nu * (1 - v) + phi
        val cosTau = cos(atan(sinhXi / cos(eta)))
        val latCoef = eta2 - tauCoef * (atan(tan(eta) * cosTau) - phi) * 3.0 / 2
        val latitude = (atan(tan(eta) * cosTau) - phi) * latCoef + phi
        // Latitude is converted to degrees and rounded to seven decimals.
        val dLat: Double = Math.round(latitude * 180 / Math.PI * 10000000) / 10000000.0

        // Adds the zone's central meridian, zone * 6 - 183, to the angle from it.
        val longitude = atan(sinhXi / cos(eta)) * 180 / Math.PI + zone * 6 - 183
        val dLon: Double = Math.round(longitude * 10000000) / 10000000.0
        return(Pair(dLat, dLon))
    }
}
