/*
 * Binds the views of the include_explore_photovideo_blog layout to typed final fields so callers
 * avoid repeated id lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and throws if any is missing. Five nested include views
 * (user info, featured, post count, and others) are wrapped by calling their own binding's bind,
 * so one failed lookup anywhere in the tree stops the whole binding. Instances keep no state
 * beyond the views captured at construction, and each bind call performs fresh lookups.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.library.databinding.IncludeItemSubCommunityLabelBinding;
import com.nordevia.explore.R;

public final class IncludeExplorePhotovideoBlogBinding implements ViewBinding {
  /**
   * rootView and constraintLayoutParent hold the same ConstraintLayout object, because bind passes
   * the inflated root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Include fields hold bindings, not raw views; reach the included layout's children through
   * them, and their getRoot returns the included view itself.
   */
  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCta;

  @NonNull
  public final IncludeExploreCardActionBinding includeExploreCardAction;

  @NonNull
  public final IncludeExploreMediaIndicatorBinding includeExploreMediaIndicator;

  @NonNull
  public final IncludeExploreMediaListBinding includeExploreMediaList;

  @NonNull
  public final IncludeExploreUserInfoBinding includeExploreUserInfo;

  @NonNull
  public final IncludeFeaturedBinding includeFeatured;

  @NonNull
  public final IncludePostCountInfoBinding includePostCount;

  @NonNull
  public final IncludeToastSaveCollectionBinding includeSaveCollectionToast;

  @NonNull
  public final IncludeItemSubCommunityLabelBinding includeSubCommunityLabel;

  @NonNull
  public final RelativeLayout relativeMedia;

  @NonNull
  public final Space space;

  @NonNull
  public final RobotoRegular textCaption;

  @NonNull
  public final RobotoRegular textLocation;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular textTripLabel;

  @NonNull
  public final View viewDevider;

  @NonNull
  public final View viewDeviderAction;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeExplorePhotovideoBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull ImageView imgLocation,
      @NonNull IncludeCtaRoundedcurlyBinding includeCta,
      @NonNull IncludeExploreCardActionBinding includeExploreCardAction,
      @NonNull IncludeExploreMediaIndicatorBinding includeExploreMediaIndicator,
      @NonNull IncludeExploreMediaListBinding includeExploreMediaList,
      @NonNull IncludeExploreUserInfoBinding includeExploreUserInfo,
      @NonNull IncludeFeaturedBinding includeFeatured,
      @NonNull IncludePostCountInfoBinding includePostCount,
      @NonNull IncludeToastSaveCollectionBinding includeSaveCollectionToast,
      @NonNull IncludeItemSubCommunityLabelBinding includeSubCommunityLabel,
      @NonNull RelativeLayout relativeMedia, @NonNull Space space,
      @NonNull RobotoRegular textCaption, @NonNull RobotoRegular textLocation,
      @NonNull TextView textShowMore, @NonNull RobotoBold textTitle,
      @NonNull RobotoRegular textTripLabel, @NonNull View viewDevider,
      @NonNull View viewDeviderAction) {
    this.rootView = rootView;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imgLocation = imgLocation;
    this.includeCta = includeCta;
    this.includeExploreCardAction = includeExploreCardAction;
    this.includeExploreMediaIndicator = includeExploreMediaIndicator;
    this.includeExploreMediaList = includeExploreMediaList;
    this.includeExploreUserInfo = includeExploreUserInfo;
    this.includeFeatured = includeFeatured;
    this.includePostCount = includePostCount;
    this.includeSaveCollectionToast = includeSaveCollectionToast;
    this.includeSubCommunityLabel = includeSubCommunityLabel;
    this.relativeMedia = relativeMedia;
    this.space = space;
    this.textCaption = textCaption;
    this.textLocation = textLocation;
    this.textShowMore = textShowMore;
    this.textTitle = textTitle;
    this.textTripLabel = textTripLabel;
    this.viewDevider = viewDevider;
    this.viewDeviderAction = viewDeviderAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; it is the top of the layout this binding was
    // created from.
    return rootView;
  }

  @NonNull
  public static IncludeExplorePhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExplorePhotovideoBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.include_explore_photovideo_blog, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    // Binding the freshly inflated root means every required id should be present, so an exception
    // here points to a layout that does not match this class.
    return bind(root);
  }

  @NonNull
  public static IncludeExplorePhotovideoBlogBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // Each step stores its id before searching, so after a break id holds the view that failed;
    // checks run in the order shown, so if both img_location and text_title are missing, only
    // img_location is reported.
    missingId: {
      // The root is cast, not looked up by id, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.img_location;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the match is cast to the declared type without a check.
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.include_cta;
      View includeCta = ViewBindings.findChildViewById(rootView, id);
      if (includeCta == null) {
        break missingId;
      }
      // The nested bind runs only after the include view is found, and it may throw for its own
      // children, so the error can name an id from the included layout.
      IncludeCtaRoundedcurlyBinding binding_includeCta = IncludeCtaRoundedcurlyBinding.bind(includeCta);

      id = R.id.include_explore_card_action;
      View includeExploreCardAction = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreCardAction == null) {
        break missingId;
      }
      IncludeExploreCardActionBinding binding_includeExploreCardAction = IncludeExploreCardActionBinding.bind(includeExploreCardAction);

      id = R.id.include_explore_media_indicator;
      View includeExploreMediaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreMediaIndicator == null) {
        break missingId;
      }
      IncludeExploreMediaIndicatorBinding binding_includeExploreMediaIndicator = IncludeExploreMediaIndicatorBinding.bind(includeExploreMediaIndicator);

      id = R.id.include_explore_media_list;
      View includeExploreMediaList = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreMediaList == null) {
        break missingId;
      }
      IncludeExploreMediaListBinding binding_includeExploreMediaList = IncludeExploreMediaListBinding.bind(includeExploreMediaList);

      id = R.id.include_explore_user_info;
      View includeExploreUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeExploreUserInfo == null) {
        break missingId;
      }
      // For example, if include_explore_user_info exists but lacks text_user_name, the exception
      // comes from IncludeExploreUserInfoBinding.bind and names text_user_name, not this layout's
      // id.
      IncludeExploreUserInfoBinding binding_includeExploreUserInfo = IncludeExploreUserInfoBinding.bind(includeExploreUserInfo);

      id = R.id.include_featured;
      View includeFeatured = ViewBindings.findChildViewById(rootView, id);
      if (includeFeatured == null) {
        break missingId;
      }
      IncludeFeaturedBinding binding_includeFeatured = IncludeFeaturedBinding.bind(includeFeatured);

      id = R.id.include_post_count;
      View includePostCount = ViewBindings.findChildViewById(rootView, id);
      if (includePostCount == null) {
        break missingId;
      }
      IncludePostCountInfoBinding binding_includePostCount = IncludePostCountInfoBinding.bind(includePostCount);

      id = R.id.include_save_collection_toast;
      View includeSaveCollectionToast = ViewBindings.findChildViewById(rootView, id);
      if (includeSaveCollectionToast == null) {
        break missingId;
      }
      IncludeToastSaveCollectionBinding binding_includeSaveCollectionToast = IncludeToastSaveCollectionBinding.bind(includeSaveCollectionToast);

      id = R.id.include_sub_community_label;
      View includeSubCommunityLabel = ViewBindings.findChildViewById(rootView, id);
      if (includeSubCommunityLabel == null) {
        break missingId;
      }
      IncludeItemSubCommunityLabelBinding binding_includeSubCommunityLabel = IncludeItemSubCommunityLabelBinding.bind(includeSubCommunityLabel);

      id = R.id.relative_media;
      RelativeLayout relativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (relativeMedia == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_caption;
      RobotoRegular textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_location;
      RobotoRegular textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      TextView textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_trip_label;
      RobotoRegular textTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTripLabel == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      id = R.id.view_devider_action;
      View viewDeviderAction = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, which is the same object as constraintLayoutParent.
      return new IncludeExplorePhotovideoBlogBinding((ConstraintLayout) rootView,
          constraintLayoutParent, imgLocation, binding_includeCta, binding_includeExploreCardAction,
          binding_includeExploreMediaIndicator, binding_includeExploreMediaList,
          binding_includeExploreUserInfo, binding_includeFeatured, binding_includePostCount,
          binding_includeSaveCollectionToast, binding_includeSubCommunityLabel, relativeMedia,
          space, textCaption, textLocation, textShowMore, textTitle, textTripLabel, viewDevider,
          viewDeviderAction);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/relative_media.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resolved
    // name, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
