/*
 * Shows friend rows for building a group, mixed with invite rows, and reports taps through two
 * abstract callbacks. Each item is a HashMap keyed by trip_friends column names plus "status" and
 * "type". The source value picks the view type, which onCreateViewHolder and onBindViewHolder turn
 * into an invite row or a friend row. Friend rows store their position as a view tag, so a tap
 * calls onItemSelected with that position. Invite rows store the item's type, so a tap calls
 * onInvite with it. The rows shown come from the adapter's own items list, filled from the
 * constructor's list and refilled by setData.
 */
package com.nordevia.messenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.TextDrawable;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;
import com.nordevia.messenger.databinding.MessengerItemAddfriendsBinding;

import java.util.ArrayList;
import java.util.HashMap;

abstract class AdapterCreateGroupList extends RecyclerView.Adapter {

    private final Context context;
    private ArrayList data;
    private final TextDrawable.IBuilder drawableBuilder;
    /**
     * Rows actually shown. It holds the same maps as the given list but is a separate list, so
     * adding to or removing from the caller's list is not visible until setData.
     */
    private final ArrayList items = new ArrayList();
    private View.OnClickListener itemClickListener;
    private View.OnClickListener inviteClickListener;

    AdapterCreateGroupList(final Context context, final ArrayList data) {
        this.context = context;
        this.data = data;
        // Round letter drawables, used as avatars when a friend has no image URL.
        drawableBuilder = TextDrawable.builder().round();
        // A null or empty list leaves items empty, so no rows are shown.
        if (this.data != null && data.size() > 0) {
            items.addAll(this.data);
        }
        initListeners();
    }

    private void initListeners() {
        itemClickListener = this::onItemClicked;
        inviteClickListener = this::onInviteClicked;
    }

    private void onItemClicked(View view) {
        // The tag is the adapter position stored in onBindViewHolder, so every view using this
        // listener must carry it.
        onItemSelected((Integer) view.getTag(com.library.R.string.tag_one));
    }

