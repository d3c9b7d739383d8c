/*
 * Gives typed access to the ten child views of the messenger_include_user_connect layout, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which takes a root view, looks up
 * each child by ID in a fixed order, and either builds the binding or throws. Because all fields
 * are final and set only after every lookup succeeds, a caller holding an instance can use any
 * field without a null check.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class MessengerIncludeUserConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfile1;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoBold textTagTitle;

  @NonNull
  public final RobotoBold textTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDevider;

  /**
   * Reached only from bind, once every required view has been found.
   */
  private MessengerIncludeUserConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConnect, @NonNull ConstraintLayout constraintHeader,
      @NonNull FlowLayout flowLayoutTags, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView imgProfile1,
      @NonNull RobotoRegular textInfo, @NonNull RobotoBold textTagTitle,
      @NonNull RobotoBold textTitle, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.constraintHeader = constraintHeader;
    this.flowLayoutTags = flowLayoutTags;
    this.imgArrow = imgArrow;
    this.imgProfile = imgProfile;
    this.imgProfile1 = imgProfile1;
    this.textInfo = textInfo;
    this.textTagTitle = textTagTitle;
    this.textTitle = textTitle;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerIncludeUserConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerIncludeUserConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; attaching
    // is done separately.
    View root = inflater.inflate(R.layout.messenger_include_user_connect, parent, false);
    // A null parent with attachToParent true fails at addView, so both must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerIncludeUserConnectBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step first records the binding name, then looks up the view, so missingId always names
    // the view whose lookup just failed.
    missingId: {
      missingId = "buttonConnect";
      Button buttonConnect = rootView.findViewById(R.id.button_connect);
      if (buttonConnect == null) {
        break missingId;
      }

      missingId = "constraintHeader";
      ConstraintLayout constraintHeader = rootView.findViewById(R.id.constraint_header);
      if (constraintHeader == null) {
        break missingId;
      }

      missingId = "flowLayoutTags";
      FlowLayout flowLayoutTags = rootView.findViewById(R.id.flow_layout_tags);
      if (flowLayoutTags == null) {
        break missingId;
      }

      missingId = "imgArrow";
      AppCompatImageView imgArrow = rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      missingId = "imgProfile";
      AppCompatImageView imgProfile = rootView.findViewById(R.id.img_profile);
      if (imgProfile == null) {
        break missingId;
      }

      missingId = "imgProfile1";
      // imgProfile1 has its own ID, distinct from img_profile, and is looked up separately.
      AppCompatImageView imgProfile1 = rootView.findViewById(R.id.img_profile1);
      if (imgProfile1 == null) {
        break missingId;
      }

      missingId = "textInfo";
      RobotoRegular textInfo = rootView.findViewById(R.id.text_info);
      if (textInfo == null) {
        break missingId;
      }

      missingId = "textTagTitle";
      RobotoBold textTagTitle = rootView.findViewById(R.id.text_tag_title);
      if (textTagTitle == null) {
        break missingId;
      }

      missingId = "textTitle";
      RobotoBold textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      missingId = "viewDevider";
      // Any view type passes this lookup, since the result is held as View.
      View viewDevider = rootView.findViewById(R.id.view_devider);
      if (viewDevider == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new MessengerIncludeUserConnectBinding((ConstraintLayout) rootView, buttonConnect,
          constraintHeader, flowLayoutTags, imgArrow, imgProfile, imgProfile1, textInfo,
          textTagTitle, textTitle, viewDevider);
    }
    // Example: if button_connect and text_title are both absent, the message names
    // "buttonConnect", since its lookup runs first and breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
