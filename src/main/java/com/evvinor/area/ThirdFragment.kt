/*
 * Shows the rows of a survey CSV file, stored under the app's external files directory in
 * csv/<mFileName>, as a list, and lets the user edit, reorder or delete rows or correct the
 * latitude and longitude of row 1. The file is read once into pointList in onViewCreated. Every
 * later change alters that array first and then rebuilds the whole file by deleting it and
 * appending each row as eleven comma-joined fields ended by CRLF. The list listeners store the
 * tapped position in pointNo before opening a dialog, and the dialog callbacks read pointNo later,
 * so it must be set first. The file name and imperial flag come from the navigation arguments and
 * are passed on unchanged to the other screens.
 */
package com.evvinor.area

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import java.io.FileWriter

/**
 * A simple [Fragment] subclass as the third screen in the navigation.
 */
class ThirdFragment : Fragment(), View.OnClickListener {

    /**
     * Name of the CSV file inside the csv folder; it is lateinit and set in onCreateView, so every
     * method that builds the file path relies on onCreateView having run first.
     */
    private lateinit var mFileName: String
    /**
     * Unit flag from the navigation arguments; this screen only forwards it to the next screens.
     */
    private var imperial = false
    /**
     * Holds one inner array of eleven strings per non-blank file line, in file order; edits, moves
     * and the shift in deleteItem change these inner arrays in place.
     */
    private var pointList: Array<Array<String>> = arrayOf()
    private lateinit var arrayAdapter: PointsAdapter
    /**
     * Index into pointList of the row last clicked or long-pressed, read later by the dialog
     * callbacks.
     */
    private var pointNo: Int = 0

    /**
     * Read lazily from the fragment's arguments on first access, which happens in onCreateView.
     */
    private val args: ThirdFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Without this call the fragment does not receive onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        mFileName = args.mFileName
        imperial = args.imperial
        return inflater.inflate(R.layout.fragment_third, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //button click listener
        activity?.findViewById<Button>(R.id.btn_31)?.setOnClickListener {
            // Returns to the first screen without passing any arguments.
            findNavController().navigate(R.id.action_thirdFragment_to_FirstFragment)
        }

        activity?.findViewById<Button>(R.id.btn_32)?.setOnClickListener {
            // The file name and unit flag are handed on so the second screen works on the same
            // file.
            val action = ThirdFragmentDirections.actionThirdFragmentToSecondFragment(mFileName, imperial)
            findNavController().navigate(action)
        }

        //save data to array
        pointList = arrayOf()
        val root = activity?.getExternalFilesDir(null)
        val dir = File(root, "csv")
        val file = File(dir, mFileName)
        // When the file does not exist yet, the list stays empty.
        if (file.exists()){
            file.bufferedReader().forEachLine {
                if (it.isNotBlank()) {
                    val line = it.split(",")
                    // Each non-blank line must hold at least eleven comma-separated fields, or
                    // line[10] throws; fields beyond the eleventh are dropped, so
                    // "a,b,c,d,e,f,g,h,i,j,k,l" keeps a to k.
                    pointList = pointList.plusElement(arrayOf(line[0], line[1], line[2], line[3], line[4], line[5], line[6], line[7], line[8], line[9], line[10]))
                }
            }
        }

        // show the survey data from array
        val listView1 = activity?.findViewById<ListView>(R.id.surveyDataList)
        // Built from the array loaded above; deleteItem builds a new adapter after it replaces
        // pointList.
        arrayAdapter = PointsAdapter(requireContext(), pointList)
        listView1?.adapter = arrayAdapter

        // long press to edit
        listView1?.setOnItemLongClickListener{ adapterView, _, position, _ ->
            pointNo = position
            // Returning true consumes the long press, so the item click listener below does not
            // also fire for it.
            itemEdit()
            true
        }

        // click to move or delete
        listView1?.setOnItemClickListener{adapter, view, position, rowId ->
            pointNo = position
            // Opens the move or delete chooser for the clicked row.
            itemMove()
        }
    }

