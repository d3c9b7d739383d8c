/*
 * Turns a list of country maps into cards for a RecyclerView, each showing the value under
 * "country_name" and loading the image at "country_img_url", with an optional trailing progress
 * row. The country name is kept as a view tag so one shared click listener can pass it to the
 * subclass's onItemClick. setData replaces the list and turns the progress row on; setIsProgress
 * toggles it and refreshes at once.
 */
package com.nordevia.placestovisit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Constants;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.materiallib.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;

abstract class AdapterCountry extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<HashMap<String, String>> countries = new ArrayList<>();
    private View.OnClickListener clickListener;
    private boolean isProgress = false;
    private final ImageUrlLoader imageLoader;

    public AdapterCountry(Context context, ArrayList<HashMap<String, String>> countries) {
        this.context = context;
        this.countries = countries;
        imageLoader = ImageUrlLoader.INSTANCE;
        setupClickListener();
    }

    private void setupClickListener() {
        clickListener = view -> onItemClick(String.valueOf(view.getTag(R.string.tag_one)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items; while isProgress is true one extra row follows, so 8
        // countries give 9 items.
        return countries != null ? (isProgress ? countries.size() + 1 : countries.size()) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the progress row at index countries.size(); every other position is a
        // card.
        return isProgress && position >= countries.size() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (!(holder instanceof ProgressViewHolder)) {
                CustomCardViewHolder.Holder vh = (CustomCardViewHolder.Holder) holder;
                // A missing key yields null, so the title is set to null and the image loader
                // receives null.
                HashMap<String, String> country = countries.get(position);
                String countryImgUrl = country.get("country_img_url");
                String countryName = country.get("country_name");

                vh.getTextTitle().setText(countryName);
                imageLoader.loadImage(countryImgUrl, vh.getImgCover());
                // The name is the only value stored on the card, and the click listener passes it
                // on through String.valueOf.
                vh.getRelativeMain().setTag(R.string.tag_one, countryName);
                vh.getRelativeMain().setOnClickListener(clickListener);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            View v1 = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            holder = new CustomCardViewHolder.Holder(context, v1, "Location", false, Constants.isShowGridCard);
            ((CustomCardViewHolder.Holder) holder).getTextType().setVisibility(View.GONE);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            holder = new ProgressViewHolder(v);
        }

        return holder;
    }

    public void setData(ArrayList<HashMap<String, String>> result) {
        this.countries = result;
        // New data always brings back the progress row until setIsProgress(false) is called.
        isProgress = true;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
        // The refresh runs at once rather than being posted through a Handler, so this must be
        // called on the main thread.
        notifyDataSetChanged();
    }

    protected abstract void onItemClick(String name);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final com.nordevia.library.materiallib.ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
