/*
 * Backs the spot grid with one card per Spots_nearby entry, optionally followed by a single
 * progress row at the end. The host subclass supplies onSpotClick. Each card carries its position,
 * name and cover image in view tags, and one shared listener reads them back on click. setData
 * swaps in a new array and shows the progress row, and setIsProgress toggles it, so the row
 * appears after each loaded page until the host hides it.
 */
package com.nordevia.search.spots;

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
import com.nordevia.search.models.spot.Spots_nearby;

abstract class AdapterAllPlacesToSee extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_ITEM = 1;
    private static final int VIEW_PROGRESS = 0;
    private final Context context;
    private final ImageUrlLoader imageLoader;
    private View.OnClickListener itemClickListener;
    /**
     * The empty default is overwritten in the constructor, which may store null; getItemCount
     * treats null as zero items.
     */
    private Spots_nearby[] spots = new Spots_nearby[0]; //empty array
    private boolean progressVisible = false;
    private final Handler handler = new Handler();

    public AdapterAllPlacesToSee(Context context, Spots_nearby[] arrayspots) {
        this.context = context;
        this.spots = arrayspots;

        imageLoader = ImageUrlLoader.INSTANCE;


        initClickListener();
    }

    private void initClickListener() {

        // String.valueOf turns a null tag into the text "null", so a spot without a name or image
        // reaches onSpotClick as that string rather than as null.
        itemClickListener = v -> onSpotClick((int) v.getTag(R.string.tag_one), (String) String.valueOf(v.getTag(R.string.tag_two)), (String) String.valueOf(v.getTag(R.string.tag_three)));

    }





    @Override
    public int getItemCount() {
        if (spots != null) {
            // With the progress row on, the count is one more than the number of spots: 10 spots
            // give 11 items, and position 10 becomes the progress row.
            return progressVisible ? spots.length+1 : spots.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (progressVisible && position >= spots.length) ? VIEW_PROGRESS : VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        try {
            // The progress row has nothing to bind.
            if (viewHolder instanceof ProgressViewHolder) {

            }
            else {
                CustomCardViewHolder.Holder holder = (CustomCardViewHolder.Holder) viewHolder;
                // Takes the first image only. A spot with no images gets a null image.
                String image = (spots[position].getImages() != null && spots[position].getImages().length > 0)
                        ? spots[position].getImages()[0].getImages() : null;
                String name = spots[position].getName();
                String describe = spots[position].getDescription();


                imageLoader.loadImage(image, holder.getImgCover());
                holder.getTextType().setText("Spot");
                holder.getTextTitle().setText(name);
                // The subtitle is hidden for null or empty descriptions, and visibility is set on
                // both paths because holders are recycled.
                if (describe != null && describe.length() > 0) {
                    holder.getTextSubInfo().setVisibility(View.VISIBLE);
                    holder.getTextSubInfo().setText(describe);
                } else {
                    holder.getTextSubInfo().setVisibility(View.GONE);
                }


                // Tags are rewritten on every bind so that a recycled card reports its new
                // position, name and image.
                holder.getRelativeMain().setTag(R.string.tag_one, position);
                holder.getRelativeMain().setTag(R.string.tag_two, name);
                holder.getRelativeMain().setTag(R.string.tag_three, image);
                holder.getRelativeMain().setOnClickListener(itemClickListener);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {


            View view = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            // The type label is made visible once at creation; binding only sets its text.
            vh = new CustomCardViewHolder.Holder(context, view, "Location",false, Constants.isShowGridCard);
            ((CustomCardViewHolder.Holder) vh).getTextType().setVisibility(View.VISIBLE);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar, parent, false);

            vh = new ProgressViewHolder(v);
        }


        return vh;
    }





    public void setData(Spots_nearby[] arrayspots) {
        // Every new array brings back the progress row; the host hides it with
        // setIsProgress(false) once no further page is available.
        progressVisible = true;
        this.spots = arrayspots;
        notifyDataSetChanged();
    }



    public void setIsProgress(boolean isProgress)
    {
        this.progressVisible = isProgress;

        // The notify is posted to the handler created on the thread that built the adapter, so it
        // runs after the current call, such as a scroll callback, has returned rather than inside
        // it.
        handler.post(() -> notifyDataSetChanged());
    }

    protected abstract void onSpotClick(int position, String name, String url);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }


}
