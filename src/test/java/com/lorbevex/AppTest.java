/*
 * Base class for tests. Before each test it starts a mock HTTP server whose dispatcher records
 * every request path and answers from the answers map, and it points the api.url and image.url
 * properties at that server. Tests fill answers with bodies built by news, result and feedPath,
 * and then check the recorded paths through paths(). waitFor runs the main looper until a
 * condition holds, and texts collects what a view tree shows. The static helpers build the
 * repository and Retrofit through the same factory methods the app uses, and initial, after and
 * before call a page-keyed source directly and catch its answers in a Page.
 */
package com.lorbevex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PageKeyedDataSource;

import com.lorbevex.app.App;
import com.lorbevex.di.AppModule;
import com.lorbevex.di.AppModule_ProvideNewsRepositoryFactory;
import com.lorbevex.di.NetworkModule;
import com.lorbevex.di.NetworkModule_ProvideGsonFactory;
import com.lorbevex.di.NetworkModule_ProvideHttpClientFactory;
import com.lorbevex.di.NetworkModule_ProvideRetrofitFactory;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.repository.NewsRepository;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * What plays the Android system and the news API for the app's tests: Picasso's provider, a local
 * server whose answers each test sets by path (any other path gets an empty list, or, for the
 * cropping image service, a 404), waiting for the main looper, and reading a paged data source's
 * answers.
 */
public abstract class AppTest {
    /**
     * Each test gets a new server, because every test instance builds its own field and
     * startSystem starts it.
     */
    protected MockWebServer server = new MockWebServer();
    /**
     * Keys are exact request paths as the server records them, query string included; a test must
     * fill the map before the request is made.
     */
    protected final Map<String, String> answers = new HashMap<>();
    /**
     * The dispatcher runs on the server's own thread, so every access to this list goes through
     * its lock.
     */
    protected final List<String> paths = new ArrayList<>();

    @Before
    public void startSystem() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (paths) {
                    paths.add(request.getPath());
                }
                String body = answers.get(request.getPath());
                // A stored answer wins even for a path starting with /l/; the 404 applies only
                // when no answer was set.
                if (body == null && request.getPath().startsWith("/l/")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(body != null ? body : "{\"result\": []}");
            }
        });
        server.start();
        // server.url("/") gives a base URL ending in a slash, and both properties get that same
        // base.
        System.setProperty("api.url", server.url("/").toString());
        System.setProperty("image.url", server.url("/").toString());
        // Creating Picasso's content provider gives Picasso its context, as it would have when the
        // app starts, so code that reaches Picasso can run.
        Robolectric.buildContentProvider(PicassoProvider.class).create("com.lorbevex.com.squareup.picasso");
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** A news item as the API serves it. */
    protected static String news(String id, String title, int category) {
        // The values are pasted into the JSON as they are, so ids and titles must not contain
        // quotes; news("7", "A", 3) gives id "7", rankerCategoryId "3" as a string and clicks 10.
        return "{\"id\": \"" + id + "\", \"title\": \"" + title + "\", \"imgLink\": \"http://127.0.0.1:9/" + id
            + ".jpg\", \"rankerCategoryId\": \"" + category + "\", \"domain\": \"site" + id + ".example\", \"clicks\": 10}";
    }

    protected static String result(String... items) {
        // Items are joined with commas inside the result array; with no items this gives
        // {"result": []}, the same as the default answer.
        return "{\"result\": [" + String.join(", ", items) + "]}";
    }

    protected static String feedPath(int page, int category, String interval, String sortType, String direction) {
        // Example: feedPath(2, 5, "day", "clicks", "desc") gives
        // /get-page/page/2/interval/day/category/5/type/news/sort_type/clicks/sort_direction/desc,
        // which can serve as a key in answers.
        return "/get-page/page/" + page + "/interval/" + interval + "/category/" + category + "/type/news/sort_type/"
            + sortType + "/sort_direction/" + direction;
    }

    protected List<String> paths() {
        synchronized (paths) {
            // Returning a copy lets a test iterate while the server thread keeps adding paths.
            return new ArrayList<>(paths);
        }
    }

    /**
     * Runs the main looper until the condition holds; background loads post their results there. The
     * host's clock moves with the real one, as background work such as Picasso's batching waits on it.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds of real time, not looper time, so a condition that never
        // holds fails with an AssertionError after about ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round advances the main looper by 10 ms, running any posted results, and checks
            // the condition straight after, so a condition that already holds returns after one
            // round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The real pause gives background threads and the server time to deliver before
                // the next round; an interrupt ends the wait with an AssertionError.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every text shown in the view and its children, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the view's own visibility is checked, so a visible TextView inside a hidden parent
        // still counts; the walk is depth-first, parent before children.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The news repository as the app's component builds it, pointed at the local server. */
    protected static NewsRepository repository() {
        return AppModule_ProvideNewsRepositoryFactory.provideNewsRepository(new AppModule(), retrofit());
    }

    /** The app's Retrofit as its component builds it, pointed at the local server. */
    protected static Retrofit retrofit() {
        NetworkModule network = new NetworkModule();
        // Each call makes a new NetworkModule and asks it for Gson and the HTTP client through the
        // factories' static methods; the application comes from Robolectric and is cast to App.
        return NetworkModule_ProvideRetrofitFactory.provideRetrofit(network, (App) RuntimeEnvironment.getApplication(),
            NetworkModule_ProvideGsonFactory.provideGson(network), NetworkModule_ProvideHttpClientFactory.provideHttpClient(network));
    }

    /** One page that a page-keyed data source answered, with its keys. */
    protected static class Page {
        /**
         * The fields stay null until the source calls back; a source that answers on another
         * thread fills them after the helper has returned.
         */
        List<NewsListEntity> items;
        Integer previous;
        Integer next;

        List<String> titles() {
            return items.stream().map(NewsListEntity::getTitle).collect(Collectors.toList());
        }
    }

    protected static Page initial(PageKeyedDataSource<Integer, NewsListEntity> source) {
        Page page = new Page();
        // Asks for 15 items without placeholders; the positional onResult forwards to the
        // three-argument one, so either form of reply fills items and both keys.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(15, false),
            new PageKeyedDataSource.LoadInitialCallback<Integer, NewsListEntity>() {
                @Override
                public void onResult(List<NewsListEntity> data, int position, int total, Integer previous, Integer next) {
                    onResult(data, previous, next);
                }

                @Override
                public void onResult(List<NewsListEntity> data, Integer previous, Integer next) {
                    page.items = data;
                    page.previous = previous;
                    page.next = next;
                }
            });
        return page;
    }

    protected static Page after(PageKeyedDataSource<Integer, NewsListEntity> source, int key) {
        Page page = new Page();
        // Loads the page after key with a requested size of 15; only next is recorded, and
        // previous stays null.
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(key, 15), new PageKeyedDataSource.LoadCallback<Integer, NewsListEntity>() {
            @Override
            public void onResult(List<NewsListEntity> data, Integer next) {
                page.items = data;
                page.next = next;
            }
        });
        return page;
    }

    protected static Page before(PageKeyedDataSource<Integer, NewsListEntity> source, int key) {
        Page page = new Page();
        // Loads the page before key with a requested size of 15; only previous is recorded, and
        // next stays null.
        source.loadBefore(new PageKeyedDataSource.LoadParams<>(key, 15), new PageKeyedDataSource.LoadCallback<Integer, NewsListEntity>() {
            @Override
            public void onResult(List<NewsListEntity> data, Integer previous) {
                page.items = data;
                page.previous = previous;
            }
        });
        return page;
    }
}
