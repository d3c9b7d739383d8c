/*
 * Binds the views of the include_share_tripcard layout into one object with a public final field
 * per view. The layout's root is a ConstraintLayout holding a location icon, media and user
 * images, a pager indicator and four text views. Both inflate overloads end in bind, which looks
 * up each required child by id. It then either builds the binding or throws, naming the first id
 * it could not find. getRoot hands back the root for adding to a hierarchy or setting as content.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;

public final class IncludeShareTripcardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the narrowed ConstraintLayout
   * type rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgMedia;

  @NonNull
  public final AppCompatImageView imgUser;

  /**
   * Typed as the library's ScrollingPagerIndicator, so bind throws ClassCastException rather than
   * reaching its null check if the layout puts a different view class under this id.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RobotoRegular textCaption;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular textUserName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeShareTripcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLocation, @NonNull AppCompatImageView imgMedia,
      @NonNull AppCompatImageView imgUser, @NonNull ScrollingPagerIndicator indicator,
      @NonNull RobotoRegular textCaption, @NonNull RobotoRegular textLocation,
      @NonNull RobotoBold textTitle, @NonNull RobotoRegular textUserName) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgMedia = imgMedia;
    this.imgUser = imgUser;
    this.indicator = indicator;
    this.textCaption = textCaption;
    this.textLocation = textLocation;
    this.textTitle = textTitle;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareTripcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareTripcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root. The
    // false flag keeps the inflater from attaching, leaving that to the explicit addView below, so
    // the view given to bind is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_share_tripcard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareTripcardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null the break leaves it set,
    // so the code after the block names exactly the missing view.
    int id;
    missingId: {
      id = R.id.img_location;
      // Lookups run in declaration order and stop at the first miss; if both img_location and
      // img_media were absent, only img_location is reported.
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_media;
      AppCompatImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.img_user;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text_caption;
      RobotoRegular textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoRegular textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      RobotoRegular textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new IncludeShareTripcardBinding((ConstraintLayout) rootView, imgLocation, imgMedia,
          imgUser, indicator, textCaption, textLocation, textTitle, textUserName);
    }
    // For example, a missing text_title yields a message ending in a name of the form
    // package:id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
