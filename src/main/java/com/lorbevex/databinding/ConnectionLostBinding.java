package com.lorbevex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This is the abstract binding for R.layout.connection_lost, in both its portrait and landscape
 * forms; its one field is the button that loads the page again.
 */
public abstract class ConnectionLostBinding extends ViewDataBinding {
    @NonNull
    public final Button updatePage;

    /**
     * updatePage fills slot 1 in both forms of the layout, and the landscape binding relies on
     * that.
     */
    protected ConnectionLostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button updatePage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updatePage = updatePage;
    }
}
