/*
 * Application subclass that builds the Dagger component once in onCreate and hands it, with one
 * AppParams instance created alongside the object, to callers. It also holds shared constants for
 * news categories, time intervals, sort fields and sort directions, and turns a category id into a
 * localized label.
 */
package com.lorbevex.app;

import android.app.Application;

import com.lorbevex.R;
import com.lorbevex.di.AppComponent;
import com.lorbevex.di.DaggerAppComponent;

import dagger.Module;

@Module
public class App extends Application {
    /**
     * Null until onCreate has run, so getComponent returns null if it is called earlier.
     */
    protected AppComponent component;
    protected AppParams params = new AppParams();

    @Override
    public void onCreate() {
        super.onCreate();

        // The builder receives this instance as the application; later getComponent calls return
        // this same component unless the protected field is reassigned.
        component = DaggerAppComponent.builder()
                .application(this)
                .build();
    }

    public AppComponent getComponent() {
        return component;
    }

    public AppParams getAppParams() {
        return params;
    }

    /**
     * These ids are plain static ints that are not final, and getCategoryName compares the
     * argument against their current values with ==.
     */
    public static int CATEGORY_ALL = 0;
    public static int CATEGORY_POLITICS = 1;
    public static int CATEGORY_SOCIETY = 2;
    public static int CATEGORY_SPORT = 3;
    public static int CATEGORY_ECONOMICS = 4;
    public static int CATEGORY_SHOW_BUSINESS = 5;
    public static int CATEGORY_COVID_19 = 100;

    public static String INTERVAL_HOUR = "hour";
    public static String INTERVAL_DAY = "day";
    public static String INTERVAL_WEEK = "week";

    public static String SORT_TYPE_DISABLED = "";
    public static String SORT_TYPE_BY_VIEWS = "views";
    public static String SORT_TYPE_BY_DATE = "createdAt";

    public static String SORT_DIRECTION_ASC = "asc";
    public static String SORT_DIRECTION_DESC = "desc";

    /**
     * Ids that match none of the branches fall through to R.string.main. For example, CATEGORY_ALL
     * (0) and an unknown 7 both give main, while 100 gives R.string.covid_19.
     */
    public String getCategoryName(int categoryId) {
        if (categoryId == CATEGORY_POLITICS) {
            return getString(R.string.politics);

        } else if (categoryId == CATEGORY_ECONOMICS) {
            return getString(R.string.economics);

        } else if (categoryId == CATEGORY_SPORT){
            return getString(R.string.sport);

        } else if (categoryId == CATEGORY_SOCIETY){
            return getString(R.string.society);

        }else if (categoryId == CATEGORY_SHOW_BUSINESS){
            return getString(R.string.show_business);

        }else if (categoryId == CATEGORY_COVID_19){
            return getString(R.string.covid_19);
        }

        return getString(R.string.main);
    }

}
