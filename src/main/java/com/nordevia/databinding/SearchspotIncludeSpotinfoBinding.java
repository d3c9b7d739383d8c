/*
 * Binds the searchspot_include_spotinfo layout, a LinearLayout root with four LinearLayout
 * containers and five RobotoRegular texts, into final fields. inflate builds the tree and passes
 * it to bind. SearchspotActivityHomeBinding.bind also calls bind on the view it finds under
 * include_info, so these checks run as part of binding that screen and their exception propagates
 * out of it.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class SearchspotIncludeSpotinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBadget;

  @NonNull
  public final LinearLayout linearBesttime;

  @NonNull
  public final LinearLayout linearOpenhours;

  @NonNull
  public final LinearLayout linearThinggtodo;

  @NonNull
  public final RobotoRegular textBadget;

  @NonNull
  public final RobotoRegular textBesttime;

  @NonNull
  public final RobotoRegular textOpenhours;

  @NonNull
  public final RobotoRegular textOpenhoursTitle;

  @NonNull
  public final RobotoRegular textThinggtodo;

  private SearchspotIncludeSpotinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBadget, @NonNull LinearLayout linearBesttime,
      @NonNull LinearLayout linearOpenhours, @NonNull LinearLayout linearThinggtodo,
      @NonNull RobotoRegular textBadget, @NonNull RobotoRegular textBesttime,
      @NonNull RobotoRegular textOpenhours, @NonNull RobotoRegular textOpenhoursTitle,
      @NonNull RobotoRegular textThinggtodo) {
    // Stores the references as given. The non-null guarantees come from the checks in bind, the
    // only caller.
    this.rootView = rootView;
    this.linearBadget = linearBadget;
    this.linearBesttime = linearBesttime;
    this.linearOpenhours = linearOpenhours;
    this.linearThinggtodo = linearThinggtodo;
    this.textBadget = textBadget;
    this.textBesttime = textBesttime;
    this.textOpenhours = textOpenhours;
    this.textOpenhoursTitle = textOpenhoursTitle;
    this.textThinggtodo = textThinggtodo;
  }

  /**
   * Returns the root narrowed to LinearLayout. Unlike the other layouts shown, this layout's root
   * is a LinearLayout, so the cast in bind differs.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotIncludeSpotinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflated root. Attaching happens through addView
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static SearchspotIncludeSpotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchspot_include_spotinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine views in declaration order, the containers first and then the texts. missingId
   * names the first absent one; for example, if only text_besttime is missing, the message ends
   * with textBesttime. A root that is not a LinearLayout can pass all lookups and then fail the
   * cast below with ClassCastException.
   */
  @NonNull
  public static SearchspotIncludeSpotinfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "linearBadget";
      LinearLayout linearBadget = rootView.findViewById(R.id.linear_badget);
      if (linearBadget == null) {
        break missingId;
      }

      missingId = "linearBesttime";
      LinearLayout linearBesttime = rootView.findViewById(R.id.linear_besttime);
      if (linearBesttime == null) {
        break missingId;
      }

      missingId = "linearOpenhours";
      LinearLayout linearOpenhours = rootView.findViewById(R.id.linear_openhours);
      if (linearOpenhours == null) {
        break missingId;
      }

      missingId = "linearThinggtodo";
      LinearLayout linearThinggtodo = rootView.findViewById(R.id.linear_thinggtodo);
      if (linearThinggtodo == null) {
        break missingId;
      }

      missingId = "textBadget";
      RobotoRegular textBadget = rootView.findViewById(R.id.text_badget);
      if (textBadget == null) {
        break missingId;
      }

      missingId = "textBesttime";
      RobotoRegular textBesttime = rootView.findViewById(R.id.text_besttime);
      if (textBesttime == null) {
        break missingId;
      }

      missingId = "textOpenhours";
      RobotoRegular textOpenhours = rootView.findViewById(R.id.text_openhours);
      if (textOpenhours == null) {
        break missingId;
      }

      missingId = "textOpenhoursTitle";
      RobotoRegular textOpenhoursTitle = rootView.findViewById(R.id.text_openhours_title);
      if (textOpenhoursTitle == null) {
        break missingId;
      }

      missingId = "textThinggtodo";
      RobotoRegular textThinggtodo = rootView.findViewById(R.id.text_thinggtodo);
      if (textThinggtodo == null) {
        break missingId;
      }

      return new SearchspotIncludeSpotinfoBinding((LinearLayout) rootView, linearBadget,
          linearBesttime, linearOpenhours, linearThinggtodo, textBadget, textBesttime, textOpenhours,
          textOpenhoursTitle, textThinggtodo);
    }
    // Reached only by a break. A null from findViewById is reported as a NullPointerException
    // carrying the field name rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
