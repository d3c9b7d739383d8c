/*
 * Holds typed references to the views of the collection_item_details_header layout: a CardView
 * root with a banner, a user image and four text views. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind checks every required child in a fixed order. It either returns a binding
 * whose fields are all set or throws naming the first missing id, so callers need no null checks
 * on the fields.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class CollectionItemDetailsHeaderBinding implements ViewBinding {
  /**
   * Same object as cardParent, since bind passes the cast root for both; getRoot exposes it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RobotoRegular textDescription;

  @NonNull
  public final RobotoRegular textPrivacy;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular textUser;

  private CollectionItemDetailsHeaderBinding(@NonNull CardView rootView,
      @NonNull CardView cardParent, @NonNull ConstraintLayout constraintLayoutBanner,
      @NonNull ImageView imgUser, @NonNull RobotoRegular textDescription,
      @NonNull RobotoRegular textPrivacy, @NonNull RobotoBold textTitle,
      @NonNull RobotoRegular textUser) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.imgUser = imgUser;
    this.textDescription = textDescription;
    this.textPrivacy = textPrivacy;
    this.textTitle = textTitle;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view gets no parent layout params and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and the addView below does the attaching; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.collection_item_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItemDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The card is the root itself and is taken by cast, because the child lookups below search
      // only beneath the root; a root that is not a CardView throws ClassCastException here.
      CardView cardParent = (CardView) rootView;

      // id is set before each lookup so that a break leaves it holding the id that failed; if both
      // img_user and text_title are absent, img_user is checked first and is the one reported.
      id = R.id.constraint_layout_banner;
      ConstraintLayout constraintLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBanner == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_description;
      RobotoRegular textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      RobotoRegular textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user;
      RobotoRegular textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      return new CollectionItemDetailsHeaderBinding((CardView) rootView, cardParent,
          constraintLayoutBanner, imgUser, textDescription, textPrivacy, textTitle, textUser);
    }
    // getResourceName turns the int id left by the break into a readable package:id/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
