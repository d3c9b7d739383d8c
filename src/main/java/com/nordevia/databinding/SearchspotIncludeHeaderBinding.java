/*
 * Binds the searchspot_include_header layout, a RelativeLayout root holding an address view and a
 * title view, into two final fields. The inflate overloads build the tree and pass it to bind.
 * SearchspotActivityHomeBinding.bind also calls bind on the view it finds under
 * include_spotheader, so a missing child here also fails binding of the activity screen.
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
import com.nordevia.search.library.AutofitTextView;

public final class SearchspotIncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegular textSpotaddress;

  @NonNull
  public final AutofitTextView textSpottitle;

  private SearchspotIncludeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegular textSpotaddress, @NonNull AutofitTextView textSpottitle) {
    this.rootView = rootView;
    this.textSpotaddress = textSpotaddress;
    this.textSpottitle = textSpottitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflating without attaching.
   */
  @NonNull
  public static SearchspotIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchspot_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks textSpotaddress before textSpottitle, so when both are missing the message names
   * textSpotaddress. The root is cast to RelativeLayout only after both are found.
   */
  @NonNull
  public static SearchspotIncludeHeaderBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "textSpotaddress";
      RobotoRegular textSpotaddress = rootView.findViewById(R.id.text_spotaddress);
      if (textSpotaddress == null) {
        break missingId;
      }

      missingId = "textSpottitle";
      AutofitTextView textSpottitle = rootView.findViewById(R.id.text_spottitle);
      if (textSpottitle == null) {
        break missingId;
      }

      return new SearchspotIncludeHeaderBinding((RelativeLayout) rootView, textSpotaddress,
          textSpottitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
