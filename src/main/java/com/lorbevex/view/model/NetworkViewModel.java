/*
 * Reports as LiveData whether a Wi-Fi or cellular network is available. listenToNetworkChanges
 * sets the starting value from a direct check, then registers a ConnectivityManager callback whose
 * events post updates. onCleared unregisters that callback when the view model is discarded.
 * updateIsAvailable re-checks at once and writes the result.
 */
package com.lorbevex.view.model;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class NetworkViewModel extends AndroidViewModel {

    // true by default
    protected MutableLiveData<Boolean> isAvailable = new MutableLiveData<>(true);

    /**
     * Stays null until listenToNetworkChanges runs, which is why onCleared checks it before
     * unregistering.
     */
    protected ConnectivityManager.NetworkCallback networkCallback;

    public NetworkViewModel(@NonNull Application application) {
        super(application);
    }

    public void listenToNetworkChanges() {
        // setValue requires the main thread, so this method must be called from it. The callbacks
        // below use postValue because they can run on another thread.
        isAvailable.setValue(this.isConnectionAvailable());

        networkCallback = buildNetworkCallback();

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Transports added to one request match a network that has any of them, here Wi-Fi or
        // cellular.
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

        // Call this once per view model. The field keeps only the newest callback, and that is the
        // only one onCleared unregisters.
        getConnectivityManager().registerNetworkCallback(
            builder.build(),
            networkCallback
        );
    }

    protected ConnectivityManager.NetworkCallback buildNetworkCallback() {
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                super.onLost(network);
                isAvailable.postValue(false);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                isAvailable.postValue(false);
            }

            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                isAvailable.postValue(true);
            }
        };
    }

    public boolean isConnectionAvailable() {
        ConnectivityManager connectivityManager = getConnectivityManager();

        // On API 23 and later, the capabilities of the active network decide the result. Older
        // versions fall back to the NetworkInfo query below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) {
                return false;
            }

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

            // This is null when there is no active network, or when the network went away between
            // the two calls.
            if (capabilities == null) {
                return false;
            }

            // A network that is up but offers neither Wi-Fi nor cellular, such as Ethernet, counts
            // as unavailable.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }

        if (connectivityManager == null) {
            return false;
        }

        if (connectivityManager.getActiveNetworkInfo() == null) {
            return false;
        }

        return connectivityManager.getActiveNetworkInfo().isConnected();
    }


    @Override
    protected void onCleared() {
        super.onCleared();

        if (networkCallback != null) {
            getConnectivityManager().unregisterNetworkCallback(networkCallback);
        }
    }

    protected ConnectivityManager getConnectivityManager () {
        // Looked up from the application on every call rather than stored.
        return (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public MutableLiveData<Boolean> getIsAvailable() {
        return isAvailable;
    }

    /**
     * Fetch available state immediately, bypassing the callback
     */
    public boolean updateIsAvailable() {
        // The local variable shadows the field, hence this.isAvailable below. Like
        // listenToNetworkChanges, this uses setValue, so it must run on the main thread.
        boolean isAvailable = isConnectionAvailable();

        this.isAvailable.setValue(isAvailable);

        return isAvailable;
    }
}
