/*
 * Holds the browser toolbar title as LiveData, starting as an empty string, and shares a news item
 * as plain text through the system chooser.
 */
package com.lorbevex.view.model;

import android.app.Activity;

import androidx.core.app.ShareCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorbevex.entity.NewsEntity;
import com.lorbevex.service.UrlService;

public class BrowserToolbarViewModel extends ViewModel {

    protected MutableLiveData<String> title = new MutableLiveData<>("");

    public MutableLiveData<String> getTitle() {
        return title;
    }

    /**
     * The shared text is the news title, then a blank line, then the transit URL that the given
     * UrlService returns for the item.
     */
    public void share(Activity activity, UrlService service, NewsEntity news) {
        ShareCompat.IntentBuilder
            .from(activity)
            .setType("text/plain")
            .setChooserTitle("Отправить")
            .setText(
                news.getTitle()
                + "\n\n"
                + service.getTransitUrl(news)
            )
            .startChooser();
    }
}
