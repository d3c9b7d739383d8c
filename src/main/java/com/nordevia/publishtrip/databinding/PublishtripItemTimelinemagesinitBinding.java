/*
 * Binds the views of the publishtrip_item_timelinemagesinit layout: a LinearLayout child, a
 * TextView child and the RelativeLayout root. inflate builds the tree from that layout and passes
 * the root to bind. bind resolves both children by ID and returns the binding, or throws an
 * exception naming the first child that is absent.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PublishtripItemTimelinemagesinitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearMain;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView textInfo;

  private PublishtripItemTimelinemagesinitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearMain, @NonNull RelativeLayout relativeMain,
      @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.relativeMain = relativeMain;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root gets no layout parameters from a container and is returned
   * unattached.
   */
  @NonNull
  public static PublishtripItemTimelinemagesinitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripItemTimelinemagesinitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout parameters can be built; attaching, when asked for,
    // happens afterwards, and then the parent must not be null.
    View root = inflater.inflate(R.layout.publishtrip_item_timelinemagesinit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripItemTimelinemagesinitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // id tracks the lookup in progress, so a missing linear_main is the one reported, and
    // text_info is never searched for.
    missingId: {
      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException before text_info is
      // looked up.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new PublishtripItemTimelinemagesinitBinding((RelativeLayout) rootView, linearMain,
          relativeMain, textInfo);
    }
    // Resolves the ID still held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
