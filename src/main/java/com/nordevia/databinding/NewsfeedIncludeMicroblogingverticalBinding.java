/*
 * Binds the newsfeed_include_microblogingvertical layout: a LinearLayout root and seven child
 * views found by id, namely two images, two linear layouts, two bold texts and a counter text.
 * inflate creates the tree and passes its root to bind. bind returns a binding only when all seven
 * children are present. Calling bind alone suits a tree that already exists, for instance one
 * placed through an include in another layout.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class NewsfeedIncludeMicroblogingverticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegular counter;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final ImageView imgUploadPhotovideo;

  @NonNull
  public final LinearLayout linearPublish;

  @NonNull
  public final LinearLayout linearUploadPhotovideo;

  @NonNull
  public final RobotoBold textPublishPhotovideo;

  @NonNull
  public final RobotoBold textPublishTrip;

  private NewsfeedIncludeMicroblogingverticalBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegular counter, @NonNull ImageView imgPublish,
      @NonNull ImageView imgUploadPhotovideo, @NonNull LinearLayout linearPublish,
      @NonNull LinearLayout linearUploadPhotovideo, @NonNull RobotoBold textPublishPhotovideo,
      @NonNull RobotoBold textPublishTrip) {
    this.rootView = rootView;
    this.counter = counter;
    this.imgPublish = imgPublish;
    this.imgUploadPhotovideo = imgUploadPhotovideo;
    this.linearPublish = linearPublish;
    this.linearUploadPhotovideo = linearUploadPhotovideo;
    this.textPublishPhotovideo = textPublishPhotovideo;
    this.textPublishTrip = textPublishTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedIncludeMicroblogingverticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attaching nothing; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedIncludeMicroblogingverticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below even when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.newsfeed_include_microblogingvertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedIncludeMicroblogingverticalBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.counter;
      // findViewById returns its generic type, so if the counter id belongs to a view that is not
      // a RobotoRegular, the assignment throws ClassCastException rather than reaching the null
      // check.
      RobotoRegular counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.img_publish;
      ImageView imgPublish = rootView.findViewById(id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.img_upload_photovideo;
      ImageView imgUploadPhotovideo = rootView.findViewById(id);
      if (imgUploadPhotovideo == null) {
        break missingId;
      }

      id = R.id.linear_publish;
      LinearLayout linearPublish = rootView.findViewById(id);
      if (linearPublish == null) {
        break missingId;
      }

      id = R.id.linear_upload_photovideo;
      LinearLayout linearUploadPhotovideo = rootView.findViewById(id);
      if (linearUploadPhotovideo == null) {
        break missingId;
      }

      id = R.id.text_publish_photovideo;
      RobotoBold textPublishPhotovideo = rootView.findViewById(id);
      if (textPublishPhotovideo == null) {
        break missingId;
      }

      id = R.id.text_publish_trip;
      RobotoBold textPublishTrip = rootView.findViewById(id);
      if (textPublishTrip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException
      // here, after all seven lookups have passed.
      return new NewsfeedIncludeMicroblogingverticalBinding((LinearLayout) rootView, counter,
          imgPublish, imgUploadPhotovideo, linearPublish, linearUploadPhotovideo,
          textPublishPhotovideo, textPublishTrip);
    }
    // This line is never reached when no view is missing; when several are missing, id names the
    // first in check order, such as img_publish before text_publish_trip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
