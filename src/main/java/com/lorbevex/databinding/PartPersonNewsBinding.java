/*
 * Declares the binding for one person's news panel: the news list view, fixed at construction, and
 * a bindable PersonsAlphabetViewModel whose setter a concrete subclass supplies. The subclass
 * passes in the RecyclerView it found, and this class leaves the list's contents to other code.
 */
package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.view.model.PersonsAlphabetViewModel;

/**
 * This is the abstract binding for R.layout.part_person_news, the panel with one person's news.
 */
public abstract class PartPersonNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView personNewsList;

    @Bindable
    protected PersonsAlphabetViewModel mPersonAlphabet;

    protected PartPersonNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView personNewsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personNewsList = personNewsList;
    }

    public abstract void setPersonAlphabet(@Nullable PersonsAlphabetViewModel personAlphabet);
}
