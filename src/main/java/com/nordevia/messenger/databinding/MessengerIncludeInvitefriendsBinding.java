/*
 * Binds the messenger_include_invitefriends layout. inflate creates the view tree and passes it to
 * bind, which finds five child views by id. bind returns a binding holding those views, or throws
 * NullPointerException naming the first missing id. MessengerInviteFriendslistBinding.bind calls
 * this bind on three separate included copies of the layout. Each search is confined to the
 * subtree of the view it is given, so the identical inner ids in the three copies do not clash.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.messenger.R;

public final class MessengerIncludeInvitefriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final AppCompatImageView imgSource;

  @NonNull
  public final RobotoRegular textSource;

  @NonNull
  public final RobotoRegular textSourceinfo;

  /**
   * Typed as a plain View, so any view carrying this id satisfies the lookup, whatever its class.
   */
  @NonNull
  public final View viewDevider;

  private MessengerIncludeInvitefriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull AppCompatImageView imgSource,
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
  public static MessengerIncludeInvitefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerIncludeInvitefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.messenger_include_invitefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerIncludeInvitefriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first absent view breaks out with id still set to it, and every later lookup is skipped.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_source;
      AppCompatImageView imgSource = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a RelativeLayout; otherwise this line throws
      // ClassCastException.
      return new MessengerIncludeInvitefriendsBinding((RelativeLayout) rootView, contentView,
          imgSource, textSource, textSourceinfo, viewDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
