/*
 * Binds CMS custom cards from a ContainerData into RecyclerView rows built on the shared
 * custom_card layout, and CustomCardCodeUtills does the cover, video and text work for each row.
 * setData swaps the container and redraws everything. getItemCount and onBindViewHolder both read
 * that same field, so no rows show until it is set. Taps go through two listeners that are built
 * once in the constructor and shared by every row. They read values from view tags and pass them
 * to the abstract onClickItem and onClickVideo that a subclass supplies.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.models.MixCMSCard;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;

import java.util.HashMap;

public abstract class AdapterCustomCards extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    private final Context context;
    private ContainerData data = null;
    private CustomCardCodeUtills cardUtils;
    private final OnClickListener videoClickListener, itemClickListener;

    AdapterCustomCards(@NonNull final Context context) {

        this.cardUtils = new CustomCardCodeUtills();
        this.context = context;
        // The item listener packs the four tag values into a map under fixed keys, so a subclass
        // reads them by key rather than by argument order. String.valueOf turns an absent tag into
        // the text "null" instead of throwing.
        this.itemClickListener = view -> {
            final HashMap<String, String> itemData = new HashMap<>();
            itemData.put("path", String.valueOf(view.getTag(R.string.tag_one)));
            itemData.put("page_type", String.valueOf(view.getTag(R.string.tag_two)));
            itemData.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
            itemData.put("event_action", String.valueOf(view.getTag(R.string.tag_four)));
            onClickItem(itemData);
        };
        // The video listener reads the same four tag slots but hands them over by position, as
        // media, cover, type and action.
        this.videoClickListener = view ->
            onClickVideo(
                String.valueOf(view.getTag(R.string.tag_one)),
                String.valueOf(view.getTag(R.string.tag_two)),
                String.valueOf(view.getTag(R.string.tag_three)),
                String.valueOf(view.getTag(R.string.tag_four)));

    }

    @Override
    public int getItemCount() {
        // A null container counts as zero rows, so RecyclerView binds nothing before setData runs.
        return data == null ? 0 : data.getItems().length;
    }

    public void setData(final ContainerData data) {
        this.data = data;
        // Every row is redrawn because the whole container may differ from the previous one.
        AdapterCustomCards.this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomCardViewHolder.Holder holder, final int position) {

        // Any failure in the model chain or the card utilities is printed and the rest of this
        // bind is skipped, so a recycled holder can keep settings from its previous row.
        try {

            final MixCMSCard item = data.getItems()[position].getModelsData().getMixCMSCard();
            final String title = item.getTitle();
            final String subText = item.getSub_text();
            final String type = item.getType();
            // A size of "Compact" in any letter case turns corner rounding off. Every other size
            // keeps rounded corners.
            final boolean practicallySquareCorners = data.getSize().equalsIgnoreCase("Compact");
            final int imageHeight = data.getCardImageHeight();
            final int imageWidth = data.getCardImageWidth();

            holder.manageCornerRadius(!practicallySquareCorners);
            holder.setMinHeight(data.getCardMinimumHeight());
            this.cardUtils.setCardImageSize(holder.getRelativeMain(), holder.getRelativeCover(), imageHeight, imageWidth, false);

            this.cardUtils.setCustomCardCoverOrVideo(context, holder, item);
            this.cardUtils.setCmsCustomCardInfo(holder, title, subText, type);
            // Listeners are reattached on each bind. They are shared objects, so this allocates
            // nothing per row.
            holder.getRelativeMain().setOnClickListener(itemClickListener);
            holder.getViewVideoTint().setOnClickListener(videoClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new CustomCardViewHolder.Holder(
            AdapterCustomCards.this.context,
            LayoutInflater.from(AdapterCustomCards.this.context).inflate(R.layout.custom_card, parent, false),
            "17",
            true,
            false);
    }

    protected abstract void onClickItem(HashMap<String,String> HashMapItemAdapter);

    abstract void onClickVideo(
            final String videoMedia,
            final String coverMedia,
            final String videoType,
            final String videoAction);

}
