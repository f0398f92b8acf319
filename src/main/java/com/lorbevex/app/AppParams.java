package com.lorbevex.app;

/**
 * Every getter returns a fixed value and keeps no state.
 */
public class AppParams {
    public String getApiUrl() {
        return "https://www.news-portal.example/";
    }
    public int getPartnerId() {
        return 0;
    }
    public boolean isIdealmedia() {
        return false;
    }
}
