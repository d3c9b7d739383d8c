/*
 * Renders a provider's reviews in a RecyclerView, with a spinner row that stands for loading.
 * Until setReviews is called, or while isProgress is true, the list ends in a progress row of view
 * type 0. Every other row is a review row of type 1, built from one Reviews entry. Binding fills
 * in the author name or a letter avatar, the rating, the HTML review text with a show-more link,
 * and edit and delete buttons for editable reviews. Clicks go through three shared listeners that
 * read the row's position or author id from the tag_one tag and pass it to the abstract callbacks
 * a subclass must supply.
 */
package com.nordevia.profile.providerreview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.CircleImageView;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.TextDrawable;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.profile.providerreview.model.Reviews;

abstract class ProviderReviewAdapter extends RecyclerView.Adapter
{

    /**
     * Builds round letter avatars and is reused for every row that has no icon URL.
     */
    private final TextDrawable.IBuilder drawableBuilder;
    private final Context context;
    /**
     * View type for review rows. getItemViewType uses 0 for the progress row, and
     * onCreateViewHolder treats any type other than this one as the progress row.
     */
    private final int reviewViewType = 1;
    private Reviews[] reviews;
    /**
     * Starts true so the first layout shows only the spinner; setReviews turns it off.
     */
    private boolean isProgress = true;
    /**
     * Becomes true as soon as any bound review is editable and is set back only through
     * setEditable, so isEditable tells whether at least one editable row has been bound.
     */
    private boolean editable = false;

    ProviderReviewAdapter(Context context) {
        this.context = context;
        drawableBuilder = TextDrawable.builder().round();
        // The listeners are created once here and shared by all rows, so binding only has to
        // update the tags that carry each row's data.
        initClickListeners();
    }

    private View.OnClickListener authorClickListener;
    private View.OnClickListener editClickListener;
    private View.OnClickListener deleteClickListener;

    private void initClickListeners() {
        authorClickListener = v -> onAuthorClick(v);
        editClickListener = v -> onEditClick(v);
        deleteClickListener = v -> onDeleteClick(v);
    }

    /**
     * The author tag holds the user id String set in onBindViewHolder; the edit and delete tags
     * hold the adapter position as an Integer.
     */
    private void onAuthorClick(View v) {
        onAuthor(v ,(String) v.getTag(R.string.tag_one));
    }

    private void onEditClick(View v) {
        onEdit(v, (Integer) v.getTag(R.string.tag_one));
    }

    private void onDeleteClick(View v) {
        onDelete(v, (Integer) v.getTag(R.string.tag_one));
    }

