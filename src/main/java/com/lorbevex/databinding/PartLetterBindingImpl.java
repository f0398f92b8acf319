/*
 * Binds one alphabet cell: the root TextView shows the letter variable. setLetter records the
 * change in a dirty bit and asks for a rebind. executeBindings then copies the current letter into
 * the view whenever that bit or the invalidate-all bit is set.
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

/**
 * Shows the letter variable as the root's text.
 */
public class PartLetterBindingImpl extends PartLetterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root TextView is the only view, so nothing is included or looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public PartLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the letter is a plain variable and is not observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes whatever letter is set at that time, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full rebind rewrites the text.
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
        // Returns false for any id other than BR.letter. A value that is not a String fails at the
        // cast.
        boolean variableSet = true;
        if (BR.letter == variableId) {
            setLetter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLetter(@Nullable java.lang.String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            // Bit 0x1 marks the letter as changed, so the next pass writes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.letter);
        // Asks for a pass right away so that the new letter reaches the view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setLetter during the pass queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the bits are taken, so the pass uses the newest letter.
        java.lang.String letter = mLetter;

        // Example: after setLetter the bits are 0x1, and 0x1 & 0x3 is not zero, so the text is
        // written. After invalidateAll the bits are 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, letter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): letter
        flag 1 (0x2L): null
    flag mapping end*/
}
