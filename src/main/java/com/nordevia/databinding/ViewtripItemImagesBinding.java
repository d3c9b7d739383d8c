/*
 * Holds typed references to the views of the trip image item, including a nested binding for an
 * included caption layout. inflate creates the root detached, optionally adds it to the parent,
 * and hands it to bind. bind resolves five views by id in order, building the caption's own
 * binding from its include root along the way. It throws a NullPointerException naming the first
 * field it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.TouchImageView;
import com.nordevia.R;

public final class ViewtripItemImagesBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TouchImageView img;

    @NonNull
    public final ImageView imgLocal;

    /**
     * A sub-binding rather than a plain view: its own fields reach into the included caption
     * layout.
     */
    @NonNull
    public final IncludeCaptionBinding includeCaption;

    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final RelativeLayout relativeImage;

    private ViewtripItemImagesBinding(@NonNull RelativeLayout rootLayout, @NonNull TouchImageView img,
            @NonNull ImageView imgLocal, @NonNull IncludeCaptionBinding includeCaption,
            @NonNull RelativeLayout parent, @NonNull RelativeLayout relativeImage) {
        this.rootLayout = rootLayout;
        this.img = img;
        this.imgLocal = imgLocal;
        this.includeCaption = includeCaption;
        this.parent = parent;
        this.relativeImage = relativeImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewtripItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the new root rather than the parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.viewtrip_item_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemImagesBinding bind(@NonNull View rootView) {
        // missingId holds the field name of the first lookup that fails, and is always set before
        // the throw.
        String missingId;
        missingView: {
            TouchImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                missingId = "img";
                break missingView;
            }

            ImageView imgLocal = rootView.findViewById(R.id.img_local);
            if (imgLocal == null) {
                missingId = "imgLocal";
                break missingView;
            }

            // The include is found by its include id, and its views are then resolved by
            // IncludeCaptionBinding.bind called on that root.
            View includeCaption = rootView.findViewById(R.id.include_caption);
            if (includeCaption == null) {
                missingId = "includeCaption";
                break missingView;
            }
            // This runs before the remaining lookups, so the caption binding is built even if a
            // later view turns out to be missing.
            IncludeCaptionBinding binding_includeCaption = IncludeCaptionBinding.bind(includeCaption);

            // This local is a RelativeLayout with id R.id.parent. It is unrelated to the ViewGroup
            // argument of inflate.
            RelativeLayout parent = rootView.findViewById(R.id.parent);
            if (parent == null) {
                missingId = "parent";
                break missingView;
            }

            RelativeLayout relativeImage = rootView.findViewById(R.id.relative_image);
            if (relativeImage == null) {
                missingId = "relativeImage";
                break missingView;
            }

            // Casting rootView assumes the layout's root is a RelativeLayout.
            return new ViewtripItemImagesBinding((RelativeLayout) rootView, img, imgLocal, binding_includeCaption,
                    parent, relativeImage);
        }
        // For example, a missing R.id.relative_image gives "Missing required view with ID:
        // relativeImage".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
