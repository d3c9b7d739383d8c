/*
 * Binds the search_include_header layout: a RelativeLayout root with seven required children,
 * namely two ImageViews plus a third named rome2rioLogo, a LinearLayout, and three commonlib
 * RobotoBold or RobotoRegular text views. The inflate overloads create the tree and pass its root
 * to bind. bind finds each child by id in order and throws naming the first one missing; otherwise
 * it hands all of them to the private constructor, which only keeps them.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class SearchIncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectall;

  /**
   * A LinearLayout container with its own id, distinct from the showmore ImageView below; bind
   * requires both, and each lookup must match its declared type.
   */
  @NonNull
  public final LinearLayout linearShowmore;

  @NonNull
  public final ImageView rome2rioLogo;

  @NonNull
  public final ImageView showmore;

  @NonNull
  public final RobotoBold textIncludetrips;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSeeall;

  private SearchIncludeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectall, @NonNull LinearLayout linearShowmore,
      @NonNull ImageView rome2rioLogo, @NonNull ImageView showmore,
      @NonNull RobotoBold textIncludetrips, @NonNull RobotoRegular textInfo,
      @NonNull RobotoRegular textSeeall) {
    this.rootView = rootView;
    this.imgSelectall = imgSelectall;
    this.linearShowmore = linearShowmore;
    this.rome2rioLogo = rome2rioLogo;
    this.showmore = showmore;
    this.textIncludetrips = textIncludetrips;
    this.textInfo = textInfo;
    this.textSeeall = textSeeall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToRoot is false so bind receives the layout
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A null lookup breaks straight to the throw; if text_info is missing, for instance, the
    // message ends with textInfo and text_seeall is never looked up.
    missingId: {
      missingId = "imgSelectall";
      ImageView imgSelectall = (ImageView) rootView.findViewById(R.id.img_selectall);
      if (imgSelectall == null) {
        break missingId;
      }

      missingId = "linearShowmore";
      LinearLayout linearShowmore = (LinearLayout) rootView.findViewById(R.id.linear_showmore);
      if (linearShowmore == null) {
        break missingId;
      }

      missingId = "rome2rioLogo";
      ImageView rome2rioLogo = (ImageView) rootView.findViewById(R.id.rome2rio_logo);
      if (rome2rioLogo == null) {
        break missingId;
      }

      missingId = "showmore";
      ImageView showmore = (ImageView) rootView.findViewById(R.id.showmore);
      if (showmore == null) {
        break missingId;
      }

      missingId = "textIncludetrips";
      RobotoBold textIncludetrips = (RobotoBold) rootView.findViewById(R.id.text_includetrips);
      if (textIncludetrips == null) {
        break missingId;
      }

      missingId = "textInfo";
      RobotoRegular textInfo = (RobotoRegular) rootView.findViewById(R.id.text_info);
      if (textInfo == null) {
        break missingId;
      }

      missingId = "textSeeall";
      RobotoRegular textSeeall = (RobotoRegular) rootView.findViewById(R.id.text_seeall);
      if (textSeeall == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; casting the root here means a root that is
      // not a RelativeLayout fails with ClassCastException, not the missing-view exception.
      return new SearchIncludeHeaderBinding((RelativeLayout) rootView, imgSelectall, linearShowmore,
          rome2rioLogo, showmore, textIncludetrips, textInfo, textSeeall);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
