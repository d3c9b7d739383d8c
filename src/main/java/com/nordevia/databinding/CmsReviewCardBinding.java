/*
 * Looks up the views of the cms_review_card layout and keeps them as typed fields, with the footer
 * user view wrapped in its own CmsFooterUserViewBinding. inflate builds the view tree and passes
 * it to bind. bind finds each required view by id in a fixed order and either returns a binding
 * holding all six views or throws an exception naming the first one it could not find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;

public final class CmsReviewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MSFontText cardText;

  @NonNull
  public final CmsFooterUserViewBinding includeUserView;

  @NonNull
  public final RelativeLayout includeViewParent;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RobotoRegular textExpandcollapse;

  @NonNull
  public final RobotoRegular viewTripBtn;

  private CmsReviewCardBinding(@NonNull RelativeLayout rootView, @NonNull MSFontText cardText,
      @NonNull CmsFooterUserViewBinding includeUserView, @NonNull RelativeLayout includeViewParent,
      @NonNull RelativeLayout parentView, @NonNull RobotoRegular textExpandcollapse,
      @NonNull RobotoRegular viewTripBtn) {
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
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so attachToParent true with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.cms_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsReviewCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records its id and field name before the lookup, so breaking out of this labelled
    // block leaves missingId naming exactly the view that was absent.
    missingId: {
      id = R.id.card_text;
      missingId = "cardText";
      MSFontText cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.include_user_view;
      missingId = "includeUserView";
      View includeUserView = rootView.findViewById(id);
      if (includeUserView == null) {
        break missingId;
      }
      // The included layout's root view is handed to its own binding, which resolves the views
      // inside it.
      CmsFooterUserViewBinding binding_includeUserView = CmsFooterUserViewBinding.bind(includeUserView);

      id = R.id.include_view_parent;
      missingId = "includeViewParent";
      RelativeLayout includeViewParent = rootView.findViewById(id);
      if (includeViewParent == null) {
        break missingId;
      }

      id = R.id.parent_view;
      missingId = "parentView";
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.text_expandcollapse;
      missingId = "textExpandcollapse";
      RobotoRegular textExpandcollapse = rootView.findViewById(id);
      if (textExpandcollapse == null) {
        break missingId;
      }

      id = R.id.view_trip_btn;
      missingId = "viewTripBtn";
      RobotoRegular viewTripBtn = rootView.findViewById(id);
      if (viewTripBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException here.
      return new CmsReviewCardBinding((RelativeLayout) rootView, cardText, binding_includeUserView,
          includeViewParent, parentView, textExpandcollapse, viewTripBtn);
    }
    // Reached only through a break, so the message names the first missing view, for example
    // cardText when card_text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
