/*
 * Plain view binding for the profile_item_headerpreference layout, with a RelativeLayout root and
 * three child views. inflate builds the view tree and hands it to bind. bind looks each required
 * child up by id in a fixed order, then either returns a binding holding all of them or throws
 * naming the first one that was not found.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ProfileItemHeaderpreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgHeaderindex;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final TextView textHeader;

  private ProfileItemHeaderpreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imgHeaderindex, @NonNull ImageView imgIndicator,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.imgHeaderindex = imgHeaderindex;
    this.imgIndicator = imgIndicator;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemHeaderpreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemHeaderpreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; the view is added
    // by hand when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_item_headerpreference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemHeaderpreferenceBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed: if
    // R.id.img_indicator is absent, the message ends in imgIndicator and text_header is never
    // looked up.
    missing: {
      missingId = "imgHeaderindex";
      TextView imgHeaderindex = rootView.findViewById(R.id.img_headerindex);
      if (imgHeaderindex == null) {
        break missing;
      }

      missingId = "imgIndicator";
      ImageView imgIndicator = rootView.findViewById(R.id.img_indicator);
      if (imgIndicator == null) {
        break missing;
      }

      missingId = "textHeader";
      TextView textHeader = rootView.findViewById(R.id.text_header);
      if (textHeader == null) {
        break missing;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProfileItemHeaderpreferenceBinding((RelativeLayout) rootView, imgHeaderindex,
          imgIndicator, textHeader);
    }
    // Reached only through a break; concat appends the recorded field name to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
