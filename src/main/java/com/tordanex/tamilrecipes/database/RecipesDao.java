/*
 * Writes and reads favourite recipes in the favourites table. Each method gets the database from
 * the DatabaseHelper singleton and closes it in a finally block, so every open is paired with a
 * close even when a call inside the try throws. Exceptions are caught and not rethrown, so callers
 * see no error. A failed insert leaves no row, and a failed read returns the rows collected before
 * the failure.
 */
package com.tordanex.tamilrecipes.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tordanex.tamilrecipes.dto.FavouritesDto;

import java.util.ArrayList;

public class RecipesDao implements DatabaseProperties {
    private static String TAG = RecipesDao.class.getCanonicalName();

    private Context context;
    public RecipesDao(Context context){
        this.context = context;
    }

    public void insertFavourites(String textTitle,String textDescription,String font,int drawableResource){
        SQLiteDatabase db = DatabaseHelper.getInstance().openDatabase();
        try{
            ContentValues initialValues = new ContentValues();
            initialValues.put(FAVOURITES_TITLE, textTitle);
            initialValues.put(FAVOURITES_DESCRIPTION,textDescription);
            initialValues.put(FAVOURITES_FONT,font);
            initialValues.put(FAVOURITES_DRAWABLE,drawableResource);
            // SQLiteDatabase.insert returns -1 on failure instead of throwing, and that returned
            // row id is ignored here.
            db.insert(TABLE_FAVOURITES,null,initialValues);
        }catch (Exception exception){

        }finally {
            DatabaseHelper.getInstance().closeDatabase();
        }
    }

    public ArrayList<FavouritesDto> getallFavourites(Context context){
        ArrayList<FavouritesDto> favouritesDtoArrayList = new ArrayList<>();

        SQLiteDatabase db = DatabaseHelper.getInstance().openDatabase();
        try{
            String query = "SELECT * FROM " + TABLE_FAVOURITES;
            Cursor cursor = db.rawQuery(query, null);
            // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
            // returned.
            if (cursor.moveToFirst()){
                do {
                    FavouritesDto favouritesDto = new FavouritesDto();
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. The id column is never copied into the DTO.
                    favouritesDto.setTextTitle(cursor.getString(cursor.getColumnIndex(FAVOURITES_TITLE)));
                    favouritesDto.setTextDescription(cursor.getString(cursor.getColumnIndex(FAVOURITES_DESCRIPTION)));
                    favouritesDto.setFont(cursor.getString(cursor.getColumnIndex(FAVOURITES_FONT)));
                    favouritesDto.setDrawableResource(cursor.getInt(cursor.getColumnIndex(FAVOURITES_DRAWABLE)));
                    favouritesDtoArrayList.add(favouritesDto);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){

        }finally {
            DatabaseHelper.getInstance().closeDatabase();
        }
        return favouritesDtoArrayList;
    }
}
