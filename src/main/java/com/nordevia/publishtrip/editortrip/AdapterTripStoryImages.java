/*
 * Shows a spot's photos as a grid of tiles, each with its image and an optional caption, for
 * display only. Every holder hides the tile's delete icon and tint overlay when it is created. The
 * caption is passed through CommonUtils.fromHtml and turned into plain text before it is checked
 * for emptiness.
 */
package com.nordevia.publishtrip.editortrip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.publishtrip.databinding.PublishtripItemTimelinefooterimgBinding;

import java.util.ArrayList;

public class AdapterTripStoryImages extends RecyclerView.Adapter<AdapterTripStoryImages.SimpleViewHolder> {

    private ArrayList images;

    /**
     * The list is held by reference, not copied.
     */
    protected AdapterTripStoryImages(ArrayList<ModelSpotDocuments> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, int position) {
        try {

            String caption = CommonUtils.fromHtml(
                    ((ModelSpotDocuments) images.get(position)).getCaption()
            ).toString();

            // An empty caption hides the caption view with GONE so it takes no space. The else
            // branch matters because a recycled holder may still show an earlier tile's caption.
            if (caption.length() > 0) {
                holder.getBinding().textCaption.setText(
                        caption
                );
                holder.getBinding().textCaption.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().textCaption.setVisibility(View.GONE);
            }

            // Both the document's tiny path and its full path are passed to the loader, together
            // with 0.
            ImageUrlLoader.INSTANCE.loadImage(
                    ((ModelSpotDocuments) images.get(position)).getTinyPath(),
                    ((ModelSpotDocuments) images.get(position)).getpath(),
                    holder.getBinding().imgGallery,
                    0
            );

        } catch (Exception e) {
            // If binding fails, the error is printed and the tile keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PublishtripItemTimelinefooterimgBinding binding = PublishtripItemTimelinefooterimgBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new SimpleViewHolder(binding);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final PublishtripItemTimelinefooterimgBinding binding;

        public SimpleViewHolder(PublishtripItemTimelinefooterimgBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Set once per holder, since binding never changes these two views.
            this.binding.imgDelete.setVisibility(View.GONE);
            this.binding.viewTint.setVisibility(View.GONE);
        }

        private PublishtripItemTimelinefooterimgBinding getBinding() {
            return binding;
        }
    }
}
