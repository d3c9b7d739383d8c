/*
 * Binds the include_user_view layout, a ConstraintLayout with a user image and three text views,
 * into an object holding one public final field per view. inflate inflates the layout and passes
 * its root to bind. bind looks up the four children by id in order and returns the binding only if
 * all are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing one.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

public final class IncludeUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUser;

  /**
   * textSeeEntry and textUsername share the RobotoMedium type while textUserStats is
   * RobotoRegular; each lookup must find a view of that class or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RobotoMedium textSeeEntry;

  @NonNull
  public final RobotoRegular textUserStats;

  @NonNull
  public final RobotoMedium textUsername;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private IncludeUserViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUser,
      @NonNull RobotoMedium textSeeEntry, @NonNull RobotoRegular textUserStats,
      @NonNull RobotoMedium textUsername) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.textSeeEntry = textSeeEntry;
    this.textUserStats = textUserStats;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserViewBinding bind(@NonNull View rootView) {
    // id records each lookup before it runs, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_see_entry;
      RobotoMedium textSeeEntry = ViewBindings.findChildViewById(rootView, id);
      if (textSeeEntry == null) {
        break missingId;
      }

      id = R.id.text_user_stats;
      RobotoRegular textUserStats = ViewBindings.findChildViewById(rootView, id);
      if (textUserStats == null) {
        break missingId;
      }

      id = R.id.text_username;
      RobotoMedium textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new IncludeUserViewBinding((ConstraintLayout) rootView, imgUser, textSeeEntry,
          textUserStats, textUsername);
    }
    // For a missing text_username, id equals R.id.text_username and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
