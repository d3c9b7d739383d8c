/*
 * Wraps the small show-more layout, giving typed access to its image, inner container and label.
 * inflate builds the tree and passes its root to bind. bind looks up the three children by id and
 * builds the object only if all are found; otherwise it throws with the missing field's name.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * View binding for hotels_show_more.xml
 */

public final class HotelsShowMoreBinding implements ViewBinding
{
    /**
     * Root view of this binding layout
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final RobotoRegular textShowmore;

    /**
     * Called only from bind once all three lookups have returned views.
     */
    private HotelsShowMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull RelativeLayout parentLayout, @NonNull RobotoRegular textShowmore) {
        this.rootView = rootView;
        this.img = img;
        this.parentLayout = parentLayout;
        this.textShowmore = textShowmore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelsShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelsShowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root is the layout's top view; attaching, when requested,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.hotels_show_more, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelsShowMoreBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A null lookup records the field name and breaks to the throw; for example, a missing
        // label gives "Missing required view with ID: textShowmore".
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
              missingId = "img";
              break missingId;
            }

            id = R.id.parent_layout;
            RelativeLayout parentLayout = rootView.findViewById(id);
            if (parentLayout == null) {
              missingId = "parentLayout";
              break missingId;
            }

            id = R.id.text_showmore;
            RobotoRegular textShowmore = rootView.findViewById(id);
            if (textShowmore == null) {
              missingId = "textShowmore";
              break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new HotelsShowMoreBinding((RelativeLayout) rootView, img, parentLayout,
                textShowmore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
