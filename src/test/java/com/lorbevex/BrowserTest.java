/*
 * Robolectric tests of the news browser screen: opening it from a feed row, the domain in its
 * toolbar and the transit URL it loads, and how page-load callbacks drive the progress bar and the
 * connection-lost panel. They also cover the back and share actions, and the BrowserViewModel
 * state order on its own. Each screen is built from an intent carrying ITEM as its JSON extra.
 * Robolectric loads no page, so the WebViewClient callbacks are invoked by hand through the
 * WebView shadow. Network answers come from the inherited test server, registered per path in
 * answers.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorbevex.activity.BrowserActivity;
import com.lorbevex.activity.MainActivity;
import com.lorbevex.app.App;
import com.lorbevex.databinding.ActivityBrowserBinding;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.listener.click.NewsClickListener;
import com.lorbevex.service.UrlService;
import com.lorbevex.view.model.BrowserViewModel;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest extends AppTest {
    /**
     * JSON for news id 7 in category 3; each browser intent here carries it, so the expected
     * domain site7.example and the transit path transit/7/partner/0 both hold the 7.
     */
    private static final String ITEM = news("7", "Открытие сезона", 3);

    private Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private Intent browserIntent() {
        return new Intent(application(), BrowserActivity.class).putExtra(BrowserActivity.EXTRA_NEWS_ENTITY, ITEM);
    }

    private static ActivityBrowserBinding binding(BrowserActivity activity) {
        // The activity's layout is the first child of the content frame, and DataBindingUtil
        // returns the binding made for that root, which gives access to included layouts such as
        // progressBarWrap.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Minimal request stub in which only isForMainFrame varies, so a test can pass either a page
     * error or a subresource error to the client.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("http://127.0.0.1:9/");
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * Host-lookup failure; only its code and description are supplied, which is all the client
     * callbacks are handed here.
     */
    private static final WebResourceError ERROR = new WebResourceError() {
        public int getErrorCode() {
            return WebViewClient.ERROR_HOST_LOOKUP;
        }

        public CharSequence getDescription() {
            return "net::ERR_NAME_NOT_RESOLVED";
        }
    };

    @Test
    public void tappingANewsRowOpensTheBrowserWithTheItem() {
        // Page 1 of category 0, day interval, sorted by views descending, answers with ITEM alone,
        // so the list gets a header row plus one news row.
        answers.put(feedPath(1, 0, "day", "views", "desc"), result(ITEM));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        // Row 0 is the category header, so two children means the news row is bound and can be
        // clicked.
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();

        // Robolectric records started activities instead of launching them; the next recorded one
        // must target BrowserActivity.
        Intent started = shadowOf(application()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        // The extra is JSON, and parsing it back checks that the row passed its own item: id 7 and
        // its title.
        NewsEntity item = new Gson().fromJson(started.getStringExtra(BrowserActivity.EXTRA_NEWS_ENTITY), NewsEntity.class);
        assertEquals("7", item.getId());
        assertEquals("Открытие сезона", item.getTitle());
    }

    @Test
    public void showsTheDomainAndLoadsTheTransitUrlUntilThePageShows() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, browserIntent()).setup().get();
        ActivityBrowserBinding binding = binding(activity);
        WebView webView = activity.findViewById(R.id.browser);
        // server.url("/") ends with a slash, so appending the path gives a single separator.
        String transitUrl = server.url("/") + "transit/7/partner/0";

        assertEquals("site7.example", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(transitUrl, shadowOf(webView).getLastLoadedUrl());
        // Before any page callback the progress bar is shown.
        assertEquals(View.VISIBLE, binding.progressBarWrap.getRoot().getVisibility());

        // The callbacks are called in the order a WebView gives them, start first and then commit
        // visible; the model test below shows a commit before a start is ignored.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, transitUrl, null);
        client.onPageCommitVisible(webView, transitUrl);
        // Committing the page to view is the step that hides the bar; polling covers any delay
        // before the observer runs.
        waitFor(() -> binding.progressBarWrap.getRoot().getVisibility() == View.INVISIBLE);
    }

    @Test
    public void mainFrameErrorOfflineShowsConnectionLostAndItsButtonReloads() {
        ConnectivityManager connectivity = (ConnectivityManager) application().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities on the active network give the offline case that this test needs for
        // a main-frame error.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, browserIntent()).setup().get();
        WebView webView = activity.findViewById(R.id.browser);
        View update = activity.findViewById(R.id.update_page);
        // The panel is reached through its button's parent, since only the button is looked up by
        // id.
        View connectionLost = (View) update.getParent();

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // request(true) marks a main-frame failure; once the panel is shown the progress bar must
        // be hidden.
        client.onReceivedError(webView, request(true), ERROR);
        waitFor(() -> connectionLost.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, binding(activity).progressBarWrap.getRoot().getVisibility());

        // Retrying must call WebView.reload exactly once and show the progress bar again at once,
        // with no wait.
        update.performClick();

        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(View.VISIBLE, binding(activity).progressBarWrap.getRoot().getVisibility());
    }

    @Test
    public void backButtonFinishesTheScreen() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, browserIntent()).setup().get();
        // The title's parent is the Toolbar, whose first child is clicked as its navigation
        // button.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_title).getParent();

        toolbar.getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheTitleABlankLineAndTheTransitUrl() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, browserIntent()).setup().get();

        // The assertion needs the activity to report the share item as handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser; the SEND intent itself is the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Text is the title, an empty line, then the transit URL built from id 7.
        assertEquals("Открытие сезона\n\n" + server.url("/") + "transit/7/partner/0", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pageLoadMovesOnlyInOrderAndIgnoresSubresourceErrors() {
        // The model is exercised alone: setWebView installs the client whose callbacks move
        // pageLoad and pageUrl.
        BrowserViewModel model = new BrowserViewModel();
        WebView webView = new WebView(application());
        model.setWebView(webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A commit visible before any start is ignored, so the state stays at WAITING.
        client.onPageCommitVisible(webView, "http://127.0.0.1:9/");
        assertEquals(BrowserViewModel.PAGE_LOAD_WAITING, (int) model.getPageLoad().getValue());
        client.onPageStarted(webView, "http://127.0.0.1:9/", null);
        // A finish right after start leaves the state at STARTED; finishing is only taken once the
        // page is visible.
        client.onPageFinished(webView, "http://127.0.0.1:9/");
        assertEquals(BrowserViewModel.PAGE_LOAD_STARTED, (int) model.getPageLoad().getValue());
        // A subresource error (isForMainFrame false) leaves the state untouched.
        client.onReceivedError(webView, request(false), ERROR);
        assertEquals(BrowserViewModel.PAGE_LOAD_STARTED, (int) model.getPageLoad().getValue());
        client.onPageCommitVisible(webView, "http://127.0.0.1:9/");
        assertEquals(BrowserViewModel.PAGE_LOAD_VISIBLE, (int) model.getPageLoad().getValue());
        // After VISIBLE a finish is accepted, and the URL it reports, here the one ending in /a,
        // becomes pageUrl.
        client.onPageFinished(webView, "http://127.0.0.1:9/a");
        assertEquals(BrowserViewModel.PAGE_LOAD_FINISHED, (int) model.getPageLoad().getValue());
        assertEquals("http://127.0.0.1:9/a", model.getPageUrl().getValue());
    }

    @Test
    public void transitUrlAndANullItemIgnored() {
        // The application under test is the app's own App class, which UrlService and
        // NewsClickListener take.
        App app = (App) RuntimeEnvironment.getApplication();
        NewsEntity item = new Gson().fromJson(ITEM, NewsEntity.class);

        // The transit link is the server base plus transit/<id>/partner/0, with id 7 from ITEM.
        assertEquals(server.url("/") + "transit/7/partner/0", new UrlService(app).getTransitUrl(item));

        // A null item must be ignored without throwing and start no activity.
        new NewsClickListener(app).onClick(null);
        assertNull(shadowOf(application()).getNextStartedActivity());
    }
}
