/*
 * Holds the browser toolbar's two views for the subclass that maps them: the root toolbar and its
 * title.
 */
package com.lorbevex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * This is the abstract binding for R.layout.browser_toolbar: the toolbar itself and its title.
 */
public abstract class BrowserToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from the view mapped to R.id.toolbar_title.
     */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Takes no child bindings, so it registers none with setContainedBinding.
     */
    protected BrowserToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
