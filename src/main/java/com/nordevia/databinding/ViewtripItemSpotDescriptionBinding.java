/*
 * Holds typed references to the three views of a spot description row. inflate creates the row
 * detached, optionally adds it to a parent, and passes the root to bind. bind looks up each view
 * by id in order and builds the binding only when all three are present. Otherwise, it throws a
 * NullPointerException naming the first missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class ViewtripItemSpotDescriptionBinding implements ViewBinding {

    /**
     * The row's root, returned by getRoot. It must be a RelativeLayout for the cast in bind to
     * succeed.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout linearSpot;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final MSFontText textReview;

    private ViewtripItemSpotDescriptionBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout linearSpot, @NonNull RelativeLayout relativeMain,
            @NonNull MSFontText textReview) {
        this.rootLayout = rootLayout;
        this.linearSpot = linearSpot;
        this.relativeMain = relativeMain;
        this.textReview = textReview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewtripItemSpotDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemSpotDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the row's root. Attachment happens only through
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.viewtrip_item_spot_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemSpotDescriptionBinding bind(@NonNull View rootView) {
        // missingId is set just before each break, so it always holds a field name when the throw
        // is reached.
        String missingId;
        missingView: {
            LinearLayout linearSpot = rootView.findViewById(R.id.linear_spot);
            if (linearSpot == null) {
                missingId = "linearSpot";
                break missingView;
            }

            RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
            if (relativeMain == null) {
                missingId = "relativeMain";
                break missingView;
            }

            // The widget under this id must be an MSFontText, or the assignment throws
            // ClassCastException rather than reporting a missing view.
            MSFontText textReview = rootView.findViewById(R.id.text_review);
            if (textReview == null) {
                missingId = "textReview";
                break missingView;
            }

            return new ViewtripItemSpotDescriptionBinding((RelativeLayout) rootView, linearSpot, relativeMain,
                    textReview);
        }
        // For example, if R.id.relative_main is absent, the message reads "Missing required view
        // with ID: relativeMain".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
