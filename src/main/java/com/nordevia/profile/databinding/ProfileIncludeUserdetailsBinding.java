/*
 * Holds typed references to the views of the profile_item userdetails layout, whose root is a
 * ConstraintLayout holding three buttons, two images, four RobotoRegular or RobotoMedium views and
 * two included layouts. inflate builds the layout and hands its root to bind, and bind can also be
 * called on a view tree built elsewhere. bind looks each child up by id in a fixed order and calls
 * the private constructor only once every lookup has succeeded, so every public field of a
 * returned binding is non-null. The first id that cannot be found becomes a NullPointerException
 * naming that resource.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeFollowfollowingBinding;
import com.nordevia.profile.R;

public final class ProfileIncludeUserdetailsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompleteProfile;

  @NonNull
  public final Button btnFollowfollowing;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final ImageView imgHomelocation;

  @NonNull
  public final ImageView imgUser;

  /**
   * Holds the binding of the included layout rather than a view; it is built by
   * IncludeFollowfollowingBinding.bind on the child found under include_followfollowing, and that
   * layout's own views are reached through it.
   */
  @NonNull
  public final IncludeFollowfollowingBinding includeFollowfollowing;

  @NonNull
  public final IncludeProviderBannerBinding includeProviderBanner;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final RobotoRegular textHomelocation;

  @NonNull
  public final RobotoRegular textShowMore;

  @NonNull
  public final RobotoMedium textUsername;

  /**
   * Reached only from bind after every lookup returned non-null, so each field is set once here
   * and stays fixed for the life of the binding.
   */
  private ProfileIncludeUserdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompleteProfile, @NonNull Button btnFollowfollowing,
      @NonNull Button btnMessage, @NonNull ImageView imgHomelocation, @NonNull ImageView imgUser,
      @NonNull IncludeFollowfollowingBinding includeFollowfollowing,
      @NonNull IncludeProviderBannerBinding includeProviderBanner, @NonNull RobotoRegular textDes,
      @NonNull RobotoRegular textHomelocation, @NonNull RobotoRegular textShowMore,
      @NonNull RobotoMedium textUsername) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnFollowfollowing = btnFollowfollowing;
    this.btnMessage = btnMessage;
    this.imgHomelocation = imgHomelocation;
    this.imgUser = imgUser;
    this.includeFollowfollowing = includeFollowfollowing;
    this.includeProviderBanner = includeProviderBanner;
    this.textDes = textDes;
    this.textHomelocation = textHomelocation;
    this.textShowMore = textShowMore;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIncludeUserdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIncludeUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive the root's layout
    // params from parent and leaves attaching to the explicit addView; a caller asking to attach
    // must pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.profile_include_userdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIncludeUserdetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and id keeps the last one tried, so only the first absent view
    // is reported: with btn_message and text_des both missing, the error names btn_message.
    missingId: {
      id = R.id.btn_complete_profile;
      Button btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btn_followfollowing;
      Button btnFollowfollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowfollowing == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.img_homelocation;
      ImageView imgHomelocation = ViewBindings.findChildViewById(rootView, id);
      if (imgHomelocation == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.include_followfollowing;
      // The include's root is fetched as a plain View and handed to its own binding, the same way
      // include_provider_banner is handled below.
      View includeFollowfollowing = ViewBindings.findChildViewById(rootView, id);
      if (includeFollowfollowing == null) {
        break missingId;
      }
      IncludeFollowfollowingBinding binding_includeFollowfollowing = IncludeFollowfollowingBinding.bind(includeFollowfollowing);

      id = R.id.include_provider_banner;
      View includeProviderBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeProviderBanner == null) {
        break missingId;
      }
      IncludeProviderBannerBinding binding_includeProviderBanner = IncludeProviderBannerBinding.bind(includeProviderBanner);

      id = R.id.text_des;
      RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_homelocation;
      RobotoRegular textHomelocation = ViewBindings.findChildViewById(rootView, id);
      if (textHomelocation == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      RobotoRegular textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_username;
      RobotoMedium textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ProfileIncludeUserdetailsBinding((ConstraintLayout) rootView, btnCompleteProfile,
          btnFollowfollowing, btnMessage, imgHomelocation, imgUser, binding_includeFollowfollowing,
          binding_includeProviderBanner, textDes, textHomelocation, textShowMore, textUsername);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