    // create a option menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_third, menu)
    }

    // intent to next page
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each navigation item navigates only when the CSV file exists, yet returns true either
        // way, so the menu event counts as handled even when nothing happens.
        return when (item.itemId) {
            R.id.action_move34 -> {
                val root = activity?.getExternalFilesDir(null)
                val dir = File(root, "csv")
                val file = File(dir, mFileName)
                if (file.exists()) {
                    val action = ThirdFragmentDirections.actionThirdFragmentToFourthFragment(mFileName, imperial)
                    findNavController().navigate(action)
                }
                true
            }
            R.id.action_move35 -> {
                val root = activity?.getExternalFilesDir(null)
                val dir = File(root, "csv")
                val file = File(dir, mFileName)
                if (file.exists()) {
                    val action = ThirdFragmentDirections.actionThirdFragmentToFifthFragment(mFileName, imperial)
                    findNavController().navigate(action)
                }
                true
            }
            R.id.action_move36 -> {
                val root = activity?.getExternalFilesDir(null)
                val dir = File(root, "csv")
                val file = File(dir, mFileName)
                if (file.exists()) {
                    val action = ThirdFragmentDirections.actionThirdFragmentToSixthFragment(mFileName, imperial)
                    findNavController().navigate(action)
                }
                true
            }
            R.id.action_locationSet3 -> {
                val root = activity?.getExternalFilesDir(null)
                val dir = File(root, "csv")
                val file = File(dir, mFileName)
                // The size check is needed because the dialog reads row index 1; with zero or one
                // row the menu item does nothing.
                if (file.exists() && pointList.size > 1) {
                    val editText = EditText(activity)
                    val dialog: AlertDialog.Builder =
                        AlertDialog.Builder(activity)
                    // Reads the row at index 1, the first point after the header; latitude and
                    // longitude are fields 7 and 8, shown on two lines joined by CRLF.
                    val point = pointList[1][7] + "\r\n" + pointList[1][8]
                    // First field of that row, shown in the dialog title.
                    val pointName = pointList[1][0]
                    editText.setText(point)
                    dialog.setTitle(getString(R.string.lat_lon_adjustment) + pointName)
                    dialog.setView(editText)
                    dialog.setPositiveButton(
                        "OK", DialogInterface.OnClickListener { dialog, which ->
                            // Either line ending separates the two values; anything else than
                            // two numbers leaves the file as it is.
                            val array = editText.text.toString().lines()
                            val latitude = array[0].toDoubleOrNull()
                            val longitude = array.getOrNull(1)?.toDoubleOrNull()
                            if (latitude == null || longitude == null) {
                                Toast.makeText(activity, "Latitude and longitude must be numbers, one a line", Toast.LENGTH_LONG).show()
                                return@OnClickListener
                            }
                            // Formats to six decimals in the default locale, then turns any comma
                            // into a dot so the value cannot add a field to the CSV line; 35.1
                            // gives "35.100000", or "35,100000" before the replace in a locale
                            // with a decimal comma.
                            pointList[1][7] = "%1$.6f".format(latitude).replace(",", ".")
                            pointList[1][8] = "%1$.6f".format(longitude).replace(",", ".")
                            // save csv file
                            file.delete()
                            for (i in 0..pointList.lastIndex) {
                                val writer = FileWriter(file, true)
                                writer.write(pointList[i][0] + "," + pointList[i][1] + "," + pointList[i][2] + "," + pointList[i][3] + "," + pointList[i][4] + "," + pointList[i][5] + "," + pointList[i][6] + "," + pointList[i][7] + "," + pointList[i][8] + "," + pointList[i][9] + "," + pointList[i][10] + "\r\n")
                                writer.close()
                            }
                        })
                    // Cancel passes no listener, so the dialog just closes and pointList stays
                    // unchanged.
                    dialog.setNegativeButton("Cancel", null)
                    dialog.show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // execution of editting item
    private fun itemEdit(){
        // set data to view
        val editView = layoutInflater.inflate(R.layout.dialog_point_editor, null)
        // Only the first five fields can be edited; fields 5 to 10 are written back as they were.
        val editStationNo = editView.findViewById<EditText>(R.id.editTextAlert_StationNo)
        val editTargetNo = editView.findViewById<EditText>(R.id.editTextAlert_TargetNo)
        val editAzimuthNo = editView.findViewById<EditText>(R.id.editTextAlert_AzimuthNo)
        val editInclinationNo = editView.findViewById<EditText>(R.id.editTextAlert_InclinationNo)
        val editDistanceNo = editView.findViewById<EditText>(R.id.editTextAlert_DistanceNo)

        // pointNo was set by the long-press listener just before this call.
        editStationNo.setText(pointList[pointNo][0])
        editTargetNo.setText(pointList[pointNo][1])
        editAzimuthNo.setText(pointList[pointNo][2])
        editInclinationNo.setText(pointList[pointNo][3])
        editDistanceNo.setText(pointList[pointNo][4])

        //execution of editting  item
        val dialog: AlertDialog.Builder = AlertDialog.Builder(activity)
        dialog.setView(editView)
        dialog.setTitle(getString(R.string.edit_point_data))
        dialog.setPositiveButton("OK", DialogInterface.OnClickListener { _, _ ->
            // fix array
            pointList[pointNo][0] = editStationNo.text.toString()
            pointList[pointNo][1] = editTargetNo.text.toString()
            pointList[pointNo][2] = editAzimuthNo.text.toString()
            pointList[pointNo][3] = editInclinationNo.text.toString()
            pointList[pointNo][4] = editDistanceNo.text.toString()

            //save csv file
            val root = activity?.getExternalFilesDir(null)
            val dir = File(root, "csv")
            val file = File(dir, mFileName)
            // Unlike saveCsvFile, this rewrite also keeps rows whose first field is empty.
            file.delete()
            for (i in 0..pointList.lastIndex) {
                val writer = FileWriter(file, true)
                writer.write(
                    pointList[i][0] + "," + pointList[i][1] + "," + pointList[i][2] + "," + pointList[i][3] + "," + pointList[i][4] + "," +
                            pointList[i][5] + "," + pointList[i][6] + "," + pointList[i][7] + "," + pointList[i][8] + "," + pointList[i][9]+ "," + pointList[i][10]
                            +"\r\n")
                writer.close()
            }

            // notify list changing
            arrayAdapter.notifyDataSetChanged()

            Toast.makeText(activity, "Edited", Toast.LENGTH_SHORT).show()
        })
        dialog.setNegativeButton("Cancel",null)
        dialog.show()
    }

    // move item or delete item
    private fun itemMove() {
        // 選択肢を配列に
        val items = arrayOf<CharSequence>(getString(R.string.move_up),getString(R.string.move_down),getString(R.string.delete),getString(R.string.cancel))
        // Dialogでアイテムを選択
        val builder = AlertDialog.Builder(
            requireContext()
        )
        builder.setTitle("Move or Delete Data")
        // The order of items fixes the which values: 0 moves up, 1 moves down, 2 asks to delete,
        // and anything else only logs.
        builder.setItems(
            items
        ) { _, which ->
            when (which) {
                0 -> {
                    moveAbove()
                }
                1 -> {
                    moveBelow()
                }
                2 -> {
                    deleteCheck()
                }
                else -> {
                    Log.d("debug","cancel")
                }
            }
        }
        builder.show()
    }

    // check whether to delete or not
    private fun deleteCheck() {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        dialog.setTitle("Delete")
        dialog.setMessage("Are your sure?")
        // Only Yes reaches deleteItem; No, or dismissing the cancelable dialog, leaves the data
        // unchanged.
        dialog.setPositiveButton("Yes", DialogInterface.OnClickListener { _, _ ->
            // delete execution
            deleteItem()
        })
        dialog.setNeutralButton("No", DialogInterface.OnClickListener { _, _ ->
        })
        dialog.setCancelable(true)
        dialog.create().show()
    }

    // move above execution
    private fun moveAbove() {
        // Swaps all eleven fields with the row above, so rows A,B,C with pointNo 1 become B,A,C;
        // the top row cannot move and is only logged, but the refresh and save below still run.
        if (pointNo > 0) {
            for (i in 0..10) {
                val pointDataKeep: String = pointList[pointNo - 1][i]
                pointList[pointNo - 1][i] = pointList[pointNo][i]
                pointList[pointNo][i] = pointDataKeep
            }
        } else {
            Log.d("debug", "error: moveAbove()")
        }

        // notify list changing
        arrayAdapter.notifyDataSetChanged()
        // save csv file
        saveCsvFile()
    }

    // move below execution
    private fun moveBelow() {
        // Mirror of moveAbove: rows A,B,C with pointNo 0 become B,A,C, while the last row stays
        // where it is.
        if (pointNo < pointList.lastIndex) {
            for (i in 0..10) {
                val pointDataKeep: String = pointList[pointNo + 1][i]
                pointList[pointNo + 1][i] = pointList[pointNo][i]
                pointList[pointNo][i] = pointDataKeep
            }
        } else {
            Log.d("debug", "error: moveBelow()")
        }

        // notify list changing
        arrayAdapter.notifyDataSetChanged()
        // save csv file
        saveCsvFile()
    }

    // delete item execution
    private fun deleteItem() {
        // Shifts every later row one place up, which leaves a copy of the last row at the end;
        // with rows A,B,C and pointNo 0 the array becomes B,C,C. Deleting the last row needs no
        // shift, so only the log runs.
        if (pointNo < pointList.lastIndex) {
            for (i in pointNo + 1..pointList.lastIndex) {
                for (j in 0..10) {
                    pointList[i - 1][j] = pointList[i][j]
                }
            }
        } else {
            Log.d("debug", "error: deleteItem()")
        }

        //save csv file
        val root = activity?.getExternalFilesDir(null)
        val dir = File(root, "csv")
        val file = File(dir, mFileName)
        file.delete()
        // Stopping at lastIndex - 1 drops that trailing copy, so B,C,C is written as B,C; with a
        // single row the range is empty.
        for (i in 0..pointList.lastIndex - 1) {
            val writer = FileWriter(file, true)
            writer.write(pointList[i][0] + "," + pointList[i][1] + "," + pointList[i][2] + "," +
                    pointList[i][3] + "," + pointList[i][4] + "," + pointList[i][5] + "," + pointList[i][6]+ "," + pointList[i][7]
                    + "," + pointList[i][8] + "," + pointList[i][9] + "," + pointList[i][10] + "\r\n")
            writer.close()
        }

        // refresh array
        pointList = arrayOf()
        // no file is written when the last remaining point was deleted
        if (file.exists()) {
            // pointList is rebuilt from the file just written, which is how its size shrinks by
            // one; the in-place shift alone keeps the old length.
            file.bufferedReader().forEachLine {
                if (it.isNotBlank()) {
                    val line = it.split(",")
                    pointList = pointList.plusElement(arrayOf(line[0], line[1], line[2], line[3], line[4], line[5], line[6], line[7], line[8], line[9], line[10]))
                }
            }
        }

        // refresh listview
        val listView1 = activity?.findViewById<ListView>(R.id.surveyDataList)
        // A new adapter is made because pointList now refers to a different array from the one the
        // old adapter was given.
        arrayAdapter = PointsAdapter(requireContext(), pointList)
        listView1?.adapter = arrayAdapter

        // The same listeners as in onViewCreated are set on the list again.
        listView1?.setOnItemLongClickListener{ adapterView, _, position, _ ->
            pointNo = position
            itemEdit()
            true
        }
        listView1?.setOnItemClickListener{adapter, view, position, rowId ->
            pointNo = position
            itemMove()
        }
    }

    // csv file save
    private fun saveCsvFile(){
        // Used by the move actions; rows whose first field is empty are left out of the file,
        // although they stay in pointList.
        val root = activity?.getExternalFilesDir(null)
        val dir = File(root, "csv")
        val file = File(dir, mFileName)
        file.delete()
        for (i in 0..pointList.lastIndex) {
            if (pointList[i][0] != ""){
                val writer = FileWriter(file, true)
                writer.write(
                    pointList[i][0] + "," + pointList[i][1] + "," + pointList[i][2] + "," + pointList[i][3] + "," +pointList[i][4] + "," +
                            pointList[i][5] + "," + pointList[i][6] + "," + pointList[i][7] + "," + pointList[i][8] + "," + pointList[i][9]+ "," + pointList[i][10] +"\r\n")
                writer.close()
            }
        }
    }

    override fun onClick(v: View) {
    }
}
