/*
 * Abstract binding for the activity_persons layout, exposing the coordinator root, a fragment
 * container, a nested scroll view with a title, two RecyclerViews and three included layouts as
 * final fields. It declares two bindable variables, a FloatingViewModel and a
 * PersonsAlphabetViewModel, with abstract setters left to a concrete subclass. The static inflate
 * and bind overloads all resolve to R.layout.activity_persons, using
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package com.lorbevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.R;
import com.lorbevex.view.model.FloatingViewModel;
import com.lorbevex.view.model.PersonsAlphabetViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityPersonsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView alphabetList;

    @NonNull
    public final AppbarBinding appbarWrap;

    @NonNull
    public final ConnectionLostBinding connectionLostWrap;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout mainFragment;

    @NonNull
    public final RecyclerView personsList;

    @NonNull
    public final NestedScrollView personsNestedScroll;

    @NonNull
    public final TextView personsTitle;

    @NonNull
    public final ToolbarItemsBinding toolbarItemsWrap;

    /**
     * Both bindable fields start null and are set by the abstract setters in the concrete
     * subclass, and the getters return whatever was last stored.
     */
    @Bindable
    protected FloatingViewModel mFloating;

    @Bindable
    protected PersonsAlphabetViewModel mPersonsModel;

    /**
     * Only the three included layouts (app bar, connection-lost panel and toolbar items) go to
     * setContainedBinding, so their rebinds run through this binding. The two lists, scroll view,
     * title and fragment container are stored as plain views, and _localFieldCount comes from the
     * concrete subclass.
     */
    protected ActivityPersonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView alphabetList, AppbarBinding appbarWrap, ConnectionLostBinding connectionLostWrap,
        CoordinatorLayout coordinator, FrameLayout mainFragment, RecyclerView personsList,
        NestedScrollView personsNestedScroll, TextView personsTitle,
        ToolbarItemsBinding toolbarItemsWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphabetList = alphabetList;
        this.appbarWrap = appbarWrap;
        setContainedBinding(this.appbarWrap);
        this.connectionLostWrap = connectionLostWrap;
        setContainedBinding(this.connectionLostWrap);
        this.coordinator = coordinator;
        this.mainFragment = mainFragment;
        this.personsList = personsList;
        this.personsNestedScroll = personsNestedScroll;
        this.personsTitle = personsTitle;
        this.toolbarItemsWrap = toolbarItemsWrap;
        setContainedBinding(this.toolbarItemsWrap);
    }

    /**
     * Returns the stored floating model, or null before setFloating is called.
     */
    @Nullable
    public FloatingViewModel getFloating() {
        return mFloating;
    }

    public abstract void setFloating(@Nullable FloatingViewModel floating);

    /**
     * Returns the stored alphabet model, or null before setPersonsModel is called.
     */
    @Nullable
    public PersonsAlphabetViewModel getPersonsModel() {
        return mPersonsModel;
    }

    public abstract void setPersonsModel(@Nullable PersonsAlphabetViewModel personsModel);

    @NonNull
    public static ActivityPersonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, and root and attachToRoot
        // reach the inflater unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonsBinding>inflateInternal(inflater, R.layout.activity_persons, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate below, which inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, leaving the caller to place the returned
        // root in a hierarchy.
        return ViewDataBinding.<ActivityPersonsBinding>inflateInternal(inflater, R.layout.activity_persons, null, false, component);
    }

    public static ActivityPersonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an already inflated view using the activity_persons layout id and
        // casts it to this type.
        return (ActivityPersonsBinding)bind(component, view, R.layout.activity_persons);
    }
}
