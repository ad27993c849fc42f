package com.ixlevel.lib_aixiutudata.draft

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The draft table. */
class DraftDao(private val helper: SQLiteOpenHelper) {

    /**
     * Stores the draft. A draft with id 0 gets a new row and its id; one with an id replaces its
     * row.
     */
    fun insert(entity: DraftEntity) {
        val values = ContentValues().apply {
            if (entity.id != 0) put("id", entity.id)
            put("draftName", entity.draftName)
            put("createTime", entity.createTime)
            put("cover", entity.cover)
            put("categoryId", entity.categoryId)
            put("jsonData", entity.jsonData)
        }
        val rowId = helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (rowId != -1L) entity.id = rowId.toInt()
    }

    companion object {
        const val TABLE = "draft"
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "draftName TEXT NOT NULL, createTime INTEGER NOT NULL, cover TEXT NOT NULL, " +
                "categoryId INTEGER NOT NULL, jsonData TEXT NOT NULL)"
    }
}
