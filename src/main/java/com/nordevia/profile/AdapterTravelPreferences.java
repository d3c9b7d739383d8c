/*
 * RecyclerView adapter for travel-activity cards: each card shows an activity's title and image,
 * with a tint overlay when the item is subscribed. Subclasses implement onItemClick and receive
 * the adapter position of the tapped card. One click listener is shared by all cards, and each
 * bind stores the position in the card's tag_one tag for the listener to read back.
 */
package com.nordevia.profile;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.profile.model.profile.ModelTravelActivity;

public abstract class AdapterTravelPreferences extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ModelTravelActivity.Data[] items;
    private View.OnClickListener itemClickListener;
    private ImageUrlLoader imageLoader;

    public AdapterTravelPreferences(Context context, ModelTravelActivity.Data[] items) {
        this.context = context;
        this.items = items;
        imageLoader = new ImageUrlLoader();
        initClickListener();
    }

    public void setData(ModelTravelActivity.Data[] items){
        this.items = items;
        // notifyDataSetChanged rebinds every visible card, so the tags and tint states match the
        // new array.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.profile_item_travelpreferences, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
            simpleViewHolder.title.setText(items[position].getActivity());
            imageLoader.commonImageLoader(context,items[position].getImageUrl(),simpleViewHolder.image);
            // The tag is rewritten on every bind, so a recycled card reports its current position
            // rather than the one it was created for.
            simpleViewHolder.cardView.setTag(R.string.tag_one,position);
            simpleViewHolder.cardView.setOnClickListener(itemClickListener);
            // Visibility is set in both branches because holders are recycled; otherwise a card
            // could keep a previous item's tint.
            if (items[position].getIsSubscribed()) {
                simpleViewHolder.tintLayout.setVisibility(View.VISIBLE);
            }else{
                simpleViewHolder.tintLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so the adapter can be created before data arrives and
        // filled later with setData.
        if (null != items) {
            return items.length;
        }
        return 0;
    }

    private void initClickListener(){
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick((Integer)view.getTag(R.string.tag_one));
            }
        };
    }

    protected abstract void onItemClick(int position);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final ImageView image;
        private final TextView title;
        private final RelativeLayout tintLayout;
        public SimpleViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            image = (ImageView) itemView.findViewById(R.id.img_travelactivity);
            title = (TextView) itemView.findViewById(R.id.text_travelactivity);
            tintLayout = (RelativeLayout) itemView.findViewById(R.id.relative_tint);
            title.setSelected(true);
        }
    }
}
