/*
 * Tracks a WebView's current URL and load progress as LiveData, through a WebViewClient installed
 * by setWebView. The client's callbacks move pageLoad from WAITING through STARTED and VISIBLE to
 * FINISHED, or to ERROR when a main-frame request fails. setWebView must be called before loading
 * for any state to change. reload puts the state back to WAITING before reloading.
 */
package com.lorbevex.view.model;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BrowserViewModel extends ViewModel {

    public static int PAGE_LOAD_WAITING = 0;
    public static int PAGE_LOAD_STARTED = 1;
    public static int PAGE_LOAD_VISIBLE = 2;
    public static int PAGE_LOAD_FINISHED = 3;
    public static int PAGE_LOAD_ERROR = 5;

    protected MutableLiveData<String> pageUrl = new MutableLiveData<>("");
    /**
     * Read by observers for progress. Only the client callbacks and reload write it.
     */
    protected MutableLiveData<Integer> pageLoad = new MutableLiveData<>(PAGE_LOAD_WAITING);

    public void setWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                pageUrl.setValue(url);
                pageLoad.setValue(PAGE_LOAD_STARTED);
            }

            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                // Only STARTED moves to VISIBLE, so a commit callback that arrives in any other
                // state leaves the value unchanged.
                if (pageLoad.getValue() != null && pageLoad.getValue() == PAGE_LOAD_STARTED) {
                    pageLoad.setValue(PAGE_LOAD_VISIBLE);
                }
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                pageUrl.setValue(url);

                // FINISHED is reached only from VISIBLE. If the commit callback never fired, the
                // state stays STARTED, although the URL is still updated above.
                if (pageLoad.getValue() != null && pageLoad.getValue() == PAGE_LOAD_VISIBLE) {
                    pageLoad.setValue(PAGE_LOAD_FINISHED);
                }
            }

            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Errors from subresources such as images are ignored. Only a failed main-frame
                // request sets ERROR, and the next onPageStarted moves the state back to STARTED.
                if (request.isForMainFrame()) {
                    pageLoad.setValue(PAGE_LOAD_ERROR);
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public void reload(WebView webView) {
        // Observers see WAITING until onPageStarted reports STARTED for the reloaded page.
        pageLoad.setValue(PAGE_LOAD_WAITING);
        webView.reload();
    }

    public MutableLiveData<String> getPageUrl() {
        return pageUrl;
    }

    public MutableLiveData<Integer> getPageLoad() {
        return pageLoad;
    }
}
