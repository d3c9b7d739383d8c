/*
 * Abstract RecyclerView adapter that lists tagged friends from a list of string maps keyed by
 * trip_friends column names. Two row layouts are used. Rows whose is_approve value is "0" get a
 * layout with approve and unapprove icons, and all other rows get a layout with a single delete
 * icon. Two shared click listeners read the row position from the tapped view's R.string.tag_one
 * tag and hand it to the abstract onApprove or onRemove, so the subclass decides what a tap
 * changes. setData swaps in a new list and redraws every row.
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

abstract class AdapterAllTaggedFriends extends RecyclerView.Adapter {

    private final Context context;
    private final TextDrawable.IBuilder drawableBuilder;
    /**
     * View type for ordinary rows. getItemViewType returns 0 for pending rows, and
     * onCreateViewHolder treats every type other than this one as the approve layout.
     */
    private final int normalViewType = 1;
    /**
     * Raw list whose elements are cast to HashMap<String, String> when they are read; a null list
     * yields zero items.
     */
    private ArrayList data;
    private ArrayList<String> currentSelected = new ArrayList<>();
    private View.OnClickListener removeListener;

    // creates a new listener to allow
    // fragments/activities to selectively listen for tap events
    private View.OnClickListener approveListener;

    public AdapterAllTaggedFriends(Context context, ArrayList data) {
        this.context = context;
        this.data = data;

        this.drawableBuilder = TextDrawable.builder().round();
        // Both listeners are built once and shared by every row; a row is identified by its view
        // tag, not by its listener.
        bindClickListeners();
    }

    private void bindClickListeners() {
        removeListener = view -> onRemoveClick(view);
        approveListener = view -> onApproveClick(view);
    }

    private void onApproveClick(View view) {
        // The tag holds the position stored at bind time, so it refers to the list as it was when
        // the row was last bound.
        int pos = (int) view.getTag(R.string.tag_one);
        onApprove(pos);
    }

    private void onRemoveClick(View view) {
        int pos = (int) view.getTag(R.string.tag_one);
        onRemove(pos);
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: is_approve "0" gives view type 0 and a HeaderView; "1", any other value, or a
        // missing key gives normalViewType (1) and a SimpleViewHolder.
        String is_approve = ((HashMap<String, String>) data.get(position)).get(DB.Table.trip_friends.is_approve.toString());
        if (is_approve != null) {
            if (is_approve.equalsIgnoreCase("0")) {
                return 0;
            } else {
                return normalViewType;
            }
        } else {
            return normalViewType;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // The holder class follows the view type chosen in getItemViewType, so it also tells
            // the two row kinds apart here.
            if (viewHolder instanceof HeaderView) {
                final HeaderView holder = (HeaderView) viewHolder;

                // get the data model based on position
                String image_url = ((HashMap<String, String>) data.get(position)).get(DB.Table.trip_friends.image_url.toString());
                String friendname = ((HashMap<String, String>) data.get(position)).get(DB.Table.trip_friends.friendname.toString());
                String source = ((HashMap<String, String>) data.get(position)).get(DB.Table.trip_friends.source.toString());

                // set text attributes
                HeaderView.getNameText(holder).setText(CommonUtils.capitalize(friendname));

                // With an empty image URL, the avatar becomes a round TextDrawable built from the
                // first character of the friend's name (run through CommonUtils.capitalize) on
                // royal blue.
                if (image_url.length() > 0) {
                    ImageUrlLoader.INSTANCE.loadCircleImage(image_url, HeaderView.getAvatar(holder));
                } else {
                    TextDrawable drawable = drawableBuilder.build(CommonUtils.capitalize(String.valueOf(friendname.charAt(0))), ContextCompat.getColor(context, R.color.defaultcolor_royalblue));
                    HeaderView.getAvatar(holder).setImageDrawable(drawable);
                }
                HeaderView.getTypeText(holder).setText("Viewer");

                // tag to determine which
                // view has been triggered
                HeaderView.getApproveIcon(holder).setTag(R.string.tag_one, position);
                HeaderView.getUnapproveIcon(holder).setTag(R.string.tag_one, position);

                // attaching listeners
                HeaderView.getApproveIcon(holder).setOnClickListener(approveListener);
                HeaderView.getUnapproveIcon(holder).setOnClickListener(removeListener);

            } else {
                final SimpleViewHolder holder = (SimpleViewHolder) viewHolder;

                // get the data model based on position
                String image_url = ((HashMap<String, String>) data.get(position)).get(DB.Table.trip_friends.image_url.toString());
                String friendname = ((HashMap<String, String>) data.get(position)).get(DB.Table.trip_friends.friendname.toString());
                String source = ((HashMap<String, String>) data.get(position)).get(DB.Table.trip_friends.source.toString());

                // set text attributes
                SimpleViewHolder.getNameText(holder).setText(CommonUtils.capitalize(friendname));

                if (image_url.length() > 0) {
                    ImageUrlLoader.INSTANCE.loadCircleImage(image_url, SimpleViewHolder.getAvatar(holder));
                } else {
                    TextDrawable drawable = drawableBuilder.build(CommonUtils.capitalize(String.valueOf(friendname.charAt(0))), ContextCompat.getColor(context, R.color.defaultcolor_royalblue));
                    SimpleViewHolder.getAvatar(holder).setImageDrawable(drawable);
                }
                SimpleViewHolder.getTypeText(holder).setText("Viewer");

                // Only rows whose source is "1" stay visible. Others are set to GONE but still
                // count in getItemCount and keep their positions.
                if (source.equalsIgnoreCase("1")) {
                    SimpleViewHolder.getRoot(holder).setVisibility(View.VISIBLE);
                } else {
                    SimpleViewHolder.getRoot(holder).setVisibility(View.GONE);
                }

                // tag to determine which
                // view has been triggered
                SimpleViewHolder.getSelectIcon(holder).setTag(R.string.tag_one, position);

                // attaching listeners
                SimpleViewHolder.getSelectIcon(holder).setOnClickListener(removeListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // choose between two views based on the type
        // static header is different layout than
        // normal views
        if (i == normalViewType) {
            View view = LayoutInflater.from(context)
                    .inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_addfriends, parent, false);
            return new SimpleViewHolder(view, context);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_apporvefriend, parent, false);
            return new HeaderView(view);
        }
    }

    /**
     * Keeps a reference to the passed list and rebinds all rows; there is no per-item diff or
     * animation.
     */
    public void setData(ArrayList data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped row's bound position; the adapter changes nothing itself, so the
     * subclass must update the list and refresh.
     */
    protected abstract void onRemove(int position);

    protected abstract void onApprove(int position);

    /**
     * Holder for ordinary rows. Its constructor turns the select icon into a black delete icon
     * with 5 dp of padding converted to pixels, and keeps the type line visible.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView selectIcon;
        private final ImageView avatar;
        private final TextView nameText;
        private final TextView typeText;
        private final RelativeLayout root;

        SimpleViewHolder(View itemView, Context context) {
            super(itemView);

            root = (RelativeLayout) itemView.findViewById(com.nordevia.publishtrip.R.id.relative_main);
            avatar = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_tagfriend);
            selectIcon = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_select);
            nameText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_username);
            typeText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_usertype);
            typeText.setVisibility(View.VISIBLE);

            int cropPadding = CommonUtils.dpToPx(5);
            selectIcon.setImageResource(R.drawable.iconp_delete);
            selectIcon.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_black));
            selectIcon.setPadding(cropPadding, cropPadding, cropPadding, cropPadding);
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

    /**
     * Holder for rows with is_approve "0", exposing separate approve and unapprove icons.
     */
    public static class HeaderView extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final ImageView unapproveIcon;
        private final ImageView approveIcon;
        private final TextView nameText;
        private final TextView typeText;

        HeaderView(View itemView) {
            super(itemView);

            avatar = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_tagfriend);
            nameText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_username);
            typeText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_usertype);
            unapproveIcon = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_unapprove);
            approveIcon = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_approve);
            typeText.setVisibility(View.VISIBLE);
        }

        static ImageView getApproveIcon(HeaderView headerView) {
            return headerView.approveIcon;
        }

        static ImageView getAvatar(HeaderView headerView) {
            return headerView.avatar;
        }

        static ImageView getUnapproveIcon(HeaderView headerView) {
            return headerView.unapproveIcon;
        }

        static TextView getNameText(HeaderView headerView) {
            return headerView.nameText;
        }

        static TextView getTypeText(HeaderView headerView) {
            return headerView.typeText;
        }
    }
}
