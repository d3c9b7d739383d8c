/*
 * Binds the header row of the location picker, from the publishtrip_item_locationpicker_header
 * layout, whose root is a LinearLayout rather than a RelativeLayout. inflate builds the tree and
 * calls bind. bind resolves the container, the header label and two shadow views in order, then
 * builds the holder or throws naming the first one it could not find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripItemLocationpickerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RobotoRegular textLocationheader;

  /**
   * Declared as plain View, so the lookup only requires the ID to exist; any view class in the
   * layout satisfies it.
   */
  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewShadow1;

  private PublishtripItemLocationpickerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMain, @NonNull RobotoRegular textLocationheader,
      @NonNull View viewShadow, @NonNull View viewShadow1) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.textLocationheader = textLocationheader;
    this.viewShadow = viewShadow;
    this.viewShadow1 = viewShadow1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemLocationpickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemLocationpickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this row's root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.publishtrip_item_locationpicker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemLocationpickerHeaderBinding bind(@NonNull View rootView) {
    String missingField;
    // Example: if view_shadow is present but view_shadow1 is not, missingField ends as viewShadow1
    // and the exception names that field.
    missingId: {
      missingField = "linearMain";
      LinearLayout linearMain = rootView.findViewById(R.id.linear_main);
      if (linearMain == null) {
        break missingId;
      }

      missingField = "textLocationheader";
      RobotoRegular textLocationheader = rootView.findViewById(R.id.text_locationheader);
      if (textLocationheader == null) {
        break missingId;
      }

      missingField = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      missingField = "viewShadow1";
      View viewShadow1 = rootView.findViewById(R.id.view_shadow1);
      if (viewShadow1 == null) {
        break missingId;
      }

      // Unlike the other rows, the root is cast to LinearLayout, so the layout root must be one.
      return new PublishtripItemLocationpickerHeaderBinding((LinearLayout) rootView, linearMain,
          textLocationheader, viewShadow, viewShadow1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
