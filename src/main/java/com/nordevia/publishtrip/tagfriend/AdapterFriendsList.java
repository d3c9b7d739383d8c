/*
 * Abstract RecyclerView adapter for a selectable friends list built from string maps keyed by
 * trip_friends column names. It copies the incoming list's elements into its own items list, and
 * counting and binding read only from items. Each row shows the name, a loaded or letter avatar,
 * an optional email line and a selected or unselected icon chosen from the "status" value. Tapping
 * anywhere on a row passes its position to the abstract onItemSelected. setData refills items from
 * a new list.
 */
package com.nordevia.publishtrip.tagfriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.TextDrawable;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;

abstract class AdapterFriendsList
        extends RecyclerView.Adapter {

    private final Context context;
    private final TextDrawable.IBuilder drawableBuilder;
    /**
     * The list actually displayed. It is final and refilled in place, and it holds the same map
     * objects as the caller's list, so edits to a map's "status" show on the next rebind.
     */
    private final ArrayList items = new ArrayList();
    private ArrayList data;
    private View.OnClickListener clickListener;

    // creates a new listener to allow
    // fragments/activities to selectively listen for tap events

    public AdapterFriendsList(final Context context, final ArrayList data) {

        this.context = context;
        this.data = data;

        this.drawableBuilder = TextDrawable.builder().round();

        // A null or empty list leaves items empty, giving zero rows.
        if (this.data != null && this.data.size() > 0) {
            this.items.addAll(this.data);
        }
        bindClickListener();
    }

    private void bindClickListener() {
        // One listener shared by every row; the row is identified by the position tag set in
        // onBindViewHolder.
        clickListener = (View.OnClickListener) view -> onItemClick(view);

    }

    private void onItemClick(View view) {
        int pos = (int) view.getTag(R.string.tag_one);
        onItemSelected(pos);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            final SimpleViewHolder holder = (SimpleViewHolder) viewHolder;

            // get the data model based on position
            String image_url = ((HashMap<String, String>) items.get(position)).get(DB.Table.trip_friends.image_url.toString());
            String friendname = ((HashMap<String, String>) items.get(position)).get(DB.Table.trip_friends.friendname.toString());
            String emailId = ((HashMap<String, String>) items.get(position)).get(DB.Table.trip_friends.emailid.toString());

            // set text attributes
            SimpleViewHolder.getNameText(holder).setText(CommonUtils.capitalize(friendname));

            // A null or empty URL falls back to a round letter avatar built from the name's first
            // character.
            if (image_url != null && image_url.length() > 0) {
                ImageUrlLoader.INSTANCE.loadCircleImage(image_url, SimpleViewHolder.getAvatar(holder));
            } else {
                TextDrawable drawable = drawableBuilder.build(CommonUtils.capitalize(String.valueOf(friendname.charAt(0))), ContextCompat.getColor(context, R.color.defaultcolor_royalblue));
                SimpleViewHolder.getAvatar(holder).setImageDrawable(drawable);
            }

            // The email line is shown only when an email exists; otherwise it is set to GONE so
            // the row collapses to the name alone.
            if (emailId != null && emailId.length() > 0) {
                SimpleViewHolder.getTypeText(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getTypeText(holder).setText(emailId);
            } else {
                SimpleViewHolder.getTypeText(holder).setVisibility(View.GONE);
            }

            // Example: status "0" shows the unselect icon; "1" or any other value shows the select
            // icon.
            String status = ((HashMap<String, String>) items.get(position)).get("status");
            if (status.equalsIgnoreCase("0")) {
                SimpleViewHolder.getSelectIcon(holder).setImageResource(R.drawable.iconp_unselectall);
            } else {
                SimpleViewHolder.getSelectIcon(holder).setImageResource(R.drawable.iconp_selectall);
            }

            // The tag and listener sit on the row's root layout, so a tap anywhere on the row
            // selects it.
            SimpleViewHolder.getRoot(holder).setTag(R.string.tag_one, position);

            // attaching listeners
            SimpleViewHolder.getRoot(holder).setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context)
                .inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_addfriends, parent, false);
        final SimpleViewHolder holder = new SimpleViewHolder(view);
        return holder;
    }

    /**
     * Expects a non-null list, since addAll reads it directly; items is cleared and refilled with
     * the new list's elements.
     */
    public void setData(final ArrayList data) {
        this.data = data;
        notifyDataSetChanged();
        items.clear();
        items.addAll(data);
    }

    /**
     * Receives the position in items; the adapter does not toggle "status" itself.
     */
    protected abstract void onItemSelected(int position);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView selectIcon;
        private final ImageView avatar;
        private final TextView nameText;
        private final TextView typeText;
        private final RelativeLayout root;

        /**
         * Only looks up the row's views; all visibility and icons are set per row in
         * onBindViewHolder.
         */
        public SimpleViewHolder(final View itemView) {
            super(itemView);


            root = (RelativeLayout) itemView.findViewById(com.nordevia.publishtrip.R.id.relative_main);
            avatar = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_tagfriend);
            selectIcon = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_select);
            nameText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_username);
            typeText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_usertype);
        }

        static ImageView getSelectIcon(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.selectIcon;
        }

        static ImageView getAvatar(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.avatar;
        }

        static RelativeLayout getRoot(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.root;
        }

        static TextView getNameText(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.nameText;
        }

        static TextView getTypeText(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.typeText;
        }
    }
}
