/*
 * Binds a list of spot maps into card rows that show an image, the fixed label "Spot" and the spot
 * name, and sends each card tap to a subclass hook. Binding stores the row's position, the shared
 * see-all flag, the name and the image on the card's root view as keyed tags. The one shared click
 * listener reads those tags back, so both sides must use the same tag keys and value types.
 */
package com.nordevia.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.ImageUrlLoader;

import java.util.ArrayList;
import java.util.HashMap;

abstract public class AdapterGallery extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    private final Context context;
    /**
     * Each map is read only by the keys "spotImage" and "spotName"; a missing key yields null,
     * which is then used as the title and passed to the image loader.
     */
    private final ArrayList<HashMap<String, String>> items;
    private View.OnClickListener onClickListener;
    private final boolean seeAllEnabled;
    private final ImageUrlLoader imageLoader;

    public AdapterGallery(Context context, ArrayList<HashMap<String, String>> items, boolean seeAllEnabled) {
        this.context = context;
        this.items = items;
        this.seeAllEnabled = seeAllEnabled;
        imageLoader = ImageUrlLoader.INSTANCE;

        setupClickListener();
    }

    private void setupClickListener() {
        // One listener serves every row because the row data comes from the tags. Each tag is
        // turned back into a string, so a position stored as the Integer 3 comes back as "3" and
        // parses to 3, and a null name or image becomes the text "null".
        onClickListener = view -> {
            String spotName = String.valueOf(view.getTag(R.string.tag_three));
            String spotImage = String.valueOf(view.getTag(R.string.tag_four));
            int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));
            boolean isSeeAll = Boolean.parseBoolean(String.valueOf(view.getTag(R.string.tag_two)));
            onSeeAllClick(spotName, spotImage, position, isSeeAll);
        };
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(CustomCardViewHolder.Holder holder, int position) {
        String spotImage = items.get(position).get("spotImage");
        String spotName = items.get(position).get("spotName");

        imageLoader.loadImage(spotImage, holder.getImgCover());
        holder.getTextType().setText("Spot");
        holder.getTextTitle().setText(spotName);

        holder.getRelativeMain().setTag(R.string.tag_one, position);
        holder.getRelativeMain().setTag(R.string.tag_two, seeAllEnabled);
        holder.getRelativeMain().setTag(R.string.tag_three, spotName);
        holder.getRelativeMain().setTag(R.string.tag_four, spotImage);

        holder.getRelativeMain().setOnClickListener(onClickListener);
    }

    @NonNull
    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
        CustomCardViewHolder.Holder holder = new CustomCardViewHolder.Holder(context, v, "Location", true, false);
        holder.getTextType().setVisibility(View.VISIBLE);

        return holder;
    }

    abstract protected void onSeeAllClick(String spotName, String spotImage, int position, boolean isSeeAll);
}
