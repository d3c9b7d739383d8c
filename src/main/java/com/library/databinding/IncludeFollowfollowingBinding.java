/*
 * Wraps the include_followfollowing layout, whose root is a LinearLayout, with typed references to
 * three LinearLayout containers and four other children. Inflation produces the tree, bind
 * resolves all seven children by id in a fixed order, and the private constructor stores them.
 * Binding is all-or-nothing: the first id not found ends bind with an exception naming it, and no
 * instance is returned.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

public final class IncludeFollowfollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCredits;

  @NonNull
  public final LinearLayout linearFollowers;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final RobotoMedium textCredits;

  @NonNull
  public final RobotoMedium textFollowers;

  @NonNull
  public final RobotoMedium textFollowing;

  @NonNull
  public final RobotoRegular textLable;

  /**
   * The constructor is private, so only bind creates instances, and only after every argument has
   * been found.
   */
  private IncludeFollowfollowingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCredits, @NonNull LinearLayout linearFollowers,
      @NonNull LinearLayout linearFollowing, @NonNull RobotoMedium textCredits,
      @NonNull RobotoMedium textFollowers, @NonNull RobotoMedium textFollowing,
      @NonNull RobotoRegular textLable) {
    this.rootView = rootView;
    this.linearCredits = linearCredits;
    this.linearFollowers = linearFollowers;
    this.linearFollowing = linearFollowing;
    this.textCredits = textCredits;
    this.textFollowers = textFollowers;
    this.textFollowing = textFollowing;
    this.textLable = textLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFollowfollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are left to whichever
    // container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFollowfollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whatever attachToParent is, and attached by hand afterwards.
    // This way bind always receives the layout root and not parent.
    View root = inflater.inflate(R.layout.include_followfollowing, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFollowfollowingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run in the order below. If both linear_credits and text_lable were absent, only
    // linear_credits would be reported, because the block is left at the first miss.
    missingId: {
      id = R.id.linear_credits;
      LinearLayout linearCredits = ViewBindings.findChildViewById(rootView, id);
      if (linearCredits == null) {
        break missingId;
      }

      id = R.id.linear_followers;
      LinearLayout linearFollowers = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowers == null) {
        break missingId;
      }

      id = R.id.linear_following;
      LinearLayout linearFollowing = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowing == null) {
        break missingId;
      }

      id = R.id.text_credits;
      RobotoMedium textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      id = R.id.text_followers;
      RobotoMedium textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.text_following;
      RobotoMedium textFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_lable;
      RobotoRegular textLable = ViewBindings.findChildViewById(rootView, id);
      if (textLable == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, or it throws ClassCastException once
      // all seven lookups have passed.
      return new IncludeFollowfollowingBinding((LinearLayout) rootView, linearCredits,
          linearFollowers, linearFollowing, textCredits, textFollowers, textFollowing, textLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
