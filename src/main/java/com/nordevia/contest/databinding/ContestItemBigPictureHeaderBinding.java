/*
 * Inflates or wraps the contest_item_big_picture_header layout and exposes its ConstraintLayout
 * root and three RobotoRegular text views as fields. Both inflate overloads end in bind, and the
 * private constructor is called only from bind, after every lookup has returned a view.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.contest.R;

public final class ContestItemBigPictureHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegular textEndDateInfo;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textWinnerAnnounceInfo;

  private ContestItemBigPictureHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegular textEndDateInfo, @NonNull RobotoRegular textInfo,
      @NonNull RobotoRegular textWinnerAnnounceInfo) {
    this.rootView = rootView;
    this.textEndDateInfo = textEndDateInfo;
    this.textInfo = textInfo;
    this.textWinnerAnnounceInfo = textWinnerAnnounceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestItemBigPictureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, and the new view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestItemBigPictureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it create matching layout
    // params, and addView below attaches when requested. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.contest_item_big_picture_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestItemBigPictureHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null exits the block with id still holding that
    // view's id, so only the earliest missing view is reported. For example, if text_end_date_info
    // is present but text_info is absent, id is R.id.text_info on exit.
    missingId: {
      id = R.id.text_end_date_info;
      RobotoRegular textEndDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textEndDateInfo == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_winner_announce_info;
      RobotoRegular textWinnerAnnounceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textWinnerAnnounceInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ContestItemBigPictureHeaderBinding((ConstraintLayout) rootView, textEndDateInfo,
          textInfo, textWinnerAnnounceInfo);
    }
    // getResourceName gives a package:id/name string for the message, such as one ending in
    // id/text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
