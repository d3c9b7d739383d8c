/*
 * Abstract RecyclerView adapter that shows an array of ModalPackageCollection.Collection items as
 * cards with a cover image and a title, using a single view type and no progress row. setData
 * replaces the array and redraws the list, and a null array gives zero rows. A tap on a card
 * passes the collection's URL, stored on the card's tag during binding, to the subclass's
 * onItemClick.
 */
package com.nordevia.tourpackages;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.tourpackages.modal.ModalPackageCollection;

public abstract class AdapterTopPackages extends RecyclerView.Adapter<AdapterTopPackages.SimpleViewHolder> {
    private ModalPackageCollection.Collection[] collections;
    private Context context = null;
    private ImageUrlLoader imageLoader;
    private View.OnClickListener itemClickListener;

    public AdapterTopPackages(Context context) {
        this.context = context;
        this.imageLoader = new ImageUrlLoader();
        initListeners();
    }

    public void setData(ModalPackageCollection.Collection[] collections) {
        this.collections = collections;
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_card, viewGroup, false);
        return new SimpleViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // Any exception while binding, such as from a null element, is only printed, and the row
        // keeps what it showed before.
        try{
            String imgUrl = collections[position].getCover();
            String title = collections[position].getTitle();
            String url = collections[position].getUrl();

            // The cover string is passed to the loader as is, with no check for null or empty.
            imageLoader.commonImageLoader(context, imgUrl, holder.imageView);
            holder.titleView.setText(title);

            holder.parentView.setTag(R.string.tag_one, url);
            holder.parentView.setOnClickListener(itemClickListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if(collections != null)
        return collections.length;
        else
            return 0;
    }

    private void initListeners() {
        // One listener serves every card. The URL comes from the tapped view's tag, so a null URL
        // arrives as the string "null" through String.valueOf.
        itemClickListener = v -> onItemClick(String.valueOf(v.getTag(R.string.tag_one)));
    }

    protected abstract void onItemClick(String url);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final TextView titleView;
        private final ImageView imageView;
        private final RelativeLayout parentView;

        public SimpleViewHolder(final View itemView, final Context context) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card);
            titleView = (TextView) itemView.findViewById(R.id.card_title);
            imageView = (ImageView) itemView.findViewById(R.id.card_image);
            parentView = (RelativeLayout) itemView.findViewById(R.id.parent_view);
            // Every card's parent view is sized to custom_card_width_without_subtext wide with
            // wrapped height, and the image is fixed at 120dp tall. This holder looks up no
            // sub-text, tag or icon views.
            parentView.setLayoutParams(new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.custom_card_width_without_subtext), RelativeLayout.LayoutParams.WRAP_CONTENT));
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(context, 120)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(2F);
            }
        }
    }
}
