/*
 * Holds typed references to the four LinearLayout rows and five RobotoRegular texts of the
 * searchspot_include_spotinfo layout, whose root is a LinearLayout.
 * SearchspotActivityHomeBinding.bind calls bind on the included view to fill its includeInfo
 * field, while inflate builds a standalone copy and binds it. bind resolves the nine ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so any
 * returned instance has every field set.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.search.R;

public final class SearchspotIncludeSpotinfoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so when this layout is used as an include in the home
   * layout, the included view must itself be a LinearLayout.
   */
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

  /**
   * Called only from bind once all nine lookups have succeeded, and it stores each reference as
   * given.
   */
  private SearchspotIncludeSpotinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBadget, @NonNull LinearLayout linearBesttime,
      @NonNull LinearLayout linearOpenhours, @NonNull LinearLayout linearThinggtodo,
      @NonNull RobotoRegular textBadget, @NonNull RobotoRegular textBesttime,
      @NonNull RobotoRegular textOpenhours, @NonNull RobotoRegular textOpenhoursTitle,
      @NonNull RobotoRegular textThinggtodo) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchspotIncludeSpotinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchspotIncludeSpotinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.searchspot_include_spotinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchspotIncludeSpotinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If linear_badget and linear_besttime are found but linear_openhours is not, control breaks
    // here with id equal to R.id.linear_openhours. The thrown message then names that id, and the
    // six later ids are never tried.
    missingId: {
      id = R.id.linear_badget;
      LinearLayout linearBadget = ViewBindings.findChildViewById(rootView, id);
      if (linearBadget == null) {
        break missingId;
      }

      id = R.id.linear_besttime;
      LinearLayout linearBesttime = ViewBindings.findChildViewById(rootView, id);
      if (linearBesttime == null) {
        break missingId;
      }

      id = R.id.linear_openhours;
      LinearLayout linearOpenhours = ViewBindings.findChildViewById(rootView, id);
      if (linearOpenhours == null) {
        break missingId;
      }

      id = R.id.linear_thinggtodo;
      LinearLayout linearThinggtodo = ViewBindings.findChildViewById(rootView, id);
      if (linearThinggtodo == null) {
        break missingId;
      }

      id = R.id.text_badget;
      RobotoRegular textBadget = ViewBindings.findChildViewById(rootView, id);
      if (textBadget == null) {
        break missingId;
      }

      id = R.id.text_besttime;
      RobotoRegular textBesttime = ViewBindings.findChildViewById(rootView, id);
      if (textBesttime == null) {
        break missingId;
      }

      id = R.id.text_openhours;
      RobotoRegular textOpenhours = ViewBindings.findChildViewById(rootView, id);
      if (textOpenhours == null) {
        break missingId;
      }

      id = R.id.text_openhours_title;
      RobotoRegular textOpenhoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOpenhoursTitle == null) {
        break missingId;
      }

      id = R.id.text_thinggtodo;
      RobotoRegular textThinggtodo = ViewBindings.findChildViewById(rootView, id);
      if (textThinggtodo == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException, even after every
      // child id was found.
      return new SearchspotIncludeSpotinfoBinding((LinearLayout) rootView, linearBadget,
          linearBesttime, linearOpenhours, linearThinggtodo, textBadget, textBesttime, textOpenhours,
          textOpenhoursTitle, textThinggtodo);
    }
    // Resolves the last id tried into its package:type/entry name, so the exception text shows,
    // for example, id/text_openhours_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
