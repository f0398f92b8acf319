/*
 * Tests news search. The UI tests open the search toolbar on MainActivity, type a query, and check
 * which search paths reach the mock server and what the result list, the no-results icon and the
 * clear icon do. The other tests check SearchViewModel's length rule and NewsSearchDataSource
 * directly: a blank query sends nothing, the empty flag follows the answer, and pages start at 1
 * with each next key one higher. Expected paths come from searchPath, so Cyrillic queries are
 * compared in OkHttp's encoded form.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.activity.MainActivity;
import com.lorbevex.databinding.ToolbarSearchBinding;
import com.lorbevex.view.model.SearchViewModel;
import com.lorbevex.view.paging.dataSource.NewsSearchDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    private static String searchPath(int page, String query) {
        // Only the encoded path is kept, so the host is irrelevant. addPathSegment percent-encodes
        // the query as a single segment.
        return HttpUrl.get("http://127.0.0.1/").newBuilder()
            .addPathSegments("get-page/page/" + page + "/type/search/q")
            .addPathSegment(query)
            .build()
            .encodedPath();
    }

    private ToolbarSearchBinding openSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.toolbar_search_button).performClick();
        // The search binding is reached through the parent of the result list.
        ToolbarSearchBinding search = DataBindingUtil.getBinding((View) activity.findViewById(R.id.search_news_list).getParent());
        waitFor(() -> search.getRoot().getVisibility() == View.VISIBLE);
        return search;
    }

    /**
     * Keeps only the search requests among all recorded paths, in their original order.
     */
    private static List<String> searchPaths(List<String> paths) {
        List<String> found = new ArrayList<>();
        for (String path : paths) {
            if (path.contains("/type/search/")) {
                found.add(path);
            }
        }
        return found;
    }

    @Test
    public void findButtonAndKeyboardActionListTheResults() {
        answers.put(searchPath(1, "выборы"), result(news("1", "Итоги выборов", 1), news("2", "Явка на выборах", 2)));
        answers.put(searchPath(1, "футбол"), result(news("3", "Финал кубка", 3)));
        ToolbarSearchBinding search = openSearch();
        RecyclerView list = search.searchNewsList;

        search.toolbarFieldSearch.setText("выборы");
        search.toolbarButtonFind.performClick();
        waitFor(() -> list.getChildCount() == 2);

        // The first search request is the one for выборы, on page 1.
        assertEquals(searchPath(1, "выборы"), searchPaths(paths()).get(0));
        assertTrue(texts(list.getChildAt(0)).contains("Итоги выборов"));
        assertTrue(texts(list.getChildAt(1)).contains("Явка на выборах"));

        search.toolbarFieldSearch.setText("футбол");
        // The keyboard's search action must trigger the same search as the find button.
        search.toolbarFieldSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait checks content as well as count, because the list changes from two rows to one.
        waitFor(() -> list.getChildCount() == 1 && texts(list.getChildAt(0)).contains("Финал кубка"));

        assertTrue(searchPaths(paths()).contains(searchPath(1, "футбол")));
    }

    @Test
    public void shortQueryShowsTheValidationToastAndSearchesNothing() {
        ToolbarSearchBinding search = openSearch();

        // Three characters fail validation, so pressing find must show the validation toast.
        search.toolbarFieldSearch.setText("мир");
        search.toolbarButtonFind.performClick();

        assertEquals(search.getRoot().getContext().getString(R.string.validation_error_string_not_valid), ShadowToast.getTextOfLatestToast());
        search.toolbarFieldSearch.setText("пустота");
        search.toolbarButtonFind.performClick();
        // Search requests appear only after the valid query, and get(0) confirms the short query
        // sent none.
        waitFor(() -> !searchPaths(paths()).isEmpty());
        assertEquals(searchPath(1, "пустота"), searchPaths(paths()).get(0));
    }

    @Test
    public void emptyAnswerShowsTheNoResultsIcon() {
        ToolbarSearchBinding search = openSearch();
        // The visibility is checked on the icon's parent, which is hidden at first.
        View noResults = (View) search.iconSearchNoResults.getParent();
        assertEquals(View.INVISIBLE, noResults.getVisibility());

        search.toolbarFieldSearch.setText("пустота");
        search.toolbarButtonFind.performClick();
        waitFor(() -> noResults.getVisibility() == View.VISIBLE);
    }

    @Test
    public void clearIconEmptiesTheFieldAndTheList() {
        answers.put(searchPath(1, "выборы"), result(news("1", "Итоги выборов", 1)));
        ToolbarSearchBinding search = openSearch();
        EditText field = search.toolbarFieldSearch;
        field.setText("выборы");
        search.toolbarButtonFind.performClick();
        waitFor(() -> search.searchNewsList.getChildCount() == 1);

        long now = SystemClock.uptimeMillis();
        // An ACTION_UP one pixel inside the field's right edge, at mid height, is where the clear
        // icon is expected to be hit.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 1, field.getHeight() / 2f, 0));
        // The wait uses the adapter's item count rather than child views, because removed rows may
        // linger until layout.
        waitFor(() -> search.searchNewsList.getAdapter().getItemCount() == 0);

        assertEquals("", field.getText().toString());
        assertEquals(0, search.searchNewsList.getChildCount());
    }

    @Test
    public void queryIsValidFromFourToFiftyCharacters() {
        SearchViewModel model = new SearchViewModel();

        // Three characters fail and four pass. Below, 50 pass, 51 fail, and null fails.
        model.getQuery().set("мир");
        assertFalse(model.isValid());
        model.getQuery().set("мирт");
        assertTrue(model.isValid());
        model.getQuery().set(String.join("", Collections.nCopies(50, "м")));
        assertTrue(model.isValid());
        model.getQuery().set(String.join("", Collections.nCopies(51, "м")));
        assertFalse(model.isValid());
        model.getQuery().set(null);
        assertFalse(model.isValid());
    }

    @Test
    public void dataSourceAsksNothingForABlankQueryAndReportsEmptiness() {
        // The flag starts as null, so a source that never reports leaves it null.
        MutableLiveData<Boolean> isResultEmpty = new MutableLiveData<>(null);

        // A blank query gives no items, leaves the flag null and sends no request at all.
        assertEquals(0, initial(new NewsSearchDataSource(repository(), "", isResultEmpty)).items.size());
        // The main looper is idled, so any value the source posts to the LiveData lands before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(isResultEmpty.getValue());
        assertEquals(Collections.emptyList(), paths());

        initial(new NewsSearchDataSource(repository(), "пустота", isResultEmpty));
        shadowOf(Looper.getMainLooper()).idle();
        // A query with no answer put for it sets the flag to true.
        assertEquals(true, isResultEmpty.getValue());

        answers.put(searchPath(1, "выборы"), result(news("1", "Итоги выборов", 1)));
        initial(new NewsSearchDataSource(repository(), "выборы", isResultEmpty));
        shadowOf(Looper.getMainLooper()).idle();
        // A non-empty answer sets the flag back to false.
        assertEquals(false, isResultEmpty.getValue());
    }

    @Test
    public void dataSourcePagesFromOne() {
        answers.put(searchPath(1, "выборы"), result(news("1", "Итоги выборов", 1)));
        answers.put(searchPath(2, "выборы"), result(news("2", "Явка на выборах", 2)));
        NewsSearchDataSource source = new NewsSearchDataSource(repository(), "выборы", new MutableLiveData<>(null));

        // The first page has no previous key and next key 2.
        Page first = initial(source);
        assertEquals(1, first.items.size());
        assertNull(first.previous);
        assertEquals(Integer.valueOf(2), first.next);

        Page second = after(source, first.next);
        assertEquals("Явка на выборах", second.titles().get(0));
        // Each page's next key is its number plus one, so page 2 gives 3.
        assertEquals(Integer.valueOf(3), second.next);
        // Exactly two requests were sent, pages 1 and 2 in order.
        assertEquals(Arrays.asList(searchPath(1, "выборы"), searchPath(2, "выборы")), paths());
    }
}
