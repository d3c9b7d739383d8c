/*
 * Gives typed access to the views of the viewtrip_activity_info layout. Both inflate methods
 * inflate the layout without attaching it, add it to the parent only when asked, and then hand the
 * root to bind. bind looks up each required child by id in a fixed order. On the first one that is
 * missing, it stops and throws an exception naming that id, so a binding object exists only when
 * every field holds a view. The root itself must be a LinearLayout, because bind casts it to one.
 */
package com.nordevia.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.R;

/**
 * Each public field points straight at a view inside the inflated tree, so callers read and change
 * the views through these fields rather than searching by id.
 */
public final class ViewtripActivityInfoBinding implements ViewBinding {

  /**
   * Holds the same object that was passed to bind, cast to LinearLayout; getRoot returns it so the
   * caller can place the whole tree on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final FlowLayout flowlayoutTaggedfriends;

  @NonNull
  public final LinearLayout linearPublishedDate;

  @NonNull
  public final LinearLayout linearSpot;

  @NonNull
  public final LinearLayout linearStartdate;

  @NonNull
  public final LinearLayout linearTagfriends;

  @NonNull
  public final LinearLayout linearTraveltags;

  @NonNull
  public final LinearLayout linearTripInfo;

  @NonNull
  public final LinearLayout linearTripcost;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RobotoRegular textPublishedDate;

  @NonNull
  public final RobotoRegular textReport;

  @NonNull
  public final RobotoRegular textStartdate;

  @NonNull
  public final RobotoRegular textTaggfriend;

  @NonNull
  public final RobotoRegular textTripcost;

  @NonNull
  public final View viewReportDivider;

  /**
   * The constructor is private, so instances only come from bind, which checks that every argument
   * is non-null before calling it.
   */
  private ViewtripActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull FlowLayout flowlayout,
      @NonNull FlowLayout flowlayoutTaggedfriends, @NonNull LinearLayout linearPublishedDate,
      @NonNull LinearLayout linearSpot, @NonNull LinearLayout linearStartdate,
      @NonNull LinearLayout linearTagfriends, @NonNull LinearLayout linearTraveltags,
      @NonNull LinearLayout linearTripInfo, @NonNull LinearLayout linearTripcost,
      @NonNull NestedScrollView nestedscroll, @NonNull RobotoRegular textPublishedDate,
      @NonNull RobotoRegular textReport, @NonNull RobotoRegular textStartdate,
      @NonNull RobotoRegular textTaggfriend, @NonNull RobotoRegular textTripcost,
      @NonNull View viewReportDivider) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.flowlayout = flowlayout;
    this.flowlayoutTaggedfriends = flowlayoutTaggedfriends;
    this.linearPublishedDate = linearPublishedDate;
    this.linearSpot = linearSpot;
    this.linearStartdate = linearStartdate;
    this.linearTagfriends = linearTagfriends;
    this.linearTraveltags = linearTraveltags;
    this.linearTripInfo = linearTripInfo;
    this.linearTripcost = linearTripcost;
    this.nestedscroll = nestedscroll;
    this.textPublishedDate = textPublishedDate;
    this.textReport = textReport;
    this.textStartdate = textStartdate;
    this.textTaggfriend = textTaggfriend;
    this.textTripcost = textTripcost;
    this.viewReportDivider = viewReportDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The caller gets a detached view and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is then done by hand below. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.viewtrip_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripActivityInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below reports.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // throw after the block.
    missingId: {
      id = R.id.chip_group;
      // findChildViewById searches the views under rootView and yields null when no view has this
      // id. Each later lookup follows the same pattern.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.flowlayout__taggedfriends;
      FlowLayout flowlayoutTaggedfriends = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTaggedfriends == null) {
        break missingId;
      }

      id = R.id.linear_published_date;
      LinearLayout linearPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (linearPublishedDate == null) {
        break missingId;
      }

      id = R.id.linear_spot;
      LinearLayout linearSpot = ViewBindings.findChildViewById(rootView, id);
      if (linearSpot == null) {
        break missingId;
      }

      id = R.id.linear_startdate;
      LinearLayout linearStartdate = ViewBindings.findChildViewById(rootView, id);
      if (linearStartdate == null) {
        break missingId;
      }

      id = R.id.linear_tagfriends;
      LinearLayout linearTagfriends = ViewBindings.findChildViewById(rootView, id);
      if (linearTagfriends == null) {
        break missingId;
      }

      id = R.id.linear_traveltags;
      LinearLayout linearTraveltags = ViewBindings.findChildViewById(rootView, id);
      if (linearTraveltags == null) {
        break missingId;
      }

      id = R.id.linear_trip_info;
      LinearLayout linearTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearTripInfo == null) {
        break missingId;
      }

      id = R.id.linear_tripcost;
      LinearLayout linearTripcost = ViewBindings.findChildViewById(rootView, id);
      if (linearTripcost == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.text_published_date;
      RobotoRegular textPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (textPublishedDate == null) {
        break missingId;
      }

      id = R.id.text_report;
      RobotoRegular textReport = ViewBindings.findChildViewById(rootView, id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.text_startdate;
      RobotoRegular textStartdate = ViewBindings.findChildViewById(rootView, id);
      if (textStartdate == null) {
        break missingId;
      }

      id = R.id.text_taggfriend;
      RobotoRegular textTaggfriend = ViewBindings.findChildViewById(rootView, id);
      if (textTaggfriend == null) {
        break missingId;
      }

      id = R.id.text_tripcost;
      RobotoRegular textTripcost = ViewBindings.findChildViewById(rootView, id);
      if (textTripcost == null) {
        break missingId;
      }

      id = R.id.view_report_divider;
      View viewReportDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewReportDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. If the layout's root were another type, this would
      // throw ClassCastException instead of the missing-view error.
      return new ViewtripActivityInfoBinding((LinearLayout) rootView, chipGroup, flowlayout,
          flowlayoutTaggedfriends, linearPublishedDate, linearSpot, linearStartdate,
          linearTagfriends, linearTraveltags, linearTripInfo, linearTripcost, nestedscroll,
          textPublishedDate, textReport, textStartdate, textTaggfriend, textTripcost,
          viewReportDivider);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, if only
    // text_report were absent, every earlier lookup succeeds, id still holds R.id.text_report, and
    // the message ends in "id/text_report".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