    private void onInviteClicked(View view) {
        // String.valueOf turns whatever was stored under "type" into text, giving "null" if the
        // tag is missing.
        onInvite(String.valueOf(view.getTag(com.library.R.string.tag_one)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row must hold a String source, because this runs outside the try in
        // onBindViewHolder. Source "2" gives view type 1 (invite row), and any other value gives 2
        // (friend row).
        String source = (String) ((HashMap) items.get(position)).get(DB.Table.trip_friends.source.toString());
        if (source.equals("2")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof SimpleViewHolder) {
                SimpleViewHolder h1 = (SimpleViewHolder) holder;
                String image_url = (String) ((HashMap) items.get(position)).get(DB.Table.trip_friends.image_url.toString());
                String friendname = (String) ((HashMap) items.get(position)).get(DB.Table.trip_friends.friendname.toString());
                String emailid = (String) ((HashMap) items.get(position)).get(DB.Table.trip_friends.emailid.toString());
                h1.getBinding().textUsername.setText(CommonUtils.capitalize(friendname));
                // Without an image URL the avatar is the friend's first letter, passed through
                // CommonUtils.capitalize and drawn on olive green.
                if (image_url.length() > 0) {
                    ImageUrlLoader.INSTANCE.loadCircleImage(image_url, h1.getBinding().imgTagfriend);
                } else {
                    TextDrawable drawable = drawableBuilder.build(CommonUtils.capitalize(String.valueOf(friendname.charAt(0))), ContextCompat.getColor(context, com.library.R.color.defaultcolor_olivegreen));
                    h1.getBinding().imgTagfriend.setImageDrawable(drawable);
                }
                // The email line is hidden when the value is null or empty.
                if (emailid != null && emailid.length() > 0) {
                    h1.getBinding().textUsertype.setVisibility(View.VISIBLE);
                    h1.getBinding().textUsertype.setText(emailid);
                } else {
                    h1.getBinding().textUsertype.setVisibility(View.GONE);
                }
                // Status "0" and "1" rows can be tapped and show the unselected or selected icon.
                // For example, status "1" at position 3 shows the selected icon, and a tap calls
                // onItemSelected(3). Any other status shows a tick and clears the click listener,
                // because a recycled view would otherwise keep its older listener.
                String selected_status = (String) ((HashMap) items.get(position)).get("status");
                if (selected_status.equalsIgnoreCase("0")) {
                    h1.getBinding().imgAction.setImageResource(com.library.R.drawable.iconp_unselectall);
                    h1.getBinding().constraintParent.setTag(com.library.R.string.tag_one, position);
                    h1.getBinding().constraintParent.setOnClickListener(itemClickListener);
                } else if (selected_status.equalsIgnoreCase("1")) {
                    h1.getBinding().imgAction.setImageResource(com.library.R.drawable.iconp_selectall);
                    h1.getBinding().constraintParent.setTag(com.library.R.string.tag_one, position);
                    h1.getBinding().constraintParent.setOnClickListener(itemClickListener);
                } else {
                    h1.getBinding().constraintParent.setOnClickListener(null);
                    h1.getBinding().imgAction.setImageResource(com.library.R.drawable.icon_circle_tick);
                }
            } else {
                InviteViewHolder holder1 = (InviteViewHolder) holder;
                // Title and info both show the friendname value.
                holder1.getSourceText().setText((CharSequence) ((HashMap) items.get(position)).get(DB.Table.trip_friends.friendname.toString()));
                holder1.getSourceInfo().setText((CharSequence) ((HashMap) items.get(position)).get(DB.Table.trip_friends.friendname.toString()));
                // For invite rows, image_url holds a drawable resource id as a number string
                // rather than a URL. A non-numeric value throws and is caught below.
                holder1.getSourceImage().setImageResource(Integer.parseInt((String) ((HashMap) items.get(position)).get(DB.Table.trip_friends.image_url.toString())));
                holder1.getContentView().setTag(com.library.R.string.tag_one, ((HashMap) items.get(position)).get("type"));
                holder1.getContentView().setOnClickListener(inviteClickListener);
            }
        } catch (Exception e) {
            // Any failure while binding is only printed, which leaves the row partly bound instead
            // of crashing the list.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View type 1 comes only from source "2" in getItemViewType.
        if (viewType == 1) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_include_invitefriends, parent, false);
            holder = new InviteViewHolder(v1);
        } else {
            MessengerItemAddfriendsBinding binding = MessengerItemAddfriendsBinding.inflate(LayoutInflater.from(context), parent, false);
            holder = new SimpleViewHolder(binding);
        }
        return holder;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private MessengerItemAddfriendsBinding binding;

        SimpleViewHolder(MessengerItemAddfriendsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        MessengerItemAddfriendsBinding getBinding() {
            return binding;
        }
    }

    /**
     * Replaces the shown rows with the contents of mData, which must not be null because addAll
     * throws on null.
     */
    public void setData(ArrayList mData) {
        this.data = mData;
        notifyDataSetChanged();
        items.clear();
        items.addAll(mData);
    }

    public static class InviteViewHolder extends RecyclerView.ViewHolder {

        private final ImageView sourceImage;
        private final TextView sourceText;
        private final TextView sourceInfo;
        private final RelativeLayout contentView;

        InviteViewHolder(View itemView) {
            super(itemView);
            sourceImage = (ImageView) itemView.findViewById(R.id.img_source);
            sourceText = (TextView) itemView.findViewById(R.id.text_source);
            sourceInfo = (TextView) itemView.findViewById(R.id.text_sourceinfo);
            contentView = (RelativeLayout) itemView.findViewById(R.id.content_view);
            // The divider in the invite layout is hidden for these rows.
            itemView.findViewById(R.id.view_devider).setVisibility(View.GONE);
        }

        ImageView getSourceImage() {
            return sourceImage;
        }

        RelativeLayout getContentView() {
            return contentView;
        }

        TextView getSourceText() {
            return sourceText;
        }

        TextView getSourceInfo() {
            return sourceInfo;
        }

    }


    /**
     * Called with the tapped invite row's type, as text.
     */
    protected abstract void onInvite(String type);

    /**
     * Called with the position of a tapped friend row whose status is "0" or "1".
     */
    protected abstract void onItemSelected(int pos);
}
