/*
 * Binds the share list layout, rooted in a LinearLayout, to typed fields for its close image,
 * header layout, title, progress bar and RecyclerView. Either inflate method builds the layout
 * unattached, optionally adds it to a parent, and then calls bind. bind searches five children by
 * id in field order and reuses the root as linearParent. A missing child ends the search with an
 * exception naming its resource.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class ShareListBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Same object as rootView; the root is exposed here rather than looked up.
   */
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RecyclerView listApp;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final TextView title;

  private ShareListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout linearParent, @NonNull RecyclerView listApp,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relativeHeader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.linearParent = linearParent;
    this.listApp = listApp;
    this.progressbar = progressbar;
    this.relativeHeader = relativeHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, if given, shapes layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the absent view; if
    // close_btn and list_app are found but progressbar is not, the message ends with
    // id/progressbar and relative_header and title are never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Casting here, after close_btn is found, means a missing close_btn is reported before a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout linearParent = (LinearLayout) rootView;

      id = R.id.list_app;
      RecyclerView listApp = ViewBindings.findChildViewById(rootView, id);
      if (listApp == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShareListBinding((LinearLayout) rootView, closeBtn, linearParent, listApp,
          progressbar, relativeHeader, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
