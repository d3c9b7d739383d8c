/*
 * Shows hotel cards from one ContainerData, each item carrying its Hotels record inside its models
 * data, with a loading card after the last one while isProgress is set. isProgress starts true;
 * setData clears it and refreshes at once, while setIsProgress changes it later through a Handler.
 * Card size comes from the container's minimum height and image dimensions. A tap packs the card's
 * tags into a map and hands it to onItemClick, which a subclass supplies.
 */
package com.nordevia.hotels.landingpage;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.hotels.data.Hotels;
import com.nordevia.library.materiallib.ProgressView;

import java.util.HashMap;

public abstract class AdapterHotelsOnMap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final private Context context;
    private ContainerData data = null;
    private boolean isProgress = true;
    /**
     * A Handler made with no arguments binds to the looper of the thread that builds the adapter,
     * so posted updates run on that thread.
     */
    private final Handler handler = new Handler();
    private View.OnClickListener clickListener;
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();

    public AdapterHotelsOnMap(Context context) {
        this.context = context;
        initClickListener();
    }

    protected abstract void onItemClick(HashMap<String, String> details);

    @Override
    public int getItemCount() {
        // Before setData the count is 0 even though isProgress starts true, so no loader shows
        // without data. Example: 10 items with progress on gives 11 rows, the last being the
        // loader.
        if (data != null)
            return (isProgress) ? data.getItems().length + 1 : data.getItems().length;

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads data without a null check; RecyclerView asks only for types of positions below
        // getItemCount, which is 0 while data is null.
        return (isProgress && position >= data.getItems().length) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Every holder that is not a progress holder is cast to a card holder; a failed cast
            // or a missing nested record is caught below and printed.
            if (!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder cardHolder = (CustomCardViewHolder.Holder) holder;

                Hotels hotels = data.getItems()[position].getModelsData().getHotels();

                String title = hotels.getName();
                String imageUrl = hotels.getPhoto();
                String priceLabel = hotels.getPrice();
                String ratingLabel = hotels.getStar_rating();
                String path = hotels.getProvider();

                cardHolder.setMinHeight(data.getCardMinimumHeight());
                cardUtils.setHotel(context, cardHolder, false, imageUrl, priceLabel, ratingLabel, path, title);

                cardUtils.setCardImageSize(cardHolder.getRelativeMain(), cardHolder.getRelativeCover(),
                        data.getCardImageHeight(), data.getCardImageWidth(), false);

                cardHolder.getRelativeMain().setTag(R.string.tag_one, hotels.getUrl());
                cardHolder.getRelativeMain().setTag(R.string.tag_two, path);
                cardHolder.getRelativeMain().setTag(R.string.tag_three, title);
                cardHolder.getRelativeMain().setTag(R.string.tag_four, hotels.getEvent_action());

                cardHolder.getRelativeMain().setOnClickListener(clickListener);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            holder = new CustomCardViewHolder.Holder(context, v, "hotel", true, false);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.arousel_progressbar, parent, false);
            holder = new ProgressViewHolder(v);
        }

        return holder;
    }

    public void setData(ContainerData data) {
        this.data = data;
        // Fresh data drops the loader right away, unlike setIsProgress, which waits for the
        // handler to run.
        this.isProgress = false;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean isProgress) {
        // The flag change and its refresh are posted to the handler's thread together instead of
        // run directly, so this can be called from code that must not change the adapter
        // immediately, such as during a scroll or layout.
        handler.post(() -> {
            this.isProgress = isProgress;
            notifyDataSetChanged();
        });
    }

    private void initClickListener() {
        clickListener =  view -> {
            // Tag four carries the event action, which getEvent_action never leaves null, so its
            // entry is an empty string rather than "null" when the hotel has none. The other three
            // entries are the URL, provider and name, under path, page_type and page_link.
            HashMap<String, String> details = new HashMap<>();
            details.put("path", String.valueOf(view.getTag(R.string.tag_one)));
            details.put("page_type", String.valueOf(view.getTag(R.string.tag_two)));
            details.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
            details.put("event_action", String.valueOf(view.getTag(R.string.tag_four)));

            onItemClick(details);
        };
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressView) v.findViewById(R.id.progressBar);
        }
    }
}
