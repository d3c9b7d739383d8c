/*
 * Binds the four views of an info-window layout, a label, two images and an inner RelativeLayout,
 * under a RelativeLayout root. Callers either inflate the layout, optionally adding it to a
 * parent, or call bind on an existing view. Either path finds each child by id in a fixed order
 * and fails fast with the name of the first one not found.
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

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class InfowindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoBold anotherLabel;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView nextImg;

  /**
   * parentView is found by id like the other children. findViewById also matches the view it is
   * called on, so this is the root itself only if the root carries that id.
   */
  @NonNull
  public final RelativeLayout parentView;

  private InfowindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoBold anotherLabel, @NonNull ImageView markerIcon, @NonNull ImageView nextImg,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.anotherLabel = anotherLabel;
    this.markerIcon = markerIcon;
    this.nextImg = nextImg;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view tree is inflated detached, so root is this layout's own top view. Attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.infowindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Checks run in field order. If only nextImg is absent, the throw reads "Missing required view
    // with ID: nextImg".
    missingId: {
      RobotoBold anotherLabel = rootView.findViewById(R.id.another_label);
      if (anotherLabel == null) {
        missingId = "anotherLabel";
        break missingId;
      }
      ImageView markerIcon = rootView.findViewById(R.id.marker_icon);
      if (markerIcon == null) {
        missingId = "markerIcon";
        break missingId;
      }
      ImageView nextImg = rootView.findViewById(R.id.next_img);
      if (nextImg == null) {
        missingId = "nextImg";
        break missingId;
      }
      RelativeLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        missingId = "parentView";
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new InfowindowLayoutBinding((RelativeLayout) rootView, anotherLabel, markerIcon,
          nextImg, parentView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
