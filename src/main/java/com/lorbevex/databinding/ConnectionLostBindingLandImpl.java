package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The landscape form of connection_lost holds the same views in the same slots as the portrait one, so
 * it binds them the same way.
 */
public class ConnectionLostBindingLandImpl extends ConnectionLostBindingImpl {

    /**
     * Fails at the casts if the landscape layout loses its LinearLayout root or update_page.
     */
    public ConnectionLostBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
