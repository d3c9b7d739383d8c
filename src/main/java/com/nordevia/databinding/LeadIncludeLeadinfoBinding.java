/*
 * Keeps direct references to every view of the lead_include_leadinfo layout, whose root must be a
 * CardView, so callers reach the title, price, tag, description and web views without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind resolves each
 * id in a fixed order and also wraps the nested provider-info include in its own binding. Any
 * absent id stops bind with a NullPointerException naming that field, so an instance that is
 * returned has every field set. The fields are final and assigned once in the private constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LeadIncludeLeadinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so a root of another type fails
   * with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoBold amenitiesExcludedTitle;

  @NonNull
  public final RobotoBold amenitiesTitle;

  /**
   * Not a plain view but the binding of the included provider-info layout, built from the view
   * found under include_providerinfo.
   */
  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final LinearLayout linearDescription;

  @NonNull
  public final LinearLayout linearPrice;

  /**
   * The two FlowLayout containers are separate views, one for tags and one for excluded tags, each
   * paired with its own title view above.
   */
  @NonNull
  public final FlowLayout tagsExcludedParent;

  @NonNull
  public final FlowLayout tagsParent;

  @NonNull
  public final RobotoRegular textSeemore;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular titleActualAmount;

  @NonNull
  public final RobotoBold titleAmount;

  @NonNull
  public final RobotoRegular titleDuration;

  /**
   * Looked up under the id webview like any other view; a layout without it makes bind throw.
   */
  @NonNull
  public final WebView webview;

  private LeadIncludeLeadinfoBinding(@NonNull CardView rootView,
      @NonNull RobotoBold amenitiesExcludedTitle, @NonNull RobotoBold amenitiesTitle,
      @NonNull IncludeProviderinfoBinding includeProviderinfo,
      @NonNull LinearLayout linearDescription, @NonNull LinearLayout linearPrice,
      @NonNull FlowLayout tagsExcludedParent, @NonNull FlowLayout tagsParent,
      @NonNull RobotoRegular textSeemore, @NonNull RobotoBold textTitle,
      @NonNull RobotoRegular titleActualAmount, @NonNull RobotoBold titleAmount,
      @NonNull RobotoRegular titleDuration, @NonNull WebView webview) {
    this.rootView = rootView;
    this.amenitiesExcludedTitle = amenitiesExcludedTitle;
    this.amenitiesTitle = amenitiesTitle;
    this.includeProviderinfo = includeProviderinfo;
    this.linearDescription = linearDescription;
    this.linearPrice = linearPrice;
    this.tagsExcludedParent = tagsExcludedParent;
    this.tagsParent = tagsParent;
    this.textSeemore = textSeemore;
    this.textTitle = textTitle;
    this.titleActualAmount = titleActualAmount;
    this.titleAmount = titleAmount;
    this.titleDuration = titleDuration;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadIncludeLeadinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and has no parent
    // to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadIncludeLeadinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the layout root, and bind needs the layout root. The parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.lead_include_leadinfo, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, even though parent is marked nullable; with
      // null this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadIncludeLeadinfoBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing
    String missingName;
    // Labelled block: a failed lookup breaks out to the throw below, and missingName still holds
    // the name assigned just before that lookup.
    missingId: {
      missingName = "amenitiesExcludedTitle";
      RobotoBold amenitiesExcludedTitle = rootView.findViewById(R.id.amenities_excluded_title);
      if (amenitiesExcludedTitle == null) {
        break missingId;
      }

      missingName = "amenitiesTitle";
      RobotoBold amenitiesTitle = rootView.findViewById(R.id.amenities_title);
      if (amenitiesTitle == null) {
        break missingId;
      }

      missingName = "includeProviderinfo";
      View includeProviderinfo = rootView.findViewById(R.id.include_providerinfo);
      if (includeProviderinfo == null) {
        break missingId;
      }
      // The include is first checked as a plain View, then wrapped by
      // IncludeProviderinfoBinding.bind so the caller gets typed access to its children.
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      missingName = "linearDescription";
      LinearLayout linearDescription = rootView.findViewById(R.id.linear_description);
      if (linearDescription == null) {
        break missingId;
      }

      missingName = "linearPrice";
      LinearLayout linearPrice = rootView.findViewById(R.id.linear_price);
      if (linearPrice == null) {
        break missingId;
      }

      missingName = "tagsExcludedParent";
      FlowLayout tagsExcludedParent = rootView.findViewById(R.id.tags_excluded_parent);
      if (tagsExcludedParent == null) {
        break missingId;
      }

      missingName = "tagsParent";
      FlowLayout tagsParent = rootView.findViewById(R.id.tags_parent);
      if (tagsParent == null) {
        break missingId;
      }

      missingName = "textSeemore";
      RobotoRegular textSeemore = rootView.findViewById(R.id.text_seemore);
      if (textSeemore == null) {
        break missingId;
      }

      missingName = "textTitle";
      RobotoBold textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      missingName = "titleActualAmount";
      RobotoRegular titleActualAmount = rootView.findViewById(R.id.title_actual_amount);
      if (titleActualAmount == null) {
        break missingId;
      }

      missingName = "titleAmount";
      RobotoBold titleAmount = rootView.findViewById(R.id.title_amount);
      if (titleAmount == null) {
        break missingId;
      }

      missingName = "titleDuration";
      RobotoRegular titleDuration = rootView.findViewById(R.id.title_duration);
      if (titleDuration == null) {
        break missingId;
      }

      missingName = "webview";
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root itself to be a
      // CardView.
      return new LeadIncludeLeadinfoBinding((CardView) rootView, amenitiesExcludedTitle,
          amenitiesTitle, binding_includeProviderinfo, linearDescription, linearPrice,
          tagsExcludedParent, tagsParent, textSeemore, textTitle, titleActualAmount, titleAmount,
          titleDuration, webview);
    }
    // Reached only through a break. For example, if text_title is absent, the six earlier lookups
    // succeed, missingName is textTitle, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
