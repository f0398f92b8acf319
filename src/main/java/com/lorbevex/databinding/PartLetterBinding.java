package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This is the abstract binding for R.layout.part_letter, one cell of the alphabet.
 */
public abstract class PartLetterBinding extends ViewDataBinding {
    /**
     * Read only on the next pass; set it through setLetter so that a rebind is requested.
     */
    @Bindable
    protected String mLetter;

    protected PartLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLetter(@Nullable String letter);
}
