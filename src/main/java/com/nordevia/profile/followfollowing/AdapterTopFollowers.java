/*
 * Lists top followers as rows with a follow button, using one view type and a one-to-one mapping
 * from adapter position to list index. Each row is a HashMap with "handle", "full_name",
 * "profile_photo", "following_count" and a "status" such as "0", "1" or "2". Binding stores the
 * handle, the position and the follow or unfollow request type on the follow control's tags. One
 * shared listener reads these tags, reports through onFollow, and then flips the status locally so
 * the row redraws at once.
 */
package com.nordevia.profile.followfollowing;

import android.content.Context;
import android.graphics.Color;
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
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterTopFollowers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View.OnClickListener profileClickListener;
    private View.OnClickListener followClickListener;

    private final Context context;
    /**
     * The constructor replaces this list, and setData replaces it again later; the lists are kept
     * by reference, and toggleStatus changes their maps in place.
     */
    private ArrayList data = new ArrayList<HashMap<String, String>>();

    public AdapterTopFollowers(Context context, ArrayList<HashMap<String, String>> dataObjects) {
        this.context = context;
        this.data = dataObjects;

        initClickListeners();
    }

    /**
     * Initialize clicklisteners
     */
    private void initClickListeners() {
        followClickListener = view -> handleFollowClick(view);
        profileClickListener = view -> handleProfileClick(view);
    }
    /**
     * Receives the row's "handle" value and the request type, "follow" or "unfollow", chosen at
     * bind time.
     */
    protected abstract void onFollow(String publicId,  String status);

    /**
     * Notify host to take action after click on profile
     */
    protected abstract void onProfileClick(String handle);

    private void handleFollowClick(View view) {
        // tag_three holds the type computed from the status at bind time, so the request matches
        // what the button showed; the toggle then uses the position from tag_two.
        onFollow((String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_three));
        toggleStatus((int) view.getTag(R.string.tag_two));
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView profileImage;
        private final TextView nameText;
        private final RelativeLayout followLayout;
        private final TextView followingCountText;
        private final TextView followButton;

        public SimpleViewHolder(View v) {
            super(v);
            profileImage = v.findViewById(com.nordevia.profile.R.id.img_user);
            nameText = v.findViewById(com.nordevia.profile.R.id.text_user);
            followLayout = v.findViewById(com.nordevia.profile.R.id.relative_follow);
            followingCountText = v.findViewById(com.nordevia.profile.R.id.text_userfollowing);
            followButton = v.findViewById(com.nordevia.profile.R.id.text_follow);
        }
    }

    private void toggleStatus(int index) {
        HashMap<String, String> item = (HashMap<String, String>) this.data.get(index);
        // Flips "0" to "1" and any other value to "0". Example: a "0" row sends "follow", becomes
        // "1" and redraws as Following.
        item.put("status", item.get("status").equals("0") ? "1" : "0");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows; there is no extra invite row in this adapter.
        return (this.data != null) ? (data.size()) : (0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;

            HashMap<String, String> temp = (HashMap<String, String>) this.data.get(position);

            viewHolder.followingCountText.setText(temp.get("following_count") + " " +
                    context.getString(R.string.button_following));
            ImageUrlLoader.INSTANCE.loadCircleImage(temp.get("profile_photo"), viewHolder.profileImage);

            viewHolder.profileImage.setTag(R.string.tag_one, temp.get("handle"));
            viewHolder.profileImage.setOnClickListener(profileClickListener);

            viewHolder.nameText.setText(CommonUtils.capitalize(temp.get("full_name")));
            viewHolder.nameText.setText(temp.get("full_name"));
            // Status "2" hides the follow control, so such rows cannot reach toggleStatus.
            viewHolder.followLayout.setVisibility(temp.get("status").equals("2") ? View.GONE : View.VISIBLE);

            viewHolder.followLayout.setTag(R.string.tag_one, temp.get("handle"));
            viewHolder.followLayout.setTag(R.string.tag_two, position);

            // Status "1" shows a transparent Following button tagged "unfollow"; any other visible
            // status shows the outlined Follow button tagged "follow".
            if (temp.get("status").equals("1")) {
                viewHolder.followLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.followButton.setText(context.getString(R.string.button_following));
                viewHolder.followButton.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));

                viewHolder.followLayout.setTag(R.string.tag_three, "unfollow");
            } else {
                viewHolder.followLayout.setBackgroundResource(R.drawable.drawable_bordercurly_blue);
                viewHolder.followButton.setText(context.getString(R.string.button_follow));
                viewHolder.followButton.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
                viewHolder.followLayout.setTag(R.string.tag_three, "follow");
            }

            viewHolder.followLayout.setOnClickListener(followClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;

        // Every row uses the same layout as the user rows of the follow list adapter, ignoring
        // viewType.
        v = LayoutInflater.from(context).inflate(com.nordevia.profile.R.layout.profile_item_followfollowing, parent, false);
        vh = new SimpleViewHolder(v);
        return vh;
    }

    /**
     * Swaps the list reference and rebinds all rows; positions stay equal to list indexes.
     */
    public void setData(ArrayList<HashMap<String, String>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private void handleProfileClick(View view) {
        onProfileClick((String) view.getTag(R.string.tag_one));
    }

    @Override
    public int getItemViewType(int position) {
        // The constant matches the single layout that onCreateViewHolder builds.
        return 1;
    }
}
