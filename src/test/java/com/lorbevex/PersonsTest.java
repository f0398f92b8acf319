/*
 * Tests the persons screen and its parts. The activity tests build PersonsActivity with PERSONS
 * served for /persons-list and check the letter grid, the grouped lists, scrolling to a group, the
 * per-person news panel, the order in which back closes things, and the toolbar links into the
 * main feed. The lower tests drive the pieces directly: PersonsAlphabetDeserializer on
 * hand-written JSON, and the positional data sources through the initial and range helpers. They
 * also check that the sources answer empty when the server fails or is shut down, and when the
 * diff callback treats two groups as equal.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lorbevex.activity.MainActivity;
import com.lorbevex.activity.PersonsActivity;
import com.lorbevex.app.App;
import com.lorbevex.databinding.ToolbarCategoriesBinding;
import com.lorbevex.di.AppModule;
import com.lorbevex.di.AppModule_ProvidePersonsRepositoryFactory;
import com.lorbevex.entity.PersonEntity;
import com.lorbevex.entity.response.PersonsResponse;
import com.lorbevex.entity.response.PersonsWithKey;
import com.lorbevex.repository.PersonsRepository;
import com.lorbevex.repository.deserializer.PersonsAlphabetDeserializer;
import com.lorbevex.view.paging.adapter.diff.PersonsListDiffUtilsCallback;
import com.lorbevex.view.paging.dataSource.AlphabetDataSource;
import com.lorbevex.view.paging.dataSource.NewsByPersonDataSource;
import com.lorbevex.view.paging.dataSource.PersonsAlphabetDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonsTest extends AppTest {

    /**
     * The letters are listed out of order (В, А, Г, Б) and group А holds two persons, so tests can
     * see that groups get sorted while the order within a group is kept.
     */
    private static final String PERSONS = "{\"persons\": {"
        + "\"В\": [" + person("vasiliev", "Василий Васильев") + "], "
        + "\"А\": [" + person("antonov", "Антон Антонов") + ", " + person("alekseev", "Алексей Алексеев") + "], "
        + "\"Г\": [" + person("grigoriev", "Григорий Григорьев") + "], "
        + "\"Б\": [" + person("borisov", "Борис Борисов") + "]}}";

    private static String person(String slug, String name) {
        // The slug and name are spliced in without escaping, so they must not contain quotes or
        // backslashes.
        return "{\"slug\": \"" + slug + "\", \"name\": \"" + name + "\", \"image\": \"http://127.0.0.1:9/x.jpg\"}";
    }

    private static ToolbarCategoriesBinding categories(Activity activity) {
        // The categories menu binding is found from the filter toolbar view, in whichever activity
        // is passed.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar_filter_views_and_date));
    }

    private PersonsActivity openPersons() {
        // The answer is registered before the activity is built, so the screen's first load
        // receives it.
        answers.put("/persons-list", PERSONS);
        PersonsActivity activity = Robolectric.buildActivity(PersonsActivity.class).setup().get();
        RecyclerView alphabet = activity.findViewById(R.id.alphabet_list);
        RecyclerView persons = activity.findViewById(R.id.persons_list);
        // Every caller starts from a fully laid out screen: four letters and four groups.
        waitFor(() -> alphabet.getChildCount() == 4 && persons.getChildCount() == 4);
        return activity;
    }

    @Test
    public void thePersonsButtonOpensThePersonsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        categories(main).menuPersons.performClick();

        // Robolectric records the intent rather than starting the activity, so only its target
        // class is checked.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void showsTheAlphabetAndTheGroupsOfPersonsInOrder() {
        PersonsActivity activity = openPersons();
        RecyclerView alphabet = activity.findViewById(R.id.alphabet_list);
        RecyclerView persons = activity.findViewById(R.id.persons_list);

        assertEquals(6, ((GridLayoutManager) alphabet.getLayoutManager()).getSpanCount());
        assertEquals("[А, Б, В, Г]", texts(alphabet).toString());
        assertEquals("[А, Антон Антонов, Алексей Алексеев]", texts(persons.getChildAt(0)).toString());
        assertEquals("[Б, Борис Борисов]", texts(persons.getChildAt(1)).toString());
        assertEquals("[В, Василий Васильев]", texts(persons.getChildAt(2)).toString());
        assertEquals("[Г, Григорий Григорьев]", texts(persons.getChildAt(3)).toString());
    }

    @Test
    public void tappingALetterScrollsToItsGroup() {
        PersonsActivity activity = openPersons();
        RecyclerView alphabet = activity.findViewById(R.id.alphabet_list);
        RecyclerView persons = activity.findViewById(R.id.persons_list);
        NestedScrollView scroll = activity.findViewById(R.id.persons_nested_scroll);

        // After sorting, child 1 is the letter Б, whose group is persons child 1.
        alphabet.getChildAt(1).performClick();

        // A positive top shows the group is not already at the start, so the equal scrollY proves
        // the nested scroll view actually moved to it.
        assertTrue(persons.getChildAt(1).getTop() > 0);
        assertEquals(persons.getChildAt(1).getTop(), scroll.getScrollY());
    }

    @Test
    public void tappingAPersonShowsTheirNewsAndBackClosesThePanelThenTheMenuThenTheScreen() {
        // Two news items are answered for borisov, who is the only person in group Б.
        answers.put("/persons-news/borisov", result(news("7", "Борисов выступил", 1), news("8", "Борисов ответил", 2)));
        PersonsActivity activity = openPersons();
        RecyclerView persons = activity.findViewById(R.id.persons_list);
        RecyclerView news = activity.findViewById(R.id.person_news_list);
        View panel = (View) news.getParent();

        ((RecyclerView) persons.getChildAt(1).findViewById(R.id.persons_alphabet_list)).getChildAt(0).performClick();
        // Group Б's first card is Борис Борисов. The wait also needs the panel's animation to be
        // gone, so the visibility checks below see its final state.
        waitFor(() -> news.getChildCount() == 2 && panel.getAnimation() == null);

        assertTrue(paths().contains("/persons-news/borisov"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(texts(panel).contains("Борис Борисов"));
        assertTrue(texts(news.getChildAt(0)).contains("Борисов выступил"));
        assertTrue(texts(news.getChildAt(1)).contains("Борисов ответил"));

        // The first back press only closes the panel; the activity keeps running.
        activity.onBackPressed();
        waitFor(() -> panel.getVisibility() == View.INVISIBLE);
        assertFalse(activity.isFinishing());

        View menu = categories(activity).getRoot();
        activity.findViewById(R.id.toolbar_menu_button).performClick();
        waitFor(() -> menu.getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        waitFor(() -> menu.getVisibility() == View.INVISIBLE);
        assertFalse(activity.isFinishing());

        // With the panel and menu both closed, back now finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesFilterAndSearchAndOpensTheFeedOfAPickedCategory() {
        PersonsActivity activity = openPersons();

        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_filter_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_search_button).getVisibility());

        ((ViewGroup) activity.findViewById(R.id.toolbar_main)).getChildAt(0).performClick();
        // The click on the toolbar's first child must start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        categories(activity).menuSport.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(App.CATEGORY_SPORT, started.getIntExtra(MainActivity.PARAM_CATEGORY, -1));

        // Builds MainActivity from the captured intent, so it receives the sport category extra.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        RecyclerView list = main.findViewById(R.id.news_list);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(paths().contains(feedPath(1, App.CATEGORY_SPORT, "day", "views", "desc")));
        // Only the sport feed may be requested, not the all-categories one.
        assertFalse(paths().contains(feedPath(1, App.CATEGORY_ALL, "day", "views", "desc")));
        assertEquals("[Спорт]", texts(list.getChildAt(0)).toString());
    }

    private static PersonsResponse deserialize(String json) {
        // The deserializer is called directly, with null as its context argument.
        return new PersonsAlphabetDeserializer().deserialize(JsonParser.parseString(json), PersonsResponse.class, null);
    }

    private static PersonsWithKey group(String key, String... names) {
        ArrayList<PersonEntity> persons = new ArrayList<>();
        for (String name : names) {
            // Each name serves as both slug and name, parsed with Gson from the same JSON the
            // screen tests use.
            persons.add(new Gson().fromJson(person(name, name), PersonEntity.class));
        }
        return new PersonsWithKey().setKey(key).setPersons(persons);
    }

    /** What a positional source's initial load answers, once it has answered. */
    private static <T> String initial(PositionalDataSource<T> source) {
        // The list is filled by whichever onResult overload the source calls.
        List<String> results = new ArrayList<>();
        // Start position 0, requested size 45, page size 15, placeholders disabled.
        source.loadInitial(new PositionalDataSource.LoadInitialParams(0, 45, 15, false), new PositionalDataSource.LoadInitialCallback<T>() {
            @Override
            public void onResult(@NonNull List<T> data, int position, int totalCount) {
                // The overload with a total appends "of n", so the returned text shows which
                // overload answered. For example, "[[] at 0]" means empty data at position 0 with
                // no total.
                results.add(data + " at " + position + " of " + totalCount);
            }

            @Override
            public void onResult(@NonNull List<T> data, int position) {
                results.add(data + " at " + position);
            }
        });
        // The source may answer on another thread, so the helper waits for the first result.
        waitFor(() -> !results.isEmpty());
        return results.toString();
    }

    private static <T> List<T> range(PositionalDataSource<T> source, int start, int size) {
        List<T> result = new ArrayList<>();
        // No wait follows, so range only sees data that the source hands over within loadRange
        // itself.
        source.loadRange(new PositionalDataSource.LoadRangeParams(start, size), new PositionalDataSource.LoadRangeCallback<T>() {
            @Override
            public void onResult(@NonNull List<T> data) {
                result.addAll(data);
            }
        });
        return result;
    }

    @Test
    public void theDeserializerSortsLettersCaseInsensitivelyWithTiesByCode() {
        PersonsResponse response = deserialize("{\"persons\": {\"б\": [], \"в\": [], \"Б\": [], \"А\": ["
            + person("antonov", "Антон Антонов") + "]}}");

        // The case-insensitive order puts Б and б together, and their tie is broken by char code:
        // uppercase Б (U+0411) sorts before lowercase б (U+0431).
        assertEquals(Arrays.asList("А", "Б", "б", "в"), response.getAlphabet());
        // The groups come out in the same order as the alphabet list.
        assertEquals(response.getAlphabet(), response.getPersons().stream().map(PersonsWithKey::getKey).collect(Collectors.toList()));
        assertEquals("antonov", response.getPersons().get(0).getPersons().get(0).getSlug());
        assertEquals("Антон Антонов", response.getPersons().get(0).getPersons().get(0).getName());

        // JSON without a persons field gives empty lists, while a top-level array gives null.
        PersonsResponse empty = deserialize("{\"result\": []}");
        assertTrue(empty.getPersons().isEmpty());
        assertTrue(empty.getAlphabet().isEmpty());
        assertNull(deserialize("[]"));
    }

    @Test
    public void entitiesDataSourcesServeRangesCappedAtTheirSize() {
        ArrayList<PersonsWithKey> groups = new ArrayList<>(Arrays.asList(group("А"), group("Б"), group("В"), group("Г"), group("Д")));
        // An anonymous subclass with an instance initializer sets entities directly, so no
        // repository is needed and null is passed.
        PersonsAlphabetDataSource loaded = new PersonsAlphabetDataSource(null) {{
            entities = groups;
        }};

        // Start 1 and size 2 give Б and В. Start 3 and size 10 are cut at the end to Г and Д.
        assertEquals(groups.subList(1, 3), range(loaded, 1, 2));
        assertEquals(groups.subList(3, 5), range(loaded, 3, 10));
        // A news source that has loaded nothing answers an empty range.
        assertTrue(range(new NewsByPersonDataSource(null, "borisov"), 0, 10).isEmpty());
    }

    @Test
    public void newsByPersonWithoutASlugAnswersEmptyAtOnce() {
        // Both null and the empty string count as no slug.
        for (String slug : Arrays.asList(null, "")) {
            assertEquals("[[] at 0]", initial(new NewsByPersonDataSource(null, slug)));
        }
    }

    @Test
    public void sourcesAnswerEmptyWhenTheServerFailsOrCannotBeReached() throws IOException {
        // The persons repository is built through the generated factory on the retrofit() instance
        // aimed at the mock server. It is built before the shutdown below and reused after it.
        PersonsRepository persons = AppModule_ProvidePersonsRepositoryFactory.providePersonsRepository(new AppModule(), retrofit());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // From here, every request, whatever its path, gets status 500.
                return new MockResponse().setResponseCode(500);
            }
        });
        assertEquals("[[] at 0]", initial(new NewsByPersonDataSource(repository(), "borisov")));
        assertEquals("[[] at 0]", initial(new PersonsAlphabetDataSource(persons)));

        // After shutdown, connections fail outright, which is a different failure from the 500
        // answers above.
        server.shutdown();
        assertEquals("[[] at 0]", initial(new NewsByPersonDataSource(repository(), "borisov")));
        assertEquals("[[] at 0]", initial(new PersonsAlphabetDataSource(persons)));
        assertEquals("[[] at 0]", initial(new AlphabetDataSource(persons)));
    }

    @Test
    public void personsDiffComparesKeysAndCountsThenNames() {
        PersonsListDiffUtilsCallback diff = new PersonsListDiffUtilsCallback();
        PersonsWithKey group = group("А", "Антон", "Алексей");

        // Items count as the same when the keys and group sizes match, even if the names differ.
        assertTrue(diff.areItemsTheSame(group, group("А", "Антон", "Аркадий")));
        assertFalse(diff.areItemsTheSame(group, group("Б", "Борис", "Богдан")));
        assertFalse(diff.areItemsTheSame(group, group("А", "Антон")));
        // Contents count as the same only when the names also match one for one.
        assertTrue(diff.areContentsTheSame(group, group("А", "Антон", "Алексей")));
        assertFalse(diff.areContentsTheSame(group, group("А", "Антон", "Аркадий")));
        assertFalse(diff.areContentsTheSame(group, group("А", "Антон")));
    }
}
