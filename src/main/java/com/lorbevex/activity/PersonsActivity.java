/*
 * Shows a screen of persons grouped under an alphabet index, with a panel that slides down to list
 * news about the selected person. onCreate injects dependencies, inflates the data-bound layout
 * and obtains five view models, then sets up each area in turn: floating items, the alphabet and
 * persons lists, the toolbar and its menus, network state, and the news list. The persons list and
 * the news list share state through the alphabet view model's active person. A person tap stores
 * that person and invalidates the news view model, and the news data source factory reads the
 * person back to build a source for that person. Back presses and retry taps choose what to do
 * from the news panel's visibility.
 */
package com.lorbevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.R;
import com.lorbevex.app.App;
import com.lorbevex.databinding.ActivityPersonsBinding;
import com.lorbevex.databinding.ToolbarBinding;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.listener.click.MenuClickListener;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.repository.NewsRepository;
import com.lorbevex.repository.PersonsRepository;
import com.lorbevex.service.AnimationService;
import com.lorbevex.view.model.FloatingViewModel;
import com.lorbevex.view.model.NetworkViewModel;
import com.lorbevex.view.model.NewsListViewModel;
import com.lorbevex.view.model.PersonsAlphabetViewModel;
import com.lorbevex.view.model.ToolbarViewModel;
import com.lorbevex.view.paging.adapter.AlphabetAdapter;
import com.lorbevex.view.paging.adapter.NewsAdapter;
import com.lorbevex.view.paging.adapter.PersonsAlphabetAdapter;
import com.lorbevex.view.paging.dataSource.NewsByPersonDataSource;

import javax.inject.Inject;

public class PersonsActivity extends AppCompatActivity {

    @Inject
    App app;

    @Inject
    PersonsRepository repository;

    @Inject
    NewsRepository newsRepository;

    @Inject
    NewsAdapter newsAdapter;

    @Inject
    AnimationService animationService;

    @Inject
    NewsClickListener newsClickListener;

    @Inject
    MenuClickListener menuClickedListener;

