package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This is the abstract binding for R.layout.browser_appbar; its one field is the included toolbar.
 */
public abstract class BrowserAppbarBinding extends ViewDataBinding {
    @NonNull
    public final BrowserToolbarBinding toolbarWrap;

    protected BrowserAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BrowserToolbarBinding toolbarWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarWrap = toolbarWrap;
        // Links the browser toolbar binding to this one, so the appbar binding can drive it
        // through this field.
        setContainedBinding(this.toolbarWrap);
    }
}
