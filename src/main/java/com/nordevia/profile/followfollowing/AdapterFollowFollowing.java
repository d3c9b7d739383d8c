/*
 * Lists user rows with follow buttons and places one invite card among them. Rows are HashMaps
 * keyed by "id", "full_name", "profile_photo", "followers_count" and "status". The row count is
 * the list size plus one, getItemViewType returns 2 only at invitePosition, and onBindViewHolder
 * shifts later adapter positions back by one to reach the data index. Each row's id, status and
 * data index are stored on view tags, so one shared listener per action reads them on click,
 * reports to the abstract callbacks, then flips the cached status locally and refreshes. setData
 * draws the invite slot again when needed.
 */
package com.nordevia.profile.followfollowing;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import java.util.Random;

abstract class AdapterFollowFollowing extends RecyclerView.Adapter {

    private View.OnClickListener profileClickListener;
    private View.OnClickListener followClickListener;
    private View.OnClickListener inviteClickListener;

    private final Context context;
    private ArrayList data;
    /**
     * View type that getItemViewType returns for user rows; any other type gets the invite layout
     * in onCreateViewHolder.
     */
    private final int headerType = 1;

    private final Random random = new Random();
    /**
     * Adapter position of the invite card; it stays 5 until setData draws a slot from the list
     * size.
     */
    private int invitePosition = 5;
    /**
     * Set after the first draw so that later setData calls keep the same slot while it still fits.
     */
    private boolean positionRandomized = false;

    public AdapterFollowFollowing(Context context, ArrayList dataObjects) {
        this.context = context;
        this.data = dataObjects;

        initClickListeners();
    }

    /**
     * Initialize clicklisteners
     */
    private void initClickListeners() {
        // Listeners are created once and shared by every row; per-row data is read from the view
        // tags set in onBindViewHolder.
        followClickListener = view -> handleFollowClick(view);
        profileClickListener = view -> handleProfileClick(view);
        inviteClickListener = view -> handleInviteClick(view);
    }

