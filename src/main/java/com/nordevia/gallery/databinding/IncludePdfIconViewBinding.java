/*
 * Gives typed access to the cover image and text view of the PDF icon layout. inflate loads the
 * layout without attaching it, adds it to the parent only when asked, and then passes it to bind.
 * bind finds each child by ID in order and casts the root to ConstraintLayout. A missing child
 * aborts with a NullPointerException that names the first absent ID.
 */
package com.nordevia.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.gallery.R;

public final class IncludePdfIconViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RobotoRegular text;

  private IncludePdfIconViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull RobotoRegular text) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePdfIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePdfIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pdf_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePdfIconViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // view that was not found; only a full set of views reaches the return.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.text;
      RobotoRegular text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new IncludePdfIconViewBinding((ConstraintLayout) rootView, imgCover, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
