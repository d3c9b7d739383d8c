/*
 * Shows a contest's points breakdown as a header row, with the users the viewer invited below it
 * and an optional progress footer. The header reads the contest held by
 * TravelWithNordeviaViewModel when it binds, through getModalContest().getValue(), while the user
 * rows come from the array passed to setInvitedUsers. Tapping a user row sends that user's id back
 * to the view model's inviteUserClick. setInvitedUsers clears the footer and refreshes every row,
 * whereas setProgress inserts or removes only the footer row.
 */
package com.nordevia.contest.contest_tabview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.databinding.ProgressbarBinding;
import com.library.modal.profile.ModelUser;
import com.nordevia.contest.contest_tabview.viewmodal.TravelWithNordeviaViewModel;
import com.nordevia.contest.databinding.ContestItemInviteduserBinding;
import com.nordevia.contest.databinding.ContestItemPointsbreakupBinding;

public class AdapterContestInvite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final TravelWithNordeviaViewModel viewModel;
    private boolean showProgress = false;
    /**
     * Null until setInvitedUsers runs; adapter rows 1 to invitedUsers.length map to indexes 0
     * upward.
     */
    private ModelUser[] invitedUsers;
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;

    AdapterContestInvite(TravelWithNordeviaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A new list also clears the footer flag, so it always arrives without a progress row; the old
     * and new arrays are not compared, so every row is refreshed.
     */
    void setInvitedUsers(ModelUser[] invitedUsers) {
        this.invitedUsers = invitedUsers;
        showProgress = false;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // One header plus one row per user, plus a footer while showProgress is set: 3 users give
        // 4 rows, or 5 with the footer.
        if (invitedUsers != null) {
            return invitedUsers.length + (showProgress ? 2 : 1);
        } else {
            // With no users yet, only the header is counted, plus the footer if it is shown.
            return showProgress ? 2 : 1;
        }
    }

    // 0: points breakup header, 2: progress footer, 3: invited user
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            try {
                if (invitedUsers != null) {
                    // With 3 users and the footer on, position 4 is past the last user and becomes
                    // the footer; positions 1 to 3 are users.
                    if (showProgress && position > invitedUsers.length) {
                        return 2;
                    } else {
                        return 3;
                    }

                }
                // Any non-header position gets -1 while the user array is unset.
                return -1;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
        // Shifts by one for the header row, so adapter position 1 reads invitedUsers[0]; the
        // header branch gets -1 here but does not use it.
        int position = adapterPosition - 1;
        // One try covers the whole bind: a null contest value or missing nested data throws, is
        // printed, and leaves the rest of the row as it was.
        try {
            if (holder instanceof PointsViewHolder) {
                PointsViewHolder pointsHolder = (PointsViewHolder) holder;
                pointsHolder.binding.textPointInfo.setText(viewModel.pointBreakDownTitleInfo());
                // The score is appended directly after the label, so a score of 12 reads "Total
                // Points Earned :12".
                pointsHolder.binding.textTotalPoints.setText("Total Points Earned :" + viewModel.getModalContest().getValue().getSelf_entry().getScore());
                // The trip points heading shows when either the view block or the wishlist block
                // is present, and hides only when both are null.
                boolean showTrip = false;
                if ((viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getWishlist() != null) || (viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getView() != null)) {
                    showTrip = true;
                }
                pointsHolder.binding.textTriptypePoint.setVisibility(showTrip ? View.VISIBLE : View.GONE);
                pointsHolder.binding.contestIncludeViewpoints.getRoot().setVisibility(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getView() != null ? View.VISIBLE : View.GONE);
                // The To_response getters give an empty Points for an absent block, never null, so
                // every block is shown and filled; an absent one shows empty labels.
                pointsHolder.binding.contestIncludeViewpoints.img.setImageResource(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getView().getImage());
                pointsHolder.binding.contestIncludeViewpoints.textPoints.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getView().getTotalPointsLable());
                pointsHolder.binding.contestIncludeViewpoints.textPointsType.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getView().getCountLable());
                pointsHolder.binding.contestIncludeViewpoints.textPointsInfo.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getView().getUnitPointLable());
                pointsHolder.binding.contestIncludeWishlistpoints.getRoot().setVisibility(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getWishlist() != null ? View.VISIBLE : View.GONE);
                pointsHolder.binding.contestIncludeWishlistpoints.img.setImageResource(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getWishlist().getImage());
                pointsHolder.binding.contestIncludeWishlistpoints.textPoints.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getWishlist().getTotalPointsLable());
                pointsHolder.binding.contestIncludeWishlistpoints.textPointsType.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getWishlist().getCountLable());
                pointsHolder.binding.contestIncludeWishlistpoints.textPointsInfo.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getWishlist().getUnitPointLable());
                pointsHolder.binding.contestIncludeInvitepoints.getRoot().setVisibility(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getInvite() != null ? View.VISIBLE : View.GONE);
                pointsHolder.binding.contestIncludeInvitepoints.img.setImageResource(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getInvite().getImage());
                pointsHolder.binding.contestIncludeInvitepoints.textPoints.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getInvite().getTotalPointsLable());
                pointsHolder.binding.contestIncludeInvitepoints.textPointsType.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getInvite().getCountLable());
                pointsHolder.binding.contestIncludeInvitepoints.textPointsInfo.setText(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getInvite().getUnitPointLable());
                // The invite heading follows the invite block, while the info line below it shows
                // only when the contest's invited-user info text is non-empty.
                pointsHolder.binding.textInvitetypePoint.setVisibility(viewModel.getModalContest().getValue().getSelf_entry().getExtra_data().getTo_response().getInvite()!= null?View.VISIBLE:View.GONE);
                pointsHolder.binding.textInviteTypePointInfo.setVisibility(viewModel.getModalContest().getValue().getExtra_data().getInvited_user_info().length()>0?View.VISIBLE:View.GONE);
                pointsHolder.binding.textInviteTypePointInfo.setText(viewModel.getModalContest().getValue().getExtra_data().getInvited_user_info());

            } else if (holder instanceof InvitedUserViewHolder) {
                InvitedUserViewHolder userHolder = (InvitedUserViewHolder) holder;
                userHolder.binding.textUsername.setText(invitedUsers[position].getFull_name());
                userHolder.binding.textUsertype.setText(invitedUsers[position].getIsActiveLabel());
                // getIsActiveLabelColor supplies a color resource id, which is resolved with the
                // row's own context.
                userHolder.binding.textUsertype.setTextColor(ContextCompat.getColor(userHolder.binding.textUsertype.getContext(), invitedUsers[position].getIsActiveLabelColor()));
                // The avatar is the profile cover URL under the user's photos, loaded as a circle.
                imageLoader.loadCircleImage(invitedUsers[position].getPhotos().getProfile().getCover().getUrl(), userHolder.binding.imgUser);
                // The user id is kept as the row's tag, and the click handler reads it back from
                // the holder's binding, so the handler set on each bind sends the id of the user
                // last bound to that holder.
                userHolder.binding.relativeLayout.setTag(invitedUsers[position].getId());
                userHolder.binding.relativeLayout.setOnClickListener((view) -> onInvitedUserClick(userHolder, view));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onInvitedUserClick(InvitedUserViewHolder holder, View view) {
        viewModel.inviteUserClick((String) holder.binding.relativeLayout.getTag());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each case inflates its layout against the parent without attaching it, because
        // RecyclerView attaches rows itself.
        switch (viewType) {
            case 0:
                ContestItemPointsbreakupBinding itemBinding = ContestItemPointsbreakupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new PointsViewHolder(itemBinding);
                break;
            case 2:
                ProgressbarBinding progressBinding = ProgressbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ProgressFooterViewHolder(progressBinding);
                break;
            case 3:
                ContestItemInviteduserBinding userBinding = ContestItemInviteduserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new InvitedUserViewHolder(userBinding);
                break;
        }
        return holder;
    }

    /**
     * Changes the footer flag and reports the footer row, at invitedUsers.length + 1, inserted or
     * removed when the flag changes; invitedUsers must be set first or this throws.
     */
    protected void setProgress(boolean show) {
        // Acting only on a change keeps the notifications in step with getItemCount: a repeated
        // true would otherwise report a second footer row that the count never adds.
        if (this.showProgress != show) {
            this.showProgress = show;
            if (show) {
                notifyItemInserted(invitedUsers.length + 1);
            } else {
                notifyItemRemoved(invitedUsers.length + 1);
            }
        }
    }

    /**
     * Holds the points breakup binding; the enclosing adapter can still read its private field, as
     * Java allows for nested classes.
     */
    static class PointsViewHolder extends RecyclerView.ViewHolder {

        private final ContestItemPointsbreakupBinding binding;

        PointsViewHolder(@NonNull ContestItemPointsbreakupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Carries only the inflated progress layout; nothing is bound to it.
     */
    static class ProgressFooterViewHolder extends RecyclerView.ViewHolder {
        ProgressFooterViewHolder(ProgressbarBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder and the click handler can reach the row's views.
     */
    static class InvitedUserViewHolder extends RecyclerView.ViewHolder {

        private final ContestItemInviteduserBinding binding;

        InvitedUserViewHolder(@NonNull ContestItemInviteduserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
