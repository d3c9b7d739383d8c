/*
 * Binds the publishtrip_dialog_success layout to typed fields: a button, two images, two text
 * views, a plain view and the included share layout, all under a ConstraintLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every child by
 * id, wraps the include in its own binding, and only then calls the private constructor. As a
 * result an instance exists only when all seven children were found, and its final fields keep
 * pointing at those views.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeShareBinding;
import com.nordevia.publishtrip.R;

/**
 * Generated Viewbinding class from R.layout.publishtrip_dialog_success
 */
@SuppressWarnings("all")
public final class PublishtripDialogSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnViewPost;

    @NonNull
    public final AppCompatImageView imgDownload;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final IncludeShareBinding includeShare;

    @NonNull
    public final RobotoRegular textInfo;

    @NonNull
    public final RobotoBold textTitle;

    @NonNull
    public final View view;

    private PublishtripDialogSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewPost,
            @NonNull AppCompatImageView imgDownload, @NonNull ImageView imgSuccess,
            @NonNull IncludeShareBinding includeShare, @NonNull RobotoRegular textInfo,
            @NonNull RobotoBold textTitle, @NonNull View view) {
        this.rootView = rootView;
        this.btnViewPost = btnViewPost;
        this.imgDownload = imgDownload;
        this.imgSuccess = imgSuccess;
        this.includeShare = includeShare;
        this.textInfo = textInfo;
        this.textTitle = textTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishtripDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params for the root. The false flag
        // stops the inflater from attaching, so the returned view is the layout's own root, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.publishtrip_dialog_success, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException at addView, so
        // that flag requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripDialogSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, skips the return and reaches the throw with id
        // still set to that lookup. Lookups run in this fixed order, so if img_download and
        // text_title are both absent, only img_download is reported.
        missingId: {
            id = R.id.btn_view_post;
            Button btnViewPost = ViewBindings.findChildViewById(rootView, id);
            if (btnViewPost == null) {
                break missingId;
            }

            id = R.id.img_download;
            AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.img_success;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = R.id.include_share;
            View includeShare = ViewBindings.findChildViewById(rootView, id);
            if (includeShare == null) {
                break missingId;
            }
            // The include is wrapped as soon as it is found, so a failure inside
            // IncludeShareBinding.bind surfaces before the later lookups run.
            IncludeShareBinding binding_includeShare = IncludeShareBinding.bind(includeShare);

            id = R.id.text_info;
            RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.text_title;
            RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a root of another type fails
            // here with ClassCastException rather than with a missing-view error.
            return new PublishtripDialogSuccessBinding((ConstraintLayout) rootView, btnViewPost, imgDownload,
                    imgSuccess, binding_includeShare, textInfo, textTitle, view);
        }
        // Turns the numeric id into its package:type/entry name for the message. A missing view is
        // thrown as an exception and is never signalled by a null binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
