/*
 * Shows feedback options as single-choice rows and keeps the chosen option's value for the
 * activity to read. A click on a row or on its radio button marks that option checked in the
 * shared Feedback.Option objects and clears the others. All rows are then redrawn and read their
 * checked state back from the options.
 */
package com.nordevia.profile.bookings.feedback;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.databinding.LeadItemCustomselectionBinding;
import com.nordevia.profile.bookings.model.Feedback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterFeedback extends RecyclerView.Adapter<AdapterFeedback.SimpleViewHolder> {

    private List<Feedback.Option> options;
    private View.OnClickListener itemClickListener;
    /**
     * Stays empty until a click selects an option, even if an option arrives already checked;
     * ActivityBookingFeedback treats empty as no selection.
     */
    private String selectedValue = "";

    AdapterFeedback(List<Feedback.Option> options) {
        this.options = options;
        initClickListener();
    }

    private void initClickListener() {
        itemClickListener = view -> {
            onOptionClicked(view);
        };
    }

    String getSelectedValue() {
        return selectedValue;
    }

    @Override
    public int getItemCount() {

        if (options != null)
            return options.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NotNull SimpleViewHolder holder, int itemPosition) {

        holder.binding.textTitle.setText(options.get(itemPosition).getText());

        // The checked state is posted to the button's message queue, so it is applied after this
        // binding pass instead of immediately.
        holder.binding.radiobutton.post(() -> {
            holder.binding.radiobutton.setChecked(options.get(itemPosition).getIsChecked());
        });

        // The radio button and the whole row both carry the position and the same listener, so
        // either one can select the option.
        holder.binding.radiobutton.setTag(R.string.tag_one, itemPosition);
        holder.binding.radiobutton.setOnClickListener(itemClickListener);

        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(R.string.tag_one, itemPosition);
    }

    @NotNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
        LeadItemCustomselectionBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lead_item_customselection, parent, false);
        return new SimpleViewHolder(itemBinding);
    }

    /**
     * A click on the option that is already checked does nothing. Otherwise, with option 1 checked
     * and option 3 clicked, for example, every flag is cleared, option 3 is set, its value is
     * stored and all rows redraw. A view with no position tag throws while unboxing, and the
     * exception is only printed.
     */
    private void onOptionClicked(View view) {

        try {
            int index = (int) view.getTag(R.string.tag_one);
            if(options.get(index).getIsChecked())
                return;

            for (int i = 0; i < options.size(); i++) {
                options.get(i).setIsChecked(false);
            }

            options.get(index).setIsChecked(true);
            selectedValue = options.get(index).getValue();
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final LeadItemCustomselectionBinding binding;

        public SimpleViewHolder(LeadItemCustomselectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // With the checkbox and subtext hidden, each row shows only its title and radio
            // button.
            binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.checkbox.setVisibility(View.GONE);
            binding.textSubtext.setVisibility(View.GONE);
        }
    }
}
