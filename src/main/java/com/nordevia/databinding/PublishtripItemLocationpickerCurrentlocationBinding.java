/*
 * Holds the image, inner container and label of the current-location row in the location picker,
 * from the publishtrip_item_locationpicker_currentlocation layout. The inflate overloads create
 * the view tree and hand it to bind. bind checks the three children in order, and only when all
 * are present does it build the holder through the private constructor; otherwise it throws.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripItemLocationpickerCurrentlocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and never null after bind succeeds, so holders of a binding can use
   * it without null checks.
   */
  @NonNull
  public final ImageView imgCurrentlocation;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textCurrentlocation;

  private PublishtripItemLocationpickerCurrentlocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCurrentlocation, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoRegular textCurrentlocation) {
    this.rootView = rootView;
    this.imgCurrentlocation = imgCurrentlocation;
    this.relativeMain = relativeMain;
    this.textCurrentlocation = textCurrentlocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemLocationpickerCurrentlocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemLocationpickerCurrentlocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row root; the addView below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_item_locationpicker_currentlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemLocationpickerCurrentlocationBinding bind(@NonNull View rootView) {
    String missingField;
    // Each lookup records its field name first, so a break reports the first missing view in the
    // order imgCurrentlocation, relativeMain, textCurrentlocation.
    missingId: {
      missingField = "imgCurrentlocation";
      ImageView imgCurrentlocation = rootView.findViewById(R.id.img_currentlocation);
      if (imgCurrentlocation == null) {
        break missingId;
      }

      missingField = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingField = "textCurrentlocation";
      RobotoRegular textCurrentlocation = rootView.findViewById(R.id.text_currentlocation);
      if (textCurrentlocation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PublishtripItemLocationpickerCurrentlocationBinding((RelativeLayout) rootView,
          imgCurrentlocation, relativeMain, textCurrentlocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
