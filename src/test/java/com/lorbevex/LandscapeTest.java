/*
 * Landscape checks: under the land qualifier each screen must inflate the land variants of its
 * layouts, seen through the generated LandImpl binding classes. A turn to landscape must also keep
 * the category picked last and leave one network callback registered. bindingOf climbs from a view
 * with a known id to the nearest view holding a binding, so an included layout can be checked by
 * any view inside it.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.activity.BrowserActivity;
import com.lorbevex.activity.MainActivity;
import com.lorbevex.activity.PersonsActivity;
import com.lorbevex.databinding.ActivityMainBinding;
import com.lorbevex.databinding.ConnectionLostBindingLandImpl;
import com.lorbevex.databinding.PartNewsBindingLandImpl;
import com.lorbevex.databinding.ToolbarSearchBindingLandImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class LandscapeTest extends AppTest {

    @Test
    public void feedShowsLandscapeRows() {
        answers.put(feedPath(1, 0, "day", "views", "desc"), result(news("1", "Первая новость", 3)));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        waitFor(() -> list.getChildCount() == 2);

        assertTrue(texts(list.getChildAt(1)).contains("Первая новость"));
        // Data binding generates a LandImpl class for a layout's land variant, so these checks
        // prove the row, the search toolbar and the connection-lost panel were inflated from their
        // landscape layouts.
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(1)) instanceof PartNewsBindingLandImpl);
        assertTrue(bindingOf(activity, R.id.toolbar_button_find) instanceof ToolbarSearchBindingLandImpl);
        assertTrue(bindingOf(activity, R.id.update_page) instanceof ConnectionLostBindingLandImpl);
    }

    /**
     * Starts in portrait, overriding the class setting, so the turn below is a real change.
     */
    @Test
    @Config(qualifiers = "port")
    public void turningTheScreenKeepsTheCategoryPickedLast() {
        ConnectivityManager connectivity =
            (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The intent asks for category 3, whose header reads Спорт.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.PARAM_CATEGORY, 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ActivityMainBinding binding = DataBindingUtil.findBinding(controller.get().findViewById(R.id.news_list));
        waitFor(() -> texts(binding.newsList).contains("Спорт"));

        // Politics is picked from the categories panel before the turn, so the kept category
        // differs from the one in the intent.
        controller.get().findViewById(R.id.toolbar_menu_button).performClick();
        waitFor(() -> binding.toolbarItemsWrap.toolbarCategoriesWrap.getRoot().getVisibility() == View.VISIBLE);
        binding.toolbarItemsWrap.toolbarCategoriesWrap.menuPolitics.performClick();
        waitFor(() -> texts(binding.newsList).contains("Политика"));

        // +land adds the qualifier to the current ones; controller.get() afterwards returns the
        // activity for the new configuration.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange().visible();
        RecyclerView list = controller.get().findViewById(R.id.news_list);
        // One child, the header alone, since no feed answer was put.
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(bindingOf(controller.get(), R.id.update_page) instanceof ConnectionLostBindingLandImpl);
        // The header reads Политика, not the intent's Спорт, so the last pick survived the turn.
        assertEquals("[Политика]", texts(list).toString());
        // Exactly one network callback after the turn: registrations from before the turn did not
        // pile up.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());

        controller.pause().stop().destroy();
        // Destroying the screen must unregister it, leaving none.
        assertEquals(0, shadowOf(connectivity).getNetworkCallbacks().size());
    }

    @Test
    public void personsOpenInLandscape() {
        // A persons list with one letter group holding one person.
        answers.put("/persons-list",
            "{\"persons\": {\"А\": [{\"slug\": \"a\", \"name\": \"Анна\", \"image\": \"http://127.0.0.1:9/a.jpg\"}]}}");

        PersonsActivity activity = Robolectric.buildActivity(PersonsActivity.class).setup().get();
        RecyclerView alphabet = activity.findViewById(R.id.alphabet_list);
        // The alphabet list gets one row for the single letter.
        waitFor(() -> alphabet.getChildCount() == 1);

        assertEquals("[А]", texts(alphabet).toString());
        assertTrue(bindingOf(activity, R.id.toolbar_button_find) instanceof ToolbarSearchBindingLandImpl);
        assertTrue(bindingOf(activity, R.id.update_page) instanceof ConnectionLostBindingLandImpl);
    }

    @Test
    public void browserOpensInLandscape() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
            .putExtra(BrowserActivity.EXTRA_NEWS_ENTITY, news("1", "Первая новость", 3));

        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        // The toolbar domain comes from item id 1.
        assertTrue(texts(activity.findViewById(R.id.toolbar_title)).contains("site1.example"));
        assertTrue(bindingOf(activity, R.id.update_page) instanceof ConnectionLostBindingLandImpl);
    }

    /** The binding that the screen made for the included layout holding the view with this id. */
    private static ViewDataBinding bindingOf(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Precondition: the id must lie inside some bound layout, since the loop only stops at a
        // view that has a binding.
        while (DataBindingUtil.getBinding(view) == null) {
            view = (View) view.getParent();
        }
        return DataBindingUtil.getBinding(view);
    }
}
