/*
 * Gives typed access to the home footer layout: a LinearLayout root with four groups that each
 * pair a LinearLayout, an AppCompatImageView and a RobotoRegular label, plus the footer and temp
 * containers and a dashboard label. Both inflate overloads build the tree from
 * R.layout.home_footer and pass its root to bind. bind finds all fifteen child views by ID and
 * hands them to the private constructor. bind can also wrap a view inflated elsewhere, such as
 * through an include tag, as long as that view holds every ID.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class HomeFooterBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot; it is the view that
   * gets added to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCommunity;

  @NonNull
  public final AppCompatImageView imgExplore;

  @NonNull
  public final AppCompatImageView imgFeed;

  @NonNull
  public final AppCompatImageView imgPackages;

  @NonNull
  public final LinearLayout linearCommunity;

  @NonNull
  public final LinearLayout linearExplore;

  @NonNull
  public final LinearLayout linearFeed;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearPackages;

  @NonNull
  public final LinearLayout linearTemp;

  @NonNull
  public final RobotoRegular textCommunity;

  @NonNull
  public final RobotoRegular textDashboard;

  @NonNull
  public final RobotoRegular textExplore;

  @NonNull
  public final RobotoRegular textFeed;

  @NonNull
  public final RobotoRegular textPackages;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is therefore non-null for the binding's whole life.
   */
  private HomeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCommunity, @NonNull AppCompatImageView imgExplore,
      @NonNull AppCompatImageView imgFeed, @NonNull AppCompatImageView imgPackages,
      @NonNull LinearLayout linearCommunity, @NonNull LinearLayout linearExplore,
      @NonNull LinearLayout linearFeed, @NonNull LinearLayout linearFooter,
      @NonNull LinearLayout linearPackages, @NonNull LinearLayout linearTemp,
      @NonNull RobotoRegular textCommunity, @NonNull RobotoRegular textDashboard,
      @NonNull RobotoRegular textExplore, @NonNull RobotoRegular textFeed,
      @NonNull RobotoRegular textPackages) {
    this.rootView = rootView;
    this.imgCommunity = imgCommunity;
    this.imgExplore = imgExplore;
    this.imgFeed = imgFeed;
    this.imgPackages = imgPackages;
    this.linearCommunity = linearCommunity;
    this.linearExplore = linearExplore;
    this.linearFeed = linearFeed;
    this.linearFooter = linearFooter;
    this.linearPackages = linearPackages;
    this.linearTemp = linearTemp;
    this.textCommunity = textCommunity;
    this.textDashboard = textDashboard;
    this.textExplore = textExplore;
    this.textFeed = textFeed;
    this.textPackages = textPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the XML root have no parent to build
    // LayoutParams from; callers that add the view later must supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create matching
    // LayoutParams. The view is added below when attachToParent is true, which requires parent to
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, with id still set to
    // the ID that failed. Lookups run in field order, so if both img_explore and text_feed are
    // absent, the error names img_explore.
    missingId: {
      id = R.id.img_community;
      AppCompatImageView imgCommunity = rootView.findViewById(id);
      if (imgCommunity == null) {
        break missingId;
      }

      id = R.id.img_explore;
      AppCompatImageView imgExplore = rootView.findViewById(id);
      if (imgExplore == null) {
        break missingId;
      }

      id = R.id.img_feed;
      AppCompatImageView imgFeed = rootView.findViewById(id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.img_packages;
      AppCompatImageView imgPackages = rootView.findViewById(id);
      if (imgPackages == null) {
        break missingId;
      }

      id = R.id.linear_community;
      LinearLayout linearCommunity = rootView.findViewById(id);
      if (linearCommunity == null) {
        break missingId;
      }

      id = R.id.linear_explore;
      LinearLayout linearExplore = rootView.findViewById(id);
      if (linearExplore == null) {
        break missingId;
      }

      id = R.id.linear_feed;
      LinearLayout linearFeed = rootView.findViewById(id);
      if (linearFeed == null) {
        break missingId;
      }

      id = R.id.linear_footer;
      LinearLayout linearFooter = rootView.findViewById(id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.linear_packages;
      LinearLayout linearPackages = rootView.findViewById(id);
      if (linearPackages == null) {
        break missingId;
      }

      id = R.id.linear_temp;
      LinearLayout linearTemp = rootView.findViewById(id);
      if (linearTemp == null) {
        break missingId;
      }

      id = R.id.text_community;
      RobotoRegular textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_dashboard;
      RobotoRegular textDashboard = rootView.findViewById(id);
      if (textDashboard == null) {
        break missingId;
      }

      id = R.id.text_explore;
      RobotoRegular textExplore = rootView.findViewById(id);
      if (textExplore == null) {
        break missingId;
      }

      id = R.id.text_feed;
      RobotoRegular textFeed = rootView.findViewById(id);
      if (textFeed == null) {
        break missingId;
      }

      id = R.id.text_packages;
      RobotoRegular textPackages = rootView.findViewById(id);
      if (textPackages == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all fifteen lookups succeed.
      return new HomeFooterBinding((LinearLayout) rootView, imgCommunity, imgExplore, imgFeed,
          imgPackages, linearCommunity, linearExplore, linearFeed, linearFooter, linearPackages,
          linearTemp, textCommunity, textDashboard, textExplore, textFeed, textPackages);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // com.nordevia:id/linear_temp, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
