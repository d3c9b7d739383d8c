/*
 * Shows the friends picked for a group as avatars with names and reports avatar taps by position
 * through onItemClick. Each item is a HashMap keyed by trip_friends column names plus "status". A
 * status of "2" marks a row that cannot be removed: its close icon is hidden and its avatar
 * ignores taps. setData replaces the list and redraws every row.
 */
package com.nordevia.messenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.TextDrawable;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterSelectedFriendsForGroup extends RecyclerView.Adapter<AdapterSelectedFriendsForGroup.SimpleViewHolder> {

    private final Context context;
    /**
     * Held by reference rather than copied, so changes the caller makes to this list appear after
     * the next notify.
     */
    private ArrayList items;
    private final TextDrawable.IBuilder builder;
    private View.OnClickListener clickListener;

    public AdapterSelectedFriendsForGroup(final Context context, final ArrayList<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
        this.builder = TextDrawable.builder().round();
        initListeners();
    }

    private void initListeners() {
        clickListener = view -> onItemClicked(view);
    }

    private void onItemClicked(View view) {
        // The tag is the position set in onBindViewHolder.
        int pos = (Integer) view.getTag(com.library.R.string.tag_one);
        onItemClick(pos);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public void setData(ArrayList<HashMap<String, String>> mData) {
        this.items = mData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, final int position) {
        try {
            String imageUrl = (String) ((HashMap) items.get(position)).get(DB.Table.trip_friends.image_url.toString());
            String name = (String) ((HashMap) items.get(position)).get(DB.Table.trip_friends.friendname.toString());
            // Without an image URL the avatar is the first letter of the name, passed through
            // CommonUtils.capitalize and drawn on royal blue.
            if (imageUrl != null && imageUrl.length() > 0) {
                ImageUrlLoader.INSTANCE.loadCircleImage(imageUrl, holder.getAvatar());
            } else {
                TextDrawable drawable = builder.build(CommonUtils.capitalize(String.valueOf(name.charAt(0))), ContextCompat.getColor(context, com.library.R.color.defaultcolor_royalblue));
                holder.getAvatar().setImageDrawable(drawable);
            }
            // The position tag is set on every row, but only rows whose status is not "2" get the
            // listener that reads it.
            holder.getAvatar().setTag(com.library.R.string.tag_one, position);
            holder.getNameText().setText(name);
            // Every row needs a status; a missing one throws and is caught below. For example,
            // status "1" at position 0 shows the close icon, and a tap on the avatar calls
            // onItemClick(0). For status "2" the listener is cleared, because a recycled holder
            // would otherwise keep its older one.
            if (((String) ((HashMap) items.get(position)).get("status")).equals("2")) {
                holder.getAvatar().setOnClickListener(null);
                holder.getCloseButton().setVisibility(View.GONE);
            } else {
                holder.getAvatar().setOnClickListener(clickListener);
                holder.getCloseButton().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any bind failure is only printed, which leaves the row partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(context).inflate(R.layout.messenger_selected_group_friends_item, parent, false);
        return new SimpleViewHolder(v1);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView avatar;
        private final ImageView closeButton;
        private final TextView nameText;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.img_tagfriend);
            closeButton = (ImageView) itemView.findViewById(R.id.img_close);
            nameText = (TextView) itemView.findViewById(R.id.text_user);
        }

        ImageView getCloseButton() {
            return closeButton;
        }

        CircleImageView getAvatar() {
            return avatar;
        }

        TextView getNameText() {
            return nameText;
        }

    }

    /**
     * Called with the position of a tapped avatar; this adapter sets no listener on the close icon
     * itself.
     */
    protected abstract void onItemClick(int pos);

}
