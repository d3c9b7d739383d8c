/*
 * Gives typed, final access to the views of the publishtrip_dialog_success layout. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each required child by ID,
 * wraps the included share header in its own binding, and hands all of them to the private
 * constructor. bind is the only caller of that constructor, so an instance exists only when every
 * lookup returned a view; otherwise bind throws a NullPointerException naming the first missing
 * field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripDialogSuccessBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts the root it is given to RelativeLayout, so a root
     * of another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ImageView imgClose;

    /**
     * Stores the binding of the included layout, not its root view; bind creates it from the view
     * found under include_shareheader.
     */
    @NonNull
    public final InvitefriendsItemShareheaderBinding includeShareheader;

    @NonNull
    public final LinearLayout linearInfo;

    @NonNull
    public final RobotoRegular textInfo;

    @NonNull
    public final RobotoBold textTitle;

    private PublishtripDialogSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBanner, @NonNull ImageView imgClose,
            @NonNull InvitefriendsItemShareheaderBinding includeShareheader,
            @NonNull LinearLayout linearInfo, @NonNull RobotoRegular textInfo,
            @NonNull RobotoBold textTitle) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.imgClose = imgClose;
        this.includeShareheader = includeShareheader;
        this.linearInfo = linearInfo;
        this.textInfo = textInfo;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static PublishtripDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses a null parent and no attaching, so the returned views stand alone without layout
      // params from a parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false, which returns the layout's own root rather than
      // the parent. A given parent only supplies layout params, and attaching happens by hand
      // below.
      View root = inflater.inflate(R.layout.publishtrip_dialog_success, parent, false);
      if (attachToParent) {
        // Only reached when attachToParent is true, so that case requires a non-null parent.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PublishtripDialogSuccessBinding bind(@NonNull View rootView) {
      String missingId;
      // Each step sets the field name before its lookup and breaks out of this block when the view
      // is absent, so the throw below reports the first missing one. With img_close absent the
      // message reads "Missing required view with ID: imgClose".
      missingId: {
        missingId = "imgBanner";
        ImageView imgBanner = (ImageView) rootView.findViewById(R.id.img_banner);
        if (imgBanner == null) {
          break missingId;
        }

        missingId = "imgClose";
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.img_close);
        if (imgClose == null) {
          break missingId;
        }

        missingId = "includeShareheader";
        View includeShareheader = rootView.findViewById(R.id.include_shareheader);
        if (includeShareheader == null) {
          break missingId;
        }
        InvitefriendsItemShareheaderBinding binding_includeShareheader = InvitefriendsItemShareheaderBinding.bind(includeShareheader);

        missingId = "linearInfo";
        LinearLayout linearInfo = (LinearLayout) rootView.findViewById(R.id.linear_info);
        if (linearInfo == null) {
          break missingId;
        }

        missingId = "textInfo";
        RobotoRegular textInfo = (RobotoRegular) rootView.findViewById(R.id.text_info);
        if (textInfo == null) {
          break missingId;
        }

        missingId = "textTitle";
        RobotoBold textTitle = (RobotoBold) rootView.findViewById(R.id.text_title);
        if (textTitle == null) {
          break missingId;
        }

        // Reached only after all six lookups succeeded, so every argument is non-null.
        return new PublishtripDialogSuccessBinding((RelativeLayout) rootView, imgBanner, imgClose,
            binding_includeShareheader, linearInfo, textInfo, textTitle);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
