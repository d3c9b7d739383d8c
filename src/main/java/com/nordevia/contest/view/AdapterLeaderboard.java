/*
 * Drives the contest leaderboard list: a banner header row at position 0, one row per
 * participation from ModalTopParticipant.Data, and an optional trailing progress row. Row count
 * and types come from participantData and the showProgress flag, onCreateViewHolder maps type 0 to
 * the banner, 3 to a participation row and anything else to a progress row, and onBindViewHolder
 * offsets positions by one. The banner's CTA button stores its CTA string as a view tag, and one
 * shared click listener passes that string to the subclass's onInviteClick. setParticipantData
 * resets the progress flag and redraws everything; setProgress then adds or removes only the last
 * row.
 */
package com.nordevia.contest.view;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.contest.data.model.ModalTopParticipant;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.databinding.ContestItemParticipationBannerBinding;
import com.nordevia.databinding.ContestItemParticipationsBinding;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Log;

import org.jetbrains.annotations.NotNull;

abstract public class AdapterLeaderboard extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean showProgress = false;
    /**
     * Null until setParticipantData; while it or its participations array is null the list has no
     * rows at all.
     */
    private ModalTopParticipant.Data participantData;
    private final ContestLandingPageViewModel viewModel;
    private ImageUrlLoader imageLoader = new ImageUrlLoader();

    AdapterLeaderboard(ContestLandingPageViewModel viewModel) {
        this.viewModel = viewModel;
        // One listener serves every banner bind; it reads the tag set on btnCta, and
        // String.valueOf turns a missing tag into the text "null".
        clickListener = v -> onInviteClick(String.valueOf(v.getTag(R.string.tag_one)));
    }

    @Override
    public int getItemCount() {
        // Unlike the invite list, no data means zero rows, so even the banner is absent; with 10
        // participations the count is 11, or 12 while showProgress is set.
        return participantData!=null && participantData.getParticipations()!=null?(participantData.getParticipations().length+(!showProgress?1:2)):0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return 0;
        }
        try {
            if (participantData!=null && participantData.getParticipations()!=null) {
                // Only the row after the header and all participations is the progress row, e.g.
                // position 11 when there are 10 participations.
                if (showProgress && position > participantData.getParticipations().length) {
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
        try {
            // Shifts to array indices: adapter position 1 is participations[0].
            position-=1;
            if (holder instanceof BannerViewHolder) {
                ((BannerViewHolder) holder).binding.setContestLandingPageViewModel(viewModel);
                ((BannerViewHolder) holder).binding.setParticipations(participantData);
                try {
                    // The banner shows only when the contest banner has a CTA or a title; a null
                    // anywhere in this getter chain lands in the catch below, which hides the
                    // banner.
                    if (viewModel.getModalContest().get().getBanner().getCta().length()==0&&viewModel.getModalContest().get().getBanner().getTitle().length()==0){
                        ((BannerViewHolder) holder).binding.constraintLayoutBanner.setVisibility(View.GONE);
                    }else {
                        ((BannerViewHolder) holder).binding.constraintLayoutBanner.setVisibility(View.VISIBLE);
                        ((BannerViewHolder) holder).binding.btnCta.setTag(R.string.tag_one,viewModel.getModalContest().get().getBanner().getCta());
                        // A non-empty background image shrinks the info text to 14sp and is loaded
                        // with rounded corners; without one the text stays at 16sp and the banner
                        // gets a gray bordered background instead.
                        String bg = viewModel.getModalContest().get().getBanner().getBackgroundImage();
                        ((BannerViewHolder) holder).binding.textInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, bg.length() > 0 ? 14 : 16);
                        ((BannerViewHolder) holder).binding.imgBanner.setVisibility(bg.length() > 0 ? View.VISIBLE : View.GONE);
                        if (bg.length() > 0) {
                            imageLoader.loadRoundedImage(bg, ((BannerViewHolder) holder).binding.imgBanner);
                        } else {
                            ((BannerViewHolder) holder).binding.constraintLayoutBanner.setBackgroundResource(R.drawable.profile_buttonborder_gray);
                        }
                        ((BannerViewHolder) holder).binding.btnCta.setOnClickListener(clickListener);
                    }
                }catch (Exception e){e.printStackTrace();((BannerViewHolder) holder).binding.constraintLayoutBanner.setVisibility(View.GONE);}
            } else if (holder instanceof ParticipationViewHolder) {
                ((ParticipationViewHolder) holder).binding.setContestLandingPageViewModel(viewModel);
                ((ParticipationViewHolder) holder).binding.setParticipations(participantData.getParticipations()[position]);
                // Loads the participant's profile cover URL as a circular image; a null in the
                // chain is caught by the outer handler after the text bindings are already set.
                imageLoader.loadCircleImage(participantData.getParticipations()[position].getUser().getPhotos().getProfile().getCover().getUrl(), ((ParticipationViewHolder) holder).binding.imgUser);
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any type other than 0 or 3, including 2 and the -1 returned when data is missing, gets a
        // progress row.
        switch (viewType){
            case 0:
                ContestItemParticipationBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contest_item_participation_banner, parent, false);
                return new BannerViewHolder(binding);
            case 3:
                ContestItemParticipationsBinding pBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contest_item_participations, parent, false);
                return new ParticipationViewHolder(pBinding);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
                return new ProgressViewHolder(view);
        }
    }

    protected void setProgress(boolean show) {
        // Notifies only on a real change, so the trailing row is never inserted or removed twice.
        if (showProgress != show) {
            showProgress = show;
            if (show) {
                // Position length + 1 is the row after the header and every participation;
                // participantData and its participations must already be non-null.
                notifyItemInserted(participantData.getParticipations().length + 1);
            } else {
                notifyItemRemoved(participantData.getParticipations().length + 1);
            }
        }
    }



    void setParticipantData(ModalTopParticipant.Data data) {
        this.participantData = data;
        // Dropping the flag here matches the full refresh, so no stale progress row is counted.
        showProgress = false;
        notifyDataSetChanged();
    }

    private View.OnClickListener clickListener;
    /**
     * Implemented by the owning screen; receives the CTA string stored on the banner button.
     */
    public abstract void onInviteClick(String url);

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View view) {
            super(view);
        }
    }

    static class ParticipationViewHolder extends RecyclerView.ViewHolder {
        private ContestItemParticipationsBinding binding;

        ParticipationViewHolder(@NonNull ContestItemParticipationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private ContestItemParticipationBannerBinding binding;

        BannerViewHolder(@NonNull ContestItemParticipationBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
