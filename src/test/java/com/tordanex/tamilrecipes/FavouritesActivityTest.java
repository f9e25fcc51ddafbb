/*
 * Drives the favourites feature end to end under Robolectric: rows are starred on the category
 * pages, the favourites screen is reached through the start screen's menu, and its rows are
 * checked for title, font, picture, opening and sharing. Helpers come from MainActivityTest, whose
 * nextStarted consumes started intents in order. The last test checks the shared database helper's
 * open counting directly.
 */
package com.tordanex.tamilrecipes;

import static com.tordanex.tamilrecipes.MainActivityTest.KRUTI_DEV;
import static com.tordanex.tamilrecipes.MainActivityTest.assertShared;
import static com.tordanex.tamilrecipes.MainActivityTest.font;
import static com.tordanex.tamilrecipes.MainActivityTest.nextStarted;
import static com.tordanex.tamilrecipes.MainActivityTest.picture;
import static com.tordanex.tamilrecipes.MainActivityTest.row;
import static com.tordanex.tamilrecipes.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.tamilrecipes.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The favourites screen, opened from the start screen, and the store under it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesActivityTest {

    /**
     * Starts a fresh start screen and fires its only menu item. It then builds the favourites
     * screen from the intent that item started and returns the list that setContentView made the
     * sole child of the content frame.
     */
    private static RecyclerView openFavourites() {
        MainActivity activity = start();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.getItem(0);
        assertEquals("Favourites", item.getTitle().toString());
        activity.onOptionsItemSelected(item);
        Intent intent = nextStarted();
        assertEquals(FavouritesActivity.class.getName(), intent.getComponent().getClassName());
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class, intent).setup().get();
        return (RecyclerView) ((ViewGroup) favourites.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void favouritesAreListedAfterARestartAndOpen() {
        MainActivity activity = start();
        row(activity, 0, 1).findViewById(R.id.favourites).performClick();
        row(activity, 3, 2).findViewById(R.id.favourites).performClick();
        // The app starts again on the same database file.
        ((RecipesApplication) RuntimeEnvironment.getApplication()).onCreate();

        // Rows come back in the order they were starred, each with the picture of its category
        // page: the vegetarian one for page 0 and the doughnut one for page 3.
        RecyclerView list = openFavourites();
        assertEquals(2, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("ikyd iuhj", first.getText().toString());
        assertEquals(KRUTI_DEV, font(first));
        assertEquals(R.drawable.hindivegcolor, picture(list.getChildAt(0).findViewById(R.id.imageView)));
        assertEquals("iksgk", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.doughnutcolor, picture(list.getChildAt(1).findViewById(R.id.imageView)));

        list.getChildAt(1).findViewById(R.id.relative).performClick();
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, nextStarted()).setup().get();
        TextView title = description.findViewById(R.id.title);
        assertEquals("iksgk", title.getText().toString());
        assertEquals(KRUTI_DEV, font(title));
        assertTrue(((TextView) description.findViewById(R.id.description)).getText().toString().startsWith("iksgs dks /kksdj"));
        // The recipe opened from a favourite is expected to show no picture, even though its row
        // shows one.
        assertNull(((ImageView) description.findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void withNoFavouritesTheScreenIsEmpty() {
        // Counts adapter items rather than laid-out children, and relies on the store holding no
        // favourites when this test begins.
        assertEquals(0, openFavourites().getAdapter().getItemCount());
    }

    @Test
    public void theShareButtonOfAFavouriteSendsItInUnicodeHindi() {
        row(start(), 1, 0).findViewById(R.id.favourites).performClick();
        View favourite = openFavourites().getChildAt(0);
        favourite.findViewById(R.id.share).performClick();
        // The shared text is the Unicode conversion of the recipe starred from page 1 row 0, not
        // the Kruti Dev text the rows display.
        assertShared("चिकन करी \n \n चिकन को दही, नमक", "ढककर बीस मिनट पकाएँ।\n");
    }

    @Test
    public void nestedOpensShareOneDatabaseThatTheLastCloseCloses() {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        // Uses the helper that RecipesApplication set up at start; the open count must be zero
        // here so that the first open creates the connection.
        SQLiteDatabase database = helper.openDatabase();
        assertSame(database, helper.openDatabase());
        // After two opens, this close brings the count to 1, so the connection stays open; the
        // second close takes it to 0 and closes it.
        helper.closeDatabase();
        assertTrue(database.isOpen());
        helper.closeDatabase();
        assertFalse(database.isOpen());
    }
}
