/*
 * Backs a BaseAdapter list of spot documents, each shown as a thumbnail with a caption and a
 * delete button, followed by one extra trailing cell. getCount adds one to the list size, and
 * getItemViewType marks every position at or beyond the list size as type 1. getView uses that
 * type to inflate either the extra cell's layout or a thumbnail layout. Taps on a thumbnail, on a
 * delete icon or on the extra cell go through three shared listeners. These listeners call the
 * subclass's abstract callbacks and pass along the position and layout that were stored as view
 * tags during binding.
 */
package com.nordevia.publishtrip;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.models.ModelSpotDocuments;

import java.util.ArrayList;

public abstract class AdapterTimelineImages extends BaseAdapter {
    private Context context;
    private ArrayList<ModelSpotDocuments> data;
    private ImageUrlLoader imageLoader;
    private View.OnClickListener imgClickListener;
    private View.OnClickListener deleteClickListener;
    private View.OnClickListener initClickListener;
    /**
     * Starts true, and nothing in this class changes it, so the last position is always the extra
     * cell.
     */
    private boolean showInitItem = true;


    public AdapterTimelineImages(Context context, ArrayList<ModelSpotDocuments> data) {
        this.context = context;
        this.data = data;
        this.imageLoader = new ImageUrlLoader();
        initListeners();
    }


    @Override
    public int getCount() {
        // Reserves one position for the extra cell. For example, 3 documents give a count of 4:
        // positions 0 to 2 are thumbnails and position 3 is the extra cell.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // The two types are the thumbnail cell (0) and the extra cell (1). The framework passes a
        // view back for recycling only to positions of the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 documents, positions 0 to 2 return 0 and position 3 returns 1. This is the same
        // test getView uses to pick the layout.
        return (showInitItem && position >= data.size()) ? 1 : 0;
    }

    /**
     * Only replaces the list reference. It does not refresh the attached view by itself.
     */
    public void setData(ArrayList<ModelSpotDocuments> data) {
        this.data = data;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // When a recycled view arrives, this fresh holder is replaced by the one stored in that
        // view's tag.
        TimelineImageHolder holder = new TimelineImageHolder();
        if (view == null) {
            // The layout is chosen only when the view is first inflated. getItemViewType ensures a
            // recycled view is always of the same kind.
            if (showInitItem && position >= data.size()) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate
                        (R.layout.publishtrip_item_timelinemagesinit, viewGroup, false);
                holder.initLayout = (LinearLayout) view.findViewById(R.id.linear_main);
                // The extra cell gets only its click listener and no data binding.
                holder.initLayout.setOnClickListener(initClickListener);
            } else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate
                        (R.layout.publishtrip_item_timelinefooterimg, viewGroup, false);
                holder.mainLayout = (RelativeLayout) view.findViewById(R.id.relative_main);
                holder.galleryImage = (ImageView) view.findViewById(R.id.img_gallery);
                holder.deleteImage = (ImageView) view.findViewById(R.id.img_delete);
                holder.caption = (TextView) view.findViewById(R.id.text_caption);
                holder.tintView = view.findViewById(R.id.view_tint);
                // The tint overlay is made visible once, at inflation, on every thumbnail cell.
                holder.tintView.setVisibility(View.VISIBLE);

            }
            view.setTag(holder);
        } else {
            // A recycled view comes from the same view type, so its holder matches the layout
            // needed for this position.
            holder = (TimelineImageHolder) view.getTag();
        }
        try{
        // The extra cell is skipped here because its holder has no thumbnail, delete or caption
        // views.
        if (!showInitItem || position < data.size()) {
            // Position tags are rewritten on every bind so the shared listeners report the row
            // that this recycled cell now shows.
            holder.galleryImage.setTag(R.string.tag_one, position);
            holder.galleryImage.setOnClickListener(imgClickListener);
            holder.deleteImage.setTag(R.string.tag_two, position);
            // Stores the cell's main layout so the delete callback receives it together with the
            // position.
            holder.deleteImage.setTag(R.string.tag_three, holder.mainLayout);
            holder.deleteImage.setOnClickListener(deleteClickListener);



            // An empty caption shows the "Add Caption" placeholder at half opacity. Both branches
            // set the background, color and alpha, so a recycled cell does not keep the style of
            // its previous caption.
            if (data.get((position)).getCaption().equalsIgnoreCase("")) {
                holder.caption.setText("Add Caption");
                holder.caption.setBackgroundResource(R.drawable.gradient_strip);
                holder.caption.setTextColor(ContextCompat.getColor(context,R.color.nordevia_white));
                holder.caption.setAlpha(0.5f);
            } else {
                holder.caption.setText(data.get((position)).getCaption());
                holder.caption.setBackgroundResource(R.drawable.gradient_strip);
                holder.caption.setTextColor(ContextCompat.getColor(context,R.color.nordevia_white));
                holder.caption.setAlpha(1.0f);
            }

            // Documents of type "img" are loaded from their path alone. Every other type is passed
            // both its tiny path and its full path.
            if (data.get((position)).gettype().equals("img")) {
                imageLoader.commonGlideGallaryImage
                        (context, data.get((position)).getpath(), holder.galleryImage);
            } else {
                imageLoader.commonPicassoWithTinyUrl
                        (context, data.get((position)).getTinyPath(),
                                data.get((position)).getpath(), holder.galleryImage);
            }
        }
    } catch (Exception e) {
        // Any exception during binding is printed, and the view is returned still showing its
        // earlier content.
        e.printStackTrace();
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
        initClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra cell has no data, so only the tapped view is passed on.
                oninitClick(view);
            }
        };
    }

    protected abstract void onimgClick(View view, int position);

    protected abstract void ondeleteClick(View view, View mainLayout, int position);

    protected abstract void oninitClick(View view);

    /**
     * A single holder type serves both layouts. Extra cells fill only initLayout, and thumbnail
     * cells fill every field except initLayout.
     */
    class TimelineImageHolder {
        public LinearLayout initLayout;
        public View tintView;
        public RelativeLayout mainLayout;
        private ImageView galleryImage;
        private ImageView deleteImage;
        public TextView caption;
    }

}
