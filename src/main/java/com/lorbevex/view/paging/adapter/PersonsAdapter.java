/*
 * Plain RecyclerView adapter over an ArrayList of PersonEntity, showing each person as a card
 * inflated from part_person_card. Each bind attaches a click handler that passes on the bound
 * person and loads the person's image with Picasso. The image is resized toward 2048x1600, but
 * only when the source is larger than that.
 */
package com.lorbevex.view.paging.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.R;
import com.lorbevex.databinding.PartPersonCardBinding;
import com.lorbevex.entity.PersonEntity;
import com.lorbevex.listener.click.PersonClickListener;
import com.lorbevex.view.paging.adapter.holder.PersonViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PersonsAdapter extends RecyclerView.Adapter<PersonViewHolder> {

    /**
     * Because onlyScaleDown is used, an image already within these bounds is loaded at its own
     * size.
     */
    public static int MAX_WIDTH = 2048;
    public static int MAX_HEIGHT = 1600;

    protected ArrayList<PersonEntity> persons;

    // event listener
    protected PersonClickListener onClickListener;

    /**
     * The list is stored by reference, and getItemCount reads its size on every call.
     */
    public PersonsAdapter(ArrayList<PersonEntity> persons) {
        this.persons = persons;
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        PartPersonCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.part_person_card, viewGroup, false);
        return new PersonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder viewHolder, int position) {
        // Positions index straight into the list, so the count and positions come only from
        // persons.
        PersonEntity person = persons.get(position);
        viewHolder.bind(person);
        // set click listener
        if (onClickListener != null) {
            // The lambda captures this row's person, so the listener gets the entity itself rather
            // than a position that could shift.
            viewHolder.itemView.setOnClickListener(v -> onClickListener.onClick(person));
        }
        // load image
        Picasso.get()
                .load(person.getImage())
                .resize(MAX_WIDTH, MAX_HEIGHT)
                .onlyScaleDown()
                .into(viewHolder.getBinding().imagePerson);
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    /**
     * Setter
     */

    public PersonsAdapter setOnClickListener(PersonClickListener personListener) {
        // Only rows bound after this call get the listener, because it is read during
        // onBindViewHolder.
        this.onClickListener = personListener;
        return this;
    }
}
