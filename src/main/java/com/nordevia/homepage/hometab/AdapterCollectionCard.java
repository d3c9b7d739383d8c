/*
 * Binds collection cards (cover image, title and a coloured category label) into custom_card
 * holders. Each card's main view is tagged with a category code, the item id and the item URL, and
 * one shared listener passes those three tags to onItemClick. setData replaces the items along
 * with the image size and corner setting, then redraws.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.models.CollectionData;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;

public abstract class AdapterCollectionCard extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final View.OnClickListener itemClickListener;
    /**
     * Starts empty. setData may set it to null, and getItemCount treats that as zero rows.
     */
    private Items[] items = new Items[0];
    private final ImageUrlLoader imageLoader;
    private boolean cornerRadiusEnabled = true;
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
    private int imageWidth = 0;
    private int imageHeight = 0;

    protected abstract void onItemClick(View v, String type, String value,String eventAction);

    protected AdapterCollectionCard(Context context) {
        this.context = context;
        imageLoader = ImageUrlLoader.INSTANCE;
        // The tags map onto the arguments as tag_one (category code) to type, tag_two (id) to
        // value, and tag_three (URL) to eventAction.
        itemClickListener = v -> {
            String type = (String) v.getTag(R.string.tag_one);
            String value = (String) v.getTag(R.string.tag_two);
            String eventAction = (String) v.getTag(R.string.tag_three);
            onItemClick(v, type, value,eventAction);
        };
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.length : 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it changes whenever items shift.
        return i;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            // onCreateViewHolder always returns this holder type, so this check passes for every
            // row it creates.
            if (holder instanceof CustomCardViewHolder.Holder) {
                CustomCardViewHolder.Holder mHolder = (CustomCardViewHolder.Holder) holder;
                // Any null along this chain throws. The catch below then logs it and leaves the
                // row partly bound.
                CollectionData itemData = items[position].getModelsData().getCollectionData();
                String coverImgUrl = itemData.getCover().getThumbnail().getUrl();
                String type = itemData.getCategory();

                imageLoader.loadImage(coverImgUrl, mHolder.getImgCover());
                mHolder.getTextTitle().setText(itemData.getTitle());

                // Sizing is applied only when both dimensions are set. A zero in either keeps the
                // layout's own size.
                if(imageWidth != 0 && imageHeight != 0){
                    cardUtils.setCardImageSize(mHolder.getRelativeMain(),mHolder.getRelativeCover(),imageWidth, imageHeight,false);
                }
                mHolder.manageCornerRadius(cornerRadiusEnabled);

                // Category codes: hotel is "18", trip is "11" and spot is "12", compared
                // case-insensitively. Any other category sets neither a code nor a label text
                // here.
                if (type.equalsIgnoreCase("hotel")) {
                    mHolder.getRelativeMain().setTag(R.string.tag_one, "18");
                    mHolder.getTextType().setText(context.getResources().getString(R.string.collection_hotel));
                    mHolder.getTextType().setTextColor(ContextCompat.getColor(context, R.color.hotel_orange));
                } else if (type.equalsIgnoreCase("trip")) {
                    mHolder.getRelativeMain().setTag(R.string.tag_one, "11");
                    mHolder.getTextType().setText(context.getResources().getString(R.string.collection_trip));
                    mHolder.getTextType().setTextColor(ContextCompat.getColor(context, R.color.custom_card_red));
                } else if (type.equalsIgnoreCase("spot")) {
                    mHolder.getRelativeMain().setTag(R.string.tag_one, "12");
                    mHolder.getTextType().setText(context.getResources().getString(R.string.collection_spot));
                    mHolder.getTextType().setTextColor(ContextCompat.getColor(context, R.color.package_green));
                }

                // The id and URL are set for every category, so a click always carries them, even
                // when no category code was set.
                mHolder.getRelativeMain().setTag(R.string.tag_two, itemData.getId());
                mHolder.getRelativeMain().setTag(R.string.tag_three, itemData.getUrl());
                mHolder.getRelativeMain().setOnClickListener(itemClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
        // Every card is built in "collection" mode, and the type label is forced visible because
        // every bind writes category text into it.
        CustomCardViewHolder.Holder holder = new CustomCardViewHolder.Holder(context, view, "collection",true,false);
        holder.getTextType().setVisibility(View.VISIBLE);
        return holder;
    }

    public void setData(Items[] data, int imageWidth, int imageHeight, boolean cornerRadiusEnabled) {
        this.items = data;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.cornerRadiusEnabled = cornerRadiusEnabled;
        notifyDataSetChanged();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

}
