/*
 * Holds one process-wide SQLite helper for the drafts database. init creates it from the
 * Application, and getInstance returns it or throws if init has not run first.
 */
package com.ixlevel.lib_aixiutudata.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ixlevel.lib_aixiutudata.draft.DraftDao

/** The app's local database (drafts). init once at start, then getInstance(). */
class RoomDataBaseUtil private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    private val draftDao = DraftDao(this)

    fun draftDao(): DraftDao = draftDao

    /**
     * Runs only when the database file is first created, and creates the draft table.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(DraftDao.CREATE_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DB_NAME = "aixiutu.db"
        private const val DB_VERSION = 1

        @Volatile
        private var instance: RoomDataBaseUtil? = null

        @JvmStatic
        fun init(application: Application) {
            // Double-checked locking: the unlocked check skips the lock after the first init, and
            // the @Volatile field makes the instance written inside the lock visible to other
            // threads. Repeated init calls keep the first instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = RoomDataBaseUtil(application)
                }
            }
        }

        @JvmStatic
        fun getInstance(): RoomDataBaseUtil =
            instance ?: throw IllegalStateException("RoomDataBaseUtil.init was not called")
    }
}
