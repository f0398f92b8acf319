package com.lorbevex.service;

import com.lorbevex.app.App;
import com.lorbevex.entity.NewsEntity;

/**
 * Builds the portal's transit link for a news item: the portal counts the click for the partner,
 * then redirects to the article.
 */
public class UrlService {

    protected App app;

    public UrlService(App app) {
        this.app = app;
    }

    public String getTransitUrl(NewsEntity news) {
        return app.getAppParams().getApiUrl()
            + "transit/" + news.getId()
            + "/partner/" + app.getAppParams().getPartnerId();
    }
}
