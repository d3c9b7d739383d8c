package com.nordevia.newsfeed.comment;

import android.content.Context;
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
import com.nordevia.newsfeed.models.CommentModel;

/**
 * The replies of one comment, in comment rows without the reply link; subclasses supply what
 * happens on option and user taps, with the same arguments as CommentAdapter's.
 */
abstract class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.ReplyViewHolder> {

    private final Context context;
    private final View.OnClickListener optionsClickListener;
    private final View.OnClickListener userClickListener;
    private CommentModel.Children[] replies;
    private final String userId;

    public ReplyCommentAdapter(Context context, CommentModel.Children[] replies, String userId) {
        this.context = context;
        this.replies = replies;
        this.userId = userId;
        optionsClickListener = view -> onOptionsClick(view, String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)), Boolean.parseBoolean(String.valueOf(view.getTag(R.string.tag_three))), String.valueOf(view.getTag()), Integer.parseInt(String.valueOf(view.getTag(R.string.tag_four))));
        userClickListener = view -> onUserClick(String.valueOf(view.getTag(R.string.tag_one)));
    }

    /** Swaps in the whole array (a null one shows no rows) and redraws every row. */
    public void setReplies(CommentModel.Children[] replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return replies != null ? replies.length : 0;
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        try {
            CommentModel.Children reply = replies[position];
            boolean isOwn = userId != null && userId.equals(reply.getUser().getId());
            holder.authorName.setText(reply.getUser().getFull_name() != null ? reply.getUser().getFull_name().trim() : reply.getTripComment().getAuthor().trim());
            holder.commentText.setText(CommonUtils.fromHtml(reply.getTripComment().getContent().trim()));
            holder.dateText.setText(reply.getTripComment().getCreated().trim());
            ImageUrlLoader.INSTANCE.loadCircleImage(reply.getUser().getUser_image_full_url(), holder.userImage);
            holder.replyText.setVisibility(View.GONE);

            holder.authorName.setTag(R.string.tag_one, reply.getUser().getHandle());
            holder.authorName.setOnClickListener(reply.getUser().getHandle() != null ? userClickListener : null);
            holder.userImage.setTag(R.string.tag_one, reply.getUser().getHandle());
            holder.userImage.setOnClickListener(reply.getUser().getHandle() != null ? userClickListener : null);

            // The viewer's own reply shows the edit icon, others the more icon; a reply still being
            // posted (negative id) shows neither.
            boolean posted = !Utils.isInteger(reply.getTripComment().getId()) || Integer.parseInt(reply.getTripComment().getId()) >= 0;
            holder.editIcon.setVisibility(posted && isOwn ? View.VISIBLE : View.GONE);
            holder.moreIcon.setVisibility(posted && !isOwn ? View.VISIBLE : View.GONE);
            for (View icon : new View[]{holder.editIcon, holder.moreIcon}) {
                icon.setTag(reply.getTripComment().getId());
                icon.setTag(R.string.tag_one, reply.getTripComment().getContent());
                icon.setTag(R.string.tag_two, reply.getTripComment().getUser_id());
                icon.setTag(R.string.tag_three, isOwn);
                icon.setTag(R.string.tag_four, position);
                icon.setOnClickListener(optionsClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onOptionsClick(View view, String content, String userId, boolean isOwn, String commentId, int position);

    protected abstract void onUserClick(String handle);

    /** The views of one comment_item row. */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {
        final ImageView userImage;
        final TextView commentText;
        final TextView dateText;
        final TextView authorName;
        final ImageView editIcon;
        final TextView replyText;
        final ImageView moreIcon;

        ReplyViewHolder(View view) {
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
