package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This is the abstract binding for R.layout.appbar; its one field is the included toolbar.
 */
public abstract class AppbarBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarWrap;

    protected AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding toolbarWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarWrap = toolbarWrap;
        // Links the toolbar binding to this one, so the appbar binding can drive the toolbar's
        // binding through this field.
        setContainedBinding(this.toolbarWrap);
    }
}
