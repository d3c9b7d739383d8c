package com.nordevia.collections;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.collections.model.Hotels;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Constants;
import com.nordevia.library.materiallib.ProgressView;

/**
 * RecyclerView adapter for a list of hotel cards, using the shared card view-holder.
 *
 * <p>An additional {@link ProgressViewHolder} (view type 0) is appended at the end of
 * the list when {@link #setIsProgress(boolean)} is called with {@code true}, rendering
 * an inline loading spinner.
 *
 * <p>{@code abstract} — subclasses provide the item-tap handler via
 * {@link #onItemClick(String, String)}.
 */
abstract class AdapterAllHotel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private Hotels[] hotels = new Hotels[0];
    private View.OnClickListener itemClickListener;
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
    private boolean showProgress = false;
    private final Handler handler = new Handler();

    /**
     * View holder for the loading spinner row at the end of the list.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /** The inline loading spinner. */
        public final ProgressView progressBar;

        /**
         * @param itemView Root view of {@code R.layout.progressbar}.
         */
        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * @param context  Context used for inflating card layouts.
     * @param response Initial array of hotels.
     */
    public AdapterAllHotel(Context context, Hotels[] response) {
        this.context = context;
        // A null array is accepted; getItemCount then returns 0.
        this.hotels = response;
        setCardClick();
    }

    private void setCardClick() {
        // Tags are read back with String.valueOf, so a missing tag arrives at onItemClick as the
        // text "null", not as null.
        itemClickListener = view -> onItemClick(
                String.valueOf(view.getTag(R.string.tag_one)),
                String.valueOf(view.getTag(R.string.tag_two))
        );
    }

    /**
     * Replaces the hotel list and refreshes the list.
     *
     * @param response Updated hotel array.
     */
    public void setHotels(Hotels[] response) {
        this.hotels = response;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (hotels != null) {
            // The spinner takes one extra position after the last hotel, so with 5 hotels and the
            // spinner on there are 6 items and position 5 is view type 0.
            return showProgress ? hotels.length + 1 : hotels.length; // +1 for spinner
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Show progress spinner only at the end of the list
        return (showProgress && position >= hotels.length) ? 0 : 1;
    }

    /**
     * Binds hotel data to a {@link CustomCardViewHolder.Holder}, or skips binding
     * for the progress spinner position.
     *
     * <p>Price display logic: prefers {@code strikeOutPrice} over the regular
     * {@code price} if it is non-null, non-empty, and non-zero.
     *
     * @param holder   ViewHolder to bind; skipped if it is a {@link ProgressViewHolder}.
     * @param position Adapter position of the hotel to display.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder cardHolder = (CustomCardViewHolder.Holder) holder;
                String title = hotels[position].getName();
                String imgUrl = hotels[position].getPhoto();
                String rating = hotels[position].getStar_rating();
                String provider = hotels[position].getProvider();

                // Use strikeOutPrice when available; fall back to base price otherwise
                String price = (hotels[position].getStrikeOutPrice() != null
                        && hotels[position].getStrikeOutPrice().length() > 0
                        && !hotels[position].getStrikeOutPrice().equals("0"))
                        ? hotels[position].getStrikeOutPrice()
                        : hotels[position].getPrice();

                cardUtils.setHotel(
                        context, cardHolder,
                        Constants.isShowGridCard,
                        imgUrl, price, rating, provider, title
                );

                // Tag URL and provider for click routing
                cardHolder.getRelativeMain().setTag(R.string.tag_one, hotels[position].getUrl());
                cardHolder.getRelativeMain().setTag(R.string.tag_two, provider);
                cardHolder.getRelativeMain().setOnClickListener(itemClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            viewHolder = new CustomCardViewHolder.Holder(
                    context, v, "hotel",
                    false, Constants.isShowGridCard
            );
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    /**
     * Enables or disables the loading spinner appended at the end of the list.
     *
     * @param value {@code true} to append the spinner; {@code false} to remove it.
     */
    public void setIsProgress(boolean value) {
        // The flag change and refresh are posted together rather than run directly, which keeps
        // them out of an ongoing layout or scroll pass. The Handler is bound to the thread that
        // built the adapter.
        handler.post(() -> {
            this.showProgress = value;
            notifyDataSetChanged();
        });
    }

    /**
     * Called when the user taps a hotel card.
     *
     * @param url      Hotel URL (from the tagged {@code R.string.tag_one} value).
     * @param provider Provider (from the tagged {@code R.string.tag_two} value).
     */
    abstract protected void onItemClick(String url, String provider);
}
