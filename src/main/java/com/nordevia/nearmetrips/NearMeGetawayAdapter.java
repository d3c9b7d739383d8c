/*
 * Lists weekend getaways as cards with an optional trailing progress row, and leaves the tap
 * action to a subclass through onGetawayClick. Each bound card stores its location name and image
 * URL as view tags, and a single shared click listener reads them back.
 */
package com.nordevia.nearmetrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.nearmetrips.model.Weekend_getaways;

abstract class NearMeGetawayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context context;
    /**
     * Passed to each card holder, and decides whether setGetaways turns on the progress row.
     */
    private boolean loadMoreEnabled = false;
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;
    private Weekend_getaways[] getaways;
    private View.OnClickListener itemClickListener;
    private boolean showProgress = false;

    public NearMeGetawayAdapter(Context context, boolean loadMoreEnabled) {
        this.context = context;
        this.loadMoreEnabled = loadMoreEnabled;
        setupClickListener();
    }

    /**
     * Replaces the whole array. When loadMoreEnabled is false the progress row is switched on, and
     * setIsProgress(false) removes it.
     */
    public void setGetaways(Weekend_getaways[] getaways) {
        this.getaways = getaways;
        if (!loadMoreEnabled)
            showProgress = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows. Otherwise there is one row per getaway, plus one when
        // progress is on. Example: 6 getaways with progress on give 7 rows.
        return getaways != null ? showProgress ? getaways.length + 1 : getaways.length : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the progress row at index getaways.length, and every other position is a card
        // of type 1.
        return showProgress && position >= getaways.length ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder viewholder = (CustomCardViewHolder.Holder) holder;

                String destName = getaways[position].getLocation_name();
                String imageUrl = getaways[position].getImage_url();
                String distance = getaways[position].getDistance();

                imageLoader.loadImage(imageUrl, viewholder.getImgCover());
                // Example: a distance of "12" gives "Getaway", the dot string, then "12 km away ".
                // A null or empty distance leaves just "Getaway".
                if (null != distance && distance.length() > 0)
                    viewholder.getTextType().setText("Getaway " + context.getResources().getString(R.string.dot) + " " + distance + " km away ");
                else
                    viewholder.getTextType().setText("Getaway");

                viewholder.getTextTitle().setText(destName);
                // The tags carry the row's data to the shared listener, so no position lookup is
                // needed at click time.
                viewholder.getRelativeMain().setTag(R.string.tag_one, destName);
                viewholder.getRelativeMain().setTag(R.string.tag_two, imageUrl);
                viewholder.getRelativeMain().setOnClickListener(itemClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 1) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            // viewType 1 inflates a card. textType is made visible because every card shows the
            // getaway label.
            viewHolder = new CustomCardViewHolder.Holder(context, layoutView, "Location", loadMoreEnabled, !loadMoreEnabled);
            ((CustomCardViewHolder.Holder) viewHolder).getTextType().setVisibility(View.VISIBLE);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    public void setIsProgress(boolean isProgress) {
        this.showProgress = isProgress;
        notifyDataSetChanged();
    }

    private void setupClickListener() {
        itemClickListener = v -> {
            // String.valueOf turns a missing tag into the text "null".
            String locationName = String.valueOf(v.getTag(R.string.tag_one));
            String imageUrl = String.valueOf(v.getTag(R.string.tag_two));
            onGetawayClick(locationName, imageUrl);
        };
    }

    protected abstract void onGetawayClick(String locationName, String imageUrl);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
