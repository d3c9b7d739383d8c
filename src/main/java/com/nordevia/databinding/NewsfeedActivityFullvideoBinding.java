/*
 * Looks up the views of the newsfeed_activity_fullvideo layout and holds them as final fields next
 * to the root RelativeLayout. inflate creates the view tree and always hands it to bind. bind
 * resolves four required views by id and fails with a NullPointerException naming the first one it
 * cannot find. The instance keeps no other state.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.DMWebVideoView;
import com.nordevia.R;

public final class NewsfeedActivityFullvideoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final DMWebVideoView videoplayer;

    private NewsfeedActivityFullvideoBinding(@androidx.annotation.NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgView, @NonNull ProgressBar progressbar, @NonNull DMWebVideoView videoplayer) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgView = imgView;
        this.progressbar = progressbar;
        this.videoplayer = videoplayer;
    }

    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the given layout resource and binds all the views it contains.
     */
    @androidx.annotation.NonNull
    public static NewsfeedActivityFullvideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the given layout resource and binds all the views it contains.
     */
    @androidx.annotation.NonNull
    public static NewsfeedActivityFullvideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view itself when asked. With attachToParent
        // true and a null parent, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.newsfeed_activity_fullvideo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookup as binding an existing view, so a malformed layout fails here too.
        return bind(root);
    }

    /**
     * Binds all the views with an id from the given root view.
     */
    @androidx.annotation.NonNull
    public static NewsfeedActivityFullvideoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup only runs if the previous one succeeded, so the message names the first
        // missing view in the order imgBack, imgView, progressbar, videoplayer. For example, if
        // imgBack and imgView exist but progressbar does not, the text is "Missing required view
        // with ID: progressbar".
        String missingId;
        ImageView imgBack = rootView.findViewById(R.id.img_back);
        if (imgBack != null) {
            ImageView imgView = rootView.findViewById(R.id.img_view);
            if (imgView != null) {
                ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
                if (progressbar != null) {
                    DMWebVideoView videoplayer = rootView.findViewById(R.id.videoplayer);
                    if (videoplayer != null) {
                        // rootView must itself be a RelativeLayout, or the cast throws a
                        // ClassCastException.
                        return new NewsfeedActivityFullvideoBinding((RelativeLayout)rootView, imgBack, imgView, progressbar, videoplayer);
                    }
                    missingId = "videoplayer";
                }
                else {
                    missingId = "progressbar";
                }
            }
            else {
                missingId = "imgView";
            }
        }
        else {
            missingId = "imgBack";
        }
        // The message carries the field name, not the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
