/*
 * Turns an array of spot records into city cards for a RecyclerView, with an optional trailing
 * progress row. Each card shows the city name, its cover image and a spot count label, and keeps
 * those three values as view tags so one shared click listener can read them back and pass them
 * with the view to the subclass's onItemClick. setData swaps in a new array and turns the progress
 * row on; setIsProgress turns it on or off and posts the refresh through a Handler.
 */
package com.nordevia.placestovisit;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Constants;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.search.models.ModelSearch;

abstract class AdapterCity extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ModelSearch.SpotListData.Spots[] spots = new ModelSearch.SpotListData.Spots[0];
    private View.OnClickListener clickListener;
    private boolean isProgress = false;
    /**
     * Created on the constructing thread; setIsProgress posts its refresh through it instead of
     * notifying at once.
     */
    private final Handler handler = new Handler();
    private final ImageUrlLoader imageLoader;

    public AdapterCity(Context context, ModelSearch.SpotListData.Spots[] spots) {
        this.context = context;
        this.spots = spots;
        imageLoader = ImageUrlLoader.INSTANCE;
        setupClickListener();
    }

    private void setupClickListener(){
        clickListener = view -> onItemClick(view, String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two))
                , String.valueOf(view.getTag(R.string.tag_three)));
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero items; while isProgress is true one extra row follows the
        // spots, so 10 spots give 11 items.
        return spots != null ? (isProgress ? spots.length + 1 : spots.length) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the progress row at index spots.length; every other position is type 1, a
        // card.
        return isProgress && position >= spots.length ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder vh = (CustomCardViewHolder.Holder) holder;
                ModelSearch.SpotListData.Spots spot = spots[position];
                String city = spot.getCityName();
                String count = spot.getspotCount();
                String coverImg = spot.getFull_url();

                imageLoader.loadImage(coverImg, vh.getImgCover());

                // A count that is null, empty or "0" shows just "City"; otherwise "12" gives
                // "City", the dot string, then "12 Spots".
                if (count != null && count.length() > 0 && !count.equalsIgnoreCase("0")) {
                    vh.getTextType().setText( "City " + context.getResources().getString(R.string.dot) + " " + count + " Spots");
                } else {
                    vh.getTextType().setText("City");
                }
                vh.getTextTitle().setText(city);

                // The listener reads these tags back through String.valueOf, so a null count
                // arrives as the text "null".
                vh.getRelativeMain().setTag(R.string.tag_one, city);
                vh.getRelativeMain().setTag(R.string.tag_two, coverImg);
                vh.getRelativeMain().setTag(R.string.tag_three, count);
                vh.getRelativeMain().setOnClickListener(clickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            View v1 = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            holder = new CustomCardViewHolder.Holder(context, v1, "Location", false, Constants.isShowGridCard);
            ((CustomCardViewHolder.Holder) holder).getTextType().setVisibility(View.VISIBLE);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            holder = new ProgressViewHolder(v);
        }

        return holder;
    }

    public void setData(ModelSearch.SpotListData.Spots[] spots) {
        this.spots = spots;
        // New data always brings back the progress row until setIsProgress(false) is called.
        isProgress = true;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
        handler.post(() -> notifyDataSetChanged());
    }

    protected abstract void onItemClick(View view, String name, String coverUrl, String spotCount);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final com.nordevia.library.materiallib.ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressView) v.findViewById(R.id.progressBar);
        }
    }
}
