/*
 * Shows nearby spots as cards in a RecyclerView and hands taps to a subclass through onSpotClick.
 * setData swaps the whole array and redraws every row. onBindViewHolder writes each spot's name,
 * image and id into view tags on the card's main layout. One shared listener reads those tags back
 * on a tap, so binding and click handling agree only through the tag keys.
 */
package com.nordevia.nearmetrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.nearmetrips.model.Spots;

public abstract class NearMeHomeSpotAdapter extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {

    /**
     * Null until setData is called, and getItemCount reports zero rows while it stays null.
     */
    private Spots[] spots;
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;
    private final Context context;
    private View.OnClickListener clickListener;

    public NearMeHomeSpotAdapter(Context context) {
        this.context = context;
        initClickListener();
    }

    private void initClickListener(){
        // The tags are read at click time rather than captured, so a recycled card reports
        // whatever its latest bind stored. String.valueOf turns a missing tag into the text
        // "null".
        clickListener = view -> onSpotClick(String.valueOf(view.getTag(R.string.tag_one)),String.valueOf(view.getTag(R.string.tag_three)),String.valueOf(view.getTag(R.string.tag_four)));
    }

    @Override
    public int getItemCount() {
        if (spots != null) {
            return spots.length;
        }
        return 0;
    }

    public void setData(Spots[] spots){
        this.spots = spots;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final CustomCardViewHolder.Holder holder, final int position) {
        // Any failure is printed and leaves that card partly bound instead of crashing the list.
        try {

            String spotName = spots[position].getName();
            // Only the first spot document supplies the cover image. When there are none, null is
            // passed to the loader and stored as the image tag.
            String spotImage = spots[position].getSpot_documents().length > 0
                    ? spots[position].getSpot_documents()[0].getSpot_document() : null;
            String distance = spots[position].getDistance();
            String spotId = spots[position].getId();

            imageLoader.loadImage(spotImage, holder.getImgCover());

            // A null or empty distance drops the suffix. Otherwise "2.4" gives "Spot", the dot
            // string, then " 2.4 km away ".
            if(distance != null && distance.length() > 0) {
                holder.getTextType().setText("Spot " + context.getResources()
                        .getString(R.string.dot) + " " + distance + " km away ");
            }else{
                holder.getTextType().setText("Spot");
            }

            holder.getTextTitle().setText(spotName);
            holder.getRelativeMain().setTag(R.string.tag_one, spotName);
            holder.getRelativeMain().setTag(R.string.tag_three, spotImage);
            holder.getRelativeMain().setTag(R.string.tag_four, spotId);

            holder.getRelativeMain().setOnClickListener(clickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(final ViewGroup parent,
                                                          final int viewType) {


        final View row = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);

        // The type text is made visible once per holder, and every bind rewrites its contents.
        final CustomCardViewHolder.Holder holder = new CustomCardViewHolder.Holder(context, row,"Location",true, false);

        holder.getTextType().setVisibility(View.VISIBLE);

        return holder;
    }

    /**
     * Receives the name, image and id tags as strings, in that order.
     */
    protected abstract void onSpotClick(String title,String image,String id);
}
