/*
 * Drives a leaderboard RecyclerView. Adapter position 0 is a banner header built from the view
 * model's contest data, and positions 1 to n show the n participants passed to setParticipantData.
 * One progress row can follow them while setProgress(true) is in effect. Participant rows store
 * the user id and the entry id as view tags, and their click handlers read those tags back and
 * forward them to the view model. The banner's call-to-action button goes instead to the abstract
 * onInviteClick, which a subclass must implement.
 */
package com.nordevia.contest.contest_tabview;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.databinding.ProgressbarBinding;
import com.nordevia.contest.R;
import com.nordevia.contest.contest_tabview.viewmodal.TravelWithNordeviaViewModel;
import com.nordevia.contest.data.model.ModalTopParticipant;
import com.nordevia.contest.databinding.ContestItemParticipationBannerBinding;
import com.nordevia.contest.databinding.ContestItemParticipationsBinding;

import org.jetbrains.annotations.NotNull;

public abstract class AdapterLeaderboard extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setParticipantData is called; while it is null the list has no rows at all, not
     * even the banner.
     */
    private ModalTopParticipant.Data participantData;
    /**
     * True while a trailing progress row is shown; every setParticipantData call clears it.
     */
    private boolean showProgress = false;
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;
    private final TravelWithNordeviaViewModel viewModel;
    /**
     * One listener shared by every banner holder; it reads the clicked view's tag_one tag, which
     * onBindViewHolder sets to the banner CTA text.
     */
    private final View.OnClickListener clickListener;

    AdapterLeaderboard(TravelWithNordeviaViewModel viewModel) {
        this.viewModel = viewModel;

        this.clickListener = view -> {
            onInviteTagClick(view);
        };
    }

    private void onInviteTagClick(View view) {
        // String.valueOf turns a missing tag into the text "null" rather than passing a null id
        // on.
        onInviteClick(String.valueOf(view.getTag(R.string.tag_one)));
    }

    private void onSeeEntryClick(ParticipationViewHolder holder, View view) {
        // The entry id is read from the tag at click time, so a recycled holder reports the
        // participant it is bound to now, not the one it was created for.
        viewModel.userSeeEntryClick((String) holder.binding.linearPoints.getTag());
    }

    private void onInviteAvatarClick(ParticipationViewHolder holder, View view) {
        // The avatar, name and rank handlers all send the same user id, held on relativeLayout's
        // tag.
        viewModel.inviteUserClick((String) holder.binding.relativeLayout.getTag());
    }

    private void onInviteNameClick(ParticipationViewHolder holder, View view) {
        viewModel.inviteUserClick((String) holder.binding.relativeLayout.getTag());
    }

    private void onInviteRankClick(ParticipationViewHolder holder, View view) {
        viewModel.inviteUserClick((String) holder.binding.relativeLayout.getTag());
    }

    @Override
    public int getItemCount() {
        // Counts the banner plus each participant, plus one more while the progress row is on; for
        // example 5 participants give 7 rows with progress and 6 without.
        if (participantData == null || participantData.getParticipations() == null) {
            return 0;
        }
        return participantData.getParticipations().size() + (showProgress ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner (type 0); these type numbers match the cases in
        // onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else {
            try {
                if (participantData == null || participantData.getParticipations() == null) {
                    // Type -1 falls to the default case of onCreateViewHolder and so gets a
                    // progress row.
                    return -1;
                } else if (showProgress && position > participantData.getParticipations().size()) {
                    return 2;
                }

                return 3;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    void setParticipantData(ModalTopParticipant.Data participantDat) {
        this.participantData = participantDat;
        // New data drops any progress row, and a full refresh redraws every row, the banner
        // included.
        showProgress = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Shifts from adapter position to participant index past the banner, so position 1
            // reads participant 0; the banner branch does not use the shifted value.
            position = position - 1;
            if (holder instanceof BannerViewHolder) {
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;

                try {
                    // The banner is hidden only when both the CTA and the title are empty; a null
                    // contest value or banner throws here and the catch below hides it too.
                    if (viewModel.getModalContest().getValue().getBanner().getCta().length() == 0 && viewModel.getModalContest().getValue().getBanner().getTitle().length() == 0) {
                        bannerHolder.binding.constraintLayoutBanner.setVisibility(View.GONE);
                    } else {
                        bannerHolder.binding.constraintLayoutBanner.setVisibility(View.VISIBLE);
                        // The CTA text is kept as the button's tag_one tag so clickListener can
                        // hand it to onInviteClick.
                        bannerHolder.binding.btnCta.setTag(R.string.tag_one, viewModel.getModalContest().getValue().getBanner().getCta());

                        String bannerImageUrl = viewModel.getModalContest().getValue().getBanner().getBackgroundImage();

                        bannerHolder.binding.textInfo.setVisibility(viewModel.getModalContest().getValue().getBanner().getTitle().length() > 0 ? View.VISIBLE : View.GONE);
                        bannerHolder.binding.imgBanner.setVisibility(bannerImageUrl.length() > 0 ? View.VISIBLE : View.GONE);

                        bannerHolder.binding.textInfo.setText(viewModel.getModalContest().getValue().getBanner().getTitle());
                        // The title is 14 sp beside a banner image and 16 sp when there is none.
                        bannerHolder.binding.textInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, bannerImageUrl.length() > 0 ? 14 : 16);
                        bannerHolder.binding.textInfoDesc.setText(viewModel.getModalContest().getValue().getBanner().getDescription());

                        bannerHolder.binding.textInfoDesc.setVisibility(viewModel.getModalContest().getValue().getBanner().getDescription().length() > 0 ? View.VISIBLE : View.GONE);
                        bannerHolder.binding.btnCta.setText(viewModel.getModalContest().getValue().getBanner().getCta());
                        bannerHolder.binding.btnCta.setVisibility(viewModel.getModalContest().getValue().getBanner().getCta().length() > 0 ? View.VISIBLE : View.GONE);

                        bannerHolder.binding.textLeaderboard.setText(viewModel.getModalContest().getValue().getLeaderBoardTitle());
                        bannerHolder.binding.textTotalParticipants.setText(String.valueOf(participantData.getCount()) + " participants");

                        // The value is passed straight to setVisibility, so it must be one of the
                        // View visibility constants.
                        bannerHolder.binding.textTotalParticipants.setVisibility(viewModel.getModalContest().getValue().getLeaderBoardVisiblity());

                        if (bannerImageUrl.length() > 0) {
                            imageLoader.loadRoundedImage(bannerImageUrl, bannerHolder.binding.imgBanner);
                        } else {
                            // Without an image, the banner container gets a light gray bordered
                            // background instead.
                            bannerHolder.binding.constraintLayoutBanner.setBackgroundResource(R.drawable.drawable_border_lightgray);
                        }

                        bannerHolder.binding.btnCta.setOnClickListener(clickListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bannerHolder.binding.constraintLayoutBanner.setVisibility(View.GONE);
                }

            } else if (holder instanceof ParticipationViewHolder) {
                ParticipationViewHolder participationHolder = (ParticipationViewHolder) holder;

                // The tags set here are what the click handlers read back later: relativeLayout
                // holds the user id and linearPoints the entry id.
                participationHolder.binding.relativeLayout.setTag(participantData.getParticipations().get(position).getUser().getId());
                participationHolder.binding.textUsername.setText(participantData.getParticipations().get(position).getUser().getFull_name());
                participationHolder.binding.textRank.setText("Rank " + participantData.getParticipations().get(position).getRank());
                participationHolder.binding.textPoint.setText(participantData.getParticipations().get(position).getScore());

                // A null anywhere along this chain of photo fields throws, and the outer catch
                // leaves the rest of this row unbound, including its click listeners.
                imageLoader.loadCircleImage(participantData.getParticipations().get(position).getUser().getPhotos().getProfile().getCover().getUrl(), participationHolder.binding.imgUser);
                participationHolder.binding.linearPoints.setTag(participantData.getParticipations().get(position).getEntryId());

                // The listeners are replaced on each bind, so a holder does not keep handlers from
                // an earlier row.
                participationHolder.binding.linearPoints.setOnClickListener(view -> onSeeEntryClick(participationHolder, view));

                participationHolder.binding.imgUser.setOnClickListener(view -> onInviteAvatarClick(participationHolder, view));
                participationHolder.binding.textUsername.setOnClickListener(view -> onInviteNameClick(participationHolder, view));
                participationHolder.binding.textRank.setOnClickListener(view -> onInviteRankClick(participationHolder, view));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the banner CTA text when the CTA button is tapped.
     */
    public abstract void onInviteClick(String id);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 0 builds the banner and type 3 a participant row; types 2 and -1 both reach the
        // progress row.
        switch (viewType) {
            case 0: {
                ContestItemParticipationBannerBinding binding = ContestItemParticipationBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BannerViewHolder(binding);
            }
            case 3: {
                ContestItemParticipationsBinding binding = ContestItemParticipationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ParticipationViewHolder(binding);
            }
            default: {
                ProgressbarBinding binding = ProgressbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProgressViewHolder(binding);
            }
        }
    }

    protected void setProgress(boolean showProgress) {
        // The progress row sits after the last participant row, at size + 1; it is reported
        // inserted or removed only when the flag changes. Throws if no data has been set yet.
        if (this.showProgress != showProgress) {
            this.showProgress = showProgress;
            if (showProgress) {
                notifyItemInserted(participantData.getParticipations().size() + 1);
            } else {
                notifyItemRemoved(participantData.getParticipations().size() + 1);
            }
        }
    }

    /**
     * Holds only the progress layout; nothing is bound to it.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(ProgressbarBinding binding) {
            super(binding.getRoot());
        }
    }

    static class ParticipationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder and the click handlers can reach the row's views.
         */
        private final ContestItemParticipationsBinding binding;

        ParticipationViewHolder(@NonNull ContestItemParticipationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ContestItemParticipationBannerBinding binding;

        BannerViewHolder(@NonNull ContestItemParticipationBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
