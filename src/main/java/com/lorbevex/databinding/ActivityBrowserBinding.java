/*
 * Abstract binding for the activity_browser layout, exposing the coordinator root, a nested scroll
 * view, the WebView and three included layouts as final fields. The static inflate overloads
 * inflate R.layout.activity_browser through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBrowserBinding extends ViewDataBinding {
    @NonNull
    public final BrowserAppbarBinding appbarWrap;

    @NonNull
    public final WebView browser;

    @NonNull
    public final ConnectionLostBinding connectionLostWrap;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final ProgressBarBinding progressBarWrap;

    /**
     * Stores the views and included bindings. Each of the three included bindings is passed to
     * setContainedBinding, so its rebinds are driven by this parent binding, while the WebView,
     * coordinator and scroll view are only stored.
     */
    protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BrowserAppbarBinding appbarWrap, WebView browser, ConnectionLostBinding connectionLostWrap,
        CoordinatorLayout coordinator, NestedScrollView nestedScroll,
        ProgressBarBinding progressBarWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarWrap = appbarWrap;
        setContainedBinding(this.appbarWrap);
        this.browser = browser;
        this.connectionLostWrap = connectionLostWrap;
        setContainedBinding(this.connectionLostWrap);
        this.coordinator = coordinator;
        this.nestedScroll = nestedScroll;
        this.progressBarWrap = progressBarWrap;
        setContainedBinding(this.progressBarWrap);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, and root and attachToRoot
        // reach the inflater unchanged. With attachToRoot false, the root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate below, which inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
    }

    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an existing view using the activity_browser layout id and casts
        // the result to this type.
        return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
    }
}
