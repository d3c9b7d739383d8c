/*
 * Shows a list of place cards from an array of spots, with an optional loading footer after the
 * last card, and hands taps to a subclass. Binding copies each spot's title, first image URL and
 * id into tags on the card's root view. A single shared click listener reads those tags back and
 * calls onItemClick, so that method only ever sees values from the last bind of the tapped view.
 * setData and setIsProgress replace the array or toggle the footer, and both trigger a full
 * refresh.
 */
package com.nordevia.placestovisit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Constants;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.search.models.ModelSearch.SpotListData.Spots;

public abstract class AdapterSpots extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts as an empty array so the one-argument constructor yields zero items until setData is
     * called.
     */
    private Spots[] spots = new Spots[0];
    private final ImageUrlLoader imageLoader;
    private View.OnClickListener clickListener;
    /**
     * When true, one extra row is added after the spots for the progress footer.
     */
    private boolean showProgress = false;
    private void setupClickListener() {
        // String.valueOf turns a missing tag into the text "null" instead of passing a null
        // reference.
        clickListener = v -> onItemClick(String.valueOf(v.getTag(R.string.tag_one)), String.valueOf(v.getTag(R.string.tag_two)), String.valueOf(v.getTag(R.string.tag_three)));
    }
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
    /**
     * Receives the title, image URL and id read from the tapped card's tags.
     */
    protected abstract void onItemClick(String name, String url, String id);

    public AdapterSpots(Context context) {
        this.context = context;
        this.imageLoader = ImageUrlLoader.INSTANCE;
        setupClickListener();

    }
    @Override
    public int getItemCount() {
        // A null or empty array gives zero rows even when showProgress is on, so the footer never
        // shows by itself.
        if(spots != null && spots.length > 0) {
            // For example, 5 spots with the footer on give 6 rows, and row 5 is the footer.
            return showProgress ? spots.length + 1 : spots.length;
        } else {
            return 0;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // 0: progress footer, 1: spot card
        return showProgress && position >= spots.length ? 0 : 1;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try{
            // Footer rows need no binding; the progress view keeps its inflated state.
            if(!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder cHolder = (CustomCardViewHolder.Holder) holder;
                Spots s = spots[position];
                String title = s.getSpot_name();
                String spotid = s.getId();
                String subtitle = s.getAddress();
                // Stays empty when the spot has no images, and that empty URL is still passed to
                // the loader and stored in the tag.
                String image = "";
                try {
                    if(s.getSpots_images() != null && s.getSpots_images().length > 0)
                        image = s.getSpots_images()[0].getSpot_specific_image_url();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(subtitle != null && subtitle.length() > 0) {
                    cHolder.getTextSubInfo().setVisibility(View.VISIBLE);
                    cHolder.getTextSubInfo().setText(subtitle);
                } else {
                    // INVISIBLE keeps the subtitle's space, so cards with and without an address
                    // keep the same height.
                    cHolder.getTextSubInfo().setVisibility(View.INVISIBLE);
                }
                cHolder.getTextTitle().setText(title);
                imageLoader.loadImage(image, cHolder.getImgCover());
                // These three tags are what the shared click listener reads back, so their keys
                // must match those in setupClickListener.
                cHolder.getRelativeMain().setTag(R.string.tag_one, title);
                cHolder.getRelativeMain().setTag(R.string.tag_two, image);
                cHolder.getRelativeMain().setTag(R.string.tag_three, spotid);
                cHolder.getRelativeMain().setOnClickListener(clickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if(viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            // View type 1 inflates the card layout; every other type falls through to the progress
            // footer.
            vh = new CustomCardViewHolder.Holder(context, itemView, "Location", false,
                    Constants.isShowGridCard);
            ((CustomCardViewHolder.Holder) vh).getTextType().setVisibility(View.GONE);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }
    public AdapterSpots(Context context, Spots[] spots) {
        this.context = context;
        this.spots = spots;
        this.imageLoader = ImageUrlLoader.INSTANCE;
        setupClickListener();
    }
    public void setData(Spots[] spots) {
        this.spots = spots;
        // New data always turns the footer on; callers use setIsProgress(false) to remove it when
        // no more pages remain.
        this.showProgress = true;
        notifyDataSetChanged();
    }
    public void setIsProgress(boolean progress) {
        showProgress = progress;
        notifyDataSetChanged();
    }
}
