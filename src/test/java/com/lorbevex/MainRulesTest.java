/*
 * Rules behind the main screen, checked on the classes directly rather than through the activity:
 * menu panel switching in MenuClickListener, category names, NewsListDataSource page keys and
 * paths, the diff callback for list updates, the cropped image link and ResultDeserializer
 * unwrapping. Data-source cases make a fresh source for each call through source() and read its
 * pages through the inherited initial, after and before helpers.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorbevex.app.App;
import com.lorbevex.databinding.ToolbarItemsBinding;
import com.lorbevex.entity.CategoryEntity;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.repository.deserializer.ResultDeserializer;
import com.lorbevex.service.ImageService;
import com.lorbevex.view.paging.adapter.diff.NewsListDiffUtilCallback;
import com.lorbevex.view.paging.dataSource.NewsListDataSource;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainRulesTest extends AppTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void menuShowsOnePanelAtATimeAndASecondTapClosesIt() {
        MenuClickListener menu = new MenuClickListener(app);
        // With no panels loaded yet, a tap returns false.
        assertFalse(menu.onClick(R.id.toolbar_menu_button));

        // A plain Activity hosts the toolbar panels alone, without the main screen around them.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToolbarItemsBinding panels = ToolbarItemsBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(panels.getRoot());
        View categories = panels.toolbarCategoriesWrap.getRoot();
        View filter = panels.toolbarFilterWrap.getRoot();
        View search = panels.toolbarSearchWrap.getRoot();
        menu.load(panels);

        // The first tap on the menu button opens categories and returns false.
        assertFalse(menu.onClick(R.id.toolbar_menu_button));
        idle();
        assertEquals(View.VISIBLE, categories.getVisibility());

        // Opening another panel closes the open one, leaving only filter visible.
        assertFalse(menu.onClick(R.id.toolbar_filter_button));
        idle();
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE, View.INVISIBLE),
            Arrays.asList(categories.getVisibility(), filter.getVisibility(), search.getVisibility()));

        // Tapping the open panel's button again closes it; this is the one call here that returns
        // true.
        assertTrue(menu.onClick(R.id.toolbar_filter_button));
        idle();
        assertFalse(menu.isAnyShown());
    }

    @Test
    public void categoryNamesFallBackToMain() {
        // Each known category id maps to its name, and an unknown id such as 42 falls back to
        // Главное.
        assertEquals("Главное", app.getCategoryName(App.CATEGORY_ALL));
        assertEquals("Политика", app.getCategoryName(App.CATEGORY_POLITICS));
        assertEquals("Общество", app.getCategoryName(App.CATEGORY_SOCIETY));
        assertEquals("Спорт", app.getCategoryName(App.CATEGORY_SPORT));
        assertEquals("Экономика", app.getCategoryName(App.CATEGORY_ECONOMICS));
        assertEquals("Шоу-бизнес", app.getCategoryName(App.CATEGORY_SHOW_BUSINESS));
        assertEquals("COVID-19", app.getCategoryName(App.CATEGORY_COVID_19));
        assertEquals("Главное", app.getCategoryName(42));
    }

    @Test
    public void newsListStartsWithTheHeaderAndKeysItsPages() throws IOException {
        // Category 3, week, sorted by createdAt ascending: pages 1 and 2 each hold one item.
        answers.put(feedPath(1, 3, "week", "createdAt", "asc"), result(news("1", "Финал кубка", 3)));
        answers.put(feedPath(2, 3, "week", "createdAt", "asc"), result(news("2", "Полуфинал", 3)));
        // With sorting disabled the path has no sort segments and counts from page 0.
        answers.put("/get-page/page/0/interval/hour/category/5/type/news", result(news("3", "Премьера", 5)));

        // The first page starts with the category header: [Спорт, Финал кубка]; previous is null
        // and next is page 2.
        Page first = initial(source(3, "week", App.SORT_TYPE_BY_DATE, "asc"));
        assertEquals(Arrays.asList("Спорт", "Финал кубка"), first.titles());
        assertNull(first.previous);
        assertEquals(Integer.valueOf(2), first.next);

        // A later page has no header; after page 2 next is 3, and before page 2 previous is 1.
        Page second = after(source(3, "week", App.SORT_TYPE_BY_DATE, "asc"), 2);
        assertEquals(Collections.singletonList("Полуфинал"), second.titles());
        assertEquals(Integer.valueOf(3), second.next);
        assertEquals(Integer.valueOf(1), before(source(3, "week", App.SORT_TYPE_BY_DATE, "asc"), 2).previous);

        // Category 5 unsorted starts at page 0, so next is 1.
        Page unsorted = initial(source(5, "hour", App.SORT_TYPE_DISABLED, "desc"));
        assertEquals(Arrays.asList("Шоу-бизнес", "Премьера"), unsorted.titles());
        assertEquals(Integer.valueOf(1), unsorted.next);

        // With the server down, the load after page 4 yields no items, yet next is still 4 + 1 =
        // 5.
        server.shutdown();
        Page failed = after(source(3, "week", App.SORT_TYPE_BY_DATE, "asc"), 4);
        assertEquals(Collections.emptyList(), failed.titles());
        assertEquals(Integer.valueOf(5), failed.next);
    }

    @Test
    public void diffComparesTypesThenIdsThenTitles() {
        NewsListDiffUtilCallback diff = new NewsListDiffUtilCallback();
        // A header and a news item with the same title are not the same item: their types are
        // compared first.
        NewsListEntity header = new CategoryEntity().setTitle("Спорт");

        assertFalse(diff.areItemsTheSame(header, entity("{\"title\": \"Спорт\"}")));
        // Two headers count as the same item when their titles match, and differ in content when
        // they do not.
        assertTrue(diff.areItemsTheSame(header, new CategoryEntity().setTitle("Спорт")));
        assertFalse(diff.areContentsTheSame(header, new CategoryEntity().setTitle("Политика")));
        // News items are the same item by id even when the title changed, yet their contents
        // differ.
        assertTrue(diff.areItemsTheSame(entity(news("1", "Старый заголовок", 3)), entity(news("1", "Новый заголовок", 3))));
        assertFalse(diff.areItemsTheSame(entity(news("1", "Матч", 3)), entity(news("2", "Матч", 3))));
        assertFalse(diff.areContentsTheSame(entity(news("1", "Старый заголовок", 3)), entity(news("1", "Новый заголовок", 3))));
        // Contents compare titles: an item with no id matches the one with id 2 when both read
        // Матч.
        assertTrue(diff.areContentsTheSame(entity("{\"title\": \"Матч\"}"), entity(news("2", "Матч", 3))));
        assertFalse(diff.areContentsTheSame(entity("{\"title\": \"Матч\"}"), entity("{\"title\": \"Гол\"}")));
    }

    @Test
    public void croppedLinkCarriesTheSizeAndTheEncodedLink() {
        // The expected string pins the whole path: server base, l/-/, the 300x200 size, -/, the
        // link segment, then .jpg.
        assertEquals(server.url("/") + "l/-/300x200/-/aHR0cDovL25ld3MuZXhhbXBsZS9hLmpwZw.jpg",
            new ImageService().getCroppedLink("http://news.example/a.jpg", 300, 200));
    }

    @Test
    public void resultDeserializerUnwrapsTheFirstPresentKey() {
        Type list = new TypeToken<ArrayList<NewsEntity>>(){}.getType();
        // Keys are tried in list order, result first and then data.
        ResultDeserializer<ArrayList<NewsEntity>> lists = new ResultDeserializer<>(new ArrayList<>(Arrays.asList("result", "data")));

        // With both keys present, result wins even though data comes first in the JSON.
        ArrayList<NewsEntity> both = lists.deserialize(JsonParser.parseString(
            "{\"data\": [" + news("1", "Из data", 1) + "], \"result\": [" + news("2", "Из result", 1) + "]}"), list, null);
        assertEquals("Из result", both.get(0).getTitle());
        ArrayList<NewsEntity> data = lists.deserialize(JsonParser.parseString("{\"data\": [" + news("1", "Из data", 1) + "]}"), list, null);
        assertEquals("Из data", data.get(0).getTitle());
        // A bare array with neither key is read as the list itself.
        ArrayList<NewsEntity> plain = lists.deserialize(JsonParser.parseString("[" + news("3", "Без обёртки", 1) + "]"), list, null);
        assertEquals("Без обёртки", plain.get(0).getTitle());

        // The single-key constructor also reads a plain news object straight into a NewsEntity.
        NewsEntity object = new ResultDeserializer<NewsEntity>("result")
            .deserialize(JsonParser.parseString(news("4", "Один объект", 2)), NewsEntity.class, null);
        assertEquals("4", object.getId());
        assertEquals("Один объект", object.getTitle());
    }

    private NewsListDataSource source(int category, String interval, String sortType, String direction) {
        // The setters chain, each returning the source, so one expression builds a source with all
        // four filters.
        return new NewsListDataSource(app, repository())
            .setCategoryId(category)
            .setInterval(interval)
            .setSortType(sortType)
            .setSortDirection(direction);
    }

    private static NewsEntity entity(String json) {
        return new Gson().fromJson(json, NewsEntity.class);
    }

    private static void idle() {
        // Runs the tasks queued on the paused main looper, so work the listener posted has been
        // applied before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
