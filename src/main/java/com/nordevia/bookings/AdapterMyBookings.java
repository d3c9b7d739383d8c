/*
 * Shows a banner at position 0, one card per booking, and, while loadingMore is set, a progress
 * row at the end. Each card shows the booking title and date, an optional booking option with a
 * payment button, and a nested provider list. That list is driven by an AdapterProviders owned by
 * the card holder. A booking with no provider and no option shows a no-data message chosen by its
 * status. setData replaces the bookings and banner and clears loadingMore; setProgress only
 * toggles the last row. Clicks end in onBannerCtaClick on the view model, or in onViewDetailsClick
 * and onBannerCtaClick on the navigator.
 */
package com.nordevia.bookings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.OnSingleClickListener;
import com.library.commonlib.utils.DateUtils;
import com.library.databinding.ImageOnlyBannerBinding;
import com.library.databinding.ProgressbarBinding;
import com.library.modal.Associations;
import com.nordevia.bookings.databinding.MybookingCardBinding;
import com.nordevia.bookings.model.Banner;
import com.nordevia.bookings.model.Booking;
import com.nordevia.bookings.model.Provider;
import com.nordevia.bookings.viewmodel.MBNavigator;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterMyBookings extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Booking> bookings = new ArrayList<>();
    private boolean loadingMore = false;
    private final ImageUrlLoader imageLoader = new ImageUrlLoader();
    private final MyBookingsViewModel viewModel;
    private final Context context;
    /**
     * May be null; the banner row still takes position 0 but hides its layout.
     */
    private Banner banner;

    AdapterMyBookings(MyBookingsViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Reads the banner field when the click happens, so it uses the banner from the latest
     * setData.
     */
    private void onBannerCtaClicked(View v) {
        viewModel.onBannerCtaClick(banner.getAssociations());
    }

    @Override
    public int getItemCount() {
        // Counts the bookings, plus one banner row, plus one progress row while loadingMore is
        // set. For example, 4 bookings give 5, or 6 while loading more. A null list gives 0, so
        // the banner is not shown either.
        return bookings != null ? bookings.size() + (loadingMore ? 2 : 1) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the banner, even with an empty list, where the count is 1.
        if(position == 0){
            return 0;
        }else {
            try {
                if (bookings != null) {
                    // The banner shifts bookings to positions 1 to size, so the progress row sits
                    // at size + 1. For example, with 4 bookings, positions 1 to 4 are cards and 5
                    // is progress.
                    if (loadingMore && position > bookings.size()) {
                        return 2;
                    } else {
                        return 3;
                    }
                } else {
                    return -1;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return -1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof BannerViewHolder){
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                if(banner != null){
                    bannerViewHolder.binding.constraintLayoutBanner.setVisibility(View.VISIBLE);
                    // An empty URL, used when the profile or thumbnail is missing, makes the image
                    // INVISIBLE so it keeps its space, and gives the card a border background.
                    String imageUrl = banner.getProfile()!= null && banner.getProfile().getThumbnail() != null ? banner.getProfile().getThumbnail().getUrl() : "";
                    if(imageUrl.length() > 0){
                        bannerViewHolder.binding.imgBanner.setVisibility(View.VISIBLE);
                        imageLoader.loadRoundedImage(imageUrl,bannerViewHolder.binding.imgBanner);
                    }else {
                        bannerViewHolder.binding.imgBanner.setVisibility(View.INVISIBLE);
                        bannerViewHolder.binding.constraintLayoutBanner.setBackgroundResource(R.drawable.drawable_border_lightgray);
                    }
                    bannerViewHolder.binding.textTitle.setText(banner.getDescription());
                    String cta = banner.getCtaText();
                    bannerViewHolder.binding.btnCta.setText(cta);
                    bannerViewHolder.binding.btnCta.setVisibility(cta != null && cta.length() > 0 ? View.VISIBLE : View.GONE);
                    // The whole banner card and its button (which takes its own taps) open the
                    // banner associations.
                    bannerViewHolder.binding.getRoot().setOnClickListener(this::onBannerCtaClicked);
                    bannerViewHolder.binding.btnCta.setOnClickListener(this::onBannerCtaClicked);
                }else {
                    bannerViewHolder.binding.constraintLayoutBanner.setVisibility(View.GONE);
                }
            }else if (holder instanceof CardViewHolder) {
                // Turns the adapter position into a booking index; for example, position 1 is
                // bookings.get(0).
                position -= 1;// for banner taking 1 place
                CardViewHolder card = (CardViewHolder) holder;
                card.binding.includedHeader.textIncludetrips.setText(bookings.get(position).getTitle());
                card.binding.includedHeader.textInfo.setVisibility(bookings.get(position).getCreated().length() > 0 ? View.VISIBLE : View.GONE);
                card.binding.includedHeader.linearShowmore.setVisibility(View.VISIBLE);
                card.binding.includedHeader.textSeeall.setText(context.getString(R.string.view_details));
                // The booking index, not the adapter position, is what detailsClickListener passes
                // to onViewDetailsClick.
                card.binding.includedHeader.textSeeall.setTag(R.string.tag_one, position);
                card.binding.includedHeader.textSeeall.setOnClickListener(detailsClickListener);

                card.binding.textDate.setText(DateUtils.timeStampToDate(bookings.get(position).getCreated(), "MMM dd, yyyy"));
                // A failure while binding the booking option is logged, and the provider part of
                // the card still binds.
                try {
                    if (bookings.get(position).getBookingOption() != null) {
                        card.binding.linearPaymentCtaParent.setVisibility(View.VISIBLE);
                        card.binding.textPaymentInfo.setText(bookings.get(position).getBookingOption().getText());
                        card.binding.btnPayment.setText(bookings.get(position).getBookingOption().getCtaText());
                        // A booking option without CTA associations gives an empty Associations,
                        // so the tags are set to empty texts, not left from a recycled card.
                        card.binding.btnPayment.setTag(R.string.tag_one, bookings.get(position).getBookingOption().getCtaAssociations().getId());
                        card.binding.btnPayment.setTag(R.string.tag_two, bookings.get(position).getBookingOption().getCtaAssociations().getLink());
                        card.binding.btnPayment.setTag(R.string.tag_three, bookings.get(position).getBookingOption().getCtaAssociations().getType());
                        card.binding.btnPayment.setOnClickListener(ctaClickListener);
                    } else {
                        card.binding.linearPaymentCtaParent.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // Only the first provider is checked, but the whole list, along with the booking
                // index, goes to the nested adapter.
                Provider provider = bookings.get(position).getProviders() != null && bookings.get(position).getProviders().size() > 0 ? bookings.get(position).getProviders().get(0) : null;
                if (provider != null) {
                    card.providersAdapter.setData(bookings.get(position).getProviders(), position);
                    card.binding.recyclerBooking.setVisibility(View.VISIBLE);
                    card.binding.recyclerBooking.setTag(R.string.tag_one, position);
                    card.binding.relativeNodata.setVisibility(View.GONE);
                } else {
                    card.binding.recyclerBooking.setVisibility(View.GONE);
                    // The no-data message shows only when there is neither a provider nor a
                    // booking option. A status of "active", in any letter case, picks the
                    // no_travel_agent texts, and any other status picks the no_travel_agent_found
                    // texts.
                    if (bookings.get(position).getBookingOption() == null) {
                        card.binding.relativeNodata.setVisibility(View.VISIBLE);
                        card.binding.textNodataTitle.setText(card.binding.textNodataTitle.getContext().getString(bookings.get(position).getStatus().equalsIgnoreCase("active") ? R.string.no_travel_agent : R.string.no_travel_agent_found));
                        card.binding.textNodataTitleInfo.setText(card.binding.textNodataTitle.getContext().getString(bookings.get(position).getStatus().equalsIgnoreCase("active") ? R.string.no_travel_agent_info : R.string.no_travel_agent_found_info));
                    } else {
                        card.binding.relativeNodata.setVisibility(View.GONE);
                        card.binding.linearPaymentCtaParent.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 0 is the banner and 3 is a card; every other type, including -1, falls through to
        // the progress row.
        switch (viewType) {
            case 0:
                ImageOnlyBannerBinding bannerBinding = ImageOnlyBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BannerViewHolder(bannerBinding);
            case 3:
                MybookingCardBinding binding = MybookingCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CardViewHolder(binding, viewModel, context);
            }
        ProgressbarBinding progressbarBinding = ProgressbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProgressViewHolder(progressbarBinding);
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        private final MybookingCardBinding binding;
        private final AdapterProviders providersAdapter;

        /**
         * Each card holder builds its own AdapterProviders once and reuses it through setData on
         * every bind. The hidden header info and the 18sp title are set only here, at creation.
         */
        CardViewHolder(@NonNull MybookingCardBinding binding, MyBookingsViewModel model, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            binding.includedHeader.linearInfo.setVisibility(View.GONE);
            binding.includedHeader.textIncludetrips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            providersAdapter = new AdapterProviders(model, context);
            binding.recyclerBooking.setAdapter(providersAdapter);
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageOnlyBannerBinding binding;

        BannerViewHolder(@NonNull ImageOnlyBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(ProgressbarBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * One listener is shared by all cards; the booking index comes from the clicked view's tag.
     */
    private final OnSingleClickListener detailsClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(@NotNull View v) {
            int position = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one)));
            ((MBNavigator) viewModel.getNavigator()).onViewDetailsClick(position);
        }
    };

    private final OnSingleClickListener ctaClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(@NotNull View view) {
            // Rebuilds the associations from the button's tags. String.valueOf makes every field a
            // string, and a missing tag becomes "null".
            Associations associations = new Associations();
            associations.setId(String.valueOf(view.getTag(R.string.tag_one)));
            associations.setLink(String.valueOf(view.getTag(R.string.tag_two)));
            associations.setType(String.valueOf(view.getTag(R.string.tag_three)));

            ((MBNavigator)viewModel.getNavigator()).onBannerCtaClick(associations);
        }
    };

    /**
     * The lists are kept by reference and may be null, which gives a count of 0. Clearing
     * loadingMore drops the progress row.
     */
    protected void setData(List<Booking> bookings, Banner banner) {
        this.bookings = bookings;
        this.banner = banner;
        this.loadingMore = false;
        notifyDataSetChanged();
    }

    protected void setProgress(boolean progress) {
        loadingMore = progress;
        // Redraws everything because the progress row is added or removed at the end.
        notifyDataSetChanged();
    }
}