    /**
     * Must run after layout, because a TextView reports a line count of 0 until it has been laid
     * out; with a limit of 3 lines and 5 laid-out lines, the link is shown.
     */
    private static void updateShowMoreVisibility(@NonNull ReviewViewHolder holder) {
        holder.showMoreText.setVisibility(holder.reviewText.getLineCount() > holder.reviewText.getMaxLines() ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the line limit and the ellipsis so the full text shows, hides the link and then
     * tells the subclass through onReviewExpanded.
     */
    private void expandReview(@NonNull ReviewViewHolder holder, View v) {
        holder.reviewText.setMaxLines(Integer.MAX_VALUE);
        holder.reviewText.setEllipsize(null);
        holder.showMoreText.setVisibility(View.GONE);
        onReviewExpanded();
    }

    boolean isEditable() {
        return editable;
    }

    @Override
    public int getItemCount() {
        // With no reviews yet, the list is a single progress row. With 4 reviews it has 5 rows
        // while isProgress is true and 4 otherwise.
        if(reviews != null)
            return isProgress ? reviews.length+1 : reviews.length;
        else
            return 1;
    }

    abstract void onAuthor(View v, String id);
    abstract void onEdit(View v, int position);
    abstract void onDelete(View v, int position);
    abstract void onReviewExpanded();

    @Override
    public int getItemViewType(int position) {
        // Only the slot after the last review can be the progress row: with 4 reviews and
        // isProgress true, position 4 gets type 0 and positions 0 to 3 get type 1.
        if(reviews != null)
            return (isProgress && position >= reviews.length) ? 0 : reviewViewType;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any null in the nested user, photos or profile chain, or an empty name, throws. The row
        // is then cleared so nothing from the recycled holder stays visible or clickable.
        try {
            // Progress rows need no binding; everything below assumes a ReviewViewHolder at a
            // position below reviews.length.
            if(!(holder instanceof ProgressViewHolder)) {
                ReviewViewHolder reviewHolder = ((ReviewViewHolder) holder);
                String review = reviews[position].getReview();
                String name = reviews[position].getUser().getFullName();
                // A null icon gives an empty URL, which selects the letter avatar below.
                String image = reviews[position].getUser().getPhotos().getProfile().getIcon() != null ? reviews[position].getUser().getPhotos().getProfile().getIcon().getUrl() : "";
                String rating = reviews[position].getRating();
                boolean is_editable = reviews[position].getIs_editable();
                String id = reviews[position].getUser().getId();

                reviewHolder.authorName.setText(name);

                if (image.length() > 0) {
                    reviewHolder.noLogoImage.setVisibility(View.GONE);
                    reviewHolder.authorImage.setVisibility(View.VISIBLE);
                    ImageUrlLoader.INSTANCE.loadCircleImage(image, reviewHolder.authorImage);
                }
                else {
                    reviewHolder.noLogoImage.setVisibility(View.VISIBLE);
                    reviewHolder.authorImage.setVisibility(View.GONE);
                    // Fallback avatar: the first character of the name, passed through
                    // CommonUtils.capitalize and drawn on the royal blue color.
                    TextDrawable drawable = drawableBuilder.build(CommonUtils.capitalize(String.valueOf(name.charAt(0))), ContextCompat.getColor(context, R.color.defaultcolor_royalblue));
                    reviewHolder.noLogoImage.setImageDrawable(drawable);
                }
                // An empty rating leaves the bar as it is; a non-numeric one makes parseFloat
                // throw, which clears the row through the catch below.
                if (rating.length() > 0) {
                    reviewHolder.getRatingBar().setRating(Float.parseFloat(rating));
                }
                if (review.length() > 0) {
                    reviewHolder.reviewText.setVisibility(View.VISIBLE);
                    reviewHolder.reviewText.setTag(R.string.tag_one, position);
                    reviewHolder.reviewText.setTag(R.string.tag_two, reviewHolder);
                    reviewHolder.reviewText.setText(CommonUtils.fromHtml(review));

                    // Posted so the check runs after the new text has been laid out and its line
                    // count is known.
                    reviewHolder.reviewText.post(() -> updateShowMoreVisibility(reviewHolder));
                    // A new listener is created on each bind and captures this holder, so
                    // expanding acts on the row the link belongs to.
                    reviewHolder.showMoreText.setOnClickListener(v -> expandReview(reviewHolder, v));
                }
                else {
                    reviewHolder.reviewText.setVisibility(View.GONE);
                }

                if(is_editable) {
                    // This field is only ever set to true while binding, never back to false.
                    editable = true;
                    reviewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.profile_bg));
                    reviewHolder.getAccessLayout().setVisibility(View.VISIBLE);
                    reviewHolder.getDeleteButton().setOnClickListener(deleteClickListener);
                    reviewHolder.getEditButton().setOnClickListener(editClickListener);
                    // Position tags are refreshed on every bind because a recycled holder may now
                    // show a different review.
                    reviewHolder.getEditButton().setTag(R.string.tag_one, position);
                    reviewHolder.getDeleteButton().setTag(R.string.tag_one, position);
                }
                else {
                    // Non-editable rows reset the background and hide the buttons, undoing what a
                    // recycled editable row may have set.
                    reviewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.nordevia_white));
                    reviewHolder.getAccessLayout().setVisibility(View.GONE);
                }

                // Both the image and the name open the author, and each carries the user id in its
                // own tag.
                reviewHolder.authorImage.setTag(R.string.tag_one, id);
                reviewHolder.authorImage.setOnClickListener(authorClickListener);

                reviewHolder.authorName.setTag(R.string.tag_one, id);
                reviewHolder.authorName.setOnClickListener(authorClickListener);
            }
        }
        catch(Exception ex) {
            ex.printStackTrace();
            if (holder instanceof ReviewViewHolder) {
                clearReviewRow((ReviewViewHolder) holder);
            }
        }
    }

    /**
     * Resets every view that binding can change, so a failed row shows blank, with no clickable
     * author, no buttons and no review text.
     */
    private void clearReviewRow(@NonNull ReviewViewHolder holder) {
        holder.authorName.setText("");
        holder.authorName.setTag(R.string.tag_one, null);
        holder.authorName.setOnClickListener(null);
        holder.authorImage.setTag(R.string.tag_one, null);
        holder.authorImage.setOnClickListener(null);
        holder.authorImage.setVisibility(View.GONE);
        holder.noLogoImage.setImageDrawable(null);
        holder.noLogoImage.setVisibility(View.VISIBLE);
        holder.getRatingBar().setRating(0f);
        holder.reviewText.setVisibility(View.GONE);
        holder.showMoreText.setVisibility(View.GONE);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.nordevia_white));
        holder.getAccessLayout().setVisibility(View.GONE);
        holder.getEditButton().setOnClickListener(null);
        holder.getDeleteButton().setOnClickListener(null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than reviewViewType, including 0, inflates the progress layout.
        if(viewType == reviewViewType) {
            View v = LayoutInflater.from(context).inflate(com.nordevia.profile.R.layout.profile_item_provierreview, parent, false);
            viewHolder = new ReviewViewHolder(v);
        }
        else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    /**
     * Replaces the whole array, removes the progress row and redraws every row, so adding a page
     * means passing in the combined array.
     */
    public void setReviews(Reviews[] reviews) {
        this.reviews = reviews;
        this.isProgress = false;
        notifyDataSetChanged();
    }

    void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Passing true adds the trailing spinner row after the current reviews; passing false removes
     * it. Both redraw the whole list.
     */
    public void setIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does no lookups.
     */
    static class ReviewViewHolder extends RecyclerView.ViewHolder {
        final ImageView noLogoImage;
        final CircleImageView authorImage;
        final TextView authorName, reviewText, showMoreText;
        private final LinearLayout accessLayout;
        private final RatingBar ratingBar;
        private final Button editButton, deleteButton;

        ReviewViewHolder(View itemView) {
            super(itemView);

            noLogoImage = itemView.findViewById(com.nordevia.profile.R.id.img_author_nologo);
            authorImage = itemView.findViewById(com.nordevia.profile.R.id.img_author);
            authorName = itemView.findViewById(com.nordevia.profile.R.id.text_authorname);
            ratingBar = itemView.findViewById(com.nordevia.profile.R.id.ratingbar);
            reviewText = itemView.findViewById(com.nordevia.profile.R.id.text_review);
            showMoreText = itemView.findViewById(com.nordevia.profile.R.id.text_show_more);
            accessLayout = itemView.findViewById(com.nordevia.profile.R.id.linear_review_access);
            editButton = itemView.findViewById(com.nordevia.profile.R.id.btn_edit);
            deleteButton = itemView.findViewById(com.nordevia.profile.R.id.btn_delete);
        }

        Button getDeleteButton() {
            return deleteButton;
        }

        Button getEditButton() {
            return editButton;
        }

        LinearLayout getAccessLayout() {
            return accessLayout;
        }

        RatingBar getRatingBar() {
            return ratingBar;
        }
    }

    /**
     * Holds the spinner layout; it has no fields because nothing in it is bound.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
