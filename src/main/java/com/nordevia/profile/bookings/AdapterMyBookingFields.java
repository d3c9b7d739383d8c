/*
 * Lists booking detail fields as title and value rows in a RecyclerView. The list is passed once
 * to the constructor and kept as that same reference. Each row shows an entry's getText as its
 * title and getValue as its description.
 */
package com.nordevia.profile.bookings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.databinding.MybookingItmeFieldsBinding;
import com.nordevia.profile.bookings.model.Details;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterMyBookingFields extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Details> details;

    AdapterMyBookingFields(List<Details> details) {
        this.details = details;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of an exception.
        return details != null ? details.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Errors while setting the texts are printed, and the row keeps whatever text it had when
        // inflated or recycled.
        try {
            ((BookingFieldViewHolder) holder).binding.textTitle.setText(details.get(position).getText());
            ((BookingFieldViewHolder) holder).binding.textDescription.setText(details.get(position).getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // There is only one view type, so every row inflates the fields layout and viewType is
        // ignored.
        MybookingItmeFieldsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mybooking_itme_fields, parent, false);

        return new BookingFieldViewHolder(itemBinding);
    }

    static class BookingFieldViewHolder extends RecyclerView.ViewHolder {
        private MybookingItmeFieldsBinding binding;

        BookingFieldViewHolder(@NonNull MybookingItmeFieldsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
