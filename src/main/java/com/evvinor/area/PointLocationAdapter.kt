/*
 * Supplies a list view with one point_location row per entry of traverseList, showing a station
 * number, x, y, z and two further values. getCount sizes the list from the array, and the
 * framework calls getView for each visible position. getItem and getItemId both return the
 * position itself.
 */
package com.evvinor.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class PointLocationAdapter (val context: Context, val traverseList: Array<Array<String>>): BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup?): View {
        // A new row is inflated on every call and the passed-in view is not reused; attachToRoot
        // is false because the list adds the row itself.
        val rowView = inflater.inflate(R.layout.point_location, viewGroup, false)
        rowView.findViewById<TextView>(R.id.textStationNo4).text = traverseList[index][0]
        rowView.findViewById<TextView>(R.id.textX4).text = traverseList[index][1]
        rowView.findViewById<TextView>(R.id.textY4).text = traverseList[index][2]
        rowView.findViewById<TextView>(R.id.textZ4).text = traverseList[index][3]
        // Index 4 is not displayed, and index 6 is read, so every entry needs at least seven
        // strings or this line throws ArrayIndexOutOfBoundsException.
        rowView.findViewById<TextView>(R.id.textXa4).text = traverseList[index][5]
        rowView.findViewById<TextView>(R.id.textYa4).text = traverseList[index][6]
        return rowView
    }
    /**
     * Returns the position, not the entry, so callers that need the data index traverseList
     * directly.
     */
    override fun getItem(p0: Int): Any {
        return p0
    }
    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }
    override fun getCount(): Int {
        return traverseList.size
    }
}
