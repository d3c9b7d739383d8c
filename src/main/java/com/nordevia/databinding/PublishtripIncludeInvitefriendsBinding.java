/*
 * Inflates the publishtrip_include_invitefriends layout, a RelativeLayout root holding a content
 * container, an image, two RobotoRegular views and a divider view. bind looks up each of these
 * under the given root and keeps them in final fields. PublishtripImageselectionBinding calls bind
 * once for each included copy of this layout, so every instance refers only to the views of its
 * own copy.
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

public final class PublishtripIncludeInvitefriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView imgSource;

  @NonNull
  public final RobotoRegular textSource;

  @NonNull
  public final RobotoRegular textSourceinfo;

  @NonNull
  public final View viewDevider;

  private PublishtripIncludeInvitefriendsBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout contentView, @NonNull ImageView imgSource,
      @NonNull RobotoRegular textSource, @NonNull RobotoRegular textSourceinfo,
      @NonNull View viewDevider) {
    this.root = root;
    this.contentView = contentView;
    this.imgSource = imgSource;
    this.textSource = textSource;
    this.textSourceinfo = textSourceinfo;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishtripIncludeInvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripIncludeInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false so it returns the layout root itself. addView
    // then attaches that root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_include_invitefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripIncludeInvitefriendsBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.content_view;
      missingId = "contentView";
      // The search covers only rootView and its descendants. That is why the three copies bound by
      // PublishtripImageselectionBinding can share these ids.
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_source;
      missingId = "imgSource";
      ImageView imgSource = rootView.findViewById(id);
      if (imgSource == null) {
        break missingId;
      }

      id = R.id.text_source;
      missingId = "textSource";
      RobotoRegular textSource = rootView.findViewById(id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_sourceinfo;
      missingId = "textSourceinfo";
      RobotoRegular textSourceinfo = rootView.findViewById(id);
      if (textSourceinfo == null) {
        break missingId;
      }

      id = R.id.view_devider;
      missingId = "viewDevider";
      View viewDevider = rootView.findViewById(id);
      if (viewDevider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PublishtripIncludeInvitefriendsBinding((RelativeLayout) rootView, contentView,
          imgSource, textSource, textSourceinfo, viewDevider);
    }
    // For example, if text_sourceinfo is absent the message names textSourceinfo. When
    // PublishtripImageselectionBinding passes this exception on, the text does not say which of
    // its three copies failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