    private void handleFollowClick(View view) {
        try {
            String followRequestType;
            // The status tag is the row's cached "status" string; only "false" leads to a follow
            // request, and "true" or any other value leads to an unfollow.
            if (String.valueOf(view.getTag(R.string.tag_two)).equalsIgnoreCase("false"))
                followRequestType = "follow";
            else
                followRequestType = "unfollow";

            // The host is told first, with the row id and the data index from tag_three, and then
            // the local status is flipped so the button updates at once without waiting for a
            // reply.
            onFollowRequested(view, String.valueOf(view.getTag(R.string.tag_one)),
                    followRequestType, Integer.parseInt(String.valueOf(
                        view.getTag(R.string.tag_three))));

            toggleStatus(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))));
        } catch (Exception e) {
            // A missing or non-numeric index tag throws from parseInt before the callback runs, so
            // neither the callback nor the toggle happens and the error is only logged.
            e.printStackTrace();
        }
    }

    public static class ViewHeader extends RecyclerView.ViewHolder {
        private final ImageView profileImage;

        private final TextView nameText;

        private final RelativeLayout followLayout;

        private final TextView followingText;

        private final TextView followButton;

        //! View holder for header
        public ViewHeader(View v) {
            super(v);
            profileImage = v.findViewById(com.nordevia.profile.R.id.img_user);
            nameText = v.findViewById(com.nordevia.profile.R.id.text_user);
            followLayout = v.findViewById(com.nordevia.profile.R.id.relative_follow);
            followingText = v.findViewById(com.nordevia.profile.R.id.text_userfollowing);
            followButton = v.findViewById(com.nordevia.profile.R.id.text_follow);

        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout relativeMain;
        private final Button inviteButton;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            relativeMain = itemView.findViewById(com.nordevia.profile.R.id.relative_main);
            inviteButton = (Button) itemView.findViewById(com.nordevia.profile.R.id.btn_invite);
        }
    }

    /**
     * Flips "false" to "true" and any other value to "false" in the map at this data index (not
     * the adapter position), then rebinds every row. Example: "false" becomes "true", so the row
     * redraws as Following.
     */
    public void toggleStatus(int index) {
        HashMap<String, String> temp = (HashMap<String, String>) this.data.get(index);
        temp.put("status", temp.get("status").equals("false") ? "true" : "false");
        notifyDataSetChanged();
    }

    /**
     * A null or empty list gives no rows at all, invite card included; otherwise the count is size
     * plus one, so 10 users give 11 rows.
     */
    @Override
    public int getItemCount() {
        // One extra row for the invite card.
        if (this.data != null && this.data.size() > 0)
            return (this.data.size() + 1);
        else
            return (0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof ViewHeader) {
                ViewHeader viewHolder = (ViewHeader) holder;

                // Adapter positions after the invite card are one ahead of the data. Example: with
                // invitePosition 2, position 3 reads data index 2, while position 1 reads index 1.
                if (position >= invitePosition) {
                    position--;
                }

                HashMap<String, String> temp = (HashMap<String, String>) this.data.get(position);

                ImageUrlLoader.INSTANCE.loadCircleImage(temp.get("profile_photo"), viewHolder.profileImage);
                viewHolder.nameText.setText(CommonUtils.capitalize(temp.get("full_name")));
                viewHolder.followingText.setText(context.getString(R.string.followers) + " " +
                        context.getResources().getString(R.string.dot) + " " + temp.get("followers_count"));

                // A status of "loginUSer" hides the follow control; otherwise "true" draws the
                // filled Following style and any other value draws the outlined Follow style.
                viewHolder.followLayout.setVisibility(temp.get("status").equals("loginUSer") ?
                        View.GONE : View.VISIBLE);

                if (temp.get("status").equals("true")) {
                    viewHolder.followLayout.setBackgroundResource(R.drawable.drawable_roundedcurly_blue);
                    viewHolder.followButton.setText(context.getString(R.string.button_following));
                    viewHolder.followButton.setTextColor(Color.WHITE);
                } else {
                    viewHolder.followLayout.setBackgroundResource(R.drawable.drawable_bordercurly_blue);
                    viewHolder.followButton.setText(context.getString(R.string.button_follow));
                    viewHolder.followButton.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_blue_white));
                }

                viewHolder.followLayout.setTag(R.string.tag_one, temp.get("id"));
                viewHolder.followLayout.setTag(R.string.tag_two, temp.get("status"));
                // The stored position has already been shifted to the data index, which is what
                // toggleStatus and onFollowRequested expect.
                viewHolder.followLayout.setTag(R.string.tag_three, position);
                viewHolder.followLayout.setOnClickListener(followClickListener);

                viewHolder.profileImage.setTag(R.string.tag_one, temp.get("id"));
                viewHolder.profileImage.setOnClickListener(profileClickListener);

            } else {
                SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
                // The invite card becomes visible and clickable only when there is data.
                if (this.data.size() > 0) {
                    viewHolder.relativeMain.setVisibility(View.VISIBLE);
                    viewHolder.inviteButton.setOnClickListener(inviteClickListener);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;

        // Type 1 inflates the user row; the invite card's type 2 falls to the else branch.
        if (viewType == headerType) {
            v = LayoutInflater.from(context).inflate(com.nordevia.profile.R.layout.profile_item_followfollowing, parent, false);
            vh = new ViewHeader(v);
        } else {
            v = LayoutInflater.from(context).inflate(com.nordevia.profile.R.layout.profile_item_invitefriends, parent, false);
            vh = new SimpleViewHolder(v);
        }

        return vh;
    }

    /**
     * The invite slot is drawn once, from 0 to size - 1, on the first non-empty list. Later lists
     * keep that slot unless it lies past their end, in which case a new slot is drawn. A null
     * list is caught and logged, and the old data stays.
     */
    public void setData(ArrayList data) {
        try{
            // Randomize invite card position.
            if((!positionRandomized || invitePosition > data.size()) && data.size() > 0) {
                // Example: a first list of 10 draws a slot in 0..9; a later list of 4 with slot 7
                // draws again in 0..3, while slot 3 or 4 would be kept.
                invitePosition = random.nextInt(data.size());
                positionRandomized = true;
            }

            this.data = data;
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleProfileClick(View view) {
        onProfileClick(String.valueOf(view.getTag(R.string.tag_one)));
    }

    /**
     * Requires the adapter's context to be an ActivityFollowFollowing; any other context throws
     * ClassCastException on click.
     */
    private void handleInviteClick(View view) {
        ((ActivityFollowFollowing) context).inviteNordevia();
    }

    @Override
    public int getItemViewType(int position) {
      // Show the invite card at the randomized position.
        if(position == invitePosition) {
            // Only one adapter position maps to type 2, so at most one invite card appears, and
            // only when that position lies within the item count.
            return 2;
        }

        return 1;
    }

    /**
     * Notify host for follow/unfollow
     */
    protected abstract void onFollowRequested(View view, String handle, String type, int pos);

    /**
     * Notify host to take action after click on profile
     */
    protected abstract void onProfileClick(String handle);
}
