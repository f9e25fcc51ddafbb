/*
 * Drives the category pages of the start screen under Robolectric, checking each list's rows,
 * opening a recipe, starring one and sharing one. Its static helpers are shared with
 * FavouritesActivityTest. start builds a fresh start screen, and row shows a page and returns one
 * of its rows. font and picture read back what a view displays, nextStarted pops the next started
 * intent, and assertShared checks a share chooser.
 */
package com.tordanex.tamilrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.tamilrecipes.database.RecipesDao;
import com.tordanex.tamilrecipes.dto.FavouritesDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The jobs of the category lists, from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Compared with the family name that the typeface shadow records for a face built from this
     * asset.
     */
    static final String KRUTI_DEV = "Kruti Dev 010.ttf";
    /**
     * Fixed tail that every shared text ends with, after the recipe description.
     */
    static final String APP_LINK = "\n \n App : https://play.google.com/store/apps/details?id=com.tordanex.recipesinhindi";

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The row of the given category page, once the pager shows that page. */
    static View row(MainActivity activity, int page, int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        // Runs the pending main-looper work so the selected page's fragment is attached and its
        // list laid out before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment with the pager id and page index, so this finds
        // the fragment for that page.
        String tag = "android:switcher:" + R.id.pager + ":" + page;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Returns null when the list has no child at that position, which the category test uses
        // to show that a page has no fourth row.
        return list.getChildAt(position);
    }

    static String font(TextView text) {
        return ((ShadowLegacyTypeface) Shadow.extract(text.getTypeface())).getFontDescription().getFamilyName();
    }

    static int picture(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static Intent nextStarted() {
        // Each call removes the intent it returns, so calls must follow the clicks in the order
        // those clicks started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachCategoryListsItsAssetTitlesInKrutiDevWithItsPicture() {
        MainActivity activity = start();
        String[][] titles = {{"vkyw dh lCth", "ikyd iuhj", "nky rM+dk"}, {"fpdu djh", "vaMk djh", "eNyh ÝkbZ"},
                {"xktj dk gyok", "[khj", "cslu ds yM~Mw"}, {"lekslk", "I;kt ds idkSM+s", "iksgk"}};
        int[] pictures = {R.drawable.hindivegcolor, R.drawable.salmoncolor, R.drawable.standcolor, R.drawable.doughnutcolor};
        // Titles are expected in raw Kruti Dev form, drawn in the Kruti Dev font, with one picture
        // shared by every row of a page.
        for (int page = 0; page < 4; page++) {
            for (int position = 0; position < 3; position++) {
                View row = row(activity, page, position);
                TextView title = row.findViewById(R.id.title);
                assertEquals(titles[page][position], title.getText().toString());
                assertEquals(KRUTI_DEV, font(title));
                assertEquals(pictures[page], picture(row.findViewById(R.id.imageView)));
            }
            assertNull(row(activity, page, 3));
        }
    }

    @Test
    public void tappingARowOpensTheRecipe() {
        row(start(), 1, 2).findViewById(R.id.relative).performClick();
        Intent intent = nextStarted();
        assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());

        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
        TextView title = description.findViewById(R.id.title);
        TextView text = description.findViewById(R.id.description);
        assertEquals("eNyh ÝkbZ", title.getText().toString());
        assertTrue(text.getText().toString().startsWith("eNyh ds VqdM+ksa ij ued"));
        assertEquals(KRUTI_DEV, font(title));
        assertEquals(KRUTI_DEV, font(text));
        // Opened from a category list, the description screen gets the drawable extra and shows
        // that page's picture.
        assertEquals(R.drawable.salmoncolor, picture(description.findViewById(R.id.imageView)));
    }

    @Test
    public void theFavouritesButtonStoresTheRecipeAndSaysSo() {
        MainActivity activity = start();
        row(activity, 0, 0).findViewById(R.id.favourites).performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        row(activity, 2, 1).findViewById(R.id.favourites).performClick();

        // A new DAO reads back what the clicks stored, in click order, with the font and page
        // picture of each source list.
        List<FavouritesDto> favourites = new RecipesDao(activity).getallFavourites(activity);
        assertEquals(2, favourites.size());
        assertEquals("vkyw dh lCth", favourites.get(0).getTextTitle());
        assertEquals("[khj", favourites.get(1).getTextTitle());
        assertTrue(favourites.get(1).getTextDescription().startsWith("pkoy dks vk/kk ?kaVk fHkxks,¡A"));
        assertEquals(KRUTI_DEV, favourites.get(1).getFont());
        assertEquals(R.drawable.hindivegcolor, favourites.get(0).getDrawableResource());
        assertEquals(R.drawable.standcolor, favourites.get(1).getDrawableResource());
    }

    @Test
    public void theShareButtonSendsTheRecipeInUnicodeHindi() {
        row(start(), 0, 0).findViewById(R.id.share).performClick();
        assertShared("आलू की सब्जी \n \n आलू उबालकर छील लें", "हरा धनिया डालकर गरम परोसें।\n");
    }

    static void assertShared(String start, String end) {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("2000+ Recipes in Hindi", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Checks only both ends of the text; the assertTrue message carries the full text, so a
        // failure shows it.
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(start));
        assertTrue(text, text.endsWith(end + APP_LINK));
    }
}
