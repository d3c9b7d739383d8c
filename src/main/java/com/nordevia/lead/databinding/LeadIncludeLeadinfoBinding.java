/*
 * Binds the lead info card under a CardView root: two included sections with their own binding
 * classes, a LinearLayout container, and location, title and duration text views. inflate loads
 * R.layout.lead_include_leadinfo and forwards the root to bind, which may also be called on a root
 * inflated elsewhere. bind resolves six ids in order and binds each include as soon as it is
 * found. It either returns the full holder or throws a NullPointerException naming the first
 * missing id.
 */
package com.nordevia.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeProviderinfoBinding;
import com.nordevia.lead.R;

public final class LeadIncludeLeadinfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the nested binding for the included package review section, so its views are reached
   * through this object rather than directly from this class.
   */
  @NonNull
  public final IncludePackageReviewBinding includePackageReviewInfo;

  /**
   * This binding class comes from the library's databinding package and is bound the same way as
   * includePackageReviewInfo.
   */
  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final LinearLayout linearInfoParent;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular titleDuration;

  private LeadIncludeLeadinfoBinding(@NonNull CardView rootView,
      @NonNull IncludePackageReviewBinding includePackageReviewInfo,
      @NonNull IncludeProviderinfoBinding includeProviderinfo,
      @NonNull LinearLayout linearInfoParent, @NonNull RobotoRegular textLocation,
      @NonNull RobotoBold textTitle, @NonNull RobotoRegular titleDuration) {
    this.rootView = rootView;
    this.includePackageReviewInfo = includePackageReviewInfo;
    this.includeProviderinfo = includeProviderinfo;
    this.linearInfoParent = linearInfoParent;
    this.textLocation = textLocation;
    this.textTitle = textTitle;
    this.titleDuration = titleDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadIncludeLeadinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadIncludeLeadinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_include_leadinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadIncludeLeadinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.include_package_review_info;
      View includePackageReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePackageReviewInfo == null) {
        break missingId;
      }
      // If include_package_review_info exists but one of its own required children is missing,
      // this nested bind throws and include_providerinfo is never checked.
      IncludePackageReviewBinding binding_includePackageReviewInfo = IncludePackageReviewBinding.bind(includePackageReviewInfo);

      id = R.id.include_providerinfo;
      View includeProviderinfo = ViewBindings.findChildViewById(rootView, id);
      if (includeProviderinfo == null) {
        break missingId;
      }
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      id = R.id.linear_info_parent;
      LinearLayout linearInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoParent == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoRegular textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_duration;
      RobotoRegular titleDuration = ViewBindings.findChildViewById(rootView, id);
      if (titleDuration == null) {
        break missingId;
      }

      // The CardView cast of rootView is done only here, after all lookups, so a missing child is
      // reported before a wrong root type.
      return new LeadIncludeLeadinfoBinding((CardView) rootView, binding_includePackageReviewInfo,
          binding_includeProviderinfo, linearInfoParent, textLocation, textTitle, titleDuration);
    }
    // For example, with both includes present but text_location absent, id still holds
    // text_location when the block is left, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
