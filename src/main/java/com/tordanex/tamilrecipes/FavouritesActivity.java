/*
 * Shows the saved favourites as a vertical list built in code, with no layout file. The favourites
 * are read from the database once, when the screen is created.
 */
package com.tordanex.tamilrecipes;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tordanex.tamilrecipes.adapters.FavouritesAdapter;
import com.tordanex.tamilrecipes.database.RecipesDao;

/**
 * Lists the saved favourites, read when the screen opens.
 */
public class FavouritesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FavouritesAdapter(new RecipesDao(this).getallFavourites(this), this));
        // The list is the whole content view, which is how tests find it as the first child of
        // android.R.id.content.
        setContentView(recyclerView);
    }
}
