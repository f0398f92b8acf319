/*
 * Checks how the main and persons screens react when the network drops and returns, under
 * Robolectric with the mock server inherited from AppTest. Each test makes the shadow
 * ConnectivityManager report capabilities with no transport. Meanwhile, the wrapped dispatcher
 * holds any request that reaches the server on the online latch. Restoring a cellular transport
 * and counting the latch down lets held requests through. The tests then count recorded requests
 * by path to see whether the screen loaded again, and the @After step opens the latch so no server
 * thread stays blocked after a test.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.activity.MainActivity;
import com.lorbevex.activity.PersonsActivity;
import com.lorbevex.databinding.ActivityMainBinding;

import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTest {
    /**
     * First page of the feed with category argument 0 and sort day, views, desc; the main-screen
     * tests count requests to exactly this path.
     */
    private static final String FEED = feedPath(1, 0, "day", "views", "desc");

    private final ConnectivityManager connectivity =
        (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /** Requests that reach the server while the network is gone wait here for it to come back. */
    private volatile CountDownLatch online = new CountDownLatch(0);

    @Before
    public void answerOnlyOnline() {
        // Keeps the dispatcher installed before this method, so answers still come from it once
        // the latch opens.
        Dispatcher answering = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // This blocks the mock server's thread, not the test thread, so the request stays
                // pending until regainNetwork or releaseRequests counts down.
                online.await();
                return answering.dispatch(request);
            }
        });
    }

    @After
    public void releaseRequests() {
        // Opens whichever latch is current, so a test that failed between loseNetwork and
        // regainNetwork cannot leave server threads waiting.
        online.countDown();
    }

    @Test
    public void feedReloadsWhenTheNetworkComesBack() {
        answers.put(FEED, result(news("1", "Первая новость", 3)));
        // The network is cut before the activity is built, so the screen's first load happens
        // while offline.
        loseNetwork();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The connection-lost panel is reached as the parent of its retry button.
        View connectionLost = (View) activity.findViewById(R.id.update_page).getParent();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View progressBar = ((ActivityMainBinding) DataBindingUtil.getBinding(content)).progressBarWrap.getRoot();
        waitFor(() -> connectionLost.getVisibility() == View.VISIBLE);
        // While the panel is shown, the progress bar must not be visible alongside it.
        assertEquals(View.INVISIBLE, progressBar.getVisibility());

        regainNetwork();
        RecyclerView list = activity.findViewById(R.id.news_list);
        waitFor(() -> list.getChildCount() == 2);
        // Only one feed request has been recorded by the time the list fills, so regaining the
        // network must not add a second one.
        assertEquals(1L, count(FEED));

        activity.findViewById(R.id.update_page).performClick();
        // A tap on retry while online must still send a new feed request and leave the panel
        // hidden.
        waitFor(() -> count(FEED) == 2 && connectionLost.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void lettersReloadWhenTheNetworkComesBack() {
        answers.put("/persons-list",
            "{\"persons\": {\"А\": [{\"slug\": \"a\", \"name\": \"Анна\", \"image\": \"http://127.0.0.1:9/a.jpg\"}]}}");
        loseNetwork();

        PersonsActivity activity = Robolectric.buildActivity(PersonsActivity.class).setup().get();
        View connectionLost = (View) activity.findViewById(R.id.update_page).getParent();
        waitFor(() -> connectionLost.getVisibility() == View.VISIBLE);

        regainNetwork();
        RecyclerView alphabet = activity.findViewById(R.id.alphabet_list);
        waitFor(() -> alphabet.getChildCount() == 1);
        // The count is recorded rather than asserted, so the tap below is only required to add at
        // least one more load.
        long loads = count("/persons-list");

        activity.findViewById(R.id.update_page).performClick();
        // After the reload, the alphabet must still show the single letter.
        waitFor(() -> count("/persons-list") > loads && connectionLost.getVisibility() == View.INVISIBLE
            && texts(alphabet).toString().equals("[А]"));
    }

    @Test
    public void aLostNetworkShowsWithoutATap() {
        // No loseNetwork call is made here, so the network is up and the panel starts hidden.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View connectionLost = (View) activity.findViewById(R.id.update_page).getParent();
        assertEquals(View.INVISIBLE, connectionLost.getVisibility());

        // Invokes onLost on every callback the app registered, without changing capabilities and
        // without any tap on retry.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        // Runs the work queued on the main looper, so any UI change posted by the callbacks takes
        // effect before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, connectionLost.getVisibility());
    }

    private void loseNetwork() {
        // From now on, every request that reaches the server waits until regainNetwork counts this
        // latch down.
        online = new CountDownLatch(1);
        // The test uses capabilities with no transport types to mean offline.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    private void regainNetwork() {
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
        // The latch is counted down after capabilities are restored, so held requests are answered
        // once the app already sees a network.
        online.countDown();
    }

    private long count(String path) {
        // Counts how often this exact path occurs among the recorded request paths, duplicates
        // included.
        return paths().stream().filter(path::equals).count();
    }
}
