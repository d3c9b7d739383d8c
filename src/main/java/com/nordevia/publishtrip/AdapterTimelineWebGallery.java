/*
 * Shows trip documents as a BaseAdapter list of thumbnails, each with a caption taken from the
 * document's description and a delete button. There is no extra trailing cell, so the count equals
 * the list size. Each bind stores the position, and on the delete icon also the cell's main
 * layout, as view tags. Two shared listeners read those tags back and call the subclass's abstract
 * image and delete callbacks. Subclasses must implement both callbacks.
 */
package com.nordevia.publishtrip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;

import java.util.ArrayList;

public abstract class AdapterTimelineWebGallery extends BaseAdapter {
    private Context context;
    private ArrayList<ModelTripDocuments> data;
    private ImageUrlLoader imageLoader;
    private View.OnClickListener imgClickListener;
    private View.OnClickListener deleteClickListener;


    public AdapterTimelineWebGallery(Context context, ArrayList<ModelTripDocuments> data) {
        this.context = context;
        this.data = data;
        this.imageLoader = new ImageUrlLoader();
        initListeners();
    }


    @Override
    public int getCount() {
        // Every position maps straight to a document, so the positions run from 0 to size minus 1.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Only replaces the list reference. It does not refresh the attached view by itself.
     */
    public void setData(ArrayList<ModelTripDocuments> data) {
        this.data = data;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // When a recycled view arrives, this fresh holder is replaced by the one stored in that
        // view's tag.
        WebGalleryHolder holder = new WebGalleryHolder();

        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate
                    (R.layout.publishtrip_item_timelinefooterimg, viewGroup, false);
            holder.mainLayout = (RelativeLayout) view.findViewById(R.id.relative_main);
            holder.galleryImage = (ImageView) view.findViewById(R.id.img_gallery);
            holder.deleteImage = (ImageView) view.findViewById(R.id.img_delete);
            holder.caption = (TextView) view.findViewById(R.id.text_caption);
            holder.tintView = view.findViewById(R.id.view_tint);
            // The tint overlay is made visible once, at inflation, on every cell.
            holder.tintView.setVisibility(View.VISIBLE);
            view.setTag(holder);
        } else {
            holder = (WebGalleryHolder) view.getTag();
        }

        // Tags are rewritten on every bind so the shared listeners report the row that this
        // recycled cell now shows.
        holder.galleryImage.setTag(R.string.tag_one, position);
        holder.galleryImage.setOnClickListener(imgClickListener);
        holder.deleteImage.setTag(R.string.tag_two, position);
        holder.deleteImage.setTag(R.string.tag_three, holder.mainLayout);
        holder.deleteImage.setOnClickListener(deleteClickListener);


        // An empty description shows the "Add Caption" placeholder at 0.6 opacity. Both branches
        // reset the background, color and alpha, so a recycled cell does not keep its previous
        // style.
        if (data.get((position)).getDescription().equalsIgnoreCase("")) {
            holder.caption.setText("Add Caption");
            holder.caption.setBackgroundResource(R.drawable.gradient_strip);
            holder.caption.setTextColor(context.getResources().getColor(R.color.nordevia_white));
            holder.caption.setAlpha(0.6f);
        } else {
            holder.caption.setText(data.get((position)).getDescription());
            holder.caption.setBackgroundResource(R.drawable.gradient_strip);
            holder.caption.setTextColor(context.getResources().getColor(R.color.nordevia_white));
            holder.caption.setAlpha(1.0f);
        }

        // Both branches load from the same image path. Only the loader method differs: one is used
        // for type "img" and the other for every other type.
        if (data.get((position)).getImageType().equals("img")) {
            imageLoader.commonGlideGallaryImage
                    (context, data.get((position)).getImagePath(), holder.galleryImage);
        } else {
            imageLoader.commonImageLoader
                    (context, data.get((position)).getImagePath(), holder.galleryImage);
        }

        return view;
    }

    private void initListeners() {
        imgClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onimgClick(view, (int) view.getTag(R.string.tag_one));
            }
        };
        deleteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the main layout from tag_three and the position from tag_two, the tags set
                // on the delete icon in getView.
                ondeleteClick(view, (View) view.getTag(R.string.tag_three),
                        (int) view.getTag(R.string.tag_two));
            }
        };
    }

    protected abstract void onimgClick(View view, int position);

    protected abstract void ondeleteClick(View view, View mainLayout, int position);


    /**
     * Caches the child views of one inflated cell, and is stored as that cell's tag.
     */
    class WebGalleryHolder {
        public View tintView;
        public RelativeLayout mainLayout;
        private ImageView galleryImage;
        private ImageView deleteImage;
        public TextView caption;
    }

}
