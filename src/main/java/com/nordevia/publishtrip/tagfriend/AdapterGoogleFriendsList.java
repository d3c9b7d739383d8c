package com.nordevia.publishtrip.tagfriend;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.publishtrip.library.drawabletext.ColorGenerator;
import com.library.commonlib.TextDrawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * friends list adapter
 */

public abstract class AdapterGoogleFriendsList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows bind only from this list, so positions passed to onclick index it and not allFriends,
     * and the two differ once a filter is applied.
     */
    private ArrayList<HashMap<String, String>> displayedFriends = new ArrayList<>();
    /**
     * This is the source that filter searches; it is the caller's list reference, not a copy.
     */
    private ArrayList<HashMap<String, String>> allFriends;
    private View.OnClickListener itemClickListener;
    private Context context;
    private ImageUrlLoader imageLoader;
    private ColorGenerator colorGenerator;
    private final TextDrawable.IBuilder drawableBuilder;


    public AdapterGoogleFriendsList(Context context, ArrayList<HashMap<String, String>> allFriends, boolean showFriendsOnStartUp) {
        this.context = context;
        this.allFriends = allFriends;
        this.imageLoader = new ImageUrlLoader();
        colorGenerator = ColorGenerator.MATERIAL;
        // Produces the round letter avatars used when a friend has no image URL.
        drawableBuilder = TextDrawable.builder().round();

        // A null or empty list leaves displayedFriends empty, so getItemCount returns 0 until
        // setData or filter fills it.
        if (this.allFriends != null && this.allFriends.size() > 0) {
            this.displayedFriends.addAll(this.allFriends);
        }
        initListeners();
    }

    /**
     * set data
     *
     * @param allFriends object
     */
    public void setData(ArrayList<HashMap<String, String>> allFriends) {
        this.allFriends = allFriends;
        notifyDataSetChanged();

        displayedFriends.clear();
        displayedFriends.addAll(allFriends);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_addfriends, parent, false);
        return new SimpleViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        try {
            SimpleViewHolder holder = (SimpleViewHolder) holder1;
            String imgUrl = displayedFriends.get(position).get(DB.Table.trip_friends.image_url.toString());

            String userName = displayedFriends.get(position).get(DB.Table.trip_friends.friendname.toString());

            String userIdStr = displayedFriends.get(position).get(DB.Table.trip_friends.user_id.toString());

            String emailId = displayedFriends.get(position).get(DB.Table.trip_friends.emailid.toString());

            String sourceStr = displayedFriends.get(position).get(DB.Table.trip_friends.source.toString());

            // The status entry must be present, because calling toString on a missing key throws,
            // and the catch below then ends binding for this row.
            String statuStr = displayedFriends.get(position).get("status").toString();
            holder.textUserName.setText(Utils.capitalize(userName));

            // An empty URL falls back to a round drawable of the capitalized first letter of the
            // name, colored by ColorGenerator from the item view; an empty name throws at charAt
            // and aborts the bind.
            if (imgUrl.length() > 0) {
                imageLoader.commonCircleImage(context, true, imgUrl, holder.imgTagFriend);
            } else {
                TextDrawable drawable = drawableBuilder.build(Utils.capitalize(String.valueOf(userName.charAt(0))), colorGenerator.getColor(holder1.itemView));
                holder.imgTagFriend.setImageDrawable(drawable);
            }

            // The email line is hidden when the email is null or empty, so recycled rows do not
            // keep an earlier friend's address.
            if (emailId != null && emailId.length() > 0) {
                holder.textUserType.setVisibility(View.VISIBLE);
                holder.textUserType.setText(emailId);
            } else {
                holder.textUserType.setVisibility(View.GONE);
            }

            // The position is stored as an Integer so itemClickListener can unbox it for onclick.
            holder.layoutMain.setTag(R.string.tag_one, position);

            // Status "0" shows the unselected icon and "1" the selected one, and both stay
            // clickable; any other value shows the premium icon and clears the listener so the row
            // cannot be toggled. Every branch sets the listener explicitly because holders are
            // recycled.
            if (statuStr.equalsIgnoreCase("0")) {
                holder.imgSelect.setImageResource(R.drawable.onboarding_unselectall);
                holder.layoutMain.setOnClickListener(itemClickListener);
            } else if (statuStr.equalsIgnoreCase("1")) {
                holder.imgSelect.setImageResource(R.drawable.onboarding_selectall);
                holder.layoutMain.setOnClickListener(itemClickListener);
            } else {
                holder.imgSelect.setImageResource(R.drawable.profile_premium);
                holder.layoutMain.setOnClickListener(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (displayedFriends != null) {
            return displayedFriends.size();
        } else {
            return 0;
        }
    }

    /**
     * init onclick listener
     */
    private void initListeners() {
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclick((Integer) view.getTag(R.string.tag_one));
            }
        };
    }

    /**
     * An empty or null query restores every friend. Otherwise an item is kept when its lowercased
     * name contains the lowercased query, or when its email contains the lowercased query; for
     * example, query "An" keeps "Anna" because both sides become "an" and "anna".
     */
    public void filter(final String text) {
        Thread background = new Thread(new Runnable() {
            public void run() {
                final ArrayList<HashMap<String, String>> filtered = new ArrayList<>();
                if (TextUtils.isEmpty(text)) {
                    filtered.addAll(allFriends);
                } else {
                    for (HashMap<String, String> item : allFriends) {
                        String name = item.get(DB.Table.trip_friends.friendname.toString());
                        String emailid = item.get(DB.Table.trip_friends.emailid.toString());

                        if (name.toLowerCase().contains(text.toLowerCase()) || (emailid != null && emailid.contains(text.toLowerCase()))
                                ) {
                            filtered.add(item);
                        }
                    }
                }

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The displayed list is replaced on the UI thread together with
                        // notifyDataSetChanged, so the item count and the rows stay in step.
                        displayedFriends.clear();
                        displayedFriends.addAll(filtered);
                        notifyDataSetChanged();
                    }
                });

            }
        });
        // Each call starts its own thread, so quick successive calls can finish in any order, and
        // whichever reaches the UI thread last decides what is shown.
        background.start();
    }

    /**
     * on item click
     *
     * @param position
     */
    protected abstract void onclick(int position);


    /**
     * view holder
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout layoutMain;
        private ImageView imgTagFriend;
        private ImageView imgSelect;
        private final TextView textUserName;
        private final TextView textUserType;

        public SimpleViewHolder(View v) {
            super(v);
            layoutMain = (RelativeLayout) v.findViewById(R.id.relative_main);
            imgTagFriend = (ImageView) v.findViewById(R.id.img_tagfriend);
            imgSelect = (ImageView) v.findViewById(R.id.img_select);
            textUserName = (TextView) v.findViewById(R.id.text_username);
            textUserType = (TextView) v.findViewById(R.id.text_usertype);
        }
    }
}
