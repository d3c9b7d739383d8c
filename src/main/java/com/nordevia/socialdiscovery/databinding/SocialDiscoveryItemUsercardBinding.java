/*
 * Gives typed access to the views of one user card: a CardView root, three ConstraintLayout
 * containers, a FlowLayout for tags, an image, a profile button, three text views and a nested
 * binding for an included layout. inflate builds the view tree and bind resolves each child by id
 * in a fixed order. bind fails on the first absent child with a NullPointerException naming it.
 * The included layout is exposed through its own binding object rather than as a raw view.
 */
package com.nordevia.socialdiscovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeFollowfollowingBinding;
import com.nordevia.socialdiscovery.R;

public final class SocialDiscoveryItemUsercardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final CardView cardMainParent;

  @NonNull
  public final ConstraintLayout constraintFlowLayout;

  @NonNull
  public final ConstraintLayout constraintInfoParent;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final FlowLayout flowlayoutTags;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Binding for the layout included under id include_followfollowing, built from that include's
   * root view rather than holding the view itself.
   */
  @NonNull
  public final IncludeFollowfollowingBinding includeFollowfollowing;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final RobotoRegular textShowMore;

  @NonNull
  public final RobotoBold textUsername;

  private SocialDiscoveryItemUsercardBinding(@NonNull CardView rootView, @NonNull Button btnProfile,
      @NonNull CardView cardMainParent, @NonNull ConstraintLayout constraintFlowLayout,
      @NonNull ConstraintLayout constraintInfoParent, @NonNull ConstraintLayout constraintParent,
      @NonNull FlowLayout flowlayoutTags, @NonNull AppCompatImageView img,
      @NonNull IncludeFollowfollowingBinding includeFollowfollowing,
      @NonNull RobotoRegular textDes, @NonNull RobotoRegular textShowMore,
      @NonNull RobotoBold textUsername) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.cardMainParent = cardMainParent;
    this.constraintFlowLayout = constraintFlowLayout;
    this.constraintInfoParent = constraintInfoParent;
    this.constraintParent = constraintParent;
    this.flowlayoutTags = flowlayoutTags;
    this.img = img;
    this.includeFollowfollowing = includeFollowfollowing;
    this.textDes = textDes;
    this.textShowMore = textShowMore;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDiscoveryItemUsercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDiscoveryItemUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the card; a given parent only contributes layout
    // params, and it must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.social_discovery_item_usercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDiscoveryItemUsercardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before every lookup so that a break leaves the missing child's id in it;
      // only the first missing view in this order is reported.
      id = R.id.btn_profile;
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      // The root is the main card itself, so this step needs no id lookup and cannot break; a root
      // that is not a CardView throws ClassCastException instead.
      CardView cardMainParent = (CardView) rootView;

      id = R.id.constraint_flow_layout;
      ConstraintLayout constraintFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintFlowLayout == null) {
        break missingId;
      }

      id = R.id.constraint_info_parent;
      ConstraintLayout constraintInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfoParent == null) {
        break missingId;
      }

      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.flowlayout_tags;
      FlowLayout flowlayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTags == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include_followfollowing;
      // The included layout's root is found as a plain View and then wrapped by its own binding,
      // which resolves the children inside the include.
      View includeFollowfollowing = ViewBindings.findChildViewById(rootView, id);
      if (includeFollowfollowing == null) {
        break missingId;
      }
      IncludeFollowfollowingBinding binding_includeFollowfollowing = IncludeFollowfollowingBinding.bind(includeFollowfollowing);

      id = R.id.text_des;
      RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      RobotoRegular textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_username;
      RobotoBold textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // cardMainParent and the root argument are the same CardView, so getRoot() and
      // cardMainParent refer to one view.
      return new SocialDiscoveryItemUsercardBinding((CardView) rootView, btnProfile, cardMainParent,
          constraintFlowLayout, constraintInfoParent, constraintParent, flowlayoutTags, img,
          binding_includeFollowfollowing, textDes, textShowMore, textUsername);
    }
    // For example, a card layout without text_show_more ends up here with id set to
    // text_show_more, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
