/*
 * Shows a fixed array of winners. Each row has the user's name, a circular profile thumbnail and,
 * when the winner has an entry URL, a "See Entry" link. The array is passed to the constructor and
 * never replaced, so there is no setData. Two shared listeners pass the row position, stored as a
 * string tag, to the abstract onClickUser and onClickEntry, and the subclass maps that position
 * back to a winner. getItemViewType returns the position, which gives each row its own view type.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.models.Winners;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;

public abstract class AdapterWinners extends RecyclerView.Adapter<AdapterWinners.SimpleViewHolder> {

    private final Context context;
    private final Winners[] winners;
    private final OnClickListener entryClickListener, userClickListener;
    private ImageUrlLoader imageLoader;

    protected AdapterWinners(@NonNull final Context context, @NonNull final Winners[] winners) {

        this.context = context;
        this.winners = winners;
        this.imageLoader = ImageUrlLoader.INSTANCE;

        this.userClickListener = view ->
            onClickUser((String)view.getTag(R.string.tag_one));

        this.entryClickListener = view ->
            onClickEntry((String)view.getTag(R.string.tag_one));

    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, even though the constructor marks it non-null.
        return winners == null ? 0 : winners.length;
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, final int position) {

        try {

            // An empty entry URL hides the link. A non-empty one shows it and tags it with the row
            // position.
            if (winners[position].getEntry_url().length() > 0) {

                holder.entryText.setText("See Entry");
                holder.entryText.setVisibility(View.VISIBLE);
                holder.entryText.setTag(R.string.tag_one, String.valueOf(position));
                holder.entryText.setOnClickListener(AdapterWinners.this.entryClickListener);

            } else {
                holder.entryText.setVisibility(View.GONE);
            }

            holder.nameText.setText(winners[position].getUser().getFull_name());

            // Each getter in this chain must return non-null. A null one lands in the catch, which
            // leaves the name set but the user block without its tag and listener for this bind.
            AdapterWinners.this.imageLoader.loadCircleImage(
                winners[position].getUser().getPhotos().getProfile().getThumbnail().getUrl(),
                holder.userImage);

            holder.userLayout.setTag(R.string.tag_one, String.valueOf(position));
            holder.userLayout.setOnClickListener(AdapterWinners.this.userClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.cms_footer_user_view, parent, false), this.context);
    }

    @Override
    public int getItemViewType(final int position) {
        // Because every position is its own view type, RecyclerView only reuses a holder at the
        // position it was made for, so each position gets its own inflated row.
        return position;
    }

    protected abstract void onClickUser(String position);

    protected abstract void onClickEntry(String position);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final TextView statsText;
        private final ImageView userImage;
        private final TextView entryText;
        private final LinearLayout userLayout;

        public SimpleViewHolder(@NonNull final View itemView, final Context context) {
            super(itemView);

            this.nameText = itemView.findViewById(R.id.text_username);
            // Text size 12 is in scaled pixels, the unit this setTextSize overload uses. The image
            // is sized to 40 through Utils.GetScaledSize before any bind, so every row gets the
            // same size.
            this.nameText.setTextSize(12);
            this.statsText = itemView.findViewById(R.id.text_user_stats);
            this.userImage = itemView.findViewById(R.id.img_user);
            this.userImage.getLayoutParams().height = Utils.GetScaledSize(context, 40.0);
            this.userImage.getLayoutParams().width = Utils.GetScaledSize(context, 40.0);
            this.entryText = itemView.findViewById(R.id.see_entry_text);
            this.userLayout = itemView.findViewById(R.id.linear_user);

        }
    }

}
