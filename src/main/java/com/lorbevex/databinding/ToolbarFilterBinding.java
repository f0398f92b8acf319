/*
 * Ties the toolbar_filter layout to a ToolbarViewModel variable. The layout's nine views are held
 * as final fields, and static inflate and bind factories pass R.layout.toolbar_filter to
 * ViewDataBinding and cast the binding it returns to this type. Subclasses decide how setToolbar
 * stores the model and schedules work, while getToolbar returns whatever was last stored.
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.R;
import com.lorbevex.view.model.ToolbarViewModel;

public abstract class ToolbarFilterBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setToolbar in ToolbarFilterBindingImpl, and is null until a
     * model is set; getToolbar returns it as it stands.
     */
    @Bindable
    protected ToolbarViewModel mToolbar;

    public final Button toolbarFilterDateAsc;

    public final Button toolbarFilterDateDesc;

    public final LinearLayout toolbarFilterDatetime;

    public final LinearLayout toolbarFilterViewsAndDate;

    public final Button toolbarFilterViewsAsc;

    public final Button toolbarFilterViewsDesc;

    public final Button toolbarIntervalDay;

    public final Button toolbarIntervalHour;

    public final Button toolbarIntervalWeek;

    /**
     * Takes views the subclass has already located in the inflated layout. _localFieldCount is the
     * number of observable slots the subclass will register, which is 3 in
     * ToolbarFilterBindingImpl. Because the fields are final, these view references stay fixed for
     * the life of the binding.
     */
    protected ToolbarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button toolbarFilterDateAsc, Button toolbarFilterDateDesc,
            LinearLayout toolbarFilterDatetime, LinearLayout toolbarFilterViewsAndDate,
            Button toolbarFilterViewsAsc, Button toolbarFilterViewsDesc, Button toolbarIntervalDay,
            Button toolbarIntervalHour, Button toolbarIntervalWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarFilterDateAsc = toolbarFilterDateAsc;
        this.toolbarFilterDateDesc = toolbarFilterDateDesc;
        this.toolbarFilterDatetime = toolbarFilterDatetime;
        this.toolbarFilterViewsAndDate = toolbarFilterViewsAndDate;
        this.toolbarFilterViewsAsc = toolbarFilterViewsAsc;
        this.toolbarFilterViewsDesc = toolbarFilterViewsDesc;
        this.toolbarIntervalDay = toolbarIntervalDay;
        this.toolbarIntervalHour = toolbarIntervalHour;
        this.toolbarIntervalWeek = toolbarIntervalWeek;
    }

    /**
     * ToolbarFilterBindingImpl stores the model, marks it dirty with bit 0x8 and requests a
     * rebind, so the buttons update on the next binding pass rather than during this call.
     */
    public abstract void setToolbar(ToolbarViewModel toolbar);

    public ToolbarViewModel getToolbar() {
        return mToolbar;
    }

    /**
     * Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
     * inflated tree is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ToolbarFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarFilterBinding>inflateInternal(inflater, R.layout.toolbar_filter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false to the
     * four-argument overload.
     */
    @NonNull
    public static ToolbarFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ToolbarFilterBinding>inflateInternal(inflater, R.layout.toolbar_filter, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from toolbar_filter instead of inflating a new
     * one.
     */
    public static ToolbarFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarFilterBinding)bind(component, view, R.layout.toolbar_filter);
    }
}
