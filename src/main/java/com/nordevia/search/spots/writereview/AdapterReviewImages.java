/*
 * List of review images in which each cell loads its picture by path and shows a delete button;
 * subclasses decide what image taps and deletions do. Both click listeners are built once in the
 * constructor and shared by every cell. Each bind stores the row's position, card view and image
 * id as view tags, and the listeners read those tags back to call onimgClick or ondeleteClick.
 */
package com.nordevia.search.spots.writereview;

import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterReviewImages extends RecyclerView.Adapter<AdapterReviewImages.SimpleViewHolder> {
    private Context context;
    private View.OnClickListener imageClickListener;
    private View.OnClickListener deleteClickListener;
    private ArrayList<HashMap<String, String>> reviews;
    private ImageUrlLoader imageLoader;

    public AdapterReviewImages(Context context, ArrayList<HashMap<String, String>> reviews) {
        this.context = context;
        this.reviews = reviews;
        this.imageLoader = new ImageUrlLoader();
        // The listeners must exist before any bind, because onBindViewHolder attaches them to
        // every cell.
        initClickListeners();
    }

    public void setData(ArrayList<HashMap<String, String>> imgs) {
        this.reviews = imgs;
        notifyDataSetChanged();
    }

    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.searchspot_item_reviewimg, parent, false));
    }

    /**
     * Positions are stored at bind time. After an item is removed, the cells must be rebound
     * through setData or a notify, or a cell's tag still holds its old position.
     */
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        try {
            String path = this.reviews.get(position).get("path");
            holder.galleryImage.setTag(R.string.tag_one, Integer.valueOf(position));
            holder.galleryImage.setOnClickListener(this.imageClickListener);
            holder.deleteImage.setTag(R.string.tag_two, Integer.valueOf(position));
            // The card is passed along so that the subclass can act on the whole cell, not only on
            // the delete icon.
            holder.deleteImage.setTag(R.string.tag_three, holder.cardMain);
            holder.deleteImage.setTag(R.string.tag_four, this.reviews.get(position).get("id"));
            holder.deleteImage.setOnClickListener(this.deleteClickListener);
            // Paths starting with "http" load from the network. Any other path is treated as a
            // local gallery image.
            if (path.startsWith("http") || path.startsWith("https")) {
                this.imageLoader.commonImageLoader(this.context, path, holder.galleryImage);
            } else {
                this.imageLoader.commonGlideGallaryImage(this.context, path, holder.galleryImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return this.reviews.size();
    }

    protected abstract void onimgClick(View view, int position);

    protected abstract void ondeleteClick(String imageId, View view, int position);

    private void initClickListeners() {
        this.imageClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                AdapterReviewImages.this.onimgClick(v, ((Integer) v.getTag(R.string.tag_one)).intValue());
            }
        };
        this.deleteClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // The tags are read back in the same roles they were set in bind: the id from
                // tag_four, the card from tag_three and the position from tag_two.
                AdapterReviewImages.this.ondeleteClick((String) v.getTag(R.string.tag_four), (View) v.getTag(R.string.tag_three), ((Integer) v.getTag(R.string.tag_two)).intValue());
            }
        };
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public View viewTint;
        public CardView cardMain;
        public LinearLayout linearMain;
        public TextView textCaption;
        private ImageView galleryImage;
        private ImageView deleteImage;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            this.cardMain = (CardView) itemView.findViewById(R.id.card_main);
            this.galleryImage = (ImageView) itemView.findViewById(R.id.img_gallery);
            this.deleteImage = (ImageView) itemView.findViewById(R.id.img_delete);
            this.viewTint = itemView.findViewById(R.id.view_tint);
            // Every cell shows the tint overlay.
            this.viewTint.setVisibility(View.VISIBLE);
        }
    }
}
