/*
 * Shows trip documents as images in a staggered grid, each with an optional HTML caption, and
 * passes image taps to the subclass through onimgClick. The constructor fixes a thumbnail size
 * once from the device type. For each row, configureSpan picks full or normal span from the
 * document count and the row position, and loadImage caps the image height at twice the thumbnail
 * size for full-span rows. setData only swaps the array and calls no notify method, so the list
 * redraws only when the caller triggers it.
 */
package com.nordevia.viewtrips;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.nordevia.explore.modal.trip.Trip_documents;

public abstract class AdapterTimelineWebGallery extends RecyclerView.Adapter<AdapterTimelineWebGallery.SimpleViewHolder> {
    private Trip_documents[] documents;
    private final int thumbnailSize;
    private View.OnClickListener clickListener;
    private final Context context;

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView captionView;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_gallery);
            captionView=itemView.findViewById(R.id.text_caption);
        }

        static ImageView getImageView(SimpleViewHolder holder) {
            return holder.imageView;
        }

        static TextView getCaptionView(SimpleViewHolder holder) {
            return holder.captionView;
        }
    }

    AdapterTimelineWebGallery(Context context, Trip_documents[] documents) {
        this.context = context;
        this.documents = documents;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The device type string is compared without regard to case: phones get a base of 120,
        // other devices 200, and both are scaled by CommonUtils.getScaledSize.
        if (DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Phone"))
            thumbnailSize = CommonUtils.getScaledSize(context, 120.0);
        else
            thumbnailSize = CommonUtils.getScaledSize(context, 200.0);

        bindClickListener();
    }

    private void bindClickListener() {
        clickListener = view -> onItemClick(view);
    }

    private void onItemClick(View view) {
        // The position stored under tag_one in onBindViewHolder is unboxed here, and the tapped
        // view is passed on with it.
        onimgClick(view, (Integer) view.getTag(com.library.R.string.tag_one));
    }

    private void loadImage(String url, String imageUrl, ImageView imageView, boolean fullSpan) {
        // A full-span image may be twice as tall as a normal one, e.g. a limit of 240 against 120
        // when the thumbnail size is 120.
        if (fullSpan) imageView.setMaxHeight(thumbnailSize * 2);
        else imageView.setMaxHeight(thumbnailSize);
        // The tiny URL and the full document URL are both handed to the loader.
        ImageUrlLoader.INSTANCE.loadImage(url, imageUrl, imageView);
    }

    private void configureSpan(int position, String url, String imageUrl, ImageView imageView, View view) {
        // The cast needs the item view to be laid out by a StaggeredGridLayoutManager, or it
        // throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        view.setLayoutParams(params);
        // One or two documents are all full span, and with three only position 0 is full span.
        if (documents.length <= 2) {
            params.setFullSpan(true);
        } else if (documents.length <= 3) {
            if (position == 0) {
                params.setFullSpan(true);
            } else {
                params.setFullSpan(false);
            }
        } else if (documents.length > 3) {
            // With 6 documents, positions 0 and 5 are full span and 1 to 4 are not; with 5,
            // positions 0, 1 and 4 are full span, leaving 2 and 3 as the only normal pair.
            if (documents.length % 2 == 0) {
                if (position == 0 || position == documents.length - 1) {
                    params.setFullSpan(true);
                } else params.setFullSpan(false);
            } else {
                if (position == 0 || position == 1 || position == documents.length - 1) {
                    params.setFullSpan(true);
                } else params.setFullSpan(false);
            }
        }
        // The span chosen above is read back so the height cap matches it.
        loadImage(url, imageUrl, imageView, params.isFullSpan());
    }

    @Override
    public int getItemCount() {
        return documents.length;
    }

    public void setData(Trip_documents[] documents) {
        this.documents = documents;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        View view = holder.itemView;
        String url = documents[position].getTinyImageUrl();
        String imageUrl = documents[position].getTrip_document();
        try {
            // A null description or a parse failure lands in the catch, which hides the caption.
            if(Html.fromHtml(documents[position].getDescription()).toString().length()>0){
                SimpleViewHolder.getCaptionView(holder).setText(Html.fromHtml(documents[position].getDescription()));
                SimpleViewHolder.getCaptionView(holder).setVisibility(View.VISIBLE);
            }
            else SimpleViewHolder.getCaptionView(holder).setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
            SimpleViewHolder.getCaptionView(holder).setVisibility(View.GONE);
        }
        // This runs after the caption is set and before the click tag, and it also starts the
        // image load.
        configureSpan(position, url, imageUrl, SimpleViewHolder.getImageView(holder), view);
        SimpleViewHolder.getImageView(holder).setTag(com.library.R.string.tag_one, position);
        SimpleViewHolder.getImageView(holder).setOnClickListener(clickListener);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_timelineimg, parent, false);
        return new SimpleViewHolder(view);
    }

    protected abstract void onimgClick(View view, int position);
}
