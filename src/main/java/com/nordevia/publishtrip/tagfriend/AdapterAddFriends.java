/*
 * Feeds a RecyclerView with one header row followed by one row per friend map, and each row shows
 * a circular image loaded through ImageUrlLoader. getItemViewType marks adapter position 0 as the
 * header, so onCreateViewHolder builds a HeaderView for it and a SimpleViewHolder for every later
 * row, and onBindViewHolder shifts item positions down by one to index the friends list. Clicks go
 * through two listeners, built once in the constructor, to the abstract onItemClick and
 * onFriendsClick hooks that a subclass implements. setData swaps in a whole new list and refreshes
 * every row.
 */
package com.nordevia.publishtrip.tagfriend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.database.DB;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * tag friend adapter
 */

public abstract class AdapterAddFriends extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each map holds one friend's values keyed by trip_friends column names; the constructor and
     * setData store the caller's list reference as given.
     */
    private ArrayList<HashMap<String, String>> friends = new ArrayList<>();

    private Context context;
    private ImageUrlLoader imageLoader;

    /**
     * These are the values getItemViewType returns, and onCreateViewHolder treats any type other
     * than itemViewType as the header.
     */
    private final int itemViewType = 1;
    private final int headerViewType = 0;

    /**
     * Loaded into the header only while the friends list is empty.
     */
    private final String userImageUrl;

    private View.OnClickListener onItemClickListener;
    private View.OnClickListener onFriendClickListener;

    public AdapterAddFriends(Context context, ArrayList<HashMap<String, String>> friends, String userImageUrl) {
        this.context = context;
        this.userImageUrl = userImageUrl;
        this.friends = friends;
        this.imageLoader = new ImageUrlLoader();
        // The listeners are created once here and shared by every bound row, so they must exist
        // before RecyclerView starts binding.
        initListeners();
    }

    public void setData(ArrayList<HashMap<String, String>> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Both view types inflate the same layout; the holders differ only in which child views
        // they look up and make visible.
        if (viewType == itemViewType) {
            View item = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_tagfriends, parent, false);
            holder = new AdapterAddFriends.SimpleViewHolder(item);
        } else {
            View headerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.publishtrip_item_tagfriends, parent, false);
            holder = new AdapterAddFriends.HeaderView(headerItem);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Any exception while binding, such as a failed holder cast or a position past the list,
        // is printed and swallowed, so that row may be left partly bound.
        try {
            int pos = position;
            if (holder1 instanceof AdapterAddFriends.HeaderView) {
                AdapterAddFriends.HeaderView holder = (AdapterAddFriends.HeaderView) holder1;
                // The logged-in user's picture appears in the header only when there are no
                // friends yet; otherwise it is hidden so the friend rows stand alone.
                if (friends.size() == 0) {
                    holder.imgLoginUser.setVisibility(View.VISIBLE);
                    imageLoader.commonCircleImage(context, true, userImageUrl, holder.imgLoginUser);

                } else {
                    holder.imgLoginUser.setVisibility(View.GONE);
                }

                holder.imgAddFriend.setOnClickListener(onItemClickListener);

            } else {

                AdapterAddFriends.SimpleViewHolder holder = (AdapterAddFriends.SimpleViewHolder) holder1;
                // position 0 is the header
                pos--;
                // Example: with three friends there are four rows, and adapter position 2 becomes
                // pos 1, so the row binds friends.get(1).
                imageLoader.commonCircleImage(context, true, friends.get(pos).get(DB.Table.trip_friends.image_url.toString()), holder.imgTagFriend);
                // The user id is stored on the image so the shared onFriendClickListener can read
                // it back and pass it to onFriendsClick.
                holder.imgTagFriend.setTag(R.string.tag_one, friends.get(pos).get(DB.Table.trip_friends.user_id.toString()));
                holder.imgTagFriend.setOnClickListener(onFriendClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (friends != null) {
            // The extra row is the header, so an empty list still yields one row, while a null
            // list yields no rows at all.
            return friends.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * onclick listener
     */
    private void initListeners() {
        onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(view);
            }
        };

        onFriendClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the user id string set in onBindViewHolder, cast back before being
                // handed to the subclass.
                onFriendsClick((String) view.getTag(R.string.tag_one));
            }
        };
    }

    /**
     * to check view type
     */
    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? headerViewType : itemViewType;
    }

    protected abstract void onItemClick(View v);

    protected abstract void onFriendsClick(String id);

    /**
     * header view
     */
    public static class HeaderView extends RecyclerView.ViewHolder {
        public ImageView imgAddFriend;
        private final RelativeLayout headerLayout;
        private final ImageView imgLoginUser;

        public HeaderView(View v) {
            super(v);
            headerLayout = (RelativeLayout) v.findViewById(R.id.relative_header);
            imgAddFriend = (ImageView) v.findViewById(R.id.img_addfriend);
            imgLoginUser = (ImageView) v.findViewById(R.id.img_loginuser);
            imgAddFriend.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * view holder
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgTagFriend;

        public SimpleViewHolder(View v) {
            super(v);
            imgTagFriend = (ImageView) v.findViewById(R.id.img_tagfriend);
            imgTagFriend.setVisibility(View.VISIBLE);
        }
    }
}
