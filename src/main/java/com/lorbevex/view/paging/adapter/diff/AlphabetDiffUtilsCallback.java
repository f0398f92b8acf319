/*
 * Tells the list differ how to compare letter strings: identity and content both use plain
 * equality, so a changed letter counts as one item removed and another inserted.
 */
package com.lorbevex.view.paging.adapter.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class AlphabetDiffUtilsCallback extends DiffUtil.ItemCallback<String> {
    @Override
    public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        return oldItem.equals(newItem);
    }
}
