/*
 * Wraps the publishtrip_activity_tagfriends layout, whose root must be a LinearLayout, and exposes
 * its one required child, the FrameLayout with id frame_container. Both inflate overloads end in
 * bind, which looks that child up and either builds the holder or throws a NullPointerException
 * naming the missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class PublishtripActivityTagfriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    private PublishtripActivityTagfriendsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishtripActivityTagfriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripActivityTagfriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.publishtrip_activity_tagfriends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripActivityTagfriendsBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            missingName = "frameContainer";
            FrameLayout frameContainer = rootView.findViewById(R.id.frame_container);
            if (frameContainer == null) {
                break missingId;
            }

            return new PublishtripActivityTagfriendsBinding((LinearLayout) rootView, frameContainer
                    );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
