/*
 * Holds one letter group row whose layout contains a nested horizontal list of persons. The
 * constructor gives that inner RecyclerView its own horizontal layout manager, and bind pushes the
 * group into the binding. The caller supplies the inner adapter through setAdapter and may reach
 * the inner list through getRecyclerView.
 */
package com.lorbevex.view.paging.adapter.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.databinding.PartPersonAlphabetBinding;
import com.lorbevex.entity.response.PersonsWithKey;
import com.lorbevex.view.paging.adapter.PersonsAdapter;

public class PersonAlphabetViewHolder extends RecyclerView.ViewHolder {
    public PartPersonAlphabetBinding binding;
    protected LinearLayoutManager manager;
    protected RecyclerView recyclerView;

    public PersonAlphabetViewHolder(PartPersonAlphabetBinding binding) {
        super(binding.getRoot());
        // Each holder creates its own manager because a layout manager can be attached to only one
        // RecyclerView.
        this.manager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.recyclerView = binding.personsAlphabetList;
        this.recyclerView.setLayoutManager(this.manager);
        this.binding = binding;
    }

    public void bind(PersonsWithKey personsWithKey) {
        this.binding.setPersons(personsWithKey);
        this.binding.executePendingBindings();
    }


    /**
     * Sets another adapter on the inner RecyclerView of this item
     *
     * @param adapter: the new adapter
     */
    public void setAdapter(PersonsAdapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
