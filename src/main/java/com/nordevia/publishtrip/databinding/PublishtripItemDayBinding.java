/*
 * Holds typed references to an inflated item layout: two images and two text views inside a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its top view to bind.
 * bind looks up each child by id in a fixed order and throws naming the first one absent.
 * relativeMain and the private root refer to the same view.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PublishtripItemDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgDelete;

  /**
   * The same object as rootView, assigned from the cast root rather than found by id.
   */
  @NonNull
  public final RelativeLayout relativeMain;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's top view for bind; attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.publishtrip_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported. With img_day present and img_delete missing, id
    // still holds img_delete's id when the block exits.
    missingId: {
      id = R.id.img_day;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // No lookup is needed here, and this cast throws a ClassCastException if the top view is not
      // a RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_day;
      RobotoBold textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_edit_day;
      RobotoRegular textEditDay = ViewBindings.findChildViewById(rootView, id);
      if (textEditDay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field is non-null.
      return new PublishtripItemDayBinding((RelativeLayout) rootView, imgDay, imgDelete,
          relativeMain, textDay, textEditDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
