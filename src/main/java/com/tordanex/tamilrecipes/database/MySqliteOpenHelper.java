/*
 * Android SQLite helper for the Recipes_Tips database at version 1. A new file gets the favourites
 * table plus the migration for DATABASE_UPGRADE_FROM, and an older file gets the migration after
 * its stored version.
 */
package com.tordanex.tamilrecipes.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySqliteOpenHelper extends SQLiteOpenHelper implements DatabaseProperties {
    public static final String DATABASE_NAME    = "Recipes_Tips";

    // database version
    private static final int DATABASE_VERSION   = 1;

    private static final int DATABASE_UPGRADE_FROM = 1;

    public MySqliteOpenHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DatabaseQuery.CREATE_FAVOURITES_TABLE);
        DatabaseUpgrade.executeQuery(DATABASE_UPGRADE_FROM,db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A stored version of 1 gives upgradeFrom 2, which selects versionUpdate2.
        int upgradeFrom = oldVersion + 1;
        DatabaseUpgrade.executeQuery(upgradeFrom,db);
    }
}
