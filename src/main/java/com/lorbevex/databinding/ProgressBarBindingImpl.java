/*
 * Drives the visibility of a lone ProgressBar root from a view model's active LiveData.
 * setProgressBar stores the view model, sets dirty bit 0x2 and schedules a rebind, and
 * invalidateAll sets bit 0x4. In executeBindings, when a view model is present, local field 0 is
 * registered on its active LiveData and the root is shown or hidden from the LiveData's value.
 * Later value changes reach onFieldChange, which sets bit 0x1 and leads to another bind.
 */
package com.lorbevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.BR;
import com.lorbevex.view.model.ProgressBarViewModel;

/**
 * Shows the root while progressBar.active is true and hides it otherwise.
 */
public class ProgressBarBindingImpl extends ProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no found-by-id views, only the bound root, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView0;

    public ProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the ProgressBar at slot 0 is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the LiveData progressBar.active at id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.ProgressBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The opening rebind only changes visibility if a view model is already set, per the check
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh-everything bit; 0x1 and 0x2 stand for the LiveData and
                // the view model.
                mDirtyFlags = 0x4L;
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
        if (BR.progressBar == variableId) {
            setProgressBar((ProgressBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressBar(@Nullable ProgressBarViewModel ProgressBar) {
        this.mProgressBar = ProgressBar;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next bind reads its active LiveData and moves
            // the observation there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressBar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the active LiveData, is the only watched field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgressBarActive, int fieldId) {
        // A LiveData value update reports as a whole-object change, so only BR._all sets bit 0x1,
        // and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same locked step keeps any change that arrives during the
            // bind for the next pass.
            mDirtyFlags = 0;
        }
        ProgressBarViewModel progressBar = mProgressBar;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> progressBarActive = null;
        int progressBarVisibility = 0;

        // With no view model set the root is left as it is, for screens that drive it themselves.
        if ((dirtyFlags & 0x7L) != 0 && progressBar != null) {
                // read progressBar.active
                progressBarActive = progressBar.getActive();
                // Moves the observation to this view model's LiveData, so a previous one no longer
                // triggers rebinds; updates arrive only while a lifecycle owner is set.
                updateLiveDataRegistration(0, progressBarActive);

                // read progressBar.active.getValue() ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = ViewDataBinding.safeUnbox(progressBarActive.getValue()) ? View.VISIBLE : View.INVISIBLE;
            this.mboundView0.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar.active
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): null
    flag mapping end*/
}
