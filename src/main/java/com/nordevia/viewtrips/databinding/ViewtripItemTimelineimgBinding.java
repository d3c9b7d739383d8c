/*
 * Binds the viewtrip_item_timelineimg layout, a RelativeLayout root with one image and one
 * caption, creating the object only after both children are found and otherwise throwing with the
 * missing ID's name.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.nordevia.viewtrips.R;

public final class ViewtripItemTimelineimgBinding implements  ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgGallery;
    /**
     * This is the same object as rootView, filled by casting the root.
     */
    @NonNull
    public final RelativeLayout relativeMain;
    @NonNull
    public final MSFontText textCaption;

    private ViewtripItemTimelineimgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGallery, @NonNull RelativeLayout relativeMain, @NonNull MSFontText textCaption) {
        this.rootView = rootView;
        this.imgGallery = imgGallery;
        this.relativeMain = relativeMain;
        this.textCaption = textCaption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewtripItemTimelineimgBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemTimelineimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is done with addView, and only
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.viewtrip_item_timelineimg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemTimelineimgBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // id is set first so that, if img_gallery is absent, the error names R.id.img_gallery.
            id = R.id.img_gallery;
            ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
            if (imgGallery == null) {
                break missingId;
            }

            // The cast leaves id unchanged, so the next assignment controls what a later failure
            // reports.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.text_caption;
            MSFontText textCaption = ViewBindings.findChildViewById(rootView, id);
            if (textCaption == null) {
                break missingId;
            }

            return new ViewtripItemTimelineimgBinding((RelativeLayout) rootView, imgGallery,
                    relativeMain, textCaption);
        }
        // For example, a missing text_caption gives a message ending in its readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
