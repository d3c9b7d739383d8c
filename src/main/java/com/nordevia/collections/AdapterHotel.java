/*
 * Shows an array of Hotels in a RecyclerView as cards, with an optional loading row after the last
 * one. Each card shows the name, price, photo, an optional provider logo and an optional star
 * rating. getItemViewType returns typeProgress for that extra row and typeItem otherwise, and
 * onCreateViewHolder inflates the progress layout for any type other than 1. Each card stores the
 * hotel's URL and provider as view tags, and one shared listener reads them back into onItemClick.
 */
package com.nordevia.collections;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.collections.model.Hotels;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;

public abstract class AdapterHotel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder compares against the literal 1, so typeItem must stay equal to it.
     */
    private final int typeItem = 1;
    private final int typeProgress = 0;
    private boolean isProgress = false;
    private Context context;
    /**
     * The constructor or setData may replace this with null, and getItemCount then reports zero
     * rows.
     */
    Hotels[] hotels = new Hotels[0];
    private View.OnClickListener clickListener;
    private ImageUrlLoader imageLoader;
    /**
     * Created without a Looper argument, so it is tied to the Looper of the thread that builds the
     * adapter, and that thread must have one.
     */
    private Handler handler = new Handler();

    public AdapterHotel(Context context, Hotels[] hotels) {
        this.context = context;
        this.hotels = hotels;
        this.imageLoader = new ImageUrlLoader();
        initClickListener();
    }

    public void setData(Hotels[] hotels) {
        this.hotels = hotels;
        notifyDataSetChanged();
    }

    public void setIsProgress(final boolean isProgress) {
        // The flag change and refresh are posted to the handler rather than run directly, so
        // callers on that thread, even mid-layout or mid-scroll, avoid RecyclerView's error about
        // changing data during layout.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The field keeps its old value until this posted task runs, so counts and types
                // use the previous flag until then.
                AdapterHotel.this.isProgress = isProgress;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            View v1 = LayoutInflater.from(context).inflate(R.layout.viewtrip_items_hotels, parent, false);
            viewHolder = new SimpleViewHolder(v1);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
        // The loading row needs no binding; every other holder here is a SimpleViewHolder.
        if (!(holder instanceof ProgressViewHolder)) {
            ((SimpleViewHolder) holder).nameText.setText(hotels[position].getName());
            ((SimpleViewHolder) holder).costText.setText(context.getString(R.string.Rs) + " " + hotels[position].getPrice());
            imageLoader.commonImageLoader(context, hotels[position].getPhoto(), ((SimpleViewHolder) holder).hotelImage);
            ((SimpleViewHolder) holder).mainLayout.setTag(R.string.tag_one, hotels[position].getUrl());
            ((SimpleViewHolder) holder).mainLayout.setTag(R.string.tag_two, hotels[position].getProvider());

            // Providers are compared ignoring case. Nine known strings show their logo, and any
            // other value hides it, so a recycled row never keeps the previous hotel's logo. A
            // null provider throws here and is caught below, which leaves the rating and card tags
            // unbound.
            if (hotels[position].getProvider().equalsIgnoreCase("airbnb")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.search_hotel_airbnb);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else if (hotels[position].getProvider().equalsIgnoreCase("booking")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.search_hotel_booking);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else if (hotels[position].getProvider().equalsIgnoreCase("agoda")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.search_hotel_agoda);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);

            } else if (hotels[position].getProvider().equalsIgnoreCase("expedia")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.search_hotel_expedia);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else if (hotels[position].getProvider().equalsIgnoreCase("stayzilla")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.stayzilla_logo);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else if (hotels[position].getProvider().equalsIgnoreCase("oyo")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.oyo_logo);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else if (hotels[position].getProvider().equalsIgnoreCase("jumeirah")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.jumeirah_logo);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else if (hotels[position].getProvider().equalsIgnoreCase("trip360")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.trip_360_logo);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else if (hotels[position].getProvider().equalsIgnoreCase("vresorts")) {
                ((SimpleViewHolder) holder).providerImage.setImageResource(R.drawable.v_resort_logo);
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.VISIBLE);
            } else {
                ((SimpleViewHolder) holder).providerImage.setVisibility(View.GONE);

            }

            // The rating row shows only for a non-null, non-empty value other than "0". For
            // example, "4" is parsed to 4.0 and shown as "4.0", while "" or "0" hides the row.
            if (hotels[position].getStar_rating()!=null && hotels[position].getStar_rating().length() > 0 && !hotels[position].getStar_rating().equalsIgnoreCase("0")) {

                ((SimpleViewHolder) holder).ratingLayout.setVisibility(View.VISIBLE);
                // A value that is not a number throws NumberFormatException, which is caught
                // below, so the card gets no click tags or listener in that bind.
                Float ratings = Float.parseFloat(hotels[position].getStar_rating());
                ((SimpleViewHolder) holder).ratingText.setText(ratings.toString());
            } else {
                        ((SimpleViewHolder) holder).ratingLayout.setVisibility(View.GONE);
            }

            ((SimpleViewHolder) holder).cardView.setTag(R.string.tag_two, hotels[position].getProvider());
            ((SimpleViewHolder) holder).cardView.setTag(R.string.tag_one, hotels[position].getUrl());
            ((SimpleViewHolder) holder).cardView.setOnClickListener(clickListener);
        }
        }
        catch (Exception e)
        {
            // A failure is only printed, so the card may show a mix of new and recycled content.
            e.printStackTrace();
        }
    }

    private void initClickListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns a missing tag into "null". The tags are also set on
                // mainLayout, but only the card view gets this listener.
                onItemClick(String.valueOf(v.getTag(R.string.tag_one)), String.valueOf(v.getTag(R.string.tag_two)));
            }
        };
    }

    @Override
    public int getItemCount() {
        // Example: with 3 hotels and isProgress true there are 4 rows; positions 0 to 2 are hotels
        // and position 3 is the loading row.
        return (hotels != null) ? ((isProgress) ? (hotels.length + 1) : hotels.length) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to hotels.length exists only while isProgress is set, because only then
        // does getItemCount add that row.
        return (isProgress && (position >= hotels.length)) ? typeProgress : typeItem;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private ImageView hotelImage, providerImage;
        private TextView nameText;
        private RelativeLayout mainLayout;
        private final CardView cardView;
        private final TextView costText;
        private TextView ratingText;
        private LinearLayout ratingLayout;


        public SimpleViewHolder(View itemView) {
            super(itemView);
            hotelImage = itemView.findViewById(R.id.img_hotel);
            nameText = itemView.findViewById(R.id.text_hotelname);
            providerImage = itemView.findViewById(R.id.img_provider);
            mainLayout = itemView.findViewById(R.id.relative_main);

            cardView = itemView.findViewById(R.id.card_view);
            costText = itemView.findViewById(R.id.text_cost);

            ratingLayout = itemView.findViewById(R.id.linear_rating);
            ratingText = itemView.findViewById(R.id.text_rating);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Receives the tapped card's tags as strings, the hotel URL first and the provider second.
     */
    protected abstract void onItemClick(String url, String bookingProvider);
}
