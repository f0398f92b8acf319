/*
 * Declares the binding for a letter group: the persons list view, fixed at construction, and a
 * bindable persons value whose setter a concrete subclass supplies. Subclasses pass in the
 * RecyclerView found in the layout, and this class leaves its contents to other code.
 */
package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.entity.response.PersonsWithKey;

/**
 * This is the abstract binding for R.layout.part_person_alphabet: a letter and the list of its
 * persons.
 */
public abstract class PartPersonAlphabetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView personsAlphabetList;

    @Bindable
    protected PersonsWithKey mPersons;

    protected PartPersonAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView personsAlphabetList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personsAlphabetList = personsAlphabetList;
    }

    public abstract void setPersons(@Nullable PersonsWithKey persons);
}
