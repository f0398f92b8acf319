package com.lorbevex;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, against the news API that the system property api.url
 * names (the stand-in in stubs/, as the README says), and prints what the main screen shows. It is
 * not one of the tests: its name is outside Surefire's test patterns, so only -Dtest=Start runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Android creates the manifest's providers before any activity; Robolectric leaves that here.
        Robolectric.buildContentProvider(PicassoProvider.class).create("com.lorbevex.com.squareup.picasso");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        AppTest.waitFor(() -> list.getChildCount() > 1);

        System.out.println("Toolbar: " + String.join(" | ", AppTest.texts(activity.findViewById(R.id.toolbar_main))));
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(String.join(" | ", AppTest.texts(list.getChildAt(i))));
        }
    }
}
