package com.lorbevex;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.activity.MainActivity;
import com.lorbevex.activity.PersonsActivity;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, against the news API that the system property api.url
 * names and the cropping image service that image.url names (the stand-in in stubs/, as the README
 * says), and prints what the main screen and the persons screen show once their pictures have
 * loaded. It is not one of the tests: its name is outside Surefire's test patterns, so only
 * -Dtest=Start runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Android creates the manifest's providers before any activity; Robolectric leaves that here.
        Robolectric.buildContentProvider(PicassoProvider.class).create("com.lorbevex.com.squareup.picasso");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        // More than one row must be present and every picture loaded before anything is printed.
        AppTest.waitFor(() -> list.getChildCount() > 1 && pictures(list).stream().allMatch(Start::loaded));

        System.out.println("Toolbar: " + String.join(" | ", AppTest.texts(activity.findViewById(R.id.toolbar_main))));
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(String.join(" | ", AppTest.texts(list.getChildAt(i))) + picture(list.getChildAt(i)));
        }

        PersonsActivity persons = Robolectric.buildActivity(PersonsActivity.class).setup().get();
        RecyclerView personsList = persons.findViewById(R.id.persons_list);
        // Checking for at least one picture keeps allMatch from passing on an empty list before
        // any card is drawn.
        AppTest.waitFor(() -> !pictures(personsList).isEmpty() && pictures(personsList).stream().allMatch(Start::loaded));

        System.out.println("Persons:");
        for (int i = 0; i < personsList.getChildCount(); i++) {
            ViewGroup cards = personsList.getChildAt(i).findViewById(R.id.persons_alphabet_list);
            List<String> shown = new ArrayList<>();
            for (int j = 0; j < cards.getChildCount(); j++) {
                shown.add(String.join(" ", AppTest.texts(cards.getChildAt(j))) + picture(cards.getChildAt(j)));
            }
            // The first text of a group row is its letter.
            System.out.println(AppTest.texts(personsList.getChildAt(i)).get(0) + ": " + String.join(", ", shown));
        }
    }

    /** The pictures that the view and its children show. */
    private static List<ImageView> pictures(View view) {
        List<ImageView> pictures = new ArrayList<>();
        // Only these two ids count as pictures. Other image views in the tree are ignored.
        if (view.getId() == R.id.news_image || view.getId() == R.id.image_person) {
            pictures.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pictures.addAll(pictures(((ViewGroup) view).getChildAt(i)));
            }
        }
        return pictures;
    }

    /** Whether the picture has arrived; a news row shows its view count then. */
    private static boolean loaded(ImageView picture) {
        // Person cards have no news_clicks view, so for them the drawable alone decides.
        View clicks = ((View) picture.getParent()).findViewById(R.id.news_clicks);
        return picture.getDrawable() != null && (clicks == null || clicks.getVisibility() == View.VISIBLE);
    }

    /** The size of the picture that the row shows, if it shows one. */
    private static String picture(View row) {
        List<ImageView> pictures = pictures(row);
        Drawable shown = pictures.isEmpty() ? null : pictures.get(0).getDrawable();
        // Drawables without an intrinsic size report -1 for each side.
        return shown == null ? "" : " [picture " + shown.getIntrinsicWidth() + "×" + shown.getIntrinsicHeight() + "]";
    }
}
