/*
 * Declares the binding for a person card: the photo ImageView, fixed at construction, and a
 * bindable PersonEntity whose setter a concrete subclass supplies. The subclass passes in the
 * found ImageView, and this class leaves loading the photo to other code.
 */
package com.lorbevex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.entity.PersonEntity;

/**
 * This is the abstract binding for R.layout.part_person_card: a person's photo and name.
 */
public abstract class PartPersonCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePerson;

    @Bindable
    protected PersonEntity mPerson;

    protected PartPersonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imagePerson) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePerson = imagePerson;
    }

    public abstract void setPerson(@Nullable PersonEntity person);
}
