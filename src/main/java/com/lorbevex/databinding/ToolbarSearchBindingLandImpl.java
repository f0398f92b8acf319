/*
 * Binds a search toolbar to a SearchViewModel: the query text flows both ways between search.query
 * and the edit field, the no-results panel follows search.isResultEmpty, and the find button calls
 * the model's onClickSearchButton. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes those bits under the lock and updates just the
 * views whose inputs changed. Bit 0x1 stands for the query field, 0x2 for the empty-result
 * LiveData, 0x4 for the search variable itself and 0x8 for a full refresh that also attaches the
 * listeners.
 */
package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorbevex.BR;
import com.lorbevex.R;

public class ToolbarSearchBindingLandImpl extends ToolbarSearchBinding implements com.lorbevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4, 5 and 6 of the bindings array; slots 0 to 3 hold the
        // root, edit field, button and inner panel, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_search_layout, 4);
        sViewsWithIds.put(R.id.search_news_list, 5);
        sViewsWithIds.put(R.id.icon_search_no_results, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated root and fills a 7-slot array, which the private constructor
     * then unpacks into fields.
     */
    public ToolbarSearchBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarButtonFind.setTag(null);
        this.toolbarFieldSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.lorbevex.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit 0x8, replacing the all-ones start value, so the first
        // executeBindings reads every value and attaches the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x8 passes every mask test in executeBindings (0xd, 0xe, 0xf),
        // so it alone forces a complete rebind.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.search is taken; any other id returns false so the caller knows it was
        // not taken.
        if (BR.search == variableId) {
            setSearch((com.lorbevex.view.model.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(@Nullable com.lorbevex.view.model.SearchViewModel Search) {
        this.mSearch = Search;
        // Bit 0x4 is in both the 0xd and 0xe masks, so a new model makes the next pass re-read and
        // re-register both the query and the empty-result observers.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    /**
     * Local id 0 is search.query, registered with updateRegistration, and 1 is
     * search.isResultEmpty, registered with updateLiveDataRegistration; returning true marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchIsResultEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchQuery(androidx.databinding.ObservableField<java.lang.String> SearchQuery, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0xd mask, so only the edit field text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchIsResultEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchIsResultEmpty, int fieldId) {
        // BR._all is the only id that marks this field dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0xe mask, so only the panel visibility is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchIsResultEmptyViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> searchQuery = null;
        com.lorbevex.view.model.SearchViewModel search = mSearch;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchIsResultEmpty = null;
        java.lang.String searchQueryGet = null;
        java.lang.Boolean javaLangBooleanFalseSearchIsResultEmptyGet = null;
        boolean searchIsResultEmptyGetBoolean = false;

        // Example: after a query edit dirtyFlags is 0x1; 0x1 & 0xd is nonzero, so the text is
        // re-read, while 0x1 & 0xe is zero, so the LiveData is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (search != null) {
                        // read search.query
                        searchQuery = search.getQuery();
                    }
                    // Observes the current query object, so its later changes reach onFieldChange
                    // as local id 0; the LiveData below is observed the same way as id 1.
                    updateRegistration(0, searchQuery);


                    if (searchQuery != null) {
                        // read search.query.get()
                        searchQueryGet = searchQuery.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (search != null) {
                        // read search.isResultEmpty
                        searchIsResultEmpty = search.getIsResultEmpty();
                    }
                    updateLiveDataRegistration(1, searchIsResultEmpty);


                    if (searchIsResultEmpty != null) {
                        // read search.isResultEmpty.getValue()
                        javaLangBooleanFalseSearchIsResultEmptyGet = searchIsResultEmpty.getValue();
                    }


                    // safeUnbox turns a null value into false, so an unset LiveData or a null
                    // model leaves the panel INVISIBLE.
                    searchIsResultEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanFalseSearchIsResultEmptyGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangBooleanFalseSearchIsResultEmptyGet != null) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(searchIsResultEmptyGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // an empty result shows the no-results panel, otherwise it is hidden but keeps its space
                    searchIsResultEmptyViewVISIBLEViewINVISIBLE = searchIsResultEmptyGetBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(searchIsResultEmptyViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full refresh; both read mSearch when they fire, so a
        // later model swap needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbarButtonFind.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toolbarFieldSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toolbarFieldSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Typing writes search.query through the inverse listener, that change sets bit 0x1,
            // and the next pass writes the same string back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarFieldSearch, searchQueryGet);
        }
    }
    /**
     * sourceId is not checked; the only callback built here is the find button's, with id 1. A
     * click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // search
        com.lorbevex.view.model.SearchViewModel search = mSearch;
        // search != null
        boolean searchJavaLangObjectNull = false;



        searchJavaLangObjectNull = (search) != (null);
        if (searchJavaLangObjectNull) {


            search.onClickSearchButton();
        }
    }
    // writes the edited text back into search.query
    private InverseBindingListener toolbarFieldSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and stores it in search.query; if search or its query is
        // null, the text stays only in the view.
        @Override
        public void onChange() {
                // search.query.get()
            java.lang.String searchQueryGet = null;
                // search.query
                androidx.databinding.ObservableField<java.lang.String> searchQuery = null;
                // search.query != null
                boolean searchQueryJavaLangObjectNull = false;
                // search
                com.lorbevex.view.model.SearchViewModel search = mSearch;
                // search != null
                boolean searchJavaLangObjectNull = false;
            searchQueryGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(toolbarFieldSearch);



            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {



                // search.query
                searchQuery = search.getQuery();

                searchQueryJavaLangObjectNull = (searchQuery) != (null);
                if (searchQueryJavaLangObjectNull) {




                    searchQuery.set(((java.lang.String) (searchQueryGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
