package com.tordanex.tamilrecipes;

import android.app.Application;

import com.tordanex.tamilrecipes.database.DatabaseHelper;
import com.tordanex.tamilrecipes.database.MySqliteOpenHelper;

/**
 * Sets up the favourites database before any screen starts.
 */
public class RecipesApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseHelper.initializeInstance(new MySqliteOpenHelper(this));
    }
}
