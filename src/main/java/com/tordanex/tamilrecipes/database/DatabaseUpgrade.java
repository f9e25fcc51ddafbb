/*
 * Maps a schema version number to its migration step. A version with no matching case, such as 1,
 * falls through and changes nothing.
 */
package com.tordanex.tamilrecipes.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseUpgrade implements DatabaseProperties {

    public static void executeQuery(int upgradeVersion, SQLiteDatabase db){
        switch (upgradeVersion){
            case 2:
                versionUpdate2(db);
        }
    }

    private static void versionUpdate2(SQLiteDatabase db){

    }
}
