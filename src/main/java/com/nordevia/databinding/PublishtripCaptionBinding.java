/*
 * Holds the views of the publishtrip_caption layout: a RelativeLayout root with a Button, an
 * ImageView and a PagerContainer. Both inflate overloads end in bind, which checks the three
 * children in declaration order and fails on the first one that is absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.common.PagerContainer;

public final class PublishtripCaptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final PagerContainer pagerContainer;

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private PublishtripCaptionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
            @NonNull ImageView imgClose, @NonNull PagerContainer pagerContainer) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.imgClose = imgClose;
        this.pagerContainer = pagerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishtripCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripCaptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so that bind receives the layout root itself; the manual
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.publishtrip_caption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripCaptionBinding bind(@NonNull View rootView) {
        String missingName;
        // Each lookup first records its field name, and a null result breaks out to the throw with
        // that name. If btnDone is missing, the message is "Missing required view with ID:
        // btnDone".
        missingId: {
            missingName = "btnDone";
            Button btnDone = rootView.findViewById(R.id.btn_done);
            if (btnDone == null) {
                break missingId;
            }

            missingName = "imgClose";
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            missingName = "pagerContainer";
            PagerContainer pagerContainer = rootView.findViewById(R.id.pager_container);
            if (pagerContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in does not have a
            // RelativeLayout root.
            return new PublishtripCaptionBinding((RelativeLayout) rootView, btnDone, imgClose,
                    pagerContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
