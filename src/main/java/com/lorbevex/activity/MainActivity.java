/*
 * Hosts the paged news feed, along with toolbar menu panels, category and filter choices, search
 * results and handling of network loss. onCreate binds the layout, injects dependencies, gets six
 * activity-scoped view models and then runs its setup methods in a fixed order. The toolbar view
 * model holds the active category, interval and sort settings that each new NewsListDataSource
 * reads. Its active-menu-button value uses -1 to mean none. The progress bar is shown by refresh,
 * search and retry, and hidden by the list and search observers or when the network is lost.
 */
package com.lorbevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.R;
import com.lorbevex.app.App;
import com.lorbevex.databinding.ActivityMainBinding;
import com.lorbevex.databinding.ToolbarItemsBinding;
import com.lorbevex.databinding.ToolbarSearchBinding;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.view.model.FloatingViewModel;
import com.lorbevex.view.model.NetworkViewModel;
import com.lorbevex.view.model.NewsListViewModel;
import com.lorbevex.view.model.ProgressBarViewModel;
import com.lorbevex.view.model.SearchViewModel;
import com.lorbevex.view.model.ToolbarViewModel;
import com.lorbevex.view.paging.adapter.NewsAdapter;
import com.lorbevex.view.paging.dataSource.NewsListDataSource;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity {
    /**
     * Extra key for the starting category; -1 means no category, and setParams writes -1 back once
     * the value has been applied.
     */
    public static String PARAM_CATEGORY = "param.category";

    @Inject
    App app;
    @Inject
    NewsRepository repository;
    @Inject
    NewsClickListener newsClickListener;
    @Inject
    MenuClickListener menuClickedListener;
    /**
     * newsAdapter backs the main feed and searchAdapter the search results; each field is filled
     * by its own provider call.
     */
    @Inject
    NewsAdapter newsAdapter;
    @Inject
    NewsAdapter searchAdapter;

    NewsListViewModel newsListViewModel;
    ProgressBarViewModel progressBarViewModel;
    ToolbarViewModel toolbarViewModel;
    SearchViewModel searchViewModel;
    NetworkViewModel networkViewModel;
    FloatingViewModel floatingViewModel;

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Giving the binding a lifecycle owner lets LiveData used in layout expressions update the
        // views.
        binding.setLifecycleOwner(this);

        ((App) getApplicationContext()).getComponent().inject(this);

        // The injection just above has to precede the setup calls below, which use app,
        // repository, the adapters and the listeners.
        newsListViewModel = new ViewModelProvider(this).get(NewsListViewModel.class);
        progressBarViewModel = new ViewModelProvider(this).get(ProgressBarViewModel.class);
        toolbarViewModel = new ViewModelProvider(this).get(ToolbarViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        networkViewModel = new ViewModelProvider(this).get(NetworkViewModel.class);
        floatingViewModel = new ViewModelProvider(this).get(FloatingViewModel.class);

        setFloatingItems();
        setNetwork();
        setParams();
        setNewsList();
        setToolbar();
        setSearch();
    }

    @Override
    public void onBackPressed() {
        // Back first closes any open toolbar menu and resets the active button to -1; the default
        // back behaviour runs only when no menu is shown.
        if (menuClickedListener.isAnyShown()) {
            menuClickedListener.hideAll();
            toolbarViewModel.setActiveMenuButton(-1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Resets the active button to -1 even when no menu was shown.
     */
    public void onWrapClicked(View view) {
        if (menuClickedListener.isAnyShown()) {
            menuClickedListener.hideAll();
        }

        toolbarViewModel.setActiveMenuButton(-1);
    }

    public void onPersonsClicked(View view) {
        startActivity(new Intent(this, PersonsActivity.class));
    }

    /**
     * The swipe-to-refresh gesture calls refreshWithoutProgressBar directly, because the swipe
     * layout shows its own spinner.
     */
    public void refresh() {
        progressBarViewModel.show();
        refreshWithoutProgressBar();
    }

    public void refreshWithoutProgressBar() {
        ToolbarItemsBinding toolbarItemsWrap = binding.toolbarItemsWrap;

        // Closes every toolbar panel and clears the active button before the feed is invalidated
        // and connectivity is checked again.
        toolbarViewModel.setActiveMenuButton(-1);

        toolbarItemsWrap.toolbarSearchWrap.getRoot().setVisibility(View.INVISIBLE);
        toolbarItemsWrap.toolbarCategoriesWrap.getRoot().setVisibility(View.INVISIBLE);
        toolbarItemsWrap.toolbarFilterWrap.getRoot().setVisibility(View.INVISIBLE);

        // The factory in setNewsList reads the current toolbar settings each time it creates a
        // data source, so a rebuilt list reflects the latest category and filters.
        newsListViewModel.invalidate();
        networkViewModel.updateIsAvailable();
    }

    protected void setFloatingItems() {
        binding.progressBarWrap.setProgressBar(progressBarViewModel);
        binding.setFloating(floatingViewModel);
    }

    protected void setToolbar() {
        Toolbar toolbarMain = binding.appbarWrap.toolbarWrap.toolbarMain;
        setSupportActionBar(toolbarMain);

        // The main toolbar's first child acts as a title tap: it switches to CATEGORY_ALL,
        // refreshes and scrolls the feed to the top.
        if (toolbarMain.getChildAt(0) != null) {
            // move to the top and reload news on title click
            toolbarMain.getChildAt(0).setOnClickListener(v -> {
                toolbarViewModel.setActiveCategory(App.CATEGORY_ALL);
                toolbarViewModel.getActiveCategory().setValue(App.CATEGORY_ALL);
                refresh();
                binding.newsList.smoothScrollToPosition(0);
            });
        }

        binding.appbarWrap.toolbarWrap.setToolbar(toolbarViewModel);
        // The persons entry is visible exactly when app.getAppParams().isIdealmedia() is false.
        toolbarViewModel.getShowPersons().setValue(!app.getAppParams().isIdealmedia());
        // -1 means no button is active, so the observer ignores it; when the menu listener returns
        // true for an id, the button is reset to -1, and that new value reaches this observer and
        // is ignored.
        toolbarViewModel
                .getActiveMenuButton()
                .observe(this, (Integer id) -> {
                    if (id == -1) return;

                    if (menuClickedListener.onClick(id)) {
                        toolbarViewModel.setActiveMenuButton(-1);
                    }
                });

        binding.toolbarItemsWrap.toolbarCategoriesWrap.setToolbar(toolbarViewModel);
        binding.toolbarItemsWrap.toolbarFilterWrap.setToolbar(toolbarViewModel);

        toolbarViewModel.setClickListener(this::refresh);

        // The menu listener receives the panels binding here, before any menu-button value can
        // reach it through the observer above.
        menuClickedListener.load(binding.toolbarItemsWrap);

        binding
                .swipeRefreshNewsList
                .setOnRefreshListener(this::refreshWithoutProgressBar);
    }

    protected void setNetwork() {
        // Connectivity is mirrored into the floating view model, and on loss the progress bar is
        // hidden so it does not stay up while offline.
        networkViewModel
                .getIsAvailable()
                .observe(this, isConnected -> {
                    if (!isConnected) {
                        floatingViewModel.getIsNetworkConnected().setValue(false);
                        progressBarViewModel.hide();
                    } else {
                        floatingViewModel.getIsNetworkConnected().setValue(true);
                    }
                });

        binding
                .connectionLostWrap
                .updatePage
                .setOnClickListener((View v) -> {
                    // Retry checks connectivity again, then reruns the search if the search panel
                    // is open and the query is valid, or otherwise shows the bar and invalidates
                    // the feed.
                    networkViewModel.updateIsAvailable();

                    if (binding.toolbarItemsWrap.toolbarSearchWrap.getRoot().getVisibility() == View.VISIBLE) {
                        if (searchViewModel.isValid()) search();
                    } else {
                        progressBarViewModel.show();
                        newsListViewModel.invalidate();
                    }
                });

        // The view model outlives a configuration change with its callback registered.
        if (getLastNonConfigurationInstance() == null) networkViewModel.listenToNetworkChanges();
        // An availability check on every creation gives the observer a current value, even when
        // network listening was left registered from before.
        networkViewModel.updateIsAvailable();
    }

    protected void setParams() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;

        // Bundle.getInt returns 0 for a missing key, so extras without this key apply category 0;
        // only an explicit -1 is skipped.
        int category = extras.getInt(PARAM_CATEGORY);
        if (category == -1) return;

        toolbarViewModel.setActiveCategory(category);
        // Writes -1 into the intent itself (getExtras returns a copy), so a recreated activity
        // skips it.
        getIntent().putExtra(PARAM_CATEGORY, -1);
    }

    protected void setNewsList() {
        binding.newsList.setLayoutManager(new LinearLayoutManager(this));
        binding.newsList.setAdapter(newsAdapter);

        // Each create call builds a fresh data source from the four toolbar values as they are at
        // that moment, so filter changes apply to the next data source created.
        DataSource.Factory dataSourceFactory = new DataSource.Factory<Integer, NewsListEntity>() {
            @Override
            public DataSource<Integer, NewsListEntity> create() {
                return new NewsListDataSource(app, repository)
                        .setCategoryId(toolbarViewModel.getActiveCategory().getValue())
                        .setInterval(toolbarViewModel.getActiveInterval().getValue())
                        .setSortDirection(toolbarViewModel.getActiveSortDirection().getValue())
                        .setSortType(toolbarViewModel.getActiveSortType().getValue());
            }
        };

        newsListViewModel
                .getNews(dataSourceFactory)
                .observe(this, list -> {
                    newsAdapter.submitList(list);

                    // A list of exactly one entry while the network is reported available is
                    // treated as no matching news and shows a centred toast.
                    if (list.size() == 1 && networkViewModel.getIsAvailable().getValue()) {
                        Toast toast = Toast.makeText(
                                this,
                                getString(R.string.filter_no_news),
                                Toast.LENGTH_SHORT
                        );
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                    // Any list delivery ends both loading indicators: the progress bar and, if
                    // active, the swipe spinner.
                    progressBarViewModel.hide();

                    if (binding.swipeRefreshNewsList.isRefreshing()) {
                        binding.swipeRefreshNewsList.setRefreshing(false);
                    }
                });

        newsAdapter.setOnClickListener((View view) -> {
            // The tapped row's adapter position picks the NewsEntity that is passed to the shared
            // news click listener.
            int pos = binding.newsList.getChildAdapterPosition(view);
            NewsEntity newsItem = newsAdapter.getNewsItem(pos);

            newsClickListener.onClick(newsItem);
        });

        // scroll to the top when items are removed from the start of the list
        newsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                // Only removals that start at position 0 scroll back to the top; removals further
                // down leave the scroll position alone.
                if (positionStart == 0) {
                    binding.newsList.smoothScrollToPosition(0);
                }
            }
        });
    }

    protected void setSearch() {
        ToolbarSearchBinding toolbarSearchWrap = binding.toolbarItemsWrap.toolbarSearchWrap;

        toolbarSearchWrap.setSearch(searchViewModel);

        RecyclerView searchNewsList = toolbarSearchWrap.searchNewsList;

        searchNewsList.setAdapter(searchAdapter);
        searchNewsList.setLayoutManager(new LinearLayoutManager(this));

        // Search results use the same click path as the feed, resolving the position in the search
        // list.
        searchAdapter.setOnClickListener((View view) -> {
            int pos = searchNewsList.getChildAdapterPosition(view);
            NewsEntity newsItem = searchAdapter.getNewsItem(pos);

            newsClickListener.onClick(newsItem);
        });

        searchViewModel
                .getNews(repository)
                .observe(this, list -> {
                    searchAdapter.submitList(list);

                    // search is opened, so hide progress bar
                    if (binding.toolbarItemsWrap.toolbarSearchWrap.getRoot().getVisibility() == View.VISIBLE) {
                        progressBarViewModel.hide();
                    }
                });

        searchViewModel.registerListeners(toolbarSearchWrap.toolbarFieldSearch);
        // Clearing shows the bar and empties the results; the results observer hides the bar again
        // while the panel is visible.
        searchViewModel.setxClickListener(() -> {
            progressBarViewModel.show();
            searchViewModel.clean();
            searchAdapter.submitList(null);
            searchAdapter.notifyItemRangeRemoved(0, searchAdapter.getItemCount());
        });
        searchViewModel.setSearchClickListener(() -> {
            // The search action runs only while the search panel is visible.
            if (toolbarSearchWrap.getRoot().getVisibility() == View.VISIBLE) search();
        });
        searchViewModel
                .getValidationError()
                .observe(this, text -> {
                    // A non-empty message is shown once and then reset to an empty string, so a
                    // later re-observation, for example after recreation, does not show it again.
                    if (!text.equals("")) {
                        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        searchViewModel.getValidationError().setValue("");
                    }
                });
    }

    /**
     * The query is submitted first; only a query the view model reports as valid shows the bar and
     * triggers a connectivity check.
     */
    protected void search() {
        searchViewModel.search(this);

        if (searchViewModel.isValid()) {
            progressBarViewModel.show();

            networkViewModel.updateIsAvailable();
        }
    }
}
