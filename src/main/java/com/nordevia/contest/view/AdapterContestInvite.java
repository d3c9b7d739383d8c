/*
 * Feeds a RecyclerView list of invited users that starts with one points-breakup header row, then
 * has one row per ModelUser, and can end with a progress row. getItemCount and getItemViewType
 * work out the rows from the invites array and the showProgress flag. onCreateViewHolder turns the
 * type codes into header, progress or user holders, and onBindViewHolder shifts the position by
 * one to index the array. setInvites replaces the data and clears the progress flag, while
 * setProgress toggles only the trailing progress row and reads invites, so it needs a prior
 * setInvites call with a non-null array.
 */
package com.nordevia.contest.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.databinding.ContestItemInviteduserBinding;
import com.nordevia.databinding.ContestItemPointsbreakupBinding;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Log;
import com.nordevia.messenger.forum.model.ModelUser;

public class AdapterContestInvite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by the count, type and bind methods; while it is null only the header row, plus any
     * progress row, is counted.
     */
    private ModelUser[] invites;
    private boolean showProgress = false;
    private final ImageUrlLoader imageLoader = new ImageUrlLoader();
    /**
     * Set on every header and user row binding so their layouts can read the contest screen's view
     * model.
     */
    private final ContestLandingPageViewModel viewModel;

    AdapterContestInvite(ContestLandingPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    void setInvites(ModelUser[] invites) {
        this.invites = invites;
        // Clearing the flag here keeps the count in step with the full refresh below, so a stale
        // progress row is never counted against the new data.
        showProgress = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per invite, plus one more while showProgress is set; e.g. 3
        // invites gives 4 rows, or 5 with progress.
        return invites!=null?(invites.length+(!showProgress?1:2)):(!showProgress?1:2);
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return 0;
        }
        try {
            if (invites!=null) {
                // The progress row sits after the header and every invite, so with 3 invites and
                // showProgress true only position 4 gets type 2.
                if (showProgress && position > invites.length) {
                    return 2;
                } else {
                    return 3;
                }
            }else {
                return -1;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 is the header, so adapter position 1 maps to invites[0].
        position-=1;
        try {
            if (holder instanceof PointsBreakupViewHolder) {
                ((PointsBreakupViewHolder) holder).binding.setContestLandingPageViewModel(viewModel);
                imageLoader.loadCircleImage(invites[position].getPhotos().getProfile().getCover().getUrl(), ((InviteUserViewHolder) holder).binding.imgUser);
            } else if (holder instanceof InviteUserViewHolder) {
                ((InviteUserViewHolder) holder).binding.setContestLandingPageViewModel(viewModel);
                ((InviteUserViewHolder) holder).binding.setInvitationRecords(invites[position]);
                // Loads the invite's profile cover URL as a circular image; a null anywhere in the
                // getter chain throws and is caught below after the text bindings are already set.
                imageLoader.loadCircleImage(invites[position].getPhotos().getProfile().getCover().getUrl(), ((InviteUserViewHolder) holder).binding.imgUser);
            } else {
                // Progress rows carry no data, so only a log line is written.
                Log.i("LOADER");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type codes match getItemViewType: 0 is the header, 2 the progress row and 3 an invited
        // user.
        switch (viewType){
            case 0:
                ContestItemPointsbreakupBinding pointsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contest_item_pointsbreakup, parent, false);
                holder = new PointsBreakupViewHolder(pointsBinding);
                break;
            case 2:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
                holder = new ProgressViewHolder(view);
                break;
            case 3:
                ContestItemInviteduserBinding userBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contest_item_inviteduser, parent, false);
                holder = new InviteUserViewHolder(userBinding);
                break;
        }
        return holder;
    }

    protected void setProgress(boolean show) {
        // Notifies only when the state really changes, so repeated calls never insert or remove
        // the row twice.
        if (showProgress != show) {
            showProgress = show;
            if (show) {
                // The progress row's position is invites.length + 1, e.g. 4 with 3 invites;
                // notifying only that position avoids rebinding the other rows.
                notifyItemInserted(invites.length + 1);
            } else {
                notifyItemRemoved(invites.length + 1);
            }
        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View view) {
            super(view);
        }
    }

    static class InviteUserViewHolder extends RecyclerView.ViewHolder {
        private ContestItemInviteduserBinding binding;

        InviteUserViewHolder(@NonNull ContestItemInviteduserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PointsBreakupViewHolder extends RecyclerView.ViewHolder {
        private ContestItemPointsbreakupBinding binding;

        PointsBreakupViewHolder(@NonNull ContestItemPointsbreakupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
