/*
 * Holds the toolbar's current selections as LiveData, so that screens can observe the menu button,
 * category, interval, sort type and direction, page and whether persons are shown. The category,
 * interval and sort setters write their new value first and then notify the single optional
 * VoidClickListener, so the listener always reads the updated state. setActiveMenuButton only
 * updates its LiveData and does not notify. Because the getters return the MutableLiveData objects
 * themselves, a caller that writes through them also skips the listener.
 */
package com.lorbevex.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorbevex.app.App;
import com.lorbevex.listener.click.VoidClickListener;

public class ToolbarViewModel extends ViewModel {

    /**
     * Page ids stored in activePage; it starts at PAGE_ANY (0), and 1 marks the persons page.
     */
    public static int PAGE_PERSONS = 1;
    public static int PAGE_ANY = 0;

    // events
    protected MutableLiveData<Integer> activeMenuButton = new MutableLiveData<>(-1);
    protected MutableLiveData<Integer> activeCategory = new MutableLiveData<>(App.CATEGORY_ALL);
    protected MutableLiveData<String> activeInterval = new MutableLiveData<>(App.INTERVAL_DAY);
    protected MutableLiveData<String> activeSortType = new MutableLiveData<>(App.SORT_TYPE_BY_VIEWS);
    protected MutableLiveData<String> activeSortDirection = new MutableLiveData<>(App.SORT_DIRECTION_DESC);
    /**
     * Starts at PAGE_ANY and is never changed by this class's own setters, only by callers writing
     * through getActivePage.
     */
    protected MutableLiveData<Integer> activePage = new MutableLiveData<>(PAGE_ANY); // 1=persons
    protected MutableLiveData<Boolean> showPersons = new MutableLiveData<>(true);

    // click listener
    protected VoidClickListener clickListener;

    public MutableLiveData<Integer> getActiveMenuButton() {
        return activeMenuButton;
    }

    /**
     * Unlike the other setters, this does not call registerClick, so a menu-button change alone
     * never reaches the click listener.
     */
    public void setActiveMenuButton(int activeMenuButton) {
        this.activeMenuButton.setValue(activeMenuButton);
    }

    public MutableLiveData<Integer> getActiveCategory() {
        return activeCategory;
    }

    public MutableLiveData<String> getActiveInterval() {
        return activeInterval;
    }

    public MutableLiveData<String> getActiveSortType() {
        return activeSortType;
    }

    public MutableLiveData<String> getActiveSortDirection() {
        return activeSortDirection;
    }

    public MutableLiveData<Integer> getActivePage() {
        return activePage;
    }

    public MutableLiveData<Boolean> getShowPersons() {
        return showPersons;
    }

    public void setActiveCategory(int newCategory) {
        activeCategory.setValue(newCategory);
        registerClick();
    }

    public void setActiveInterval(String newInterval) {
        activeInterval.setValue(newInterval);
        registerClick();
    }

    /**
     * Both values are written before the single notification, so the listener never sees a new
     * sort type paired with the old direction.
     */
    public void setSortTypeAndDirection(String sortType, String sortDirection) {
        activeSortType.setValue(sortType);
        activeSortDirection.setValue(sortDirection);
        registerClick();
    }

    /**
     * Returns this so the call can be chained after construction; passing null turns notifications
     * off.
     */
    public ToolbarViewModel setClickListener(VoidClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * With no listener set, a selection change only updates the LiveData.
     */
    protected void registerClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

}
