/*
 * Shows the name of the view model's active person and keeps it current by watching that person's
 * LiveData. setPersonAlphabet stores the view model, sets dirty bit 0x2 and schedules a rebind.
 * During each bind, executeBindings registers local field 0 on the current activePerson LiveData.
 * When that LiveData changes, onFieldChange sets bit 0x1, which causes another bind. Any bit
 * within 0x7, including the refresh-everything bit 0x4 that invalidateAll sets, rereads the chain
 * from the view model down to the name.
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
import com.lorbevex.view.model.PersonsAlphabetViewModel;

/**
 * Shows the name of personAlphabet.activePerson, following the LiveData; the news list is found by
 * id.
 */
public class PartPersonNewsBindingImpl extends PartPersonNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the bound name, slot 2 the list found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_news_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PartPersonNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name at 1 and the news list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartPersonNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the LiveData personAlphabet.activePerson at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full rebind right away also makes the first LiveData registration, once a view model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the refresh-everything bit is 0x4, because bits 0x1 and 0x2 belong to the
                // LiveData and the view model.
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
        if (BR.personAlphabet == variableId) {
            setPersonAlphabet((PersonsAlphabetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonAlphabet(@Nullable PersonsAlphabetViewModel PersonAlphabet) {
        this.mPersonAlphabet = PersonAlphabet;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next bind fetches its activePerson and moves the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personAlphabet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one the constructor reserves; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonAlphabetActivePerson((androidx.lifecycle.MutableLiveData<PersonEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonAlphabetActivePerson(androidx.lifecycle.MutableLiveData<PersonEntity> PersonAlphabetActivePerson, int fieldId) {
        // Only a whole-object change, which is what a LiveData value update reports, sets bit 0x1,
        // and returning true tells the base class to rebind; other field ids are ignored.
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
            // The snapshot and the reset share one lock, so a LiveData update or setPersonAlphabet
            // during the bind leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonsAlphabetViewModel personAlphabet = mPersonAlphabet;
        androidx.lifecycle.MutableLiveData<PersonEntity> personAlphabetActivePerson = null;
        PersonEntity personAlphabetActivePersonValue = null;
        java.lang.String personAlphabetActivePersonName = null;

        // Mask 0x7 covers the LiveData bit, the view model bit and the refresh-everything bit, and
        // any one of them rereads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {
                if (personAlphabet != null) {
                    // read personAlphabet.activePerson
                    personAlphabetActivePerson = personAlphabet.getActivePerson();
                }
                // Registering even when the LiveData is null drops the earlier observation, so an
                // old view model's LiveData stops triggering rebinds. Updates arrive only while
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(0, personAlphabetActivePerson);

                // Each link is checked for null: with no view model, no LiveData, no value or a
                // null value the name stays null and the TextView gets null text.
                if (personAlphabetActivePerson != null) {
                    // read personAlphabet.activePerson.getValue()
                    personAlphabetActivePersonValue = personAlphabetActivePerson.getValue();
                }
                if (personAlphabetActivePersonValue != null) {
                    // read personAlphabet.activePerson.getValue().name
                    personAlphabetActivePersonName = personAlphabetActivePersonValue.getName();
                }
            TextViewBindingAdapter.setText(this.mboundView1, personAlphabetActivePersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personAlphabet.activePerson
        flag 1 (0x2L): personAlphabet
        flag 2 (0x4L): null
    flag mapping end*/
}
