/*
 * Supplies a list view with one points_data row per entry of pointList, showing station, target,
 * azimuth, inclination and distance strings. Each row is inflated fresh in getView, and the list
 * length comes from the array size.
 */
package com.evvinor.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class PointsAdapter (val context: Context, val pointList: Array<Array<String>>): BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup?): View {
        val rowView = inflater.inflate(R.layout.points_data, viewGroup, false)
        // Only the first five strings of an entry are read, so each entry needs at least five or
        // indexing throws.
        rowView.findViewById<TextView>(R.id.textStationNo3).text = pointList[index][0]
        rowView.findViewById<TextView>(R.id.textTargetNo3).text = pointList[index][1]
        rowView.findViewById<TextView>(R.id.textAzimuthNo3).text = pointList[index][2]
        rowView.findViewById<TextView>(R.id.textInclinationNo3).text = pointList[index][3]
        rowView.findViewById<TextView>(R.id.textDistanceNo3).text = pointList[index][4]
        return rowView
    }
    /**
     * Position stands in for both item and id, so callers read the data from pointList by index.
     */
    override fun getItem(p0: Int): Any {
        return p0
    }
    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }
    override fun getCount(): Int {
        return pointList.size
    }
}
