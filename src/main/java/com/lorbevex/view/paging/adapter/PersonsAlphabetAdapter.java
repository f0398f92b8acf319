/*
 * Paged adapter over PersonsWithKey groups, where each row, inflated from part_person_alphabet,
 * holds a nested RecyclerView of that group's persons. On every bind it builds a new
 * PersonsAdapter from the group's list, hands it the current click listener and installs it in the
 * holder. Every nested list shares one RecycledViewPool, so person card views created for one
 * group can be reused by another. The listener has to be set before rows bind for the nested
 * adapters to receive it.
 */
package com.lorbevex.view.paging.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.R;
import com.lorbevex.databinding.PartPersonAlphabetBinding;
import com.lorbevex.entity.response.PersonsWithKey;
import com.lorbevex.listener.click.PersonClickListener;
import com.lorbevex.view.paging.adapter.holder.PersonAlphabetViewHolder;

public class PersonsAlphabetAdapter extends PagedListAdapter<PersonsWithKey, PersonAlphabetViewHolder> {

    // share one view pool across all nested person lists
    protected RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    // event listener
    protected PersonClickListener onClickListener;

    public PersonsAlphabetAdapter(@NonNull DiffUtil.ItemCallback<PersonsWithKey> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public PersonAlphabetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        PartPersonAlphabetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.part_person_alphabet, viewGroup, false);
        return new PersonAlphabetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonAlphabetViewHolder viewHolder, int position) {
        PersonsWithKey item = getItem(position);
        // Placeholder rows that are still loading are skipped and keep whatever they showed
        // before.
        if (item != null) {
            viewHolder.bind(item);
            // set adapter for recyclerview
            PersonsAdapter adapter = new PersonsAdapter(item.getPersons());
            adapter.setOnClickListener(onClickListener);
            viewHolder.setAdapter(adapter);
            // Setting the same pool on every nested list lets their card views be reused across
            // groups instead of each list inflating its own.
            viewHolder.getRecyclerView().setRecycledViewPool(recycledViewPool);
        }
    }

    /**
     * Setter
     */
    public PersonsAlphabetAdapter setOnClickListener(PersonClickListener listener) {
        // Nested adapters that are already bound keep the previous listener until their row is
        // bound again.
        this.onClickListener = listener;
        return this;
    }
}
