/*
 * Binds the thirteen named child views of the cms_user_card layout to typed fields, so callers
 * need no findViewById calls of their own. The views cover buttons, images, texts, a card and
 * several containers. inflate builds the tree and always routes through bind, which looks up each
 * id once in a fixed order. A binding is returned only when every lookup succeeds; otherwise the
 * first absent view is named in a NullPointerException. All fields are final and are set once in
 * the private constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class CmsUserCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not a child found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final RobotoRegular cardSubText;

  @NonNull
  public final RobotoMedium cardTitle;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final LinearLayout footerParent;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout linearCta;

  @NonNull
  public final LinearLayout locationViewParent;

  /**
   * Looked up by the id parent_view, which findViewById also matches on the root itself, so this
   * may or may not be the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final RobotoRegular userLocation;

  private CmsUserCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull Button btnMessage, @NonNull ImageView cardImage, @NonNull RobotoRegular cardSubText,
      @NonNull RobotoMedium cardTitle, @NonNull CardView cardUserImage,
      @NonNull LinearLayout footerParent, @NonNull ImageView imgLocation,
      @NonNull LinearLayout linearCta, @NonNull LinearLayout locationViewParent,
      @NonNull RelativeLayout parentView, @NonNull ImageView userImage,
      @NonNull RobotoRegular userLocation) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.cardImage = cardImage;
    this.cardSubText = cardSubText;
    this.cardTitle = cardTitle;
    this.cardUserImage = cardUserImage;
    this.footerParent = footerParent;
    this.imgLocation = imgLocation;
    this.linearCta = linearCta;
    this.locationViewParent = locationViewParent;
    this.parentView = parentView;
    this.userImage = userImage;
    this.userLocation = userLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params; attaching happens in the branch
    // below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.cms_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsUserCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each id and field name is stored before its lookup, so the labelled break carries the name
    // of the view that was not found.
    missingId: {
      id = R.id.btn_follow;
      missingId = "btnFollow";
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_message;
      missingId = "btnMessage";
      Button btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.card_image;
      missingId = "cardImage";
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_sub_text;
      missingId = "cardSubText";
      RobotoRegular cardSubText = rootView.findViewById(id);
      if (cardSubText == null) {
        break missingId;
      }

      id = R.id.card_title;
      missingId = "cardTitle";
      RobotoMedium cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      missingId = "cardUserImage";
      // If the view with id card_user_image is not a CardView, this assignment throws
      // ClassCastException before the null check is reached.
      CardView cardUserImage = rootView.findViewById(id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.footer_parent;
      missingId = "footerParent";
      LinearLayout footerParent = rootView.findViewById(id);
      if (footerParent == null) {
        break missingId;
      }

      id = R.id.img_location;
      missingId = "imgLocation";
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.linear_cta;
      missingId = "linearCta";
      LinearLayout linearCta = rootView.findViewById(id);
      if (linearCta == null) {
        break missingId;
      }

      id = R.id.location_view_parent;
      missingId = "locationViewParent";
      LinearLayout locationViewParent = rootView.findViewById(id);
      if (locationViewParent == null) {
        break missingId;
      }

      id = R.id.parent_view;
      missingId = "parentView";
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.user_image;
      missingId = "userImage";
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_location;
      missingId = "userLocation";
      RobotoRegular userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      // All thirteen children are non-null here. The root is cast to RelativeLayout, which throws
      // ClassCastException for a root of any other type.
      return new CmsUserCardBinding((RelativeLayout) rootView, btnFollow, btnMessage, cardImage,
          cardSubText, cardTitle, cardUserImage, footerParent, imgLocation, linearCta,
          locationViewParent, parentView, userImage, userLocation);
    }
    // Reached only by a break. If footer_parent is absent, for instance, the message ends in
    // footerParent and the later lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
