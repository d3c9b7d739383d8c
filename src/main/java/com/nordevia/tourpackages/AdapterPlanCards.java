package com.nordevia.tourpackages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.plan.model.Plans;

/**
 * Lists plans (package itineraries) as plan cards, with a trailing progress row while showProgress
 * is true; a tap hands the plan's slug to onItemClick.
 */
public abstract class AdapterPlanCards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int PROGRESS_VIEW_TYPE = 0;
    private static final int CARD_VIEW_TYPE = 1;

    private final Context context;
    private final boolean fullWidthCards;
    private final View.OnClickListener itemClickListener;
    private Plans[] plans;
    private boolean showProgress = true;

    public AdapterPlanCards(Context context, boolean fullWidthCards) {
        this.context = context;
        this.fullWidthCards = fullWidthCards;
        itemClickListener = view -> onItemClick(String.valueOf(view.getTag(R.string.tag_one)));
    }

    public void setData(Plans[] plans, boolean showProgress) {
        this.plans = plans;
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (plans == null)
            return 0;
        return showProgress ? plans.length + 1 : plans.length;
    }

    @Override
    public int getItemViewType(int position) {
        return showProgress && position >= plans.length ? PROGRESS_VIEW_TYPE : CARD_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CARD_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            return new CustomCardViewHolder.Holder(context, view, "plan", fullWidthCards, false);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof CustomCardViewHolder.Holder))
            return;
        try {
            CustomCardViewHolder.Holder holder = (CustomCardViewHolder.Holder) viewHolder;
            Plans plan = plans[position];
            // The cover image comes first, the card image only when there is no cover.
            Plans.Card_image image = plan.getCover_image() != null ? plan.getCover_image() : plan.getCard_image();
            if (image != null)
                ImageUrlLoader.INSTANCE.loadImage(image.getTiny().getUrl(), image.getLarge() != null ? image.getLarge().getUrl() : null, holder.getImgCover());
            holder.getTextTitle().setText(plan.getTitle());
            holder.getRelativeMain().setTag(R.string.tag_one, plan.getSlug());
            holder.getRelativeMain().setOnClickListener(itemClickListener);
            holder.getTextType().setText(plan.getDuration() != null ? plan.getDuration() + " Days" : "");
            holder.getLinearWishlist().setVisibility(View.GONE);
            if (plan.getAuthor() != null) {
                holder.getLinearProvider().setVisibility(View.VISIBLE);
                holder.getTextUserName().setText(plan.getAuthor().getFull_name());
                ImageUrlLoader.INSTANCE.loadCircleImage(plan.getAuthor().getPhotos().getProfile().getIcon().getUrl(), holder.getImgUser());
            } else {
                holder.getLinearProvider().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onItemClick(String slug);
}
