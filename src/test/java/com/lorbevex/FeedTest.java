/*
 * Feed tests for MainActivity: the header and served rows, the toast for an empty feed, and a
 * row's view count appearing only after its picture loads. For pictures a new dispatcher answers
 * one picture path and hands every other request to the dispatcher it replaced.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.activity.MainActivity;
import com.lorbevex.databinding.ActivityMainBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTest {

    @Test
    public void showsTheHeaderAndTheServedNews() {
        // Items in categories 3 and 1 give rows labelled Спорт and Политика; with the header that
        // makes three children.
        answers.put(feedPath(1, 0, "day", "views", "desc"), result(news("1", "Первая новость", 3), news("2", "Вторая новость", 1)));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        // Both counts must reach 3, since the adapter count alone does not show that the rows are
        // laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        // The first request the screen makes is page 1 of the default feed: category 0, day,
        // views, descending.
        assertEquals(feedPath(1, 0, "day", "views", "desc"), paths().get(0));
        // The header row holds only the category name, Главное for the default category.
        assertEquals("[Главное]", texts(list.getChildAt(0)).toString());
        assertTrue(texts(list.getChildAt(1)).contains("Первая новость"));
        assertTrue(texts(list.getChildAt(1)).contains("Спорт"));
        assertTrue(texts(list.getChildAt(2)).contains("Вторая новость"));
        assertTrue(texts(list.getChildAt(2)).contains("Политика"));
    }

    @Test
    public void aFeedWithNoNewsSaysSoAndHidesTheProgressBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        ActivityMainBinding binding = DataBindingUtil.findBinding(list);
        // With no answer put for the feed, the adapter ends with the header alone, a count of 1.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // An empty feed must say so in a toast and still hide the progress bar.
        assertEquals("По этому фильтру новостей нет", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, binding.progressBarWrap.getRoot().getVisibility());
    }

    @Test
    public void aRowShowsItsViewCountOnceItsPictureArrives() throws IOException {
        answers.put(feedPath(1, 0, "day", "views", "desc"), result(news("1", "С картинкой", 3), news("2", "Без картинки", 1)));
        Buffer jpeg = new Buffer();
        // A 68x38 image written as JPEG into an okio Buffer; its content does not matter, only
        // that it decodes.
        ImageIO.write(new BufferedImage(68, 38, BufferedImage.TYPE_INT_RGB), "jpg", jpeg.outputStream());
        // The dispatcher in place is kept so every other path still gets its registered answer.
        Dispatcher answering = server.getDispatcher();
        // Each match is served jpeg.clone() because reading a Buffer consumes it; serving the
        // original would leave later requests with an empty body.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only the first item's picture is there.
                return request.getPath().equals(picture("1")) ? new MockResponse().setBody(jpeg.clone()) : answering.dispatch(request);
            }
        });

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        // Row 1 is item 1, and the count text 10 appearing in it shows its picture arrived.
        waitFor(() -> list.getChildCount() == 3 && texts(list.getChildAt(1)).contains("10"));

        // A request for a picture that is still loading is answered with it, after the row's own.
        boolean[] failed = {false};
        // Item 2's picture has no answer, so this fetch fails; once it has, row 2's own load has
        // failed as well.
        Picasso.get().load(server.url(picture("2")).toString()).fetch(new Callback.EmptyCallback() {
            @Override
            public void onError(Exception e) {
                failed[0] = true;
            }
        });
        waitFor(() -> failed[0]);
        // A row whose picture failed does not show the count.
        assertFalse(texts(list.getChildAt(2)).contains("10"));
    }

    /** Where the cropping service serves the item's picture at the feed's size. */
    private static String picture(String id) {
        return "/l/-/680x385/-/" + Base64.getUrlEncoder().withoutPadding().encodeToString(("http://127.0.0.1:9/" + id + ".jpg").getBytes())
            + ".jpg";
    }
}
