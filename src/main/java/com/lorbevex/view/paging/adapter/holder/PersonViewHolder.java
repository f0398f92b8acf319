/*
 * Holds the bound card for one person. bind sets the person on the binding and applies it
 * immediately, and getBinding lets the caller reach the card's views, for example to attach
 * listeners.
 */
package com.lorbevex.view.paging.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.databinding.PartPersonCardBinding;
import com.lorbevex.entity.PersonEntity;

public class PersonViewHolder extends RecyclerView.ViewHolder {
    protected PartPersonCardBinding binding;

    public PersonViewHolder(PartPersonCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(PersonEntity personEntity) {
        this.binding.setPerson(personEntity);
        this.binding.executePendingBindings();
    }

    public PartPersonCardBinding getBinding() {
        return this.binding;
    }
}
