/*
 * Opens a SQLite database whose single table, PointTable, stores a station number and x, y, z
 * coordinates per row. The helper creates that table on first open and adds a deleteFlag column
 * when an older database is upgraded.
 */
package com.evvinor.area

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class PointDBHelper (context: Context,
                     databaseName: String,
                     factory: SQLiteDatabase.CursorFactory?,
                     version: Int)
    : SQLiteOpenHelper(context, databaseName, factory, version) {
    override fun onCreate(pointDB: SQLiteDatabase?) {
        // The autoincrement id keys each row, so stNo carries no uniqueness rule and several rows
        // may share one station number.
        pointDB?.execSQL("create table if not exists PointTable (id INTEGER PRIMARY KEY AUTOINCREMENT, stNo Integer, x Double, y Double, z Double)")
    }
    override fun onUpgrade(pointDB: SQLiteDatabase?,
                           oldVersion: Int,
                           newVersion: Int) {
        // Version 2 adds deleteFlag, once; existing rows get 0 from the column default.
        if (oldVersion < 2) {
            pointDB?.execSQL("alter table PointTable add column deleteFlag integer default 0")
        }
    }
}
