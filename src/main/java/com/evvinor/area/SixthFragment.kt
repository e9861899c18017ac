package com.evvinor.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import java.io.FileWriter
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class SixthFragment : Fragment() {
    private var pointList = arrayOf<Array<String>>()
    private var coordinateList = arrayOf<Array<String>>()
    private val args by navArgs<SixthFragmentArgs>()
    private lateinit var mFileName: String

    private var imperial = false

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true)
        mFileName = args.mFileName
        imperial = args.imperial
        return inflater.inflate(R.layout.fragment_sixth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filePath = activity?.getExternalFilesDir(null)
        val dirPath = File(filePath, "csv")
        val csv = File(dirPath, mFileName)     // Filepath
        if (csv.exists()) {
            // Blank lines are skipped; each kept line needs at least 11 comma-separated cells, or
            // indexing throws.
            csv.bufferedReader().forEachLine {
                if (it.isNotBlank()) {
                    val cells = it.split(",").toTypedArray()
                    pointList += arrayOf(cells[0], cells[1], cells[2], cells[3], cells[4], cells[5], cells[6], cells[7], cells[8], cells[9], cells[10])
                }
            }
        }

        // This overrides the navigation argument: a header row starting with "STN" means distances
        // are in feet. An empty or missing file leaves pointList empty, which counts as metres.
        imperial = pointList.firstOrNull()?.get(0) == "STN"
        coordinateList += arrayOf(getString(R.string.station), "Xs", "Ys", getString(R.string.target), "Xt", "Yt")
        // Row 0 is the header and is skipped; columns 7 and 8 hold latitude and longitude in
        // degrees.
        for (x in 1..pointList.lastIndex){
            val mgrs = deg2mgrs(pointList[x][7].toDouble(), pointList[x][8].toDouble())
            // These offsets depend on deg2mgrs's fixed layout: a two-digit zone, a letter and two
            // 9-character fields.
            val e = mgrs.substring(6,14).toDouble()
            val n = mgrs.substring(16,24).toDouble()
            var a = pointList[x][2].toDouble()
            val v = pointList[x][3].toDouble()
            var d = pointList[x][4].toDouble()
            // For example, 100 ft becomes 30.48 m.
            if (imperial) d *= 0.3048
            // Slope distance is reduced to horizontal by the vertical angle; a bearing a of 90
            // degrees then moves the target purely east.
            val h = d * cos(Math.toRadians(v))
            val ne = e + h*sin(Math.toRadians(a))
            val nn = n + h*cos(Math.toRadians(a))
            coordinateList += arrayOf(
                pointList[x][0],
                "%1$.1f".format(e).replace(",","."), // east
                "%1$.1f".format(-n).replace(",","."), // north (negated)
                pointList[x][1],
                "%1$.1f".format(ne).replace(",","."), // tar east
                "%1$.1f".format(-nn).replace(",",".") // tar north (negated)
            )
        }

        val writingFile = File(filePath, "CoordinateList.csv")    // Filepath
        // Passing false truncates the file, so each visit rewrites the whole list.
        val writer = FileWriter(writingFile, false)
        for (x in 0..coordinateList.lastIndex) writer.write(
            "${coordinateList[x][0]},${coordinateList[x][1]},${coordinateList[x][2]},${coordinateList[x][3]},${coordinateList[x][4]},${coordinateList[x][5]}\r\n")
        writer.close()

        val ll = activity?.findViewById<LinearLayout>(R.id.linear)
        ll?.addView(CustomView(requireActivity(), null))

        activity?.findViewById<Button>(R.id.btnReturn63)?.setOnClickListener {
            val action = SixthFragmentDirections.actionSixthFragmentToThirdFragment(mFileName, imperial)
            findNavController().navigate(action)
        }

    }

    private fun deg2mgrs(lat: Double, lng: Double):String {
        // UTM传换
        val zone = floor((lng/6+31)).toInt()     // Longitudinal Zone #
        val zoneLetter = when {                  // Latitudinal Zone Letter 緯度ゾーン
            lat < -72.0 -> 'C'
            lat < -64.0 -> 'D'
            lat < -56.0 -> 'E'
            lat < -48.0 -> 'F'
            lat < -40.0 -> 'G'
            lat < -32.0 -> 'H'
            lat < -24.0 -> 'J'
            lat < -16.0 -> 'K'
            lat < -8.0 -> 'L'
            lat < 0.0 -> 'M'
            lat < 8.0 -> 'N'
            lat < 16.0 -> 'P'
            lat < 24.0 -> 'Q'
            lat < 32.0 -> 'R'
            lat < 40.0 -> 'S'
            lat < 48.0 -> 'T'
            lat < 56.0 -> 'U'
            lat < 64.0 -> 'V'
            lat < 72.0 -> 'W'
            else -> 'X'
        }
        val e =  0.0820944379   // eccentricity 偏心率
        val e2 = 0.006739496742 // second eccentricity squared
        val lat2rad = lat * Math.PI/180        // latitude in radians
        // The zone's central meridian is zone*6-183 degrees, for example 141 for zone 54.
        val dLng = lng * Math.PI/180 - (zone * 6 - 183) * Math.PI / 180    // longitude offset from the zone's central meridian (radians)
        val xi = ln((1 + cos(lat2rad) * sin(dLng)) / (1 - cos(lat2rad) * sin(dLng))) * 0.5
        val sin2lat = sin(lat * 2 * Math.PI / 180)

        // Easting with 500000 m false easting, rounded to centimetres
        val eastingRaw = xi * 0.9996 * 6399593.62 / (1 + e.pow(2) * cos(lat2rad).pow(2)).pow(0.5) *
                (e.pow(2) / 2 * xi.pow(2) * cos(lat2rad).pow(2) / 3 + 1) + 500000
        val easting = Math.round(eastingRaw * 100) * 0.01

        // Northing: transverse term plus meridian arc length
        val northingRaw = (atan(tan(lat2rad) / cos(dLng)) - lat2rad) * 0.9996 * 6399593.625 /
                sqrt(cos(lat2rad).pow(2) * e2 + 1) * (1 + xi.pow(2) * 0.003369748371 * cos(lat2rad).pow(2)) +
                (lat2rad - (sin2lat / 2 + lat2rad) * 0.005054622556 +
                        ((lat2rad + sin2lat / 2) * 3 + sin2lat * cos(lat2rad).pow(2)) * 4.258201531e-05 / 4 -
                        (5 * ((lat2rad + sin2lat / 2) * 3 + sin2lat * cos(lat2rad).pow(2)) / 4 +
                                sin2lat * cos(lat2rad).pow(2) * cos(lat2rad).pow(2)) * 1.674057895e-07 / 3) *
                (0.9996 * 6399593.625)
        // Southern hemisphere gets a 10000000 m false northing
        val northing = Math.round((if (zoneLetter < 'N') northingRaw + 10000000 else northingRaw) * 100) * 0.01

        // The zone is padded to 2 digits and each value to 9 characters, keeping the substring
        // offsets used by the caller fixed.
        return "${zone.toString().padStart(2, '0')} $zoneLetter ${"%09.1f".format(easting).replace(",", ".")}" +
                " ${"%09.1f".format(northing).replace(",", ".")}"
    }
}
