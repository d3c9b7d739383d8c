/*
 * Shows one card per Provider in a RecyclerView, filling each card's provider-info section (name,
 * rating, review count, rounded thumbnail) and a nested history list that is given a single
 * history entry. setData replaces the list and the selected position and redraws every card.
 * onCreateViewHolder builds a ProviderViewHolder, which styles the info views once and attaches
 * its own AdapterHistory, and onBindViewHolder then fills that holder for one position. All cards
 * share one listener object, which reads the card's position back from the view tag
 * R.string.tag_one and passes it, with the stored selectedPosition, to the view model's navigator
 * cast to MBNavigator.
 */
package com.nordevia.bookings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.OnSingleClickListener;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.profile.ModelUser;
import com.nordevia.bookings.databinding.MybookingsProviderStatusCardBinding;
import com.nordevia.bookings.model.Provider;
import com.nordevia.bookings.viewmodel.MBNavigator;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterProviders extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData; setData stores the caller's list
     * reference rather than building its own.
     */
    private List<Provider> providers = new ArrayList<>();
    private final MyBookingsViewModel viewModel;
    private OnSingleClickListener clickListener;
    private final ImageUrlLoader imageLoader;
    /**
     * Stays 0 until setData; the same value goes to every nested history adapter and to every
     * click callback, whichever card is bound or clicked.
     */
    private int selectedPosition;
    private final Context context;

    AdapterProviders(MyBookingsViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
        imageLoader = ImageUrlLoader.INSTANCE;
        initClickListener();
    }

    private void initClickListener() {
        clickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View v) {
                // The tag holds the Integer set in onBindViewHolder, and String.valueOf followed
                // by parseInt turns it back into an int, so the card root must have been bound
                // before it is clicked.
                int position = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one)));
                ((MBNavigator) viewModel.getNavigator()).onBookingHistoryClick(selectedPosition, position);
            }
        };
    }


    @Override
    public int getItemCount() {
        // Guards against setData having been given null.
        return providers != null ? providers.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception in the steps below, such as a provider without user or photo data, is
        // printed and the remaining steps for this card are skipped, so views after the failing
        // step keep whatever a recycled holder showed before.
        try{
            ProviderViewHolder providerViewHolder = (ProviderViewHolder) holder;
            // Tag and listener are set again on each bind before anything that can throw,
            // because recycled holders move between positions.
            providerViewHolder.binding.includeProviderInfo.getRoot().setTag(R.string.tag_one, position);
            providerViewHolder.binding.includeProviderInfo.getRoot().setOnClickListener(clickListener);
            // Only one history entry is shown: the first stored history, or getNewHistory() when
            // the provider has none; a provider with three histories still shows only index 0.
            List histories = new ArrayList<>();
            if (providers.get(position).getHistories().size() == 0) {
                histories.add(providers.get(position).getNewHistory());
            } else {
                histories.add(providers.get(position).getHistories().get(0));
            }
            providerViewHolder.binding.recyclerProviderHistory.setTag(R.string.tag_one, position);
            // The nested adapter receives the shared selectedPosition, this card's position and
            // the provider's lead purchase id along with the one-item list.
            providerViewHolder.historyAdapter.setData(histories, selectedPosition, position, providers.get(position).getLeadPurchaseId());
            ModelUser user = providers.get(position).getUser();
            providerViewHolder.binding.includeProviderInfo.textName.setText(user.getFull_name());
            // The rating row is shown only when the average rating string is non-empty.
            providerViewHolder.binding.includeProviderInfo.linearRatingInfo.setVisibility(user.getAverageRating().length() > 0 ? View.VISIBLE : View.GONE);
            // The value returned by user.setRating() sets the bar; when it is 0 the bar and the
            // number text below are both hidden, otherwise both are shown.
            providerViewHolder.binding.includeProviderInfo.ratingbar.setRating(user.setRating());
            providerViewHolder.binding.includeProviderInfo.ratingbar.setVisibility(user.setRating() == 0 ? View.GONE : View.VISIBLE);
            providerViewHolder.binding.includeProviderInfo.textAvgRating.setText(String.valueOf(user.setRating()));
            providerViewHolder.binding.includeProviderInfo.textAvgRating.setVisibility(user.setRating() == 0 ? View.GONE : View.VISIBLE);
            // The review-count text comes from setTotalRatingCount() and is hidden when that
            // string is empty.
            providerViewHolder.binding.includeProviderInfo.textTotalReview.setText(user.setTotalRatingCount());
            providerViewHolder.binding.includeProviderInfo.textTotalReview.setVisibility(user.setTotalRatingCount().length() > 0 ? View.VISIBLE : View.GONE);
            // Walks user, photos, profile and thumbnail in one chain; a null at any step lands in
            // the catch below.
            imageLoader.loadRoundedImage(providers.get(position).getUser().getPhotos().getProfile().getThumbnail().getUrl(), providerViewHolder.binding.includeProviderInfo.imgProviderLogo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        MybookingsProviderStatusCardBinding binding = MybookingsProviderStatusCardBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProviderViewHolder(binding,viewModel,context);
    }

    /**
     * notifyDataSetChanged rebinds every visible card, which is needed because selectedPosition
     * reaches all cards, not only changed ones.
     */
    protected void setData(List<Provider> providers, int selectedPosition) {
        this.providers = providers;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Static, so it holds no reference to the adapter; the view model and context it needs come in
     * through the constructor.
     */
    static class ProviderViewHolder extends RecyclerView.ViewHolder {

        private final MybookingsProviderStatusCardBinding binding;
        private final AdapterHistory historyAdapter;

        ProviderViewHolder(@NonNull MybookingsProviderStatusCardBinding binding, MyBookingsViewModel viewModel, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            // Styling that is the same for every item is applied once per holder instead of on
            // every bind; 36 dp is converted to pixels through CommonUtils.dpToPx.
            binding.includeProviderInfo.imgProviderLogo.getLayoutParams().height = CommonUtils.dpToPx(36);
            binding.includeProviderInfo.imgProviderLogo.getLayoutParams().width = CommonUtils.dpToPx(36);
            binding.includeProviderInfo.textName.setTextColor(ContextCompat.getColor(context, R.color.nordevia_subheader_gray));
            binding.includeProviderInfo.textAvgRating.setTextColor(ContextCompat.getColor(context, R.color.nordevia_subheader_gray));
            binding.includeProviderInfo.textTotalReview.setTextColor(ContextCompat.getColor(context, R.color.nordevia_subheader_gray));
            binding.includeProviderInfo.textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            binding.includeProviderInfo.textTotalReview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.includeProviderInfo.textAvgRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.includeProviderInfo.textName.setTypeface(ResourcesCompat.getFont(context, com.library.R.font.roboto_regular));
            // Each holder owns one AdapterHistory for its nested list, so onBindViewHolder only
            // has to push new data into it.
            historyAdapter = new AdapterHistory(viewModel, context,false);
            binding.recyclerProviderHistory.setAdapter(historyAdapter);
        }

    }
}
