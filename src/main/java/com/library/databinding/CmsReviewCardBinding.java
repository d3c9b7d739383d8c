/*
 * Binds the CMS review card layout: a MSFontText body, an included user view wrapped as
 * IncludeUserViewBinding, a RelativeLayout found by include_view_parent, and two RobotoRegular
 * text views. bind looks them up in order and takes the root itself as parentView, so parentView
 * and getRoot return the same RelativeLayout.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.MSFontText;
import com.library.commonlib.RobotoRegular;

public final class CmsReviewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MSFontText cardText;

  @NonNull
  public final IncludeUserViewBinding includeUserView;

  @NonNull
  public final RelativeLayout includeViewParent;

  /**
   * Not looked up by ID. bind assigns the cast root, which makes this the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RobotoRegular textExpandcollapse;

  @NonNull
  public final RobotoRegular viewTripBtn;

  /**
   * Private. bind supplies parentView and rootView as the same instance.
   */
  private CmsReviewCardBinding(@NonNull RelativeLayout rootView, @NonNull MSFontText cardText,
      @NonNull IncludeUserViewBinding includeUserView,
      @NonNull RelativeLayout includeViewParent, @NonNull RelativeLayout parentView,
      @NonNull RobotoRegular textExpandcollapse, @NonNull RobotoRegular viewTripBtn) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.includeUserView = includeUserView;
    this.includeViewParent = includeViewParent;
    this.parentView = parentView;
    this.textExpandcollapse = textExpandcollapse;
    this.viewTripBtn = viewTripBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsReviewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_text;
      MSFontText cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.include_user_view;
      // The include is fetched as a plain View and converted on the next line, so the field holds
      // the wrapper, not this view.
      View includeUserView = ViewBindings.findChildViewById(rootView, id);
      if (includeUserView == null) {
        break missingId;
      }
      IncludeUserViewBinding binding_includeUserView = IncludeUserViewBinding.bind(includeUserView);

      id = R.id.include_view_parent;
      RelativeLayout includeViewParent = ViewBindings.findChildViewById(rootView, id);
      if (includeViewParent == null) {
        break missingId;
      }

      // This cast falls between lookups. A root that is not a RelativeLayout throws
      // ClassCastException before text_expandcollapse and view_trip_btn are checked.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.text_expandcollapse;
      RobotoRegular textExpandcollapse = ViewBindings.findChildViewById(rootView, id);
      if (textExpandcollapse == null) {
        break missingId;
      }

      id = R.id.view_trip_btn;
      RobotoRegular viewTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTripBtn == null) {
        break missingId;
      }

      // Example: with card_text, include_user_view and include_view_parent present but
      // text_expandcollapse absent, the break leaves id at R.id.text_expandcollapse and this line
      // is skipped.
      return new CmsReviewCardBinding((RelativeLayout) rootView, cardText, binding_includeUserView,
          includeViewParent, parentView, textExpandcollapse, viewTripBtn);
    }
    // Reached only through a break, so id always names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
