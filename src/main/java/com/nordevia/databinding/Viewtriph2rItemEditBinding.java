/*
 * Binds the viewtriph2r_item_edit layout, whose RelativeLayout root holds three ImageViews, a
 * plain View, a RippleView, a nested RelativeLayout and two text views. Both inflate overloads
 * inflate the layout and route the root through bind. bind checks the eight children in a fixed
 * order and throws naming the first one absent. Otherwise it hands all of them to the private
 * constructor, and the instance afterwards only exposes the references.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.materiallib.RippleView;

public final class Viewtriph2rItemEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Typed as plain View, so any view with the img_user id satisfies the lookup.
   */
  @NonNull
  public final View imgUser;

  /**
   * Held as RippleView from the project's own library, so the view under R.id.linear must be that
   * type or bind throws ClassCastException.
   */
  @NonNull
  public final RippleView linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RobotoRegular text;

  /**
   * Unlike text, this field is a plain TextView, so any TextView subtype under textcountry is
   * accepted.
   */
  @NonNull
  public final TextView textcountry;

  private Viewtriph2rItemEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dragHandle, @NonNull ImageView imgDelete, @NonNull ImageView imgLocation,
      @NonNull View imgUser, @NonNull RippleView linear, @NonNull RelativeLayout relative,
      @NonNull RobotoRegular text, @NonNull TextView textcountry) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.imgDelete = imgDelete;
    this.imgLocation = imgLocation;
    this.imgUser = imgUser;
    this.linear = linear;
    this.relative = relative;
    this.text = text;
    this.textcountry = textcountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; the view is attached just through the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtriph2r_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rItemEditBinding bind(@NonNull View rootView) {
    // Each step assigns missingId before its lookup, so a break always leaves the name of the
    // failing field. For example, if drag_handle exists but img_delete does not, the message ends
    // in "imgDelete". Lookups after the first failure are never made.
    String missingId;
    missingId: {
      missingId = "dragHandle";
      ImageView dragHandle = (ImageView) rootView.findViewById(R.id.drag_handle);
      if (dragHandle == null) {
        break missingId;
      }

      missingId = "imgDelete";
      ImageView imgDelete = (ImageView) rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      missingId = "imgLocation";
      ImageView imgLocation = (ImageView) rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingId;
      }

      missingId = "imgUser";
      // Found without a cast, so only absence, never a type mismatch, can stop the binding at this
      // step.
      View imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      missingId = "linear";
      RippleView linear = (RippleView) rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "text";
      RobotoRegular text = (RobotoRegular) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "textcountry";
      TextView textcountry = (TextView) rootView.findViewById(R.id.textcountry);
      if (textcountry == null) {
        break missingId;
      }

      // Built only after all eight lookups succeeded; the root itself must be a RelativeLayout or
      // this cast throws.
      return new Viewtriph2rItemEditBinding((RelativeLayout) rootView, dragHandle, imgDelete,
          imgLocation, imgUser, linear, relative, text, textcountry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
