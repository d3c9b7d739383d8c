/*
 * Binds the include_textimag_view layout, a RelativeLayout with a divider, two images and a text
 * view, into an object with one field per view. It also exposes relativeParent, which is the root
 * itself. bind looks up the four children by id, stopping at the first one absent and throwing
 * with its resource name. The inflate overloads inflate the layout and hand its root to bind.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeTextimagViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Holds the same object as rootView; unlike rootView it is public.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RobotoRegular travel;

  private IncludeTextimagViewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgIcon, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout relativeParent, @NonNull RobotoRegular travel) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.relativeParent = relativeParent;
    this.travel = travel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextimagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextimagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_textimag_view, parent, false);
    // With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextimagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and leaves id at
      // img_select's value.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.travel;
      RobotoRegular travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      return new IncludeTextimagViewBinding((RelativeLayout) rootView, divider, imgIcon, imgSelect,
          relativeParent, travel);
    }
    // Runs only after a break; id identifies the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
