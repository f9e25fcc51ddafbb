/*
 * Builds the SQL that creates the favourites table from the shared name constants, and the open
 * helper runs it when the database file is first created.
 */
package com.tordanex.tamilrecipes.database;

public class DatabaseQuery implements DatabaseProperties {
    /**
     * The columns are an auto-increment integer id, three text columns, and an integer drawable
     * resource that RecipesDao stores with put and reads back with getInt.
     */
    static final String CREATE_FAVOURITES_TABLE = "create table " + TABLE_FAVOURITES + " ("+
                                                                FAVOURITES_ID + " INTEGER primary key AUTOINCREMENT,"+
                                                                FAVOURITES_TITLE + " text "+","+
                                                                FAVOURITES_DESCRIPTION + " text "+","+
                                                                FAVOURITES_FONT + " text "+","+
                                                                FAVOURITES_DRAWABLE+" INTEGER" +")";



}
