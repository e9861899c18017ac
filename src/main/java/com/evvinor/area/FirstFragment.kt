/*
 * This fragment is the start screen. It lists the CSV files kept in the app's external "csv"
 * folder, or proposes a new file name stamped with today's date, and sends the chosen name and a
 * feet-or-meters flag to the second or third screen. The unit starts from the device locale, and
 * checkImperial replaces it with one read from the selected file's header. The options menu shows
 * help and the declination, deletes every CSV file, or copies each file out through a
 * create-document picker. copyCSV records which request code belongs to which file, so
 * onActivityResult can write each picker's result from the right file.
 */
package com.evvinor.area

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FirstFragment : Fragment() {

    /**
     * True means feet and acres, false means meters and hectares. It is set by the locale check,
     * the unit dialog and checkImperial, and is read only when a navigation button is clicked.
     */
    private var imperial = true
    /**
     * Snapshot taken by copyCSV. The index of a file in this list equals its request code minus
     * COPY_CSV.
     */
    private var csvFileNames: List<File> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Without this call the fragment's menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textFileName: TextView = view.findViewById(R.id.textFileName)
        // Eight digits in year, month, day order, used to build the default name
        // Compass_<digits>.csv.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val currentDate = sdf.format(Date())
        // The folder is app-specific external storage. It is created on first run so that
        // dir.list() has a folder to read.
        val sdcard: File? = activity?.getExternalFilesDir(null)
        val dir = File(sdcard, "csv")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val files: Array<String> = dir.list()
        val spinnerFileList: Spinner = view.findViewById(R.id.spinnerFileList)
        if (files.isNotEmpty()) {
            // The first entry is shown and checked straight away. setSelection then moves to the
            // last entry, and the listener replaces the name when the spinner reports that
            // selection.
            textFileName.text = files[0]
            val mFileName: String = textFileName.text.toString()
            checkImperial(mFileName)
            val files_adapter =
                ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, files)
            spinnerFileList.adapter = files_adapter
            spinnerFileList.setSelection(files.lastIndex)
            spinnerFileList.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("Not yet implemented")
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Every selection re-reads the file's header, so the unit follows the
                        // chosen file rather than the locale.
                        textFileName.text = parent?.getItemAtPosition(position).toString()
                        checkImperial(textFileName.text.toString())
                    }
                }
        } else {
            // No saved files exist, so the proposed name is not on disk, and the unit button lets
            // the user choose a unit for it.
            textFileName.text = "Compass_$currentDate.csv"
        }

        // The file name and unit are read at click time, so later spinner or dialog changes are
        // passed on.
        view.findViewById<Button>(R.id.btn_12).setOnClickListener {
            val fileName: String = textFileName.text.toString()
            val action =
                FirstFragmentDirections.actionFirstFragmentToSecondFragment(
                    fileName,
                    imperial
                )
            findNavController().navigate(action)
        }

        view.findViewById<Button>(R.id.btn_13).setOnClickListener {
            val fileName: String = textFileName.text.toString()
            val action =
                FirstFragmentDirections.actionFirstFragmentToThirdFragment(fileName, imperial)
            findNavController().navigate(action)
        }

        // This runs after the checkImperial call above, so the locale decides the starting unit:
        // feet for the US and MM, meters for every other country.
        if (Locale.getDefault().country == "US" || Locale.getDefault().country == "MM") {
            view.findViewById<Button>(R.id.btnUnit).text = "Feet"
            imperial = true
        } else {
            view.findViewById<Button>(R.id.btnUnit).text = "Meters"
            imperial = false
        }

        view.findViewById<Button>(R.id.btnUnit).setOnClickListener {
            val builder = AlertDialog.Builder(activity)
            val mFileName: String = textFileName.text.toString()
            val csvFile = File(dir, mFileName)
            // The unit of an existing file is fixed by its contents
            if (csvFile.exists()) {
                builder.setTitle(getString(R.string.unit_setting))
                builder.setMessage(getString(R.string.unit_unchangeable))
                builder.setPositiveButton("OK", null)
                builder.show()
            } else {
                // This stays null if OK is pressed with nothing ticked, which falls to the else
                // branch below and sets Meters.
                var selectItem: Int? = null
                builder.setTitle(getString(R.string.unit_setting))
                // An initial index of -1 means no option is pre-checked.
                builder.setSingleChoiceItems(arrayOf("Feet/Acre", "Meter/Hectare"), -1) { _, which ->
                    selectItem = which
                }
                builder.setPositiveButton("OK") { _, _ ->
                    when (selectItem) {
                        0             -> {
                            view.findViewById<Button>(R.id.btnUnit).text = "Feet"
                            imperial = true
                        }

                        else          -> {
                            view.findViewById<Button>(R.id.btnUnit).text = "Meters"
                            imperial = false
                        }
                    }

                }
                builder.setNegativeButton("Cancel", null)
                builder.show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_first, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_about      -> {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(getString(R.string.about_app))
                builder.setMessage(getString(R.string.how_to_use))
                builder.setPositiveButton("OK", null)
                builder.show()
                return true
            }

            R.id.action_delete_csv -> {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(getString(R.string.delet_csv_file))
                builder.setMessage(getString(R.string.are_you_sure))
                // After deletion the name shown resets to a fresh dated one. The safe calls skip
                // this if the fragment's view is already gone.
                builder.setPositiveButton("OK") { _, _ ->
                    deleteCSV()
                    val textFileName: TextView? = view?.findViewById(R.id.textFileName)
                    val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    val currentDate = sdf.format(Date())
                    textFileName?.text = "Compass_$currentDate.csv"
                }
                builder.setNegativeButton("No") { _, _ -> }
                builder.show()
                return true
            }

            R.id.action_mnd        -> {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(getString(R.string.magentic_north_declination))
                // The lookup searches the whole activity layout, not this fragment's. If the view
                // is not found, the message ends with the text "null".
                val textDecl: TextView? = activity?.findViewById(R.id.textDecl)
                val decl: String = textDecl?.text.toString()
                builder.setMessage(getString(R.string.mnd_is) + decl)
                builder.setPositiveButton("OK", null)
                builder.show()
                return true
            }

            R.id.action_retrieve_csv -> {
                // Gives the picker an empty starting location.
                val pickerInitialUri = Uri.EMPTY
                copyCSV(pickerInitialUri)
                return true
            }

            else                   -> return super.onOptionsItemSelected(item)
        }
    }

    private fun copyCSV(pickerInitialUri: Uri) {
        val sdcard: File? = activity?.getExternalFilesDir(null)
        val dir = File(sdcard, "csv")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val files: Array<String> = dir.list()
        // This captures the file list before any picker opens. For example, with three files the
        // request codes are 2, 3 and 4, and a result for code 3 is written from the second file.
        csvFileNames = files.map { File(dir, it) }
        for ((n, i) in files.withIndex()) {
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "text/csv"
                putExtra(Intent.EXTRA_TITLE, i)
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
            }
            // Opens one create-document picker per file, each under its own request code, so
            // every result is written from the file that its picker was opened for.
            startActivityForResult(intent, COPY_CSV + n)
        }


    }

    /**
     * Removes each file, then the emptied folder. onViewCreated recreates the folder the next time
     * the screen is shown.
     */
    private fun deleteCSV() {
        val sdcard: File? = activity?.getExternalFilesDir(null)
        val dir = File(sdcard, "csv")
        if (dir.exists()) {
            val files: Array<String> = dir.list()
            for (i in files) {
                val csvFile = File(dir, i)
                csvFile.delete()
            }
            dir.delete()
        }
    }

    // A file whose first cell is "STN" holds feet-based data
    internal fun checkImperial(mFileName: String) {

        // Collects the first eleven comma-separated cells of every non-blank line, although only
        // the first cell of the first row is examined below.
        var strMeasurement: Array<Array<String>> = emptyArray()

        val sdcard: File? = activity?.getExternalFilesDir(null)
        val dir = File(sdcard, "csv")
        val csvFile = File(dir, mFileName)
        if (csvFile.exists()) {
            csvFile.useLines { lines ->
                lines.forEach { s ->
                    if (!s.isNullOrBlank()) {
                        // A plain split on commas, so quoted cells containing commas are not kept
                        // together.
                        val str = s.split(",").toTypedArray()
                        strMeasurement = strMeasurement.plus(
                            arrayOf(
                                str[0],
                                str[1],
                                str[2],
                                str[3],
                                str[4],
                                str[5],
                                str[6],
                                str[7],
                                str[8],
                                str[9],
                                str[10]
                            )
                        )
                    }

                }
            }
        }
        // Only the first cell of the first non-blank line decides the unit; any other header,
        // including a metric one, or an empty file, falls through to Meters.
        if (strMeasurement.firstOrNull()?.get(0) == "STN") {
            view?.findViewById<Button>(R.id.btnUnit)?.text = "Feet"
            imperial = true
        } else {
            view?.findViewById<Button>(R.id.btnUnit)?.text = "Meters"
            imperial = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker writes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Codes outside COPY_CSV up to COPY_CSV plus the number of snapshotted files are not
        // handled here.
        when (requestCode) {
            in COPY_CSV until COPY_CSV + csvFileNames.size -> {
                if (data != null) {
                    try {
                        // A result without a destination URI ends the handler silently.
                        val uri: Uri = data.data ?: return
                        // Reads the file that this picker was opened for; a result arriving
                        // after the fragment is recreated without a new copyCSV call is ignored.
                        val str = csvFileNames[requestCode - COPY_CSV].bufferedReader().use { it.readText() }
                        // The whole source text is written to the chosen document as UTF-8 bytes,
                        // Kotlin's default charset for toByteArray.
                        activity?.contentResolver?.openOutputStream(uri)?.use {
                            it.write(str.toByteArray())
                        }
                    } catch (e: Exception) {
                        // Any read or write failure is reported to the user instead of ending the
                        // activity.
                        e.printStackTrace()
                        Toast.makeText(activity, "Not saved", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The base request code. Each file copied adds its index to it.
         */
        private const val COPY_CSV = 2
    }
}
