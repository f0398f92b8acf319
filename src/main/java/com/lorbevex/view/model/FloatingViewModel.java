/*
 * Exposes one network-connected flag as LiveData, starting as true, for observers to read and
 * update.
 */
package com.lorbevex.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FloatingViewModel extends ViewModel {

    protected MutableLiveData<Boolean> isNetworkConnected = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> getIsNetworkConnected() {
        return isNetworkConnected;
    }
}
