/*
 * Abstract binding for the activity_main layout, exposing the coordinator root, a fragment
 * container, a swipe-refresh wrapper, the news RecyclerView and four included layouts as final
 * fields. It also carries one bindable variable, a FloatingViewModel, whose setter the concrete
 * binding implements so that setting it can schedule a rebind. The static inflate and bind
 * overloads all resolve to R.layout.activity_main, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbevex.R;
import com.lorbevex.view.model.FloatingViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppbarBinding appbarWrap;

    @NonNull
    public final ConnectionLostBinding connectionLostWrap;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout mainFragment;

    @NonNull
    public final RecyclerView newsList;

    @NonNull
    public final ProgressBarBinding progressBarWrap;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshNewsList;

    @NonNull
    public final ToolbarItemsBinding toolbarItemsWrap;

    /**
     * Read by the concrete binding's executeBindings to drive the connection-lost panel's
     * visibility; null until setFloating is called.
     */
    @Bindable
    protected FloatingViewModel mFloating;

    /**
     * Each of the four included bindings is handed to setContainedBinding so its rebinds are
     * driven by this parent. The coordinator, fragment container, list and swipe-refresh view are
     * only stored.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppbarBinding appbarWrap, ConnectionLostBinding connectionLostWrap,
        CoordinatorLayout coordinator, FrameLayout mainFragment, RecyclerView newsList,
        ProgressBarBinding progressBarWrap, SwipeRefreshLayout swipeRefreshNewsList,
        ToolbarItemsBinding toolbarItemsWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarWrap = appbarWrap;
        setContainedBinding(this.appbarWrap);
        this.connectionLostWrap = connectionLostWrap;
        setContainedBinding(this.connectionLostWrap);
        this.coordinator = coordinator;
        this.mainFragment = mainFragment;
        this.newsList = newsList;
        this.progressBarWrap = progressBarWrap;
        setContainedBinding(this.progressBarWrap);
        this.swipeRefreshNewsList = swipeRefreshNewsList;
        this.toolbarItemsWrap = toolbarItemsWrap;
        setContainedBinding(this.toolbarItemsWrap);
    }

    /**
     * Returns the last value given to setFloating, or null if none was set.
     */
    @Nullable
    public FloatingViewModel getFloating() {
        return mFloating;
    }

    /**
     * Implemented by the concrete binding, which also marks the variable dirty and requests a
     * rebind.
     */
    public abstract void setFloating(@Nullable FloatingViewModel floating);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through to the four-argument form; this form differs
        // from the one-argument form only in that a parent can be supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the activity_main layout id to build the binding for an existing view and casts the
        // result.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
