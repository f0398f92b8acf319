/*
 * Holds the bound layout for one letter row. bind stores the letter in the binding and runs
 * pending bindings at once, so a recycled row shows its new letter before it is drawn.
 */
package com.lorbevex.view.paging.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.databinding.PartLetterBinding;

public class AlphabetViewHolder extends RecyclerView.ViewHolder {
    public PartLetterBinding binding;

    public AlphabetViewHolder(PartLetterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String letter) {
        this.binding.setLetter(letter);
        this.binding.executePendingBindings();
    }
}
