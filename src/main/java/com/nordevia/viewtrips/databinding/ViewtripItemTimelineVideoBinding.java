/*
 * Binds the viewtrip_item_timeline_video layout, a RelativeLayout root with video, image, caption
 * and an included card, to typed fields. inflate creates the tree and optionally attaches it, then
 * hands it to bind. bind checks each required child in a fixed order and wraps the included card
 * in its own binding object. The constructor runs only after every check passes. The first missing
 * ID is reported by name through a NullPointerException.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.DMWebVideoView;
import com.library.commonlib.MSFontText;
import com.nordevia.viewtrips.R;

public final class ViewtripItemTimelineVideoBinding implements  ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnOthervideo;
    @NonNull
    public final DMWebVideoView dmWebVideoView;
    @NonNull
    public final ImageView imgVideo;
    /**
     * This field holds a binding for the included card layout rather than a view, so the card's
     * children are reached through that object's fields.
     */
    @NonNull
    public final IncludeInstagramCardBinding includeInstagramView;
    @NonNull
    public final ImageView otherVideoPlayBtn;
    /**
     * The field is typed as a plain View because bind needs nothing beyond a non-null check for
     * it.
     */
    @NonNull
    public final View otherVideoTint;
    @NonNull
    public final LinearLayout parentView;
    /**
     * This is the same object as rootView, taken by casting the root.
     */
    @NonNull
    public final RelativeLayout relativeMain;
    @NonNull
    public final RelativeLayout relativeOthervideo;
    @NonNull
    public final RelativeLayout relativeYoutubevideo;
    @NonNull
    public final MSFontText textCaption;

    private ViewtripItemTimelineVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOthervideo, @NonNull DMWebVideoView dmWebVideoView, @NonNull ImageView imgVideo, @NonNull IncludeInstagramCardBinding includeInstagramView, @NonNull ImageView otherVideoPlayBtn, @NonNull View otherVideoTint, @NonNull LinearLayout parentView, @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeOthervideo, @NonNull RelativeLayout relativeYoutubevideo, @NonNull MSFontText textCaption) {
        this.rootView = rootView;
        this.btnOthervideo = btnOthervideo;
        this.dmWebVideoView = dmWebVideoView;
        this.imgVideo = imgVideo;
        this.includeInstagramView = includeInstagramView;
        this.otherVideoPlayBtn = otherVideoPlayBtn;
        this.otherVideoTint = otherVideoTint;
        this.parentView = parentView;
        this.relativeMain = relativeMain;
        this.relativeOthervideo = relativeOthervideo;
        this.relativeYoutubevideo = relativeYoutubevideo;
        this.textCaption = textCaption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewtripItemTimelineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and no attaching, so the root has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemTimelineVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater; when attachToParent is set, the root is added
        // afterwards with addView, then bound.
        View root = inflater.inflate(R.layout.viewtrip_item_timeline_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemTimelineVideoBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Each ID is stored before its lookup, so a break leaves id naming exactly the view
            // that was missing.
            id = R.id.btn_othervideo;
            Button btnOthervideo = ViewBindings.findChildViewById(rootView, id);
            if (btnOthervideo == null) {
                break missingId;
            }

            id = R.id.dmWebVideoView;
            DMWebVideoView dmWebVideoView = ViewBindings.findChildViewById(rootView, id);
            if (dmWebVideoView == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.include_instagram_view;
            // The include is first found as a plain View, which lets the same null check and error
            // path cover it before it is wrapped.
            View includeInstagramView = ViewBindings.findChildViewById(rootView, id);
            if (includeInstagramView == null) {
                break missingId;
            }
            // The found view is passed to the card layout's own bind, and only the resulting
            // binding is kept.
            IncludeInstagramCardBinding binding_includeInstagramView = IncludeInstagramCardBinding.bind(includeInstagramView);

            id = R.id.other_video_play_btn;
            ImageView otherVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (otherVideoPlayBtn == null) {
                break missingId;
            }

            id = R.id.other_video_tint;
            View otherVideoTint = ViewBindings.findChildViewById(rootView, id);
            if (otherVideoTint == null) {
                break missingId;
            }

            id = R.id.parent_view;
            LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            // The root is cast, not searched for, so id keeps its previous value until the next
            // lookup assigns it.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.relative_othervideo;
            RelativeLayout relativeOthervideo = ViewBindings.findChildViewById(rootView, id);
            if (relativeOthervideo == null) {
                break missingId;
            }

            id = R.id.relative_youtubevideo;
            RelativeLayout relativeYoutubevideo = ViewBindings.findChildViewById(rootView, id);
            if (relativeYoutubevideo == null) {
                break missingId;
            }

            id = R.id.text_caption;
            MSFontText textCaption = ViewBindings.findChildViewById(rootView, id);
            if (textCaption == null) {
                break missingId;
            }

            // The binding object replaces the raw include view in the constructor arguments;
            // rootView and relativeMain are the same instance.
            return new ViewtripItemTimelineVideoBinding((RelativeLayout) rootView, btnOthervideo,
                    dmWebVideoView, imgVideo, binding_includeInstagramView, otherVideoPlayBtn,
                    otherVideoTint, parentView, relativeMain, relativeOthervideo,
                    relativeYoutubevideo, textCaption);
        }
        // For example, if text_caption were absent, id would hold R.id.text_caption, and
        // getResourceName would give a name ending in id/text_caption for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
