/*
 * Compares letter groups of persons for the differ. A group is the same item when its key and
 * person count match, and it has the same content when every person's name also matches at the
 * same position.
 */
package com.lorbevex.view.paging.adapter.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lorbevex.entity.response.PersonsWithKey;

public class PersonsListDiffUtilsCallback extends DiffUtil.ItemCallback<PersonsWithKey> {
    @Override
    public boolean areItemsTheSame(@NonNull PersonsWithKey oldItem, @NonNull PersonsWithKey newItem) {
        return areSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull PersonsWithKey oldItem, @NonNull PersonsWithKey newItem) {
        if (!areSame(oldItem, newItem)) {
            return false;
        }
        // Indexing newItem with the old index stays in range because areSame already required
        // equal list sizes. For example, key A with three persons on each side and one renamed is
        // the same item with changed content.
        for (int i = 0; i < oldItem.getPersons().size(); i++) {
            if (!oldItem.getPersons().get(i).getName().equals(newItem.getPersons().get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    protected boolean areSame(PersonsWithKey oldItem, PersonsWithKey newItem) {
        if (!oldItem.getKey().equals(newItem.getKey())) {
            return false;
        }
        if (oldItem.getPersons().size() != newItem.getPersons().size()) {
            return false;
        }
        return true;
    }
}
