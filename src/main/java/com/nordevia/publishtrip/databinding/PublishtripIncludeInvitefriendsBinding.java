/*
 * Binds the publishtrip_include_invitefriends layout to five typed child fields plus its
 * RelativeLayout root. inflate creates the tree and delegates to bind, which checks each child in
 * turn and only then calls the private constructor, so a returned binding never holds a null
 * field.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PublishtripIncludeInvitefriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView imgSource;

  @NonNull
  public final RobotoRegular textSource;

  @NonNull
  public final RobotoRegular textSourceinfo;

  /**
   * Plain View, so any view class under view_devider satisfies bind.
   */
  @NonNull
  public final View viewDevider;

  private PublishtripIncludeInvitefriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView imgSource,
      @NonNull RobotoRegular textSource, @NonNull RobotoRegular textSourceinfo,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgSource = imgSource;
    this.textSource = textSource;
    this.textSourceinfo = textSourceinfo;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishtripIncludeInvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripIncludeInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the inflated root rather than parent; parent only
    // supplies layout params, and the add happens below when requested.
    View root = inflater.inflate(R.layout.publishtrip_include_invitefriends, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all five children exist under rootView. The first absent one in
   * lookup order is the one named in the error, e.g. content_view before img_source.
   */
  @NonNull
  public static PublishtripIncludeInvitefriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content_view;
      // The assigned type drives the inferred result, so a view of an incompatible class here
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_source;
      ImageView imgSource = ViewBindings.findChildViewById(rootView, id);
      if (imgSource == null) {
        break missingId;
      }

      id = R.id.text_source;
      RobotoRegular textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_sourceinfo;
      RobotoRegular textSourceinfo = ViewBindings.findChildViewById(rootView, id);
      if (textSourceinfo == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // rootView is cast unchecked, so the layout root must be a RelativeLayout.
      return new PublishtripIncludeInvitefriendsBinding((RelativeLayout) rootView, contentView,
          imgSource, textSource, textSourceinfo, viewDevider);
    }
    // id is whichever lookup returned null; its package:type/entry resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
