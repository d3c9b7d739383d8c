/*
 * Shows forum comments in a RecyclerView, with an optional spinner row after the last comment
 * while more comments load. The hosting activity supplies data through updateComments and turns
 * the spinner row on or off with SetIsProgress. getItemCount and getItemViewType both treat the
 * extra row as the position just past the comments. Binding stores each row's position, and an
 * own-comment flag, in view tags. The shared click listeners read those tags back and pass them to
 * abstract callbacks that a subclass implements. Rows written by the current user show an edit
 * icon; all other rows show a "more" button.
 */
package com.nordevia.messenger.forum.comment;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import android.widget.ProgressBar;
import com.nordevia.messenger.forum.comment.model.Data;
import com.library.commonlib.CustomLinkMovementMethod;
import com.nordevia.publishtrip.library.drawabletext.ColorGenerator;
import com.library.commonlib.TextDrawable;

abstract class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty array rather than null. Before the first updateComments call, the list
     * therefore holds only the spinner row: the count is 1 and position 0 has type 0.
     */
    Data[] comments = new Data[0];
    private final Context context;
    /**
     * Bound to the looper of the thread that builds the adapter. SetIsProgress uses it to defer
     * refreshes.
     */
    private final Handler handler = new Handler();
    private final ImageUrlLoader imageLoader;
    /**
     * Starts true, so the spinner row shows until a load callback turns it off.
     */
    private boolean isProgressVisible = true;
    private final TextDrawable.IBuilder drawableBuilder;
    private final ColorGenerator colorGenerator;
    private final View.OnClickListener menuClickListener;
    private final View.OnClickListener profileClickListener;

    /**
     * Not final, because updateComments swaps it, for example after the user logs in. Binding
     * compares each comment's author against it.
     */
    private String currentUserId;
    private final Utils utils = new Utils();

    public CommentAdapter(final ForumCommentHome context, final String currentUserId) {
        this.context = context;
        this.currentUserId = currentUserId;
        imageLoader = ImageUrlLoader.INSTANCE;
        drawableBuilder = TextDrawable.builder().round();
        colorGenerator = ColorGenerator.MATERIAL;

        // Tags are stored as Objects, so they go through String.valueOf before parsing. tag_one
        // carries the adapter position and tag_two carries the ownership flag set in
        // onBindViewHolder.
        menuClickListener = view -> {
            final int commentPosition = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));
            final boolean isOwnComment = Boolean.parseBoolean(String.valueOf(view.getTag(R.string.tag_two)));
            onMenuClick(view, commentPosition, isOwnComment);
        };

        final View.OnClickListener itemClickListener = view -> {
            final int clickPosition = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));
            onItemClick(clickPosition);
        };

        // Used by both the author name and the avatar, so a tap on either opens the same profile
        // callback.
        profileClickListener = view -> {
            final int clickPosition = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));
            onProfileClick(clickPosition);
        };

    }

    /**
     * notifyDataSetChanged is posted rather than called directly. The refresh then runs after the
     * current callback returns, such as a scroll listener's onLoadMore.
     */
    public void SetIsProgress(final boolean isProgress) {
        isProgressVisible = isProgress;
        handler.post(this::notifyDataSetChanged);
    }

    @Override
    public int getItemCount() {
        // Worked example: 10 comments with the spinner on gives 11 rows, and with the spinner off
        // gives 10. A null array gives 0.
        return comments != null ? isProgressVisible ? comments.length + 1 : comments.length : 0;
    }

    @Override
    public int getItemViewType(final int position) {
        // Type 0 is the spinner row and type 1 is a comment. With 10 comments and the spinner on,
        // positions 0 to 9 give 1 and position 10 gives 0. With the spinner off, every position
        // gives 1.
        return isProgressVisible && position >= comments.length ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Any exception from missing comment or user data is logged here instead of crashing the
        // list. The row keeps whatever was bound before the failure.
        try {

            // The spinner row has nothing to bind.
            if (!(holder instanceof ProgressViewHolder)) {
                final SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;

                simpleViewHolder.authorName.setText(comments[position].getUser().getFull_name().trim());
                // Holders are recycled, so each bind rewrites the position tag. A stale tag would
                // send clicks to the wrong comment.
                simpleViewHolder.authorName.setTag(R.string.tag_one, position);
                simpleViewHolder.authorName.setOnClickListener(profileClickListener);

                simpleViewHolder.userImage.setTag(R.string.tag_one, position);
                simpleViewHolder.userImage.setOnClickListener(profileClickListener);

                // Own comments show only the edit icon and other comments show only the more
                // button. Both use menuClickListener, and tag_two tells the callback which case
                // was tapped.
                if (currentUserId.equals(comments[position].getUser().getUserId())) {

                    simpleViewHolder.editIcon.setVisibility(View.VISIBLE);
                    simpleViewHolder.moreButton.setVisibility(View.GONE);

                    simpleViewHolder.editIcon.setTag(R.string.tag_two, true);
                    simpleViewHolder.editIcon.setTag(R.string.tag_one, position);
                    simpleViewHolder.editIcon.setOnClickListener(menuClickListener);
                } else {
                    simpleViewHolder.editIcon.setVisibility(View.GONE);
                    simpleViewHolder.moreButton.setVisibility(View.VISIBLE);
                    simpleViewHolder.moreButton.setTag(R.string.tag_two, false);
                    simpleViewHolder.moreButton.setTag(R.string.tag_one, position);
                    simpleViewHolder.moreButton.setOnClickListener(menuClickListener);
                }

                // The trimmed comment goes through utils.BindUrlFromString and is then parsed as
                // HTML in legacy mode. The resulting spans are what get the link colour and the
                // click handling below.
                simpleViewHolder.commentText.setText(
                        utils.fromHtml(utils.BindUrlFromString(comments[position].getComment().trim(), false), Html.FROM_HTML_MODE_LEGACY));

                simpleViewHolder.commentText.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color));

                // A new movement method is built on every bind. It sends each tapped link to
                // utils.clickLink together with the activity context.
                final CustomLinkMovementMethod customLinkMovementMethod = new CustomLinkMovementMethod(context) {
                    @Override
                    protected void onLinkClick(final String url, final String text) {
                        utils.clickLink(url, context);
                    }
                };

                simpleViewHolder.commentText.setMovementMethod(customLinkMovementMethod);

                // The date shown is derived from the comment's updated value, formatted by
                // printDifference relative to now.
                simpleViewHolder.dateText.setText(utils.printDifference(context, comments[position].getUpdated()));

                // This inner try keeps an exception in the photo lookup from skipping the rest of
                // the row. Such an exception is only logged, and no avatar is set during this
                // bind.
                try {
                    if (!comments[position].getUser().getPhotos().getProfile().getIcon().getUrl().equals("")) {

                        imageLoader.loadCircleImage(
                                comments[position].getUser().getPhotos().getProfile().getIcon().getUrl(),
                                ((SimpleViewHolder) holder).userImage);
                    } else {
                        // Fallback avatar: the first letter of the trimmed full name, capitalised,
                        // on a round drawable. Its colour comes from colorGenerator keyed on the
                        // item view. For example, "anna" gives "A".
                        final TextDrawable drawable = drawableBuilder.build(
                                Utils.capitalize(String.valueOf(comments[position].getUser().getFull_name().trim().charAt(0))),
                                colorGenerator.getColor(holder.itemView));
                        simpleViewHolder.userImage.setImageDrawable(drawable);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        RecyclerView.ViewHolder holder;

        // Type 1 inflates the comment layout. Any other type inflates the progress layout.
        if (viewType == 1) {
            final View v1 = LayoutInflater.from(context).inflate(R.layout.comment_item, viewGroup, false);
            holder = new SimpleViewHolder(v1);
        } else {
            final View v3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar, viewGroup, false);
            holder = new ProgressViewHolder(v3);
        }
        return holder;
    }

    /**
     * Called with the tapped view, the adapter position, and whether the comment belongs to the
     * current user.
     */
    protected abstract void onMenuClick(View commentView, int commentIndex, boolean isOwnComment);

    protected abstract void onItemClick(int commentIndex);

    protected abstract void onProfileClick(int commentIndex);

    /**
     * Replaces the array reference and the user id together, so ownership checks match the new
     * data. The refresh runs immediately, unlike SetIsProgress.
     */
    public void updateComments(final Data[] comments, final String currentUserId) {
        this.comments = comments;
        this.currentUserId = currentUserId;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so binding does no lookups.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView authorName;
        private final TextView commentText;
        private final TextView dateText;
        private final ImageView userImage;
        private final ImageView editIcon;
        private View moreButton;
        public SimpleViewHolder(final View parent) {
            super(parent);

            userImage = parent.findViewById(R.id.user_image);
            commentText = parent.findViewById(R.id.comment_text);
            dateText = parent.findViewById(R.id.date);
            authorName = parent.findViewById(R.id.auther_name);
            editIcon = parent.findViewById(R.id.edit);
            // The reply view is hidden once, when the holder is created, so it never appears in
            // this list.
            final TextView reply = parent.findViewById(R.id.reply);
            reply.setVisibility(View.GONE);
            moreButton = parent.findViewById(R.id.more);
        }
    }

    /**
     * Holder for the trailing spinner row.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public ProgressViewHolder(final View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
