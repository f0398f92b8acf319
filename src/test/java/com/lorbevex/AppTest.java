package com.lorbevex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * What plays the Android system and the news API for the app's tests: Picasso's provider, a local
 * server whose answers each test sets by path (any other path gets an empty list), and waiting for
 * the main looper.
 */
public abstract class AppTest {
    protected MockWebServer server = new MockWebServer();
    protected final Map<String, String> answers = new HashMap<>();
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
                return new MockResponse().setBody(body != null ? body : "{\"result\": []}");
            }
        });
        server.start();
        System.setProperty("api.url", server.url("/").toString());
        Robolectric.buildContentProvider(PicassoProvider.class).create("com.lorbevex.com.squareup.picasso");
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** A news item as the API serves it. */
    protected static String news(String id, String title, int category) {
        return "{\"id\": \"" + id + "\", \"title\": \"" + title + "\", \"imgLink\": \"http://127.0.0.1:9/" + id
            + ".jpg\", \"rankerCategoryId\": \"" + category + "\", \"domain\": \"site" + id + ".example\", \"clicks\": 10}";
    }

    protected static String result(String... items) {
        return "{\"result\": [" + String.join(", ", items) + "]}";
    }

    protected static String feedPath(int page, int category, String interval, String sortType, String direction) {
        return "/get-page/page/" + page + "/interval/" + interval + "/category/" + category + "/type/news/sort_type/"
            + sortType + "/sort_direction/" + direction;
    }

    protected List<String> paths() {
        synchronized (paths) {
            return new ArrayList<>(paths);
        }
    }

    /** Runs the main looper until the condition holds; background loads post their results there. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every text shown in the view and its children, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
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
}
