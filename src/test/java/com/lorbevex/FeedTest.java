package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.activity.MainActivity;
import com.lorbevex.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTest {

    @Test
    public void showsTheHeaderAndTheServedNews() {
        answers.put(feedPath(1, 0, "day", "views", "desc"), result(news("1", "Первая новость", 3), news("2", "Вторая новость", 1)));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        assertEquals(feedPath(1, 0, "day", "views", "desc"), paths().get(0));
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
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("По этому фильтру новостей нет", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, binding.progressBarWrap.getRoot().getVisibility());
    }
}
