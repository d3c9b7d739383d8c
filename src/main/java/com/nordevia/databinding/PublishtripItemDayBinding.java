/*
 * Binds the day row of the publishtrip_item_day layout: a day image, a delete icon, an inner
 * container, a bold day label and a regular edit label. inflate builds the view tree and calls
 * bind. bind resolves each child by ID in declaration order and then builds the immutable holder,
 * or throws an exception naming the first field it could not find.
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
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripItemDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * Typed as RobotoBold while textEditDay is RobotoRegular; the view class in the layout must
   * match, since the generic findViewById result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final RobotoBold textDay;

  @NonNull
  public final RobotoRegular textEditDay;

  private PublishtripItemDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDay,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoBold textDay, @NonNull RobotoRegular textEditDay) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgDelete = imgDelete;
    this.relativeMain = relativeMain;
    this.textDay = textDay;
    this.textEditDay = textEditDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view the layout root; the manual addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemDayBinding bind(@NonNull View rootView) {
    String missingField;
    // Example: when only text_day is absent, the first three lookups succeed, missingField becomes
    // textDay, and the message reads Missing required view with ID: textDay.
    missingId: {
      missingField = "imgDay";
      ImageView imgDay = rootView.findViewById(R.id.img_day);
      if (imgDay == null) {
        break missingId;
      }

      missingField = "imgDelete";
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      missingField = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingField = "textDay";
      RobotoBold textDay = rootView.findViewById(R.id.text_day);
      if (textDay == null) {
        break missingId;
      }

      missingField = "textEditDay";
      RobotoRegular textEditDay = rootView.findViewById(R.id.text_edit_day);
      if (textEditDay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new PublishtripItemDayBinding((RelativeLayout) rootView, imgDay, imgDelete,
          relativeMain, textDay, textEditDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
