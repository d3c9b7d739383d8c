/*
 * Binds the near-me hint layout, rooted in a LinearLayout, to seven child views: a close image,
 * two RelativeLayout containers, three plain text views and a RobotoBold text. Both inflate
 * overloads pass the inflated root to bind. bind finds each view by id in a fixed order and hands
 * them to the private constructor. A missing view stops the search and raises an exception that
 * names it. Fields are final and set once, so a binding refers to the same views for its whole
 * life.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class IncludeNearmehintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTooltipClose;

  @NonNull
  public final RelativeLayout linearInfo;

  @NonNull
  public final RelativeLayout relativeHint;

  @NonNull
  public final TextView textCenterDownarrow;

  @NonNull
  public final RobotoBold textInfo;

  @NonNull
  public final TextView textRightDownarrow;

  @NonNull
  public final TextView textUparrow;

  /**
   * Private so that instances only come from bind once every view is found.
   */
  private IncludeNearmehintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTooltipClose, @NonNull RelativeLayout linearInfo,
      @NonNull RelativeLayout relativeHint, @NonNull TextView textCenterDownarrow,
      @NonNull RobotoBold textInfo, @NonNull TextView textRightDownarrow,
      @NonNull TextView textUparrow) {
    this.rootView = rootView;
    this.imgTooltipClose = imgTooltipClose;
    this.linearInfo = linearInfo;
    this.relativeHint = relativeHint;
    this.textCenterDownarrow = textCenterDownarrow;
    this.textInfo = textInfo;
    this.textRightDownarrow = textRightDownarrow;
    this.textUparrow = textUparrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static IncludeNearmehintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNearmehintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.include_nearmehint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only text_uparrow is absent, the first six lookups pass, id is R.id.text_uparrow
   * at the break, and the message ends with that resource's name.
   */
  @NonNull
  public static IncludeNearmehintBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.img_tooltip_close;
      ImageView imgTooltipClose = rootView.findViewById(id);
      if (imgTooltipClose == null) {
        break missingId;
      }

      id = R.id.linear_info;
      // The result is assigned to RelativeLayout, so a view of an unrelated class under
      // linear_info fails with ClassCastException here instead of returning null.
      RelativeLayout linearInfo = rootView.findViewById(id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.relative_hint;
      RelativeLayout relativeHint = rootView.findViewById(id);
      if (relativeHint == null) {
        break missingId;
      }

      id = R.id.text_center_downarrow;
      TextView textCenterDownarrow = rootView.findViewById(id);
      if (textCenterDownarrow == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoBold textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_right_downarrow;
      TextView textRightDownarrow = rootView.findViewById(id);
      if (textRightDownarrow == null) {
        break missingId;
      }

      id = R.id.text_uparrow;
      TextView textUparrow = rootView.findViewById(id);
      if (textUparrow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new IncludeNearmehintBinding((LinearLayout) rootView, imgTooltipClose, linearInfo,
          relativeHint, textCenterDownarrow, textInfo, textRightDownarrow, textUparrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
