/*
 * Binds a PersonsWithKey into part_person_alphabet by showing its key in one TextView. The
 * RecyclerView is only found by id and passed to the base class. setPersons stores the value, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock and rewrites the letter when either bit is set.
 */
package com.lorbevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorbevex.BR;
import com.lorbevex.R;
import com.lorbevex.entity.response.PersonsWithKey;

/**
 * Shows persons.key, the group's letter; the list is found by id and filled by the adapter.
 */
public class PartPersonAlphabetBindingImpl extends PartPersonAlphabetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the bound letter, slot 2 the list found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.persons_alphabet_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PartPersonAlphabetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the letter at 1 and the list at 2, so the count is one more
        // than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartPersonAlphabetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked, and the list view from slot 2 becomes the base class's
        // personsAlphabetList.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the letter view is set even if persons is
        // never given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-everything bit; assigning it drops the all-ones start value,
                // so only this bit is pending after construction.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other variable id, so the caller learns this layout does not
        // declare it.
        if (BR.persons == variableId) {
            setPersons((PersonsWithKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersons(@Nullable PersonsWithKey Persons) {
        this.mPersons = Persons;
        synchronized(this) {
            // Bit 0x1 marks persons as changed; the rebind that follows reads mPersons again,
            // whatever the value was before.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.persons);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a setPersons during the bind
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonsWithKey persons = mPersons;
        java.lang.String personsKey = null;

        // Either the persons bit or the full-rebind bit within mask 0x3 rewrites the letter.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null persons leaves personsKey null, and the TextView gets null text.
                if (persons != null) {
                    // read persons.key
                    personsKey = persons.getKey();
                }
            TextViewBindingAdapter.setText(this.mboundView1, personsKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): persons
        flag 1 (0x2L): null
    flag mapping end*/
}
