/*
 * Shows a list of comments in a RecyclerView, with an optional loading row after the last comment,
 * and passes taps back to a subclass through three abstract callbacks. Each bound row stores the
 * values a tap needs as view tags under the keys tag_one to tag_four. Three shared click listeners
 * read those tags back and call onUserClick, onReplyClick or onOptionsClick. The isProgress flag,
 * switched by SetIsProgress, decides whether the loading row is counted. setComments replaces the
 * array and the viewer's user id together, and that id decides for each row whether the edit icon
 * or the more icon is shown.
 */
package com.nordevia.newsfeed.comment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.newsfeed.models.CommentModel;

abstract class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts true, so a new adapter with comments counts one extra loading row after them until
     * SetIsProgress(false) is called.
     */
    private boolean isProgress = true;

    private final Context context;
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener optionsClickListener;
    private final View.OnClickListener userClickListener;
    private final ImageUrlLoader imageLoader;
    /**
     * Built without a Looper argument, so posted refreshes run on the looper of the thread that
     * constructed the adapter.
     */
    private final Handler handler = new Handler();
    /**
     * May be null, in which case getItemCount reports zero rows whatever isProgress says.
     */
    private CommentModel.Data[] comments;
    /**
     * Compared with each comment's user id to decide which icon a row shows and what ownership
     * flag its icons carry.
     */
    private String userId;

    public CommentAdapter(Context context, CommentModel.Data[] comments, String userId) {
        this.context = context;
        this.comments = comments;
        this.userId = userId;
        imageLoader = ImageUrlLoader.INSTANCE;
        // Reads the tapped icon's tags: tag_one is the comment text, tag_two is the author id,
        // tag_three is the ownership flag, the untagged value is the comment id, and tag_four is
        // the row position. The second string argument receives tag_two and the fifth receives the
        // untagged value. Every value passes through String.valueOf, so a tag that was never set
        // arrives as the text "null".
        optionsClickListener = view -> onOptionsClick(view, String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)), Boolean.parseBoolean(String.valueOf(view.getTag(R.string.tag_three))), String.valueOf(view.getTag()), Integer.parseInt(String.valueOf(view.getTag(R.string.tag_four))));
        // tag_three on the reply link holds the whole comment record, so it is cast back rather
        // than converted to text.
        replyClickListener = view -> onReplyClick(String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)), (CommentModel.Data) view.getTag(R.string.tag_three), Integer.parseInt(String.valueOf(view.getTag(R.string.tag_four))));
        // tag_one holds the author's handle, which is set on both the name and the avatar in rows
        // that have one.
        userClickListener = view -> onUserClick(String.valueOf(view.getTag(R.string.tag_one)));
    }

    /**
     * The refresh is posted rather than called directly, so notifyDataSetChanged runs later on the
     * handler's looper and not inside the caller's current step.
     */
    public void SetIsProgress(boolean _isProgress) {
        isProgress = _isProgress;
        handler.post(this::notifyDataSetChanged);
    }

    @Override
    public int getItemCount() {
        // For example, 5 comments with isProgress true give 6 rows, and row 5 becomes the loading
        // row. With isProgress false they give 5 rows.
        if (comments != null)
            return isProgress ? comments.length + 1 : comments.length;
        else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the loading row and type 1 is a comment. For example, with 5 comments and
        // isProgress true, only position 5 gets 0. With isProgress false, every position gets 1.
        return isProgress && position >= comments.length ? 0 : 1;
    }

    /**
     * A comment id that is not an integer, such as "abc", or a non-negative one, such as "12",
     * keeps the reply link visible. An id of "-1" hides the reply link and both icons, whatever
     * the ownership check chose earlier.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception in binding is only printed. The row is left as far as binding got, so a
        // recycled row can keep values from its earlier comment.
        try {

            // Loading rows carry no data to bind.
            if (holder instanceof ProgressViewHolder) {
                return;
            }

            // Rows whose user has a handle get a clickable name and avatar that pass the handle.
            // Other rows take the name from the comment's author field and clear the avatar's
            // click listener.
            if (comments[position].getUser().getHandle() != null) {
                ((SimpleViewHolder) holder).authorName.setText(comments[position].getUser().getFull_name().trim());
                ((SimpleViewHolder) holder).authorName.setTag(R.string.tag_one, comments[position].getUser().getHandle());
                ((SimpleViewHolder) holder).authorName.setOnClickListener(userClickListener);

                ((SimpleViewHolder) holder).userImage.setTag(R.string.tag_one, comments[position].getUser().getHandle());
                ((SimpleViewHolder) holder).userImage.setOnClickListener(userClickListener);

                // The viewer's own comment shows the edit icon and hides the more icon. Both icons
                // record the ownership flag in tag_three so the options callback receives it.
                if (userId.equals(comments[position].getUser().getId())) {
                    ((SimpleViewHolder) holder).moreIcon.setVisibility(View.GONE);
                    ((SimpleViewHolder) holder).editIcon.setVisibility(View.VISIBLE);
                    ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_three, true);
                    ((SimpleViewHolder) holder).editIcon.setTag(R.string.tag_three, true);
                } else {
                    ((SimpleViewHolder) holder).moreIcon.setVisibility(View.VISIBLE);
                    ((SimpleViewHolder) holder).editIcon.setVisibility(View.GONE);
                    ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_three, false);
                    ((SimpleViewHolder) holder).editIcon.setTag(R.string.tag_three, false);
                }
                ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_two, comments[position].getUser().getId());
            } else {
                ((SimpleViewHolder) holder).authorName.setText(comments[position].getTripComment().getAuthor().trim());
                ((SimpleViewHolder) holder).userImage.setOnClickListener(null);
                // This branch still reads the id from the user record, so that record must be
                // present even for rows without a handle.
                if (userId.equals(comments[position].getUser().getId())) {
                    ((SimpleViewHolder) holder).moreIcon.setVisibility(View.GONE);
                    ((SimpleViewHolder) holder).editIcon.setVisibility(View.VISIBLE);
                    ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_three, true);
                    ((SimpleViewHolder) holder).editIcon.setTag(R.string.tag_three, true);
                } else {
                    ((SimpleViewHolder) holder).moreIcon.setVisibility(View.VISIBLE);
                    ((SimpleViewHolder) holder).editIcon.setVisibility(View.GONE);
                    ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_three, false);
                    ((SimpleViewHolder) holder).editIcon.setTag(R.string.tag_three, false);
                }

                ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_two, comments[position].getTripComment().getUser_id());
                ((SimpleViewHolder) holder).editIcon.setTag(R.string.tag_two, comments[position].getTripComment().getUser_id());
            }

            ((SimpleViewHolder) holder).commentText.setText(CommonUtils.fromHtml(comments[position].getTripComment().getContent().trim()));
            ((SimpleViewHolder) holder).dateText.setText(comments[position].getTripComment().getCreated().trim());
            // The avatar always comes from the user record, whichever branch set the name.
            imageLoader.loadCircleImage(comments[position].getUser().getUser_image_full_url(), ((SimpleViewHolder) holder).userImage);
            // For example, 3 children give "3 Reply", while null or empty children give just
            // "Reply".
            if (comments[position].getChildren() != null && comments[position].getChildren().length > 0) {
                ((SimpleViewHolder) holder).replyText.setText(comments[position].getChildren().length + " " + "Reply");
            } else {
                ((SimpleViewHolder) holder).replyText.setText("Reply");
            }


            ((SimpleViewHolder) holder).replyText.setOnClickListener(replyClickListener);

            ((SimpleViewHolder) holder).replyText.setTag(R.string.tag_four, position);
            ((SimpleViewHolder) holder).replyText.setTag(R.string.tag_one, comments[position].getTripComment().getContent());
            ((SimpleViewHolder) holder).replyText.setTag(R.string.tag_two, comments[position].getTripComment().getId());
            ((SimpleViewHolder) holder).replyText.setTag(R.string.tag_three, comments[position]);

            ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_four, position);
            ((SimpleViewHolder) holder).moreIcon.setTag(R.string.tag_one, comments[position].getTripComment().getContent());
            ((SimpleViewHolder) holder).moreIcon.setTag(comments[position].getTripComment().getId());
            ((SimpleViewHolder) holder).moreIcon.setOnClickListener(optionsClickListener);

            ((SimpleViewHolder) holder).editIcon.setTag(R.string.tag_four, position);
            ((SimpleViewHolder) holder).editIcon.setTag(R.string.tag_one, comments[position].getTripComment().getContent());
            ((SimpleViewHolder) holder).editIcon.setOnClickListener(optionsClickListener);
            ((SimpleViewHolder) holder).editIcon.setTag(comments[position].getTripComment().getId());

            // comments with a negative numeric id get no edit, more or reply options
            if (!Utils.isInteger(comments[position].getTripComment().getId()) || Integer.parseInt(comments[position].getTripComment().getId()) >= 0) {
                ((SimpleViewHolder) holder).replyText.setVisibility(View.VISIBLE);
            } else {
                ((SimpleViewHolder) holder).editIcon.setVisibility(View.GONE);
                ((SimpleViewHolder) holder).moreIcon.setVisibility(View.GONE);
                ((SimpleViewHolder) holder).replyText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 1 inflates the comment layout with the adapter's context, and any other type inflates
     * the progress layout. attachToRoot is false because RecyclerView adds the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false);
            return new SimpleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            return new ProgressViewHolder(view);
        }

    }

    /**
     * Unlike SetIsProgress, this refreshes immediately, so it must run on the main thread as
     * notifyDataSetChanged requires.
     */
    public void setComments(CommentModel.Data[] comments, String userId) {
        this.comments = comments;
        this.userId = userId;
        notifyDataSetChanged();
    }

    /**
     * Called by both the more icon and the edit icon, with arguments read from that icon's tags.
     */
    protected abstract void onOptionsClick(View view, String content, String commentId, boolean isOwn, String user_id, int position);

    /**
     * Receives the handle stored in tag_one of the tapped name or avatar.
     */
    protected abstract void onUserClick(String handle);

    /**
     * Receives the tapped comment's text, id, record and row position.
     */
    protected abstract void onReplyClick(String commentData, String commentId, CommentModel.Data data, int position);

    /**
     * Holder for the trailing loading row. It is never bound with data.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Looks up the row's views once when the row is inflated, so each bind reuses them instead of
     * searching again.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView userImage;
        private final TextView commentText;
        private final TextView dateText;
        private final TextView authorName;
        private final ImageView editIcon;
        private final TextView replyText;
        private final ImageView moreIcon;

        public SimpleViewHolder(View view) {
            super(view);
            userImage = view.findViewById(R.id.user_image);
            commentText = view.findViewById(R.id.comment_text);
            dateText = view.findViewById(R.id.date);
            authorName = view.findViewById(R.id.auther_name);
            editIcon = view.findViewById(R.id.edit);
            replyText = view.findViewById(R.id.reply);
            moreIcon = view.findViewById(R.id.more);
        }
    }
}
