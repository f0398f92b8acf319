/*
 * Opens a single news item's link inside an embedded web view. onCreate injects Gson and
 * UrlService, inflates the layout, decodes the news entity from a JSON intent extra and gets four
 * activity-scoped view models. It then wires the toolbar, the progress bar and the retry button
 * before openLink starts the load. Page-load states from BrowserViewModel show or hide the
 * connection-lost overlay and hide the progress bar, and the retry button shows the bar again and
 * reloads.
 */
package com.lorbevex.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.lorbevex.R;
import com.lorbevex.app.App;
import com.lorbevex.databinding.ActivityBrowserBinding;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.service.UrlService;
import com.lorbevex.view.model.BrowserToolbarViewModel;
import com.lorbevex.view.model.BrowserViewModel;
import com.lorbevex.view.model.NetworkViewModel;
import com.lorbevex.view.model.ProgressBarViewModel;

import javax.inject.Inject;

public class BrowserActivity extends AppCompatActivity {
    /**
     * Intent extra key whose value must be a NewsEntity serialized as JSON; onCreate decodes it
     * with the injected Gson.
     */
    public static final String EXTRA_NEWS_ENTITY = "entity.news";

    ActivityBrowserBinding binding;
    NewsEntity entity;
    BrowserViewModel browserViewModel;
    ProgressBarViewModel progressBarViewModel;
    BrowserToolbarViewModel toolbarViewModel;
    NetworkViewModel networkViewModel;

    /**
     * Package-private so BrowserActivity_MembersInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    Gson gson;

    @Inject
    UrlService urlService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplicationContext()).getComponent().inject(this);

        // The component injection just above has to run first, because the Gson decode below
        // dereferences gson.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        // Precondition: the launching intent carries EXTRA_NEWS_ENTITY, since openLink and the
        // share action read entity without a null check.
        entity = gson.fromJson(getIntent().getStringExtra(EXTRA_NEWS_ENTITY), NewsEntity.class);
        // Providers scoped to this activity return the same view model instances after a
        // configuration change, so the title and progress state survive recreation.
        toolbarViewModel = new ViewModelProvider(this).get(BrowserToolbarViewModel.class);
        progressBarViewModel = new ViewModelProvider(this).get(ProgressBarViewModel.class);
        browserViewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        networkViewModel = new ViewModelProvider(this).get(NetworkViewModel.class);

        // setProgressBar shows the bar before openLink starts loading, so the bar stays up until a
        // page-load state hides it.
        setToolbar();
        setProgressBar();
        setConnectionLost();
        openLink();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.browser_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is handled here and consumed by returning true; every other item falls through to
        // the default handling.
        if (item.getItemId() == R.id.menu_share) {
            toolbarViewModel.share(this, urlService, entity);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void setToolbar() {
        Toolbar toolbar = binding.appbarWrap.toolbarWrap.toolbar;
        setSupportActionBar(toolbar);

        // The toolbar's first child gets the finish handler, and the null check skips this when
        // the toolbar has no child views.
        if (toolbar.getChildAt(0) != null) {
            // Back button on click
            toolbar.getChildAt(0).setOnClickListener(v -> {
                finish();
            });
        }

        toolbarViewModel.getTitle()
                .observe(this, title -> {
                    binding.appbarWrap.toolbarWrap.toolbarTitle.setText(title);
                });
    }

    protected void setProgressBar() {
        // Inactive maps to INVISIBLE rather than GONE, so the bar keeps its layout space.
        progressBarViewModel.getActive()
                .observe(this, active -> {
                    binding
                            .progressBarWrap
                            .getRoot()
                            .setVisibility(active ? View.VISIBLE : View.INVISIBLE);
                });

        progressBarViewModel.show();
    }

    protected void setConnectionLost() {
        binding
                .connectionLostWrap
                .updatePage
                .setOnClickListener((View view) -> {
                    // Retry shows the bar again and reloads; the overlay is hidden later, only
                    // when the page-load observer sees a visible or finished state.
                    progressBarViewModel.show();
                    browserViewModel.reload(binding.browser);
                });
    }

    protected void openLink() {
        toolbarViewModel.getTitle().setValue(entity.getDomain());
        browserViewModel.setWebView(binding.browser);

        // Each new page URL resets the surrounding nested scroll view to the top.
        browserViewModel
                .getPageUrl()
                .observe(this, (String s) -> binding.nestedScroll.scrollTo(0, 0));
        browserViewModel
                .getPageLoad()
                .observe(this, (Integer visible) -> {
                    View view = binding.connectionLostWrap.getRoot();

                    // The overlay appears only for an error while the network is unavailable; an
                    // error with the network up changes neither the overlay nor the progress bar.
                    if (
                            visible == BrowserViewModel.PAGE_LOAD_ERROR &&
                            !networkViewModel.isConnectionAvailable()
                    ) {
                        view.setVisibility(View.VISIBLE);
                        progressBarViewModel.hide();
                    }

                    if (
                            visible == BrowserViewModel.PAGE_LOAD_VISIBLE ||
                            visible == BrowserViewModel.PAGE_LOAD_FINISHED
                    ) {
                        view.setVisibility(View.INVISIBLE);
                        progressBarViewModel.hide();
                    }
                });

        // Loads the URL that UrlService derives for the entity, not a field of the entity.
        browserViewModel.loadUrl(binding.browser, urlService.getTransitUrl(entity));
    }
}
