/*
 * Shows the spots of a chatbot response as image cards labelled "Spot", one card per spot, each
 * titled with the spot name. Clicks on any card go through one shared listener, which reads the
 * spot name back from tag_one and passes it to the subclass's onClickItem.
 */
package com.nordevia.chatbot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.databinding.CustomCardBinding;
import com.library.modal.chatbot.Data;
import com.library.modal.chatbot.Spots;

/**
 * Class for showing the spot card data on the chat.
 */
public abstract class AdapterVisitType extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {


    /**
     * Overwritten by data.getSpots() in the constructor; its length is the number of cards.
     */
    private Spots[] spots = new Spots[0];
    private final Context context;
    private final View.OnClickListener clickListener = this::handleItemClick;

    public AdapterVisitType(Context context, @NonNull Data data) {
        this.context = context;
        this.spots = data.getSpots();
    }


    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomCardBinding binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false);
        CustomCardViewHolder.Holder holder = new CustomCardViewHolder.Holder(context, binding, "Location", true, false);
        holder.getBinding().textType.setVisibility(View.VISIBLE);
        return holder;
    }

    protected abstract void onClickItem(String tag);

    /**
     * Gets the spot name stored by onBindViewHolder on the clicked view; the cast expects that tag
     * to be a String.
     */
    private void handleItemClick(View view) {
        String tag = (String) view.getTag(com.library.R.string.tag_one);
        onClickItem(tag);
    }

    @Override
    public int getItemCount() {
        return spots.length;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomCardViewHolder.Holder holder, int position) {
        // Any exception during binding is printed and the rest of the card is left unbound.
        try {
            // Only the first spot image is used; a spot with no images gets an empty cover.
            if (spots[position].getSpots_images() == null || spots[position].getSpots_images().length == 0) {
                // Clearing the drawable keeps a recycled holder from showing the previous spot's
                // cover.
                holder.getBinding().imgCover.setImageDrawable(null);
            } else {
                ImageUrlLoader.INSTANCE.loadImage(spots[position].getSpots_images()[0].getSpot_specific_image_url(), holder.getBinding().imgCover);
            }

            String name = spots[position].getSpot_name();
            String type = "Spot";
            holder.getBinding().textType.setText(type);
            holder.getBinding().textTitle.setText(name);
            // The name is both the card title and the value handed to onClickItem.
            holder.getBinding().relativeMain.setTag(com.library.R.string.tag_one, name);
            holder.getBinding().relativeMain.setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
