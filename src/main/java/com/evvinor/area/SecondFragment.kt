/*
 * Records one survey shot at a time. It takes a file name and a unit flag from navigation
 * arguments and lets the user step station and target numbers and copy the displayed angles. On
 * Record, it appends a CSV line to a file in the app's external csv folder, writing a header first
 * if the file is new. onCreateView must run before onViewCreated, because every listener reads
 * mFileName and imperial, which are set there. The same two values are passed on when moving to
 * the third screen.
 */
package com.evvinor.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SecondFragment : Fragment() {
    /**
     * Lazily reads this fragment's navigation arguments; first touched in onCreateView.
     */
    private val args : SecondFragmentArgs by navArgs()
    /**
     * File name inside the csv folder; it is lateinit, so any read before onCreateView throws.
     */
    private lateinit var mFileName : String
    private var imperial: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        mFileName = args.mFileName
        imperial = args.imperial
        return inflater.inflate(R.layout.fragment_second, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up through the host activity, so a missing id makes the safe call skip
        // wiring that listener without any error.
        activity?.findViewById<Button>(R.id.btn_21)?.setOnClickListener {
            findNavController().navigate(R.id.action_SecondFragment_to_FirstFragment)
        }
        activity?.findViewById<Button>(R.id.btn_23)?.setOnClickListener {
            // Passes the file name and unit flag on so the next screen works on the same file in
            // the same units.
            val action = SecondFragmentDirections.actionSecondFragmentToThirdFragment(mFileName, imperial)
            findNavController().navigate(action)
        }
        // Only the unit label changes here; the unit choice also selects which header string a new
        // file starts with.
        if (imperial) {
            activity?.findViewById<TextView>(R.id.text_M)?.text = "feet"
        } else {
            activity?.findViewById<TextView>(R.id.text_M)?.text = "m"
        }
        activity?.findViewById<Button>(R.id.btnRecord2)?.setOnClickListener {
            // A distance or angle that is not a number is refused before the file is touched.
            if (listOf(R.id.textAzimuthTNo, R.id.textInclinationTNo, R.id.editTextDistanceNo).any {
                    activity?.findViewById<TextView>(it)?.text.toString().toDoubleOrNull() == null }) {
                Toast.makeText(activity, "Distance and angles must be numbers", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The csv subfolder is not created here, so it must already exist, or FileWriter fails
            // with FileNotFoundException.
            val fileNameDir = activity?.getExternalFilesDir(null)
            val fileCSVDir = File(fileNameDir, "csv")
            val file = File(fileCSVDir, mFileName)
            // The header is written only when the file is new, so each file starts with one header
            // line and then gets appended records.
            if (!file.exists()) {
                val twFirst = FileWriter(file, false)
                if (imperial) {
                    twFirst.write(getString(R.string.first_line_i) + "\r\n")
                } else {
                    twFirst.write(getString(R.string.first_line) + "\r\n")
                }
                twFirst.close()
            }
            // One record is station, target, azimuth, inclination, distance, date, time, latitude,
            // longitude, altitude and pressure. Every field is followed by a comma, so the line
            // ends ",\r\n".
            val p = StringBuilder()
            // The double-bang operator throws if either button is absent from the activity.
            p.append(activity?.findViewById<Button>(R.id.btnStation)!!.text).append(',')
            p.append(activity?.findViewById<Button>(R.id.btnTarget)!!.text).append(',')
            // format uses the default locale, which may print a decimal comma. Replacing it keeps
            // one CSV field, for example 123.456 becomes 123,5 and then 123.5.
            p.append("%1$.1f".format(activity?.findViewById<TextView>(R.id.textAzimuthTNo)?.text.toString().toDouble())
                 .replace(",", ".")) .append(',')
            p.append("%1$.1f".format(activity?.findViewById<TextView>(R.id.textInclinationTNo)?.text.toString().toDouble())
                .replace(",", ".")) .append(',')
            p.append("%1$.1f".format(activity?.findViewById<TextView>(R.id.editTextDistanceNo)?.text.toString().toDouble())
                .replace(",", ".")) .append(',')
            // Date and time are separate fields; the HH pattern is 24-hour, so 2 pm is written as
            // 14:00:00.
            p.append(SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())).append(',')
            p.append(SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())) .append(',')
            p.append("%1$.6f".format(activity?.findViewById<TextView>(R.id.textLatitudeNo)?.text.toString().toDouble())
                .replace(",", ".")) .append(',')
            p.append("%1$.6f".format(activity?.findViewById<TextView>(R.id.textLongitudeNo)?.text.toString().toDouble())
                .replace(",", ".")) .append(',')
            p.append("%1$.1f".format(activity?.findViewById<TextView>(R.id.textAltitudeNo)?.text.toString().toDouble())
                .replace(",", ".")) .append(',')
            p.append("%1$.1f".format(activity?.findViewById<TextView>(R.id.textMillibarNo)?.text.toString().toDouble())
                .replace(",", ".")) .append(',') .append("\r\n")
            // Opening in append mode keeps the header and earlier records and adds this record at
            // the end.
            val tw = FileWriter(file, true)
            tw.write(p.toString())
            tw.close()
            Toast.makeText(activity,"Save at" + file, Toast.LENGTH_LONG).show()
        }
        activity?.findViewById<TextView>(R.id.textUp1)?.setOnClickListener{
            // Steps the station number by one, with no bound in either direction, so Down from 0
            // gives -1. Text that is not an integer throws from toInt.
            val stationNo = activity?.findViewById<Button>(R.id.btnStation)?.text.toString().toInt() + 1
            activity?.findViewById<Button>(R.id.btnStation)?.text = stationNo.toString()
        }
        activity?.findViewById<TextView>(R.id.textDown1)?.setOnClickListener{
            val stationNo = activity?.findViewById<Button>(R.id.btnStation)?.text.toString().toInt() - 1
            activity?.findViewById<Button>(R.id.btnStation)?.text = stationNo.toString()
        }
        // The target number steps the same way as the station number, unbounded in both
        // directions.
        activity?.findViewById<TextView>(R.id.textUp2)?.setOnClickListener{
            val targetNo = activity?.findViewById<Button>(R.id.btnTarget)?.text.toString().toInt() + 1
            activity?.findViewById<Button>(R.id.btnTarget)?.text = targetNo.toString()
        }
        activity?.findViewById<TextView>(R.id.textDown2)?.setOnClickListener{
            val targetNo = activity?.findViewById<Button>(R.id.btnTarget)?.text.toString().toInt() - 1
            activity?.findViewById<Button>(R.id.btnTarget)?.text = targetNo.toString()
        }
        activity?.findViewById<Button>(R.id.btnAngleT)?.setOnClickListener{
            // Copies the displayed azimuth and inclination into the T fields, which Record reads,
            // so the values saved are the ones shown when this button was pressed.
            activity?.findViewById<TextView>(R.id.textAzimuthTNo)?.text = activity?.findViewById<TextView>(R.id.textAzimuthNo)?.text
            activity?.findViewById<TextView>(R.id.textInclinationTNo)?.text = activity?.findViewById<TextView>(R.id.textInclinationNo)?.text

        }
    }
}
