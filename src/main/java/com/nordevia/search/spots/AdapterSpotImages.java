/*
 * Shows a short gallery preview of spot images followed by one add-images tile. The preview holds
 * 3 images on a device reported as Android-Phone and 5 otherwise. When the spot has at least that
 * many images, the last preview image is tinted and labelled with how many more exist.
 * getItemCount decides whether the preview is full and stores that in hasMore, which
 * getItemViewType and onBindViewHolder then read. Image taps report their position through
 * onImageClick, and the tile calls onAddImagesClick.
 */
package com.nordevia.search.spots;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.nordevia.search.models.spot.Images;

abstract class AdapterSpotImages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ImageUrlLoader imageLoader;
    private final int previewCount;
    private Images[] images;
    /**
     * totalImages is the spot's full image count, used only for the "N+" label, and it can exceed
     * images.length.
     */
    private int totalImages = 0;
    private boolean hasMore;
    private View.OnClickListener imageClickListener, addImagesClickListener;

    public AdapterSpotImages(Context context, Images[] arrayImages, int total) {
        this.context = context;
        this.images = arrayImages;
        this.totalImages = total;
        imageLoader = ImageUrlLoader.INSTANCE;

        setClickListeners();
        // Any device type other than Android-Phone, compared ignoring case, gets five previews.
        if (DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Phone"))
            previewCount = 3;
        else
            previewCount = 5;
    }

    private void setClickListeners() {
        imageClickListener = v -> onImageClick((int) v.getTag(R.string.tag_one));

        addImagesClickListener = v -> onAddImagesClick();
    }

    @Override
    public int getItemCount() {
        int size;
        // One extra item always follows for the add-images tile. On a phone with 7 images, hasMore
        // is true and there are 4 items: images at 0 to 2 and the tile at 3. With 2 images there
        // are 3 items: images at 0 and 1 and the tile at 2. Exactly 3 images already counts as
        // hasMore.
        if (images.length >= previewCount) {
            // hasMore is only updated here, so view types and binding rely on getItemCount having
            // run after any change to images.
            hasMore = true;
            size = previewCount + 1;
        } else {
            hasMore = false;
            size = images.length + 1;
        }
        return size;
    }


    @Override
    public int getItemViewType(int position) {
        // Type 1 is an image and type 2 is the add-images tile.
        return (position < (hasMore ? previewCount : images.length)) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof SimpleViewHolder) {
                SimpleViewHolder holder = (SimpleViewHolder) viewHolder;
                holder.imageView.setTag(R.string.tag_one, position);
                holder.imageView.setOnClickListener(imageClickListener);


                imageLoader.loadImage(images[position].getSpot_card(), holder.imageView);
                if (hasMore) {
                    // The last preview slot gets the tint. Its label shows totalImages minus
                    // previewCount, e.g. 12 images on a phone show "9+", and the label is hidden
                    // when totalImages is 0 or equals previewCount.
                    if (position == (previewCount - 1)) {
                        holder.moreText.setVisibility(View.VISIBLE);
                        if (totalImages != 0 && (totalImages - previewCount) != 0) {
                            holder.moreText.setVisibility(View.VISIBLE);
                            holder.moreText.setText((totalImages - previewCount) + "+");
                        } else {
                            holder.moreText.setVisibility(View.GONE);
                        }

                        holder.tintView.setVisibility(View.VISIBLE);
                    } else {
                        // Other slots reset the tint and label because holders are reused.
                        holder.moreText.setVisibility(View.GONE);
                        holder.tintView.setVisibility(View.GONE);
                    }
                } else {
                    holder.moreText.setVisibility(View.GONE);
                    holder.tintView.setVisibility(View.GONE);
                }
            } else {
                ViewAddImages holder = (ViewAddImages) viewHolder;
                // The tile needs only its click listener.
                holder.layout.setOnClickListener(addImagesClickListener);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_webgallery, parent, false);
            vh = new SimpleViewHolder(view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.searchspot_item_addimages, parent, false);
            vh = new ViewAddImages(view);
        }

        return vh;
    }

    protected abstract void onAddImagesClick();

    protected abstract void onImageClick(int position);

    public static class ViewAddImages extends RecyclerView.ViewHolder {

        public final RelativeLayout layout;


        public ViewAddImages(@NonNull View v) {
            super(v);
            layout = v.findViewById(R.id.parent_layout);

        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final TextView captionText;
        private final ImageView imageView;
        private final TextView moreText;
        private final RelativeLayout mainLayout;
        private final View tintView;


        public SimpleViewHolder(@NonNull View v) {
            super(v);

            mainLayout = v.findViewById(R.id.relative_main);
            imageView = v.findViewById(R.id.img_gallery);
            captionText = v.findViewById(R.id.text_caption);
            moreText = v.findViewById(R.id.text_more);
            tintView = v.findViewById(R.id.view_tint);
            // The tint starts visible and the caption is always hidden; binding then sets the tint
            // for each position.
            tintView.setVisibility(View.VISIBLE);
            captionText.setVisibility(View.GONE);
        }
    }
}
