package com.nordevia.publishtrip.editorphotovideo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.nordevia.publishtrip.databinding.CaptionEditorItemMediaBinding;

import java.util.ArrayList;

/**
 * One page per media item of the caption editor: the picture (a frame for a video), its index and
 * its caption, written back into the document as it is typed.
 */
class AdapterCaptionEditor extends RecyclerView.Adapter<AdapterCaptionEditor.MediaViewHolder> {

    private final ArrayList<ModelSpotDocuments> mediaList;

    AdapterCaptionEditor(ArrayList<ModelSpotDocuments> mediaList) {
        this.mediaList = mediaList;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(CaptionEditorItemMediaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        ModelSpotDocuments document = mediaList.get(position);
        // The watcher is detached while the text is set, so a recycled page does not write the
        // caption of the item it showed before into this one.
        holder.document = null;
        holder.binding.editCaption.setText(document.getCaption());
        holder.document = document;

        holder.binding.textIndex.setText((position + 1) + "/" + mediaList.size());
        holder.binding.exoplayer.setVisibility(View.GONE);
        holder.binding.imgCrop.setVisibility(View.GONE);
        holder.binding.includeThumbSelector.getRoot().setVisibility(View.GONE);
        if ("video".equalsIgnoreCase(document.getMediaType())) {
            ImageUrlLoader.INSTANCE.loadSmallImage(document.getpath(), holder.binding.imgMedia, -1);
        } else {
            ImageUrlLoader.INSTANCE.loadImage(document.getpath(), holder.binding.imgMedia);
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        final CaptionEditorItemMediaBinding binding;
        ModelSpotDocuments document;

        MediaViewHolder(CaptionEditorItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.editCaption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (document != null) {
                        document.setCaption(s.toString());
                    }
                }
            });
        }
    }
}
