/*
 * Feeds a RecyclerView with hotel collection cards and, when footerVisible is set, one extra
 * progress row after the last card for paging. setData replaces the array and redraws;
 * getItemCount and getItemViewType both read footerVisible and the array length, so the footer is
 * the position equal to that length. Every card shares one click listener, which reads the url
 * bound into the card's tag and passes it to onItemClick for the subclass to handle.
 */
package com.nordevia.hotels.landingpage;

import android.content.Context;
import android.os.Build;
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
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.hotels.data.ModelHotelsCollection;
import com.nordevia.library.materiallib.ProgressView;

/**
 * Adapter for Hotel collection list.
 */

public abstract class HotelCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    boolean footerVisible = false;
    private Context context;
    private ImageUrlLoader imageLoader;
    private View.OnClickListener itemClickListener;
    /**
     * Starts as an empty array so counting and binding work before any data arrives.
     */
    private ModelHotelsCollection.Hotel_collections[] collections = new ModelHotelsCollection.Hotel_collections[0];

    public HotelCollectionAdapter(Context context) {
        this.context = context;
        imageLoader = new ImageUrlLoader();
        initItemClickListener();
    }

    /**
     * Set data to the adapter.
     *
     * @param collections   Hotel collections.
     * @param footerVisible To show pagination footer or not.
     */
    public void setData(ModelHotelsCollection.Hotel_collections[] collections, boolean footerVisible) {
        this.footerVisible = footerVisible;
        // A null array is ignored and the previous collections stay shown, while the footer flag
        // still changes and the adapter still notifies.
        if (collections != null)
            this.collections = collections;
        notifyDataSetChanged();
    }


    /**
     * Change footer status and visibility.
     *
     * @param footerVisible To show pagination footer or not.
     */
    public void changeFooterStatus(boolean footerVisible) {
        // Only the flag changes and no notify call is made, so the extra row appears or disappears
        // once the caller or a later setData triggers a redraw.
        this.footerVisible = footerVisible;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar, parent, false));
            case 1:
                return new SimpleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.custom_card, parent, false), context);
            default:
                return new SimpleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.custom_card, parent, false), context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The footer has no data to bind, so only card holders read the array; position equals the
        // array index because the footer comes after all cards.
        if (!(holder instanceof ProgressViewHolder)) {
            try {
                String thumb_url = collections[position].getCover();
                String title = collections[position].getTitle();
                String url = collections[position].getUrl();
                imageLoader.commonImageLoader(context, thumb_url, ((SimpleViewHolder) holder).imageView);
                ((SimpleViewHolder) holder).titleView.setText(title);
                ((SimpleViewHolder) holder).cardView.setTag(R.string.tag_one, url);
                ((SimpleViewHolder) holder).cardView.setOnClickListener(itemClickListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 30 collections with the footer on give 31 items, and position 30, one past the
        // last index, is the progress row.
        if (footerVisible && collections.length == position)
            return 0;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        if (collections != null)
            return (footerVisible) ? collections.length + 1 : collections.length;
        else
            return (footerVisible) ? 1 : 0;
    }

    private void initItemClickListener() {
        itemClickListener = v -> {
            // String.valueOf turns a missing tag into the text "null" rather than a null
            // reference.
            String profile_url = String.valueOf(v.getTag(R.string.tag_one));
            onItemClick(profile_url);
        };
    }

    /**
     * On item click listener of the Hotel collections.
     *
     * @param url Url of the clicked collection.
     */
    protected abstract void onItemClick(String url);


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressView) v.findViewById(R.id.progressBar);
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final TextView titleView;
        private final ImageView imageView;

        public SimpleViewHolder(View itemView, Context context) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card);
            titleView = (TextView) itemView.findViewById(R.id.card_title);
            imageView = (ImageView) itemView.findViewById(R.id.card_image);
            // Card size is fixed in code: 185dp tall, width from the hotel_card_width dimension,
            // 5dp side margins and a 10dp bottom margin, with the image 120dp tall across the full
            // card width.
            int height, margin_bottom, margin_x;
            height = Utils.dpToPx(context, 185);
            margin_bottom = Utils.dpToPx(context, 10);
            margin_x = Utils.dpToPx(context, 5);
            int width = context.getResources().getDimensionPixelSize(R.dimen.hotel_card_width);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(margin_x, 0, margin_x, margin_bottom);
            cardView.setLayoutParams(params);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dpToPx(context, 120));
            imageView.setLayoutParams(imageParams);
            // setElevation exists only from Lollipop on; the value 2 is in pixels, not dp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                cardView.setElevation(2);
        }
    }
}
