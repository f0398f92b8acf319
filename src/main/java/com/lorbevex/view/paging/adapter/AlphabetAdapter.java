/*
 * Paged list adapter that shows strings, one per row, each inflated from part_letter and bound
 * through AlphabetViewHolder. The caller supplies the diff callback that decides when two strings
 * are the same item. One shared View.OnClickListener is attached to every row on bind, and it
 * receives only the clicked view, not the string.
 */
package com.lorbevex.view.paging.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.lorbevex.R;
import com.lorbevex.databinding.PartLetterBinding;
import com.lorbevex.view.paging.adapter.holder.AlphabetViewHolder;

public class AlphabetAdapter extends PagedListAdapter<String, AlphabetViewHolder> {

    // event listener
    protected View.OnClickListener onClickListener;

    public AlphabetAdapter(@NonNull DiffUtil.ItemCallback<String> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public AlphabetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PartLetterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.part_letter, parent, false);
        return new AlphabetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AlphabetViewHolder holder, int position) {
        // With placeholders enabled, getItem can return null for a row whose page has not loaded
        // yet, and that value goes to bind unchanged.
        holder.bind(getItem(position));
        // The listener is set again on every bind, so a listener assigned later reaches rows as
        // they rebind, and a null one clears them.
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Setter
     */

    public AlphabetAdapter setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

}
