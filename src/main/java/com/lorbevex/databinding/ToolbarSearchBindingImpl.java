/*
 * Binds the toolbar_search layout to a SearchViewModel. The query text is bound in both
 * directions: model changes are written into the EditText, and edits flow back through an inverse
 * listener. The inner layout is shown or hidden from the model's isResultEmpty LiveData, and a
 * click on the find button calls the model's onClickSearchButton. Four bits in mDirtyFlags record
 * the query, the empty flag, a new model and a full rebind. executeBindings masks those bits so
 * that each change only touches the views that depend on it.
 */
package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.BR;
import com.lorbevex.R;

public class ToolbarSearchBindingImpl extends ToolbarSearchBinding implements com.lorbevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and put into slots 4 to 6; slots 0 to
        // 3 are the views that carry expressions.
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
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener toolbarFieldSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field text back into search.query
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(toolbarFieldSearch);
            // localize variables for thread safety
            com.lorbevex.view.model.SearchViewModel viewModel = mSearch;
            // When there is no model or no query field, the typed text is not stored anywhere.
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchQuery = viewModel.getQuery();
                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {
                    viewModelSearchQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public ToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: id 0 is the query ObservableField and id 1 is the
        // isResultEmpty LiveData, matching the onFieldChange cases and the registration indices.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The outer root (slot 0) and the inner layout (slot 3) are kept private; only slot 3 is
        // changed, and only its visibility.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarButtonFind.setTag(null);
        this.toolbarFieldSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.lorbevex.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback20 is assigned, so the first pass has a listener ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 query changed, 0x2 isResultEmpty changed, 0x4 new model, 0x8 full
                // rebind; only this method sets 0x8.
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
        synchronized(this) {
            // The 0x4 bit is part of both the 0xd and 0xe masks, so a new model refreshes the text
            // and the visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that the search variable changed; requestRebind
        // then schedules the view update.
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchIsResultEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchIsResultEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchIsResultEmptyViewVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> searchQuery = null;
        com.lorbevex.view.model.SearchViewModel viewModel = mSearch;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchIsResultEmpty = null;
        java.lang.Boolean searchIsResultEmptyGetValue = null;
        java.lang.String searchQueryGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchIsResultEmpty = false;

        // 0xf covers all four bits; if none is set, the model reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8; for example, a query change alone gives 0x1, and 0x1 & 0xd
            // is nonzero while 0x1 & 0xe is zero, so only the text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.query
                    searchQuery = (viewModel != null) ? viewModel.getQuery() : null;
                    // Moves observation of slot 0 to the current query object; a null query leaves
                    // nothing observed there.
                    updateRegistration(0, searchQuery);


                    if (searchQuery != null) {
                        // read viewModel.query.get()
                        searchQueryGet = searchQuery.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.isResultEmpty
                    searchIsResultEmpty = (viewModel != null) ? viewModel.getIsResultEmpty() : null;
                    // LiveData is observed through the lifecycle owner set on the binding.
                    updateLiveDataRegistration(1, searchIsResultEmpty);


                    if (searchIsResultEmpty != null) {
                        // read viewModel.isResultEmpty.getValue()
                        searchIsResultEmptyGetValue = searchIsResultEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isResultEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSearchIsResultEmpty = androidx.databinding.ViewDataBinding.safeUnbox(searchIsResultEmptyGetValue);
                    // A null or missing value unboxes to false and gives INVISIBLE, which hides
                    // the layout but keeps its space.
                    searchIsResultEmptyViewVisibility = androidxDatabindingViewDataBindingSafeUnboxSearchIsResultEmpty ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(searchIsResultEmptyViewVisibility);
        }
        // The click listener and text watcher are attached only on a full rebind, because they do
        // not depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarButtonFind.setOnClickListener(mCallback20);
            // Only the after-change hook is set; it fires the inverse listener, which writes the
            // text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toolbarFieldSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toolbarFieldSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text adapter skips the update when the content is unchanged, which keeps the
            // write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarFieldSearch, searchQueryGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorbevex.view.model.SearchViewModel viewModel = mSearch;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks do nothing while no model is set; sourceId is not checked because this binding
        // creates only one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickSearchButton();
        }
    }
}
