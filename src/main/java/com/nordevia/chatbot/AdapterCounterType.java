/*
 * Binds an array of chatbot countries to image cards, one card per country, loading each cover
 * from its URL and showing the city name under a fixed type label. Every card shares one click
 * listener, which reads the city name back from the card's tag_one tag and passes it to the
 * subclass through onClickItem.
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
import com.library.modal.chatbot.Country;
import com.library.modal.chatbot.Data;

/**
 * Shows the country cards of a chatbot response.
 */
public abstract class AdapterCounterType extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {


    /**
     * Replaced by the response's country array in the constructor; its length is the item count.
     */
    private Country[] countries = new Country[0];
    private final Context context;
    /**
     * Shared by all cards; the per-card data travels in view tags, not in the listener.
     */
    private final View.OnClickListener clickListener = this::handleItemClick;

    public AdapterCounterType(Context context, @NonNull Data data) {
        this.context = context;
        this.countries = data.getCountry();
    }


    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomCardBinding binding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false);
        CustomCardViewHolder.Holder holder = new CustomCardViewHolder.Holder(context, binding, "Location", true, false);
        // The type label is made visible here for every card created, and onBindViewHolder then
        // fills it.
        holder.getBinding().textType.setVisibility(View.VISIBLE);
        return holder;
    }

    protected abstract void onClickItem(String tag);

    private void handleItemClick(View view) {
        String tag = (String) view.getTag(com.library.R.string.tag_one);
        onClickItem(tag);
    }

    @Override
    public int getItemCount() {
        return countries.length;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomCardViewHolder.Holder holder, int position) {
        ImageUrlLoader.INSTANCE.loadImage(countries[position].getFull_url(), holder.getBinding().imgCover);

        String name = countries[position].getCity_name();
        String type = "Getaway";
        holder.getBinding().textType.setText(type);
        holder.getBinding().textTitle.setText(name);
        // The city name stored here is what handleItemClick hands to onClickItem.
        holder.getBinding().relativeMain.setTag(com.library.R.string.tag_one, name);
        holder.getBinding().relativeMain.setOnClickListener(clickListener);
    }
}
