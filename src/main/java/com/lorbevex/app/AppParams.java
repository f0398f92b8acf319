package com.lorbevex.app;

/**
 * Every getter returns a fixed value and keeps no state; the system property api.url, when set,
 * gives the API address.
 */
public class AppParams {
    public String getApiUrl() {
        return System.getProperty("api.url", "https://www.news-portal.example/");
    }
    public int getPartnerId() {
        return 0;
    }
    public boolean isIdealmedia() {
        return false;
    }
}
