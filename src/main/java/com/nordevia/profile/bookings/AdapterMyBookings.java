/*
 * Shows the user's bookings in a RecyclerView, with a banner row first and an optional progress
 * row last. Adapter position 0 gets the banner type, positions 1 to n map to bookings at index
 * position − 1, and position n+1 is the progress row while showProgress is on. Each booking card
 * holds its own nested AdapterProviders list for that booking's providers. setData replaces the
 * bookings and the banner and hides the progress row, and setProgress toggles that row. A "view
 * details" click sends the booking index to the view model's navigator, cast to MBNavigator.
 */
package com.nordevia.profile.bookings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.appcomponents.utils.OnSingleClickListener;
import com.nordevia.databinding.ImageOnlyBannerBinding;
import com.nordevia.databinding.MybookingCardBinding;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.utils.DateUtils;
import com.nordevia.profile.bookings.model.Banner;
import com.nordevia.profile.bookings.model.Booking;
import com.nordevia.profile.bookings.model.Provider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterMyBookings extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Booking> bookings = new ArrayList<>();
    /**
     * Starts false, so a new adapter shows only the banner row until data or progress is set.
     */
    private boolean showProgress = false;
    private OnSingleClickListener viewDetailsClickListener;
    private ImageUrlLoader imageUrlLoader = ImageUrlLoader.INSTANCE;
    /**
     * May be null, in which case the banner row stays in the list but is hidden with GONE.
     */
    private Banner banner;
    private final MyBookingsViewModel viewModel;
    private Context context;

    AdapterMyBookings(MyBookingsViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;

//        View tap onclick listener
        viewDetailsClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View v) {
                ((MBNavigator) viewModel.getNavigator()).onViewDetailsClick(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one))));
            }
        };
    }

    @Override
    public int getItemCount() {
        // One row per booking plus the banner, plus one more for progress: 5 bookings give 7 rows
        // with progress and 6 without. A null list, which setData stores as given, gives 0 rows.
        return bookings != null ? bookings.size() + (showProgress ? 2 : 1) : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof BannerViewHolder) {
                if (banner != null) {
                    ((BannerViewHolder) holder).binding.constraintLayoutBanner.setVisibility(View.VISIBLE);
                    ((BannerViewHolder) holder).binding.setBanner(banner);
                    ((BannerViewHolder) holder).binding.setBookingViewModel(viewModel);

                    // Falls back to an empty url when the banner has no profile or the profile has
                    // no thumbnail.
                    String url = banner.getProfile() != null ? banner.getProfile().getThumbnail() != null ?
                            banner.getProfile().getThumbnail().getUrl() : "" : "";
                    // Without an image the view turns INVISIBLE rather than GONE, so it keeps its
                    // space, and the banner layout gets a gray border background instead.
                    if (url.length() > 0) {
                        ((BannerViewHolder) holder).binding.imgBanner.setVisibility(View.VISIBLE);
                        imageUrlLoader.loadRoundedImage(url, ((BannerViewHolder) holder).binding.imgBanner);
                    } else {
                        ((BannerViewHolder) holder).binding.imgBanner.setVisibility(View.INVISIBLE);
                        ((BannerViewHolder) holder).binding.constraintLayoutBanner.setBackgroundResource(R.drawable.profile_buttonborder_gray);
                    }
                } else {
                    ((BannerViewHolder) holder).binding.constraintLayoutBanner.setVisibility(View.GONE);
                }
            } else if (holder instanceof BookingViewHolder) {
                // Shifts past the banner row, so adapter position 3 binds bookings index 2; the
                // shifted value is the one written into the click and recycler tags.
                position -= 1;
                ((BookingViewHolder) holder).binding.setBooking(bookings.get(position));
                ((BookingViewHolder) holder).binding.executePendingBindings();

                ((BookingViewHolder) holder).binding.includedHeader.linearShowmore.setVisibility(View.VISIBLE);
                ((BookingViewHolder) holder).binding.includedHeader.textSeeall.setText(context.getString(R.string.view_details));
                ((BookingViewHolder) holder).binding.includedHeader.textSeeall.setTag(R.string.tag_one, position);
                ((BookingViewHolder) holder).binding.includedHeader.textSeeall.setOnClickListener(viewDetailsClickListener);

                ((BookingViewHolder) holder).binding.textDate.setText(
                        DateUtils.timeStampToDate(bookings.get(position).getCreated(), "MMM dd, yyyy"));

                // Only the first provider is checked, to decide whether the booking has any; a
                // null or empty provider list shows the no-data view instead of the nested list.
                Provider provider = bookings.get(position).getProviders() != null &&
                        bookings.get(position).getProviders().size() > 0 ?
                        bookings.get(position).getProviders().get(0) : null;

                // The nested adapter receives the full provider list together with the booking
                // index.
                if (provider != null) {
                    ((BookingViewHolder) holder).providersAdapter.setData(bookings.get(position).getProviders(), position);
                    ((BookingViewHolder) holder).binding.recyclerBooking.setVisibility(View.VISIBLE);
                    ((BookingViewHolder) holder).binding.recyclerBooking.setTag(R.string.tag_one, position);
                    ((BookingViewHolder) holder).binding.relativeNodata.setVisibility(View.GONE);

                } else {
                    ((BookingViewHolder) holder).binding.recyclerBooking.setVisibility(View.GONE);
                    ((BookingViewHolder) holder).binding.relativeNodata.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /*
     *   Loader at last in recyclerView Adapter
     * */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner type even when there are no bookings.
        if (position == 0)
            return 0;
        else {
            try {
                // The progress type 2 applies only past the last booking: with 3 bookings and
                // progress on, position 4 is type 2, and positions 1 to 3 are type 3. A null list
                // returns -1.
                return bookings != null ?
                        showProgress && position > bookings.size() ? 2 : 3 : -1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 0 is the banner and type 3 a booking card; 2, -1 and any other value fall through
        // to the progress bar layout.
        switch (viewType) {
            case 0:
                ImageOnlyBannerBinding imageOnlyBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_only_banner, parent, false);
                return new BannerViewHolder(imageOnlyBannerBinding);
            case 3:
                MybookingCardBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mybooking_card, parent, false);
                return new BookingViewHolder(itemBinding, viewModel, context);

            case 2:
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
                return new LoadingViewHolder(v);
        }
    }

    /*
     *    Return Holder of Loader
     * */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /*
     *    Return Holder of booking
     * */
    static class BookingViewHolder extends RecyclerView.ViewHolder {
        private MybookingCardBinding binding;
        private AdapterProviders providersAdapter;

        /**
         * The header info is hidden and the title set to 18sp once per holder. The nested
         * providers adapter is also created here and reused whenever the holder is rebound to
         * another booking.
         */
        BookingViewHolder(@NonNull MybookingCardBinding binding, MyBookingsViewModel viewModel, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.includedHeader.linearInfo.setVisibility(View.GONE);
            this.binding.includedHeader.textIncludetrips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            providersAdapter = new AdapterProviders(viewModel, context);
            this.binding.recyclerBooking.setAdapter(providersAdapter);
        }
    }

    /*
     *    Set bookings data to adapter
     * */
    protected void setData(List<Booking> bookings, Banner banner) {
        // The list is stored as given, null included, and the progress row is cleared because data
        // has arrived.
        this.bookings = bookings;
        this.banner = banner;
        showProgress = false;
        notifyDataSetChanged();

    }

    /*
     *    Set loader status
     * */
    protected void setProgress(boolean showProgress) {
        this.showProgress = showProgress;
        // Redraws everything because the progress row is added or removed at the end.
        notifyDataSetChanged();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageOnlyBannerBinding binding;

        BannerViewHolder(@NonNull ImageOnlyBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
