/*
 * Binds a PersonEntity into part_person_card by showing its name in one TextView. The photo view
 * is only found by id and handed to the base class. setPerson stores the person, sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and rewrites the name when either bit is set.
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
import com.lorbevex.entity.PersonEntity;

/**
 * Shows person.name; the photo is found by id and loaded by the adapter.
 */
public class PartPersonCardBindingImpl extends PartPersonCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the bound name, slot 2 the photo found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_person, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PartPersonCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A three-slot array covers the root at 0, the name at 1 and the photo at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartPersonCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked; the ImageView from slot 2 becomes the base class's
        // imagePerson.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // An initial full rebind sets the name view, to null text, before any person arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the all-ones start value, so after construction only the
                // refresh-everything bit is pending.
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
        // Any id other than the person variable returns false and changes nothing.
        if (BR.person == variableId) {
            setPerson((PersonEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable PersonEntity Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x1 records that the person changed; the scheduled rebind then reads mPerson
            // afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and zeroed under one lock, a setPerson during the bind
            // sets a new bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonEntity person = mPerson;
        java.lang.String personName = null;

        // Mask 0x3 joins the person bit and the full-rebind bit, and either one rewrites the name.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null person leaves personName null, so the TextView gets null text.
                if (person != null) {
                    // read person.name
                    personName = person.getName();
                }
            TextViewBindingAdapter.setText(this.mboundView1, personName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
