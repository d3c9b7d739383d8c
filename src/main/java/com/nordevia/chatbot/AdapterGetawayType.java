/*
 * Binds the weekend getaways of a chatbot response to image cards, each showing the getaway's
 * banner and location name under the label "Getaway". A single shared listener reads the location
 * name back from the clicked card's tag_one tag and forwards it to the subclass's onClickItem.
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
import com.library.commonlib.cms.modal.search.Weekend_getaways;
import com.library.databinding.CustomCardBinding;
import com.library.modal.chatbot.Data;

/**
 * Shows the getaway cards of a chatbot response.
 */
public abstract class AdapterGetawayType extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {


    /**
     * Overwritten by data.getGetaways() in the constructor; getItemCount returns its length, so
     * each array entry becomes one card.
     */
    private Weekend_getaways[] getaways = new Weekend_getaways[0];
    private final Context context;
    private final View.OnClickListener clickListener = this::handleItemClick;

    public AdapterGetawayType(Context context, @NonNull Data data) {
        this.context = context;
        this.getaways = data.getGetaways();
    }


    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomCardBinding binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false);
        CustomCardViewHolder.Holder holder = new CustomCardViewHolder.Holder(context, binding, "Location", true, false);
        // Each holder created here shows the type label, which onBindViewHolder then fills.
        holder.getBinding().textType.setVisibility(View.VISIBLE);
        return holder;
    }

    protected abstract void onClickItem(String tag);

    /**
     * Reads the name stored in tag_one by onBindViewHolder; the cast expects a String there.
     */
    private void handleItemClick(View view) {
        String tag = (String) view.getTag(com.library.R.string.tag_one);
        onClickItem(tag);
    }

    @Override
    public int getItemCount() {
        return getaways.length;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomCardViewHolder.Holder holder, int position) {

        String name = getaways[position].getLocation_name();
        String banner = getaways[position].getBanner_url();

        ImageUrlLoader.INSTANCE.loadImage(banner, holder.getBinding().imgCover);

        String type = "Getaway";
        holder.getBinding().textType.setText(type);
        holder.getBinding().textTitle.setText(name);
        // The tag must be set on the same view the listener is attached to, since handleItemClick
        // reads it from the clicked view.
        holder.getBinding().relativeMain.setTag(com.library.R.string.tag_one, name);
        holder.getBinding().relativeMain.setOnClickListener(clickListener);
    }
}
