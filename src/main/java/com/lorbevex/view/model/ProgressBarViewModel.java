/*
 * Holds a progress-bar flag as LiveData that starts active. show and hide change it with setValue,
 * so they must be called on the main thread.
 */
package com.lorbevex.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProgressBarViewModel extends ViewModel {

    protected MutableLiveData<Boolean> active = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> getActive() {
        return active;
    }

    public void show() {
        getActive().setValue(true);
    }

    public void hide() {
        getActive().setValue(false);
    }

}
