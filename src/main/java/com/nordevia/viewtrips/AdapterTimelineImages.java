/*
 * Shows a trip spot's photos in a staggered grid with optional captions, and reports image taps
 * with their position to a subclass. Both constructors copy their publish-side document models
 * into a Spot_documents array. That array is the single source for the item count and for binding.
 * The span of each cell depends on the total count and the cell's position. Full-width cells get
 * twice the base maximum image height, which is chosen by device type. Each image view carries its
 * position as a tag, so one shared listener can call onimgClick.
 */
package com.nordevia.viewtrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;
import com.nordevia.viewtrips.model.trip.Spot_documents;

import java.util.ArrayList;
import java.util.List;

public abstract class AdapterTimelineImages extends RecyclerView.Adapter<AdapterTimelineImages.SimpleViewHolder> {
    private final Context context;
    private final ImageUrlLoader imageLoader;
    /**
     * Base maximum image height: a scaled 120 on phones and a scaled 200 otherwise. bindImage
     * doubles it for full-width cells.
     */
    private final int imageMaxSize;
    private Spot_documents[] spotDocuments;
    private View.OnClickListener imageClickListener;

    protected AdapterTimelineImages(Context context, ArrayList<ModelSpotDocuments> modelSpotDocuments) {
        this.context = context;
        this.imageLoader = ImageUrlLoader.INSTANCE;

        if (DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Phone"))
            imageMaxSize = CommonUtils.getScaledSize(context, 120.0);
        else imageMaxSize = CommonUtils.getScaledSize(context, 200.0);

        // Copies fields one by one, keeping the list order, so an adapter position is also the
        // index into the source list.
        Spot_documents[] spot_documents = new Spot_documents[modelSpotDocuments.size()];
        int i = 0;
        for (ModelSpotDocuments modelSpotDocument : modelSpotDocuments) {
            Spot_documents spot_document = new Spot_documents();
            spot_document.setCapture_time(modelSpotDocument.getSpotcaptureDate());
            spot_document.setDescription(modelSpotDocument.getCaption());
            spot_document.setId(modelSpotDocument.getID());
            spot_document.setTinyImageUrl(modelSpotDocument.getTinyPath());
            spot_document.setLatitude(modelSpotDocument.getLat());
            spot_document.setLongitude(modelSpotDocument.getLang());
            spot_document.setSpot_document(modelSpotDocument.getpath());
            spot_documents[i] = spot_document;
            i++;
        }

        this.spotDocuments = spot_documents;

        initClickListener();
    }

    /**
     * The older publish models (com.nordevia.models), copied into the view-trip document type the
     * same way.
     */
    protected AdapterTimelineImages(Context context, List<com.nordevia.models.ModelSpotDocuments> documents) {
        // Delegating with an empty list sets imageMaxSize and the click listener, and stores an
        // empty array. The loop below then replaces that array with the converted documents.
        this(context, new ArrayList<ModelSpotDocuments>());
        Spot_documents[] spot_documents = new Spot_documents[documents.size()];
        for (int i = 0; i < documents.size(); i++) {
            com.nordevia.models.ModelSpotDocuments document = documents.get(i);
            Spot_documents spot_document = new Spot_documents();
            spot_document.setCapture_time(document.getSpotcaptureDate());
            spot_document.setDescription(document.getCaption());
            spot_document.setId(document.getID());
            spot_document.setTinyImageUrl(document.getTinyPath());
            spot_document.setLatitude(document.getLat());
            spot_document.setLongitude(document.getLang());
            spot_document.setSpot_document(document.getpath());
            spot_documents[i] = spot_document;
        }
        this.spotDocuments = spot_documents;
    }

    @Override
    public int getItemCount() {
        return spotDocuments.length;
    }

    /**
     * Replaces the array without notifying the view, so the caller must trigger a refresh itself.
     */
    public void setData(Spot_documents[] documents) {
        this.spotDocuments = documents;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        View itemView = holder.itemView;

        configureItemSpan(spotDocuments[position].getTinyImageUrl(), spotDocuments[position].getSpot_document(), position, holder.imageView, itemView, spotDocuments[position]);

        try {
            // The description is parsed as HTML and shown as plain text. If the result is empty,
            // the caption is hidden. If conversion throws, the caption keeps whatever it showed
            // for its last binding.
            String description = CommonUtils.fromHtml(spotDocuments[position].getDescription()).toString();

            if (description.length() > 0) {
                holder.captionText.setText(description);
                holder.captionText.setVisibility(View.VISIBLE);
            } else {
                holder.captionText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The position is stored as a boxed int, and the click listener casts it back to int.
        holder.imageView.setTag(R.string.tag_one, position);
        holder.imageView.setOnClickListener(imageClickListener);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_timelineimg, parent, false);
        return new SimpleViewHolder(view);
    }

    private void configureItemSpan(String thumb, String image, int position, ImageView child, View itemView, Spot_documents item) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        itemView.setLayoutParams(params);

        // The span pattern depends on the count. One or two images are all full width. With three,
        // only the first is full width and the other two share a row. With an even count above
        // three, such as 4, positions 0 and 3 are full width and 1 and 2 pair up. With an odd
        // count, such as 5, positions 0, 1 and 4 are full width and 2 and 3 pair up.
        if (spotDocuments.length <= 2) {
            params.setFullSpan(true);
        } else if (spotDocuments.length <= 3) {
            if (position == 0) params.setFullSpan(true);
            else params.setFullSpan(false);
        } else if (spotDocuments.length > 3) {
            if (spotDocuments.length % 2 == 0) {
                if (position == 0 || position == spotDocuments.length - 1) params.setFullSpan(true);
                else params.setFullSpan(false);
            } else {
                if (position == 0 || position == 1 || position == spotDocuments.length - 1) params.setFullSpan(true);
                else params.setFullSpan(false);
            }
        }

        bindImage(thumb, image, child, ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).isFullSpan(), item);
    }

    private void bindImage(String thumb, String image, ImageView child, boolean isFullSpan, Spot_documents item) {
        // For example, on a phone a full-span cell may reach a scaled 240 in height, while a
        // half-width cell is capped at a scaled 120.
        if (isFullSpan) child.setMaxHeight(imageMaxSize * 2);
        else child.setMaxHeight(imageMaxSize);

        // A null thumbnail is passed as an empty string. The full image path is always passed as
        // the second argument.
        imageLoader.loadImage(thumb == null ? "" : thumb, image, child, 0);
    }

    private void initClickListener() {
        imageClickListener = v -> onimgClick(v, (int) v.getTag(R.string.tag_one));
    }

    protected abstract void onimgClick(View view, int position);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView captionText;

        public SimpleViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.img_gallery);
            captionText = view.findViewById(R.id.text_caption);
        }
    }
}
