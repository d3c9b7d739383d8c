/*
 * Lists spot reviews with the author's photo and name, the expandable review text and an optional
 * trip link. In compact mode (isShowAll false) it shows at most three reviews and no progress row.
 * In full mode it shows every review plus an optional trailing progress row toggled by
 * setIsProgress. Author and trip taps go to the abstract onItemClick and onTripClick, fed by
 * values stored in view tags during binding.
 */
package com.nordevia.search.spots;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.profile.library.ExpandableTextView;
import com.nordevia.search.models.spot.Reviews;

abstract class AdapterSpotAuthorReview extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_ITEM = 1;
    private static final int VIEW_PROGRESS = 0;
    private final Context context;
    /**
     * showAll chooses between the three-item preview and the full list with its paging row.
     */
    private final boolean showAll;
    private final ImageUrlLoader imageLoader;
    private View.OnClickListener itemClickListener, tripClickListener;
    private Reviews[] reviews;
    private boolean progressVisible = false;
    private final Handler handler = new Handler();


    public AdapterSpotAuthorReview(Context context, Reviews[] arrayReview, boolean isShowAll) {
        this.context = context;
        reviews = arrayReview;
        showAll = isShowAll;
        imageLoader = ImageUrlLoader.INSTANCE;
        setClickListener();
    }

    /**
     * Replaces the array without notifying; the change appears on screen only after a later
     * notify, such as the one setIsProgress posts.
     */
    public void setReviews(Reviews[] arrayReview) {
        reviews = arrayReview;
    }

    private void setClickListener() {
        // Both listeners cast their tags to String, matching the values set in onBindViewHolder;
        // the author listener passes tag two, which is always "1" here, as the name argument.
        itemClickListener = v -> onItemClick(v, (String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two));
        tripClickListener = v -> onTripClick((String) v.getTag(R.string.tag_one));
    }

    @Override
    public int getItemCount() {
        if (reviews != null) {
            if (showAll) {
                return progressVisible ? reviews.length + 1 : reviews.length;
            } else {
                // Compact mode caps the count at three and ignores the progress flag: 5 reviews
                // show 3, and 2 reviews show 2.
                return reviews.length > 3 ? 3 : reviews.length;
            }
        } else {
            return 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // In compact mode every position stays below reviews.length, so every row is a review
        // item.
        return (progressVisible && position >= reviews.length) ? VIEW_PROGRESS : VIEW_ITEM;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {

            if (viewHolder instanceof ProgressViewHolder) {

            } else {
                SimpleViewHolder holder = (SimpleViewHolder) viewHolder;
                // A review whose trimmed text is empty keeps its slot but is hidden with GONE.
                String strReview = reviews[position].getReview().trim();
                if (strReview.length() > 0) {

                    holder.authorName.setText(reviews[position].getUser().getFull_name().trim());

                    imageLoader.loadCircleImage(reviews[position].getUser().getPhotos().getProfile().getIcon(), holder.authorImage);

                    holder.reviewText.setText(strReview);
                    holder.reviewText.enableClick(true, "");

                    holder.authorImage.setTag(R.string.tag_one, reviews[position].getUser().getId());
                    holder.authorImage.setTag(R.string.tag_two, "1");
                    holder.authorImage.setOnClickListener(itemClickListener);
                    // The row is made visible again here because a recycled holder may have been
                    // hidden by an empty review.
                    holder.mainLayout.setVisibility(View.VISIBLE);
                    // The trip tag and listener are cleared first so that a recycled row does not
                    // keep an earlier review's trip; if reading the trip fails in the try below,
                    // the link stays inactive.
                    holder.tripText.setTag(R.string.tag_one, null);
                    holder.tripText.setOnClickListener(null);
                    try {
                        holder.tripText.setTag(R.string.tag_one, reviews[position].getTrip().getId());
                        holder.tripText.setOnClickListener(tripClickListener);
                    }catch (Exception ex){ex.printStackTrace();}
                } else {
                    holder.mainLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // A failure anywhere in the getter chain, such as a missing user or photo, is caught
            // and printed, and the row keeps whatever had already been set.
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.search_item_authorreview, parent, false);
            vh = new SimpleViewHolder(view);

        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }



    public void setIsProgress(boolean isProgress){
        progressVisible = isProgress;
        // The notify is posted to the handler, so it runs after the current call returns.
        handler.post(() -> notifyDataSetChanged());
    }

    protected abstract void onItemClick(View view, String id, String name);

    protected abstract void onTripClick(String tripId);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final ImageView authorImage;
        private final TextView authorName;
        private final TextView tripText;
        private final ExpandableTextView reviewText;
        private final RelativeLayout mainLayout;


        public SimpleViewHolder(View v) {
            super(v);

            authorImage = v.findViewById(R.id.img_author);
            authorName = v.findViewById(R.id.text_authorname);
            tripText = v.findViewById(R.id.text_view_trip);
            reviewText = v.findViewById(R.id.expandtext_review);
            mainLayout = v.findViewById(R.id.relative_main);

        }
    }
}
