/*
 * Binds the views of the viewtriph2r_activity_flightsegment layout to typed fields. inflate builds
 * the view tree and hands its root to bind, which finds each required child by id, checks that it
 * is present and passes them all to the private constructor. The root must be a RelativeLayout.
 * The view with id toolbarheader is kept as a ToolbarheaderBinding rather than as a raw view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class Viewtriph2rActivityFlightsegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ExpandableListView listflight;

  @NonNull
  public final RobotoRegular textFlightname;

  @NonNull
  public final RobotoRegular textFlightprice;

  /**
   * Holds what ToolbarheaderBinding.bind returned for the view with id toolbarheader, not that
   * view itself.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private Viewtriph2rActivityFlightsegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearHeader, @NonNull ExpandableListView listflight,
      @NonNull RobotoRegular textFlightname, @NonNull RobotoRegular textFlightprice,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.linearHeader = linearHeader;
    this.listflight = listflight;
    this.textFlightname = textFlightname;
    this.textFlightprice = textFlightprice;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rActivityFlightsegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rActivityFlightsegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching the root, and the root is
    // added by hand only when asked; attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.viewtriph2r_activity_flightsegment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rActivityFlightsegmentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // A null lookup breaks out with missingId still naming that field, and the lookups after it
    // never run.
    missing: {
      missingId = "linearHeader";
      LinearLayout linearHeader = (LinearLayout) rootView.findViewById(R.id.linear_header);
      if (linearHeader == null) {
        break missing;
      }

      missingId = "listflight";
      ExpandableListView listflight = (ExpandableListView) rootView.findViewById(R.id.listflight);
      if (listflight == null) {
        break missing;
      }

      missingId = "textFlightname";
      RobotoRegular textFlightname = (RobotoRegular) rootView.findViewById(R.id.text_flightname);
      if (textFlightname == null) {
        break missing;
      }

      missingId = "textFlightprice";
      RobotoRegular textFlightprice = (RobotoRegular) rootView.findViewById(R.id.text_flightprice);
      if (textFlightprice == null) {
        break missing;
      }

      missingId = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missing;
      }
      // The nested bind runs last here, so any exception from it propagates only after the other
      // four views were found.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new Viewtriph2rActivityFlightsegmentBinding((RelativeLayout) rootView, linearHeader,
          listflight, textFlightname, textFlightprice, binding_toolbarheader);
    }
    // The message names the field, not the resource id: a missing text_flightprice gives "Missing
    // required view with ID: textFlightprice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
