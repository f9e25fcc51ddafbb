/*
 * Builds the start screen as a swipeable pager of category fragments, with the page count and tab
 * titles both taken from the categories string array. It also adds one always-shown menu action
 * that opens the favourites screen. Which fragment a page gets is fixed by its position, while the
 * number of pages follows the array.
 */
package com.tordanex.tamilrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.tordanex.tamilrecipes.hindifragments.HindiNonVegFragment;
import com.tordanex.tamilrecipes.hindifragments.HindiSnacksFragment;
import com.tordanex.tamilrecipes.hindifragments.HindiSweetsFragment;
import com.tordanex.tamilrecipes.hindifragments.HindiVegFragment;

/**
 * The start screen: the four recipe categories, one page each, titled from the categories array.
 * Its menu opens the favourites.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String[] categories = getResources().getStringArray(R.array.categories);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 each pick their own fragment, and every position from 3 up gets
                // the snacks fragment, so an array longer than four entries repeats that page.
                switch (position) {
                    case 0:
                        return new HindiVegFragment();
                    case 1:
                        return new HindiNonVegFragment();
                    case 2:
                        return new HindiSweetsFragment();
                    default:
                        return new HindiSnacksFragment();
                }
            }

            @Override
            public int getCount() {
                // The count comes from the array, so getPageTitle is only asked for positions
                // inside it.
                return categories.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories[position];
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.favourites).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only one item is ever added, so any selected item opens the favourites; returning true
        // marks it handled.
        startActivity(new Intent(this, FavouritesActivity.class));
        return true;
    }
}