    /**
     * These are fetched in onCreate from a ViewModelProvider scoped to this activity, so the same
     * instances survive a configuration change while the binding is recreated.
     */
    PersonsAlphabetViewModel alphabetViewModel;
    NetworkViewModel networkViewModel;
    FloatingViewModel floatingViewModel;
    ToolbarViewModel toolbarViewModel;
    NewsListViewModel newsViewModel;
    ActivityPersonsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App)getApplicationContext()).getComponent().inject(this);

        // When this flag is set, MainActivity is started, but this activity is not finished, so
        // the rest of setup still runs.
        if (app.getAppParams().isIdealmedia()) {
            startActivity(new Intent(this, MainActivity.class));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_persons);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);

        toolbarViewModel = new ViewModelProvider(this).get(ToolbarViewModel.class);
        newsViewModel = new ViewModelProvider(this).get(NewsListViewModel.class);
        floatingViewModel = new ViewModelProvider(this).get(FloatingViewModel.class);
        networkViewModel = new ViewModelProvider(this).get(NetworkViewModel.class);
        // setRepository returns the view model itself, so the field holds the configured instance.
        alphabetViewModel = new ViewModelProvider(this)
                .get(PersonsAlphabetViewModel.class)
                .setRepository(repository);

        // Every view model above must exist before these calls, since each set method reads them;
        // setToolbar also reads the news list's shown flag to pick the panel's starting
        // visibility.
        setFloatingItems();
        setAlphabet();
        setToolbar();
        setNetwork();
        setNewsList();
    }

    /**
     * Standard overrides
     */
    @Override
    public void onBackPressed() {
        // Back closes at most one layer per press: first an open person news panel, then any open
        // toolbar menu, and only then the default back behaviour.
        if ((binding.toolbarItemsWrap.personNewsWrap.getRoot().getVisibility() == View.VISIBLE)
                && newsViewModel.getIsListShown().getValue()
        ) {
            newsViewModel.getIsListShown().setValue(false);
            animationService.slideUp(binding.toolbarItemsWrap.personNewsWrap.getRoot());
        } else {
            if (menuClickedListener.isAnyShown()) {
                menuClickedListener.hideAll();
                // -1 means no active menu button, and the observer in setToolbar ignores that
                // value.
                toolbarViewModel.setActiveMenuButton(-1);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Handlers
     */

    public void onWrapClicked(View view) {
        // Any open menu is closed, and the active menu button is cleared even when no menu was
        // open.
        if (menuClickedListener.isAnyShown()) {
            menuClickedListener.hideAll();
        }
        toolbarViewModel.setActiveMenuButton(-1);
    }

    /**
     * Components
     */

    protected void setFloatingItems() {
        binding.setFloating(floatingViewModel);
    }

    protected void setToolbar() {
        // hidden unless the person's news list is shown
        if (!newsViewModel.getIsListShown().getValue()) {
            binding.toolbarItemsWrap.personNewsWrap.getRoot().setVisibility(View.INVISIBLE);
        } else {
            binding.toolbarItemsWrap.personNewsWrap.getRoot().setVisibility(View.VISIBLE);
        }

        ToolbarBinding toolbarWrap = binding.appbarWrap.toolbarWrap;
        Toolbar toolbar = toolbarWrap.toolbarMain;

        setSupportActionBar(toolbar);

        toolbarWrap.setToolbar(toolbarViewModel);
        toolbarViewModel.getActivePage().setValue(ToolbarViewModel.PAGE_PERSONS);

        // The toolbar's first child, if there is one, acts as a link back to MainActivity.
        if (toolbar.getChildAt(0) != null) {
            toolbar.getChildAt(0).setOnClickListener(view -> {
                startActivity(new Intent(this, MainActivity.class));
            });
        }

        binding.toolbarItemsWrap.toolbarCategoriesWrap.setToolbar(toolbarViewModel);
        // Category clicks leave this screen for MainActivity, and the active category is passed as
        // an extra only when one is set.
        toolbarViewModel.setClickListener(() -> {
            Intent intent = new Intent(PersonsActivity.this, MainActivity.class);
            if (toolbarViewModel.getActiveCategory().getValue() != null) {
                intent.putExtra(MainActivity.PARAM_CATEGORY,
                        toolbarViewModel.getActiveCategory().getValue());
            }

            startActivity(intent);
        });

        // Each value other than -1 goes to the menu listener; when it returns true, the active
        // button is reset to -1.
        toolbarViewModel.getActiveMenuButton().observe(this, position -> {
            if (position == -1) {
                return;
            }

            if (menuClickedListener.onClick(position)) {
                toolbarViewModel.setActiveMenuButton(-1);
            }
        });
        menuClickedListener.load(binding.toolbarItemsWrap);
    }

    protected void setNetwork() {
        // Network availability is copied into the floating view model, which the layout is bound
        // to.
        networkViewModel.getIsAvailable().observe(this, isNetworkConnected -> {
            if (!isNetworkConnected) {
                floatingViewModel.getIsNetworkConnected().setValue(false);
            } else {
                floatingViewModel.getIsNetworkConnected().setValue(true);
            }
        });

        // The retry button checks the network again, then reloads whichever list is on screen: the
        // person's news when the panel is visible, otherwise the alphabet and persons data.
        binding.connectionLostWrap.updatePage.setOnClickListener(view -> {
            networkViewModel.updateIsAvailable();
            if (binding.toolbarItemsWrap.personNewsWrap.getRoot().getVisibility() == View.VISIBLE) {
                newsViewModel.invalidate();
            } else {
                alphabetViewModel.invalidate();
            }
        });

        // Runs once at start so the connection state is known before the user interacts.
        // The view model outlives a configuration change with its callback registered.
        if (getLastNonConfigurationInstance() == null) networkViewModel.listenToNetworkChanges();
        // This runs on every creation, so availability is refreshed even when the listener
        // registration above is skipped.
        networkViewModel.updateIsAvailable();
    }

    protected void setAlphabet() {
        RecyclerView alphabet = binding.alphabetList;
        RecyclerView persons = binding.personsList;

        binding.setPersonsModel(alphabetViewModel);
        binding.toolbarItemsWrap.personNewsWrap.setPersonAlphabet(alphabetViewModel);

        // loadAlphabet and loadPersons return the view model, so the calls chain; the adapters are
        // read from the RecyclerViews afterwards.
        alphabetViewModel
                .loadAlphabet(alphabet)
                .loadPersons(persons);

        AlphabetAdapter alphabetAdapter = (AlphabetAdapter) alphabet.getAdapter();
        PersonsAlphabetAdapter personsAdapter = (PersonsAlphabetAdapter) persons.getAdapter();

        // Without both adapters the method stops here, leaving no click handlers and no list
        // observers attached.
        if (alphabetAdapter == null || personsAdapter == null) {
            return;
        }

        personsAdapter.setOnClickListener(entity -> {
            // A person opens only when updateIsAvailable reports a connection. The active person
            // is stored before the news source is invalidated, so the new source is built with
            // that person's slug.
            if (networkViewModel.updateIsAvailable()) {
                alphabetViewModel.getActivePerson().setValue(entity);
                newsViewModel.invalidate();
                animationService.slideDown(binding.toolbarItemsWrap.personNewsWrap.getRoot());
                newsViewModel.getIsListShown().setValue(true);
            }
        });

        alphabetAdapter.setOnClickListener(view -> {
            // The tapped letter's index is used as a child index in the persons list. The scroll
            // happens only when that child exists, and it goes to that child's top edge.
            int i = alphabet.getChildAdapterPosition(view);
            if (persons.getLayoutManager() != null && persons.getLayoutManager().getChildAt(i) != null) {
                // getTop is the child's offset inside the persons RecyclerView and becomes the
                // nested scroll view's y. For example, a tap on letter index 2 whose third child
                // has top 480 scrolls to y=480.
                int y = persons.getLayoutManager().getChildAt(i).getTop();
                binding.personsNestedScroll.scrollTo(0, y);
            }
        });

        // Each emitted list replaces the adapter's contents through submitList.
        alphabetViewModel.getAlphabet().observe(this, alphabetAdapter::submitList);
        alphabetViewModel.getPersons().observe(this, personsAdapter::submitList);
    }

    protected void setNewsList() {
        RecyclerView newsList = binding.toolbarItemsWrap.personNewsWrap.personNewsList;
        newsList.setAdapter(newsAdapter);
        newsList.setLayoutManager(new LinearLayoutManager(this));

        // create runs each time the news data source is built, including after
        // newsViewModel.invalidate(). Each source therefore captures the active person's slug at
        // that moment, and the slug is null when no person is selected.
        DataSource.Factory<Integer, NewsEntity> factory = new DataSource.Factory<Integer, NewsEntity>() {
            @Override
            public DataSource<Integer, NewsEntity> create() {
                String slug = alphabetViewModel.getActivePerson().getValue() != null
                        ? alphabetViewModel.getActivePerson().getValue().getSlug()
                        : null;

                return new NewsByPersonDataSource(newsRepository, slug);
            }
        };

        newsViewModel.getNews(factory).observe(this, entities -> newsAdapter.submitList(entities));
        newsAdapter.setOnClickListener(view -> {
            // The tapped view's adapter position selects the news item passed to the news click
            // listener.
            int i = binding.toolbarItemsWrap.personNewsWrap.personNewsList.getChildAdapterPosition(view);
            NewsEntity news = newsAdapter.getNewsItem(i);

            newsClickListener.onClick(news);
        });
    }
}
