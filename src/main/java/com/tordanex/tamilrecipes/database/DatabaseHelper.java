package com.tordanex.tamilrecipes.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Hands out the one open database. Opens are counted, so nested openDatabase/closeDatabase pairs
 * share a connection and only the last closeDatabase closes it.
 */
public class DatabaseHelper {
    private static DatabaseHelper instance;

    private final SQLiteOpenHelper openHelper;
    private int openCounter;
    private SQLiteDatabase database;

    private DatabaseHelper(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /**
     * Called once at each start of the app, so every start uses its own helper.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper openHelper) {
        instance = new DatabaseHelper(openHelper);
    }

    public static synchronized DatabaseHelper getInstance() {
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (++openCounter == 1) {
            database = openHelper.getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        if (--openCounter == 0) {
            database.close();
        }
    }
}
