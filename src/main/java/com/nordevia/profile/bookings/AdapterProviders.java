/*
 * Binds each provider of one booking into a card whose header shows the provider's user and whose
 * nested list shows a single history entry. setData supplies the provider list together with the
 * booking's index, which every row shares. Each card header and nested list is tagged with its row
 * position. One shared click listener reads that tag back and passes the booking index and
 * position to the view model's navigator, which must be an MBNavigator for the cast to succeed.
 */
package com.nordevia.profile.bookings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.appcomponents.utils.OnSingleClickListener;
import com.nordevia.databinding.MybookingsProviderStatusCardBinding;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.profile.bookings.model.History;
import com.nordevia.profile.bookings.model.Provider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterProviders extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MyBookingsViewModel viewModel;
    private List<Provider> providers = new ArrayList<>();
    private Context context;
    /**
     * Index of the booking these providers belong to; set by setData and sent with every header
     * click.
     */
    private int bookingIndex;
    /**
     * Built once in the constructor and shared by all rows, so the clicked row is known only from
     * the view tag.
     */
    private OnSingleClickListener itemClickListener;

    AdapterProviders(MyBookingsViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
        initClickListener();
    }

    /**
     * A null list, which setData can store, yields zero rows.
     */
    @Override
    public int getItemCount() {
        if (providers != null)
            return providers.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        try {
            // Any failure while binding is caught and printed. The tags are set first, so a
            // recycled row that stays partly unbound still reports its own position.
            ProviderViewHolder providerHolder = (ProviderViewHolder) holder;
            providerHolder.binding.includeProviderInfo.getRoot().setTag(R.string.tag_one, position);
            providerHolder.binding.recyclerProviderHistory.setTag(R.string.tag_one, position);
            providerHolder.binding.setModalUser(providers.get(position).getUser());
            providerHolder.binding.executePendingBindings();
            providerHolder.binding.includeProviderInfo.getRoot().setOnClickListener(itemClickListener);

            // The nested list always gets exactly one entry: the first stored history if any
            // exist, otherwise the provider's getNewHistory value. For example, with histories
            // [h0, h1, h2] only h0 is shown.
            List<History> histories = new ArrayList<>();
            if (providers.get(position).getHistories().size() == 0) {
                histories.add(providers.get(position).getNewHistory());
            } else {
                histories.add(providers.get(position).getHistories().get(0));
            }

            // Hands the one-item list to the nested adapter along with the booking index, this
            // row's position and the provider's lead purchase id.
            providerHolder.historyAdapter.setData(histories, bookingIndex, position, providers.get(position).getLeadPurchaseId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        MybookingsProviderStatusCardBinding statusCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mybookings_provider_status_card, parent, false);
        return new ProviderViewHolder(statusCardBinding, viewModel, context);
    }

    /**
     * Holds the card binding and a history adapter created once per holder and reused each time
     * the holder is rebound to another provider.
     */
    static class ProviderViewHolder extends RecyclerView.ViewHolder {
        private MybookingsProviderStatusCardBinding binding;
        AdapterHistory historyAdapter;

        ProviderViewHolder(@NonNull MybookingsProviderStatusCardBinding itemView, MyBookingsViewModel viewModel, Context context) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Styling set here stays for every provider this holder is later bound to, because
            // onBindViewHolder never resets it; the logo becomes a 36dp square.
            this.binding.includeProviderInfo.imgProviderLogo.getLayoutParams().height = CommonUtils.dpToPx(36);
            this.binding.includeProviderInfo.imgProviderLogo.getLayoutParams().width = CommonUtils.dpToPx(36);
            this.binding.includeProviderInfo.textName.setTextColor(ContextCompat.getColor(context, R.color.nordevia_subheader_gray));
            this.binding.includeProviderInfo.textAvgRating.setTextColor(ContextCompat.getColor(context, R.color.nordevia_subheader_gray));
            this.binding.includeProviderInfo.textTotalReview.setTextColor(ContextCompat.getColor(context, R.color.nordevia_subheader_gray));
            this.binding.includeProviderInfo.textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            this.binding.includeProviderInfo.textTotalReview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            this.binding.includeProviderInfo.textAvgRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            this.binding.includeProviderInfo.textName.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
            historyAdapter = new AdapterHistory(viewModel, context, false);
            this.binding.recyclerProviderHistory.setAdapter(historyAdapter);
        }

    }

    /**
     * Stores the caller's list by reference and redraws every row, so later changes to that list
     * appear only after another notify.
     */
    protected void setData(List<Provider> providers, int position) {
        this.providers = providers;
        bookingIndex = position;
        notifyDataSetChanged();
    }

    private void initClickListener() {
        itemClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View v) {
                // The tag holds a boxed Integer, so String.valueOf followed by parseInt turns it
                // back into the row index; a view without the tag gives "null" and parseInt throws
                // NumberFormatException.
                int providerIndex = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one)));
                ((MBNavigator) viewModel.getNavigator()).onBookingHistoryClick(bookingIndex, providerIndex);
            }
        };
    }
}
