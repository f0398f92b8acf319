/*
 * Runs news search for a toolbar text field. The query lives in an ObservableField bound to the
 * view. getNews builds the paged results on its first call, and each data source is created with
 * the query as it is at that moment. search and clean invalidate the current data source so that
 * the next one picks up the new text. getNews must run before search or clean, which read the news
 * field.
 */
package com.lorbevex.view.model;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lorbevex.R;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.listener.click.VoidClickListener;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.view.paging.dataSource.NewsSearchDataSource;

import java.util.concurrent.Executors;

/**
 * News search application view-model
 */
public class SearchViewModel extends ViewModel {

    protected LiveData<PagedList<NewsListEntity>> news;
    protected ObservableField<String> query;
    protected VoidClickListener xClickListener;
    protected VoidClickListener searchClickListener;
    protected MutableLiveData<String> validationError;
    /**
     * Starts as null, before any result is known. It is handed to each NewsSearchDataSource, and
     * clean sets it to false.
     */
    protected MutableLiveData<Boolean> isResultEmpty;

    public SearchViewModel() {
        query = new ObservableField<>("");
        validationError = new MutableLiveData<>("");
        isResultEmpty = new MutableLiveData<>(null);
    }

    /**
     * An invalid query only sets the validation error and returns. A valid query runs the search
     * but does not clear an earlier error.
     */
    public void search(Activity activity) {
        if (!isValid()) {
            validationError.setValue(
                activity.getString(R.string.validation_error_string_not_valid)
            );

            return;
        }

        // hide keyboard
        InputMethodManager imService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imService != null && activity.getCurrentFocus() != null) {
            imService.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Invalidating makes the factory create a NewsSearchDataSource with query.get() as it is
        // now, and that is how new text reaches the request.
        if (news.getValue() != null) {
            news.getValue().getDataSource().invalidate();
        }
    }

    public void clean() {
        // The query is emptied before invalidating, so the replacement data source is created with
        // an empty query.
        query.set("");

        if (news.getValue() != null) {
            news.getValue().getDataSource().invalidate();
        }

        isResultEmpty.setValue(false);
    }

    /**
     * The length must be between 4 and 50 characters, inclusive. For example, "cat" (3) fails,
     * "cats" (4) passes, and 51 characters fail. Spaces count toward the length.
     */
    public boolean isValid() {
        String queryVal = query.get();

        if (queryVal == null) {
            return false;
        }

        if (queryVal.length() < 4) {
            return false;
        }

        if (queryVal.length() > 50) {
            return false;
        }

        return true;
    }

    public void registerListeners(EditText toolbarSearch) {
        // Each listener returns true only for the event it handles, so other touches and editor
        // actions still reach the field.
        toolbarSearch.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                // right icon position calculation
                final int DRAWABLE_POSITION = 2;

                // This is the field's right edge minus the width of the drawable at index 2 and
                // the end padding. For example, right 1000, icon 48 and padding 16 give 936, so a
                // touch at raw x 936 or more counts as a tap on the icon.
                int itemEndX = toolbarSearch.getRight() - toolbarSearch.getCompoundDrawables()[DRAWABLE_POSITION].getBounds().width() - toolbarSearch.getPaddingEnd();

                if (e.getRawX() >= itemEndX) {
                    if (xClickListener != null) {
                        xClickListener.onClick();
                    }

                    // The touch is consumed even when no listener is set, so taps on the icon
                    // never reach the field.
                    return true;
                }
            }

            return false;
        });

        toolbarSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled, and it goes to the same callback as
            // the search button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onClickSearchButton();

                return true;
            }

            return false;
        });
    }

    /**
     * The repository is used only on the first call. Later calls return the same LiveData.
     */
    public LiveData<PagedList<NewsListEntity>> getNews(NewsRepository repository) {
        if (news == null) {
            load(repository);
        }

        return news;
    }

    protected void load(NewsRepository repository) {
        PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            // amount of elements to load after the last element in list reached
            .setPrefetchDistance(30)
            .build();

        news = new LivePagedListBuilder<Integer, NewsListEntity>(
            new DataSource.Factory<Integer, NewsListEntity>() {
                public DataSource<Integer, NewsListEntity> create() {
                    // query.get() is read each time a data source is created, not once when the
                    // list is built.
                    return new NewsSearchDataSource(repository, query.get(), isResultEmpty);
                }
            },
            config
        )
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // After this runs, getIsResultEmpty returns null.
        isResultEmpty = null;
    }

    public MutableLiveData<String> getValidationError() {
        return validationError;
    }

    public MutableLiveData<Boolean> getIsResultEmpty() {
        return isResultEmpty;
    }

    public ObservableField<String> getQuery() {
        return query;
    }

    /**
     * Callback for taps on the field's end icon, called by the touch listener.
     */
    public SearchViewModel setxClickListener(VoidClickListener xClickListener) {
        this.xClickListener = xClickListener;

        return this;
    }

    public SearchViewModel setSearchClickListener(VoidClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;

        return this;
    }

    /**
     * Does nothing unless setSearchClickListener has supplied a listener, and it does not call
     * search itself.
     */
    public void onClickSearchButton() {
        if (this.searchClickListener != null) {
            this.searchClickListener.onClick();
        }
    }


}
