/*
 * Shows review cards in a RecyclerView by reading each row's ReviewData out of an Items array and
 * handing the views of the cms_review_card layout to CustomCardCodeUtills.setReviewCard to fill.
 * setData replaces the array and redraws all rows. Three listeners are made once in the
 * constructor and shared by every row, and each reads a tag_one value from the tapped view. A tap
 * on the title or the expand text opens a full page dialog through Utils, while the trip button
 * and the user block call the abstract onTripClick and onUserClick. SimpleViewHolder looks up the
 * views once per inflated row, so binds only fill them.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.models.ReviewData;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.library.common.Utils;

public abstract class AdapterReviewCards extends RecyclerView.Adapter<AdapterReviewCards.SimpleViewHolder> {

    private final Context context;
    /**
     * Starts as an empty array, so getItemCount returns zero before setData is first called.
     */
    private Items[] items = new Items[0];
    private CustomCardCodeUtills cardUtils;
    private final OnClickListener fullPageClickListener, userClickListener, tripClickListener;
    private final Utils utils;

    AdapterReviewCards(@NonNull final Context context) {

        this.context = context;

        this.cardUtils = new CustomCardCodeUtills();
        this.utils = new Utils();

        // The title and the expand text share this listener, so either tap opens the same full
        // page "Review" dialog for the tagged value.
        this.fullPageClickListener = view ->
            utils.openFullPageDialog("", String.valueOf(view.getTag(R.string.tag_one)), "", "", "Review", context);

        this.userClickListener = view ->
            onUserClick(String.valueOf(view.getTag(R.string.tag_one)));

        this.tripClickListener = view ->
            onTripClick(String.valueOf(view.getTag(R.string.tag_one)));

    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public void setData(final Items[] items) {
        // The array is kept as given, and every visible row is then rebound.
        this.items = items;
        AdapterReviewCards.this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, final int position) {

        // If the model chain or the review data fails for a row, the error is printed. The row
        // keeps whatever its recycled views held, and no listeners are attached to it on this
        // pass.
        try {

            final ReviewData item = items[position].getModelsData().getReviewPageData();

            // The views inside the included user block are passed along with the row's own views,
            // and the false flag is fixed for every row this adapter binds.
            cardUtils.setReviewCard(
                    context,
                    false,
                    item,
                    holder.titleText,
                    holder.expandCollapseText,
                    holder.userView,
                    holder.parentLayout,
                    holder.viewTripButton,
                    holder.usernameText,
                    holder.userImage,
                    holder.userStatsText);

            holder.titleText.setOnClickListener(fullPageClickListener);
            holder.expandCollapseText.setOnClickListener(fullPageClickListener);
            holder.viewTripButton.setOnClickListener(tripClickListener);
            holder.userView.setOnClickListener(userClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(AdapterReviewCards.this.context)
                .inflate(R.layout.cms_review_card, parent, false), AdapterReviewCards.this.context);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout parentLayout;
        private final TextView titleText;
        private final TextView expandCollapseText;
        private final TextView viewTripButton;
        private final View userView;
        private final TextView usernameText;
        private final ImageView userImage;
        private final TextView userStatsText;

        public SimpleViewHolder(final View itemView, final Context context) {

            super(itemView);

            // The user name, image and stats views are looked up inside userView, the included
            // user block, so they must exist under that include for the lookups to find them.
            parentLayout = itemView.findViewById(R.id.include_view_parent);
            titleText = itemView.findViewById(R.id.card_text);
            expandCollapseText = itemView.findViewById(R.id.text_expandcollapse);
            viewTripButton = itemView.findViewById(R.id.view_trip_btn);
            userView = itemView.findViewById(R.id.include_user_view);
            usernameText = userView.findViewById(R.id.text_username);
            userImage = userView.findViewById(R.id.img_user);
            userStatsText = userView.findViewById(R.id.text_user_stats);

        }
    }

    protected abstract void onTripClick(String tripSlug);

    protected abstract void onUserClick(String userName);
}
