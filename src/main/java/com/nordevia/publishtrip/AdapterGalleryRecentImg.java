/*
 * Shows a list of media items as image cells, with a tint overlay on each item whose status flag
 * is true. Every bound cell stores its item's url and position as view tags. One click listener,
 * shared by all cells, reads those tags back and passes them to the subclass's onImageClick, then
 * redraws every cell. Subclasses must implement onImageClick.
 */
package com.nordevia.publishtrip;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.models.MediaModel;

import java.util.ArrayList;

public abstract class AdapterGalleryRecentImg extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero items.
     */
    private ArrayList<MediaModel> data;
    private ImageUrlLoader imageLoader;
    /**
     * Built once in the constructor and attached to every image view during binding.
     */
    private View.OnClickListener clickListener;

    /**
     * Looks up the three child views once per inflated cell so that rebinding skips findViewById.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout tintLayout;
        private ImageView checkImage;
        private ImageView image;


        public SimpleViewHolder(View view) {
            super(view);
            checkImage = (ImageView) view.findViewById(R.id.img_check);
            image = (ImageView) view.findViewById(R.id.img);
            tintLayout = (RelativeLayout) view.findViewById(R.id.relative_tint);
        }
    }

    public AdapterGalleryRecentImg(Context context, ArrayList<MediaModel> data) {
        this.context = context;
        this.data = data;
        this.imageLoader = new ImageUrlLoader();
        // This must run before any cell is bound, or the cells would be given a null listener and
        // ignore taps.
        initClickListener();
    }

    /**
     * Swaps in the given list reference and rebinds every cell.
     */
    public void setData(ArrayList<MediaModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate
                (R.layout.publishtrip_item_galleryrecentimg, viewGroup, false);
        return new SimpleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        try {
            // onCreateViewHolder only ever creates SimpleViewHolder, so this cast matches the
            // holders the adapter makes.
            final SimpleViewHolder holder = (SimpleViewHolder) holder_;
            final String url = data.get(position).url.toString();

            // Both tags are rewritten on each bind, so a recycled cell reports the item it shows
            // now, not the one it showed before.
            holder.image.setTag(R.string.tag_one, url);
            holder.image.setTag(R.string.tag_two, position);

            holder.image.setOnClickListener(clickListener);

            imageLoader.commonGlideGallaryImage(context, url, holder.image);

            // Both branches set the visibility because a recycled cell would otherwise keep the
            // tint state of its previous item.
            if (data.get(position).status) {
                holder.tintLayout.setVisibility(View.VISIBLE);
            } else {
                holder.tintLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    private void initClickListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImageClick((String) view.getTag(R.string.tag_one),
                        (int) view.getTag(R.string.tag_two));
                // Rebinds every cell after the subclass handles the click, so any status change it
                // made shows up in the tint overlays.
                notifyDataSetChanged();
            }
        };
    }

    protected abstract void onImageClick(String isUrl, int position);

}
