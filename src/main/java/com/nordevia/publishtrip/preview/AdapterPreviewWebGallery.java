/*
 * Shows trip documents as images with optional HTML captions in a list that must use a
 * StaggeredGridLayoutManager, and each subclass decides what a tap does through onimgClick. The
 * constructor measures the screen width and picks a base thumbnail height before any binding, and
 * loadImage later uses both to bound image sizes. Each bound image stores its position as a tag,
 * and one listener shared by all items reads the tag back to report which image was tapped.
 * bindGalleryItem chooses per position whether an item spans every column, and that choice sets
 * the image's maximum height.
 */
package com.nordevia.publishtrip.preview;

import android.content.Context;
import android.graphics.Point;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;

import java.util.ArrayList;

public abstract class AdapterPreviewWebGallery extends RecyclerView.Adapter<AdapterPreviewWebGallery.SimpleViewHolder> {
    private View.OnClickListener clickListener;
    /**
     * Full display width in pixels, halved to size locally stored images.
     */
    private int screenWidth;
    /**
     * Base image height: 120 scaled units on phones, 200 on other devices; full-span items may be
     * twice this.
     */
    private int thumbHeight;
    private ArrayList<ModelTripDocuments> documents = new ArrayList<>();
    private Context context;
    private ImageUrlLoader imageLoader;

    public AdapterPreviewWebGallery(Context context, ArrayList<ModelTripDocuments> documents) {
        this.context = context;
        this.documents = documents;
        this.imageLoader = new ImageUrlLoader();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        if (Utils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
            thumbHeight = Utils.GetScaledSize(context, 120);
        } else {
            thumbHeight = Utils.GetScaledSize(context, 200);
        }

        initClickListener();
    }

    /**
     * Swaps the list without notifying the adapter, so callers must trigger a refresh for the
     * change to appear.
     */
    public void setData(ArrayList<ModelTripDocuments> documents) {
        this.documents = documents;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_timelineimg, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {

        View view = holder.itemView;
        String tinyImageUrl = documents.get(position).getTinyImageUrl();
        String imageUrl = documents.get(position).getImagePath();
        try {
            // The caption is shown only when the HTML description has some plain text; if parsing
            // throws, the caption keeps whatever visibility it had before.
            String src = Html.fromHtml((documents.get(position).getDescription())).toString();
            if (src.length() > 0) {
                holder.textCaption.setText(Html.fromHtml(documents.get(position).getDescription()));
                holder.textCaption.setVisibility(View.VISIBLE);
            } else {
                holder.textCaption.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindGalleryItem(position, tinyImageUrl, imageUrl, holder.imageView, view);
        // Tag key R.string.tag_one is the one the shared click listener reads to recover the
        // position.
        holder.imageView.setTag(R.string.tag_one, position);
        holder.imageView.setOnClickListener(clickListener);
    }

    private void bindGalleryItem(int position,
                                 String iconUrl, String imageUrl, ImageView imageView, View view) {
        // The cast requires a StaggeredGridLayoutManager; the flags below are set on this same
        // params object.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        view.setLayoutParams(layoutParams);
        int length = documents.size();
        // Span rules by count: up to 2 items all span; 3 items span only the first; with 4 the
        // first and last span and the middle two share a row; with 5 the first, second and last
        // span and positions 2 and 3 share a row.
        if (length <= 2) {
            layoutParams.setFullSpan(true);
        } else if (length <= 3) {
            if (position == 0) {
                layoutParams.setFullSpan(true);
            } else {
                layoutParams.setFullSpan(false);
            }
        } else if (length > 3) {
            if (length % 2 == 0) {
                if (position == 0 || position == documents.size() - 1) {
                    layoutParams.setFullSpan(true);
                } else {
                    layoutParams.setFullSpan(false);
                }
            } else {
                if (position == 0 || position == 1 || position == documents.size() - 1) {
                    layoutParams.setFullSpan(true);
                } else {
                    layoutParams.setFullSpan(false);
                }
            }
        }
        layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        loadImage(iconUrl, imageUrl, imageView, layoutParams.isFullSpan());
    }

    private void loadImage(String iconUrl, String imageUrl, ImageView imageView, boolean isFullSpan) {
        // Full-span images may be twice the base height; half-width items are capped at the base
        // height.
        if (isFullSpan) {
            imageView.setMaxHeight(thumbHeight * 2);
        } else {
            imageView.setMaxHeight(thumbHeight);
        }
        // URLs starting with "http" go to the tiny-then-full loader; anything else is treated as a
        // local path and resized to half the screen width by the base height.
        if (imageUrl.startsWith("http") || imageUrl.startsWith("https")) {
            imageLoader.manageTinyUrlWithResize(context, iconUrl, imageUrl, imageView);
        } else {
            imageLoader.commonGallaryResizeImage(context, imageUrl, imageView, screenWidth / 2, thumbHeight);
        }
    }

    protected abstract void onimgClick(View view, int pos);

    private void initClickListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag must hold an Integer set in onBindViewHolder, or the cast fails.
                onimgClick(v, (Integer) v.getTag(R.string.tag_one));
            }
        };
    }

    @Override
    public int getItemCount() {
        // One grid item per document, with no extra header slot.
        return documents.size();
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textCaption;

        public SimpleViewHolder(View view) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.img_gallery);
            textCaption = (TextView) view.findViewById(R.id.text_caption);

        }

    }
}
