/*
 * Drives MainActivity through its toolbar: category and filter buttons reload the feed with new
 * path segments and recolour the chosen button, while pull-to-refresh, the back key and a tap on
 * an open panel close that panel. start() must run first in each test, since it sets the activity
 * and binding fields that open, header, loaded, color and every assertion read. Requested feed
 * paths are checked through paths(), and button state through the ColorDrawable colour.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbevex.activity.MainActivity;
import com.lorbevex.databinding.ActivityMainBinding;
import com.lorbevex.databinding.ToolbarCategoriesBinding;
import com.lorbevex.databinding.ToolbarFilterBinding;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {
    /**
     * Set by start() and null until then.
     */
    private MainActivity activity;
    private ActivityMainBinding binding;

    @Test
    public void categoryButtonsReloadTheFeedAndTheTitleGoesBackToAll() {
        // Politics, category 1, is given one news item.
        answers.put(feedPath(1, 1, "day", "views", "desc"), result(news("1", "Выборы в парламент", 1)));
        start();
        ToolbarCategoriesBinding categories = binding.toolbarItemsWrap.toolbarCategoriesWrap;

        // open waits until the panel is shown and its animation is over before the buttons are
        // tapped.
        open(R.id.toolbar_menu_button, categories.getRoot());
        categories.menuPolitics.performClick();
        // Two children: the Политика header and the one news row.
        waitFor(() -> header().equals("Политика") && binding.newsList.getChildCount() == 2);
        assertTrue(paths().contains(feedPath(1, 1, "day", "views", "desc")));
        // The row's first two texts are its title and then its category name.
        assertEquals(Arrays.asList("Выборы в парламент", "Политика"), texts(binding.newsList.getChildAt(1)).subList(0, 2));
        // The chosen button turns white and the others keep the primary colour.
        assertEquals(color(R.color.colorWhite), background(categories.menuPolitics));
        assertEquals(color(R.color.colorPrimary), background(categories.menuMain));
        assertEquals(color(R.color.colorPrimary), background(categories.menuSport));

        open(R.id.toolbar_menu_button, categories.getRoot());
        categories.menuCovid.performClick();
        waitFor(() -> header().equals("COVID-19"));
        // COVID appears as category 100 in the feed path.
        assertTrue(paths().contains(feedPath(1, 100, "day", "views", "desc")));
        assertEquals(color(R.color.colorWhite), background(categories.menuCovid));
        assertEquals(color(R.color.colorPrimary), background(categories.menuPolitics));
        // The filter button is hidden while COVID is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_filter_button).getVisibility());

        ((Toolbar) activity.findViewById(R.id.toolbar_main)).getChildAt(0).performClick();
        // The toolbar's navigation button goes back to the main category, so its page-1 path has
        // now been asked for twice, once at start and once here.
        waitFor(() -> header().equals("Главное"));
        assertEquals(2, Collections.frequency(paths(), feedPath(1, 0, "day", "views", "desc")));
        assertEquals(color(R.color.colorWhite), background(categories.menuMain));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_filter_button).getVisibility());
    }

    @Test
    public void filterButtonsReloadTheFeedWithTheirPath() {
        start();
        ToolbarFilterBinding filter = binding.toolbarItemsWrap.toolbarFilterWrap;

        open(R.id.toolbar_filter_button, filter.getRoot());
        // The hour interval replaces day; sorting stays views descending.
        filter.toolbarIntervalHour.performClick();
        // loaded() alone could already hold before the reload begins, so the new path must also
        // have been requested.
        waitFor(() -> paths().contains(feedPath(1, 0, "hour", "views", "desc")) && loaded());
        assertEquals(color(R.color.colorWhite), background(filter.toolbarIntervalHour));
        assertEquals(color(R.color.colorPrimary), background(filter.toolbarIntervalDay));

        open(R.id.toolbar_filter_button, filter.getRoot());
        // Date ascending replaces views descending while hour is kept, so the two choices change
        // separately.
        filter.toolbarFilterDateAsc.performClick();
        waitFor(() -> paths().contains(feedPath(1, 0, "hour", "createdAt", "asc")) && loaded());
        assertEquals(color(R.color.colorWhite), background(filter.toolbarFilterDateAsc));
        assertEquals(color(R.color.colorPrimary), background(filter.toolbarFilterViewsDesc));
        assertEquals(color(R.color.colorWhite), background(filter.toolbarIntervalHour));
    }

    @Test
    public void pullToRefreshBackAndATapOutsideClosePanels() throws ReflectiveOperationException {
        start();
        View categories = binding.toolbarItemsWrap.toolbarCategoriesWrap.getRoot();
        View filter = binding.toolbarItemsWrap.toolbarFilterWrap.getRoot();

        open(R.id.toolbar_menu_button, categories);
        // A refresh asks for page 1 again, a second request of that path, and closes the open
        // panel.
        pullToRefresh(binding.swipeRefreshNewsList);
        waitFor(() -> Collections.frequency(paths(), feedPath(1, 0, "day", "views", "desc")) == 2
            && !binding.swipeRefreshNewsList.isRefreshing());
        assertEquals(View.INVISIBLE, categories.getVisibility());

        open(R.id.toolbar_filter_button, filter);
        // Back with a panel open closes the panel and leaves the screen running.
        activity.onBackPressed();
        waitFor(() -> filter.getVisibility() == View.INVISIBLE);
        assertFalse(activity.isFinishing());

        open(R.id.toolbar_menu_button, categories);
        // A tap on the panel's own root, away from its buttons, closes it.
        categories.performClick();
        waitFor(() -> categories.getVisibility() == View.INVISIBLE);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> binding.newsList.getChildCount() == 1);
    }

    private void open(int button, View panel) {
        activity.findViewById(button).performClick();
        waitFor(() -> panel.getVisibility() == View.VISIBLE && panel.getAnimation() == null);
    }

    /**
     * What SwipeRefreshLayout does once a pull ends: it shows its spinner and calls its listener at
     * the end of the spinner's animation, which Robolectric never draws, so the listener is called here.
     */
    private void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener sits in a private field of SwipeRefreshLayout, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, as after a real pull; the waits above then check that it turns
        // off again.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The list has arrived: its observer hides the progress bar that refresh showed. */
    private boolean loaded() {
        return binding.progressBarWrap.getRoot().getVisibility() == View.INVISIBLE;
    }

    private String header() {
        RecyclerView list = binding.newsList;
        // Empty until a header row exists; otherwise the header's texts joined by spaces, e.g.
        // Политика.
        return list.getChildCount() == 0 ? "" : String.join(" ", texts(list.getChildAt(0)));
    }

    private int color(int id) {
        return activity.getColor(id);
    }

    private static int background(View view) {
        // Buttons are expected to have a plain colour background; any other drawable fails this
        // cast.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
