/*
 * Lists chat members on a settings screen as a RecyclerView. Position 0 is an add-member header,
 * then there is one row per Members entry, then a final row for the current user. Every row uses
 * the same layout and UserViewHolder, and onBindViewHolder picks which child views to show by
 * position and stores ids and names as view tags. The three click listeners read those tags back
 * and pass them to the abstract hooks onRemoveMember, onItemSelected and onAddMemberClicked, which
 * a subclass supplies. setMembers swaps the array and rebinds, and isAdmin sets both the current
 * user's label and whether remove controls appear.
 */
package com.nordevia.messenger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.modal.messenger.Members;

abstract class AdapterSettingPageUserList extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Backs positions 1 through members.length, offset by the header row, and setMembers replaces
     * it as a whole.
     */
    private Members[] members;
    /**
     * The viewer's own role, set only in the constructor. It labels the self row Admin or Member
     * and shows the remove text on member rows only when true.
     */
    private boolean isAdmin;
    private final String currentUserName;
    private final String currentUserIcon;
    private final String currentUserId;
    private View.OnClickListener removeClickListener;

    private View.OnClickListener itemClickListener;
    private View.OnClickListener headerClickListener;


    public AdapterSettingPageUserList(Context context, Members[] members, boolean isAdmin, String currentUserName, String currentUserIcon, String currentUserId, String creatorId) {
        this.context = context;
        this.members = members;
        this.isAdmin = isAdmin;
        this.currentUserName = currentUserName;
        this.currentUserId = currentUserId;
        this.currentUserIcon = currentUserIcon;
        // The listeners are built once and shared by every holder, so binding only attaches them.
        // Each one reads its data from the clicked view's tags, not from an adapter position.
        initListeners();
    }

    private void initListeners() {

        removeClickListener = this::onRemoveClicked;
        itemClickListener = this::onItemClicked;
        headerClickListener = this::onHeaderClicked;

    }

    private void onRemoveClicked(View view) {
        // Tag one holds the Integer array index set during binding, turned into a string and
        // parsed back to an int, and tag two holds that member's user id. The index is into
        // members, not the adapter position: the row at position 3 passes 2.
        onRemoveMember(Integer.parseInt(String.valueOf(view.getTag(com.library.R.string.tag_one))), String.valueOf(view.getTag(com.library.R.string.tag_two)));

    }

    protected abstract void onRemoveMember(int pos, String id);

    protected abstract void onItemSelected(String memberId, String name, String userId);

    private void onItemClicked(View view) {
        // For member rows the three tags are the member's user id, full name and user id. For the
        // self row they are the current user id, name and id again. String.valueOf turns a tag
        // that was never set into the text "null".
        onItemSelected(String.valueOf(view.getTag(com.library.R.string.tag_one)), String.valueOf(view.getTag(com.library.R.string.tag_two)), String.valueOf(view.getTag(com.library.R.string.tag_three)));
    }

    private void onHeaderClicked(View view) {
        onAddMemberClicked();
    }

    protected abstract void onAddMemberClicked();

    public void setMembers(Members[] members) {
        this.members = members;
        // Rebinds every position, including the header and self rows, because the self row's
        // position moves with the array length.
        notifyDataSetChanged();
    }

    // One header row before the members and the current user's row after them
    @Override
    public int getItemCount() {
        // With 3 members this returns 5: the header at 0, members at 1 to 3, and the current user
        // at 4.
        return members.length + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {

        // Any exception during binding, for example a member whose nested user or photo data is
        // missing, is printed and swallowed. Binding stops at the failing step and the row keeps
        // whatever was set before it.
        try {

            UserViewHolder userViewHolder = (UserViewHolder) holder;
            // Position 0 hides the item layout, the add-more container, the divider and the remove
            // text, and attaches the add-member listener to the add-more container.
            if (i == 0) {
                userViewHolder.getItemLayout().setVisibility(View.GONE);
                userViewHolder.getAddMoreParent().setVisibility(View.GONE);
                userViewHolder.getDivider().setVisibility(View.GONE);
                userViewHolder.getAddMoreParent().setOnClickListener(headerClickListener);
                userViewHolder.getRemoveText().setVisibility(View.GONE);
            } else if (i == (members.length + 1)) {
                userViewHolder.getItemLayout().setVisibility(View.VISIBLE);
                userViewHolder.getAddMoreParent().setVisibility(View.GONE);
                userViewHolder.getRemoveText().setVisibility(View.GONE);
                userViewHolder.getDivider().setVisibility(View.VISIBLE);
                if (isAdmin) {
                    userViewHolder.getAccessType().setText("Admin");
                    userViewHolder.getAccessType().setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_primary_colour));
                } else {
                    userViewHolder.getAccessType().setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_black));
                    userViewHolder.getAccessType().setText("Member");
                }
                userViewHolder.getNameText().setText("You");
                // The font is set on every bind, medium here and regular for members, because
                // holders are recycled between the two kinds of row.
                userViewHolder.getNameText().setTypeface(ResourcesCompat.getFont(context, com.library.R.font.roboto_medium));
                ImageUrlLoader.INSTANCE.loadCircleImage(currentUserIcon, userViewHolder.getUserImage());
                userViewHolder.getParentView().setTag(com.library.R.string.tag_one, currentUserId);
                userViewHolder.getParentView().setTag(com.library.R.string.tag_two, currentUserName);
                userViewHolder.getParentView().setTag(com.library.R.string.tag_three, currentUserId);
                userViewHolder.getParentView().setOnClickListener(itemClickListener);
            } else {
                // Shifts past the header, so position 1 reads members[0].
                int index = i - 1;
                userViewHolder.getDivider().setVisibility(View.GONE);
                // A permission of "0" means the member is shown as Admin. A null permission is
                // shown as Member.
                if ("0".equals(members[index].getUser_permission())) {
                    userViewHolder.getAccessType().setText("Admin");
                    userViewHolder.getAccessType().setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_primary_colour));
                } else {
                    userViewHolder.getAccessType().setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_black));
                    userViewHolder.getAccessType().setText("Member");
                }
                // The array index and user id are stored on the remove text as tags, and
                // onRemoveClicked reads them back.
                if (isAdmin) {
                    userViewHolder.getRemoveText().setVisibility(View.VISIBLE);
                    userViewHolder.getRemoveText().setTag(com.library.R.string.tag_one, index);
                    userViewHolder.getRemoveText().setTag(com.library.R.string.tag_two, members[index].getUser_id());
                    userViewHolder.getRemoveText().setOnClickListener(removeClickListener);
                } else {
                    userViewHolder.getRemoveText().setVisibility(View.GONE);
                }
                userViewHolder.getItemLayout().setVisibility(View.VISIBLE);
                userViewHolder.getAddMoreParent().setVisibility(View.GONE);
                userViewHolder.getNameText().setText(members[index].getUser().getFull_name());
                userViewHolder.getNameText().setTypeface(ResourcesCompat.getFont(context, com.library.R.font.roboto_regular));
                userViewHolder.getParentView().setTag(com.library.R.string.tag_one, members[index].getUser_id());
                userViewHolder.getParentView().setTag(com.library.R.string.tag_two, members[index].getUser().getFull_name());
                userViewHolder.getParentView().setTag(com.library.R.string.tag_three, members[index].getUser().getId());
                userViewHolder.getParentView().setOnClickListener(itemClickListener);
                ImageUrlLoader.INSTANCE.loadCircleImage(members[index].getUser().getPhotos().getProfile().getIcon(), userViewHolder.getUserImage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position gets this same layout because no view type is overridden;
        // onBindViewHolder decides what shows.
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.messenger_setting_page_user_item, parent, false));

    }


    public static class UserViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout parentView;
        private final ImageView userImage;
        private final ImageView divider;
        private final TextView nameText;
        private final TextView removeText;
        private final TextView accessType;
        private final RelativeLayout addMoreParent;
        private final RelativeLayout itemLayout;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.img_user);
            divider = itemView.findViewById(R.id.divider);
            nameText = itemView.findViewById(R.id.name_text);
            removeText = itemView.findViewById(R.id.remove_text);
            accessType = itemView.findViewById(R.id.access_type);
            parentView = itemView.findViewById(R.id.parent_view);
            addMoreParent = itemView.findViewById(R.id.add_more_parent);
            // Hidden at creation, and binding also sets it GONE at every position.
            addMoreParent.setVisibility(View.GONE);
            itemLayout = itemView.findViewById(R.id.item_view);
        }

        public RelativeLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getDivider() {
            return divider;
        }

        public RelativeLayout getAddMoreParent() {
            return addMoreParent;
        }

        public ImageView getUserImage() {
            return userImage;
        }

        public TextView getAccessType() {
            return accessType;
        }

        public RelativeLayout getParentView() {
            return parentView;
        }

        public TextView getRemoveText() {
            return removeText;
        }

        public TextView getNameText() {
            return nameText;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
