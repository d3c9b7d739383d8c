/*
 * Binds a result row layout with a RelativeLayout root to eight typed child fields: two images, a
 * LinearLayout, three Roboto texts, a plain TextView and a plain View. inflate creates the tree
 * and passes it to bind. bind fetches each child by ID in declaration order and constructs the
 * holder only if all are present. Otherwise it throws NullPointerException carrying the binding
 * name of the first missing child. Callers update the row through the public final fields and
 * place getRoot in the list or screen.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class Viewtriph2rItemShowresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final RobotoRegular textcurrency;

  @NonNull
  public final RobotoRegular textdistance;

  @NonNull
  public final RobotoMedium textfromto;

  /**
   * Unlike the other text fields, this is a plain TextView, so the layout may declare any TextView
   * subclass under this ID.
   */
  @NonNull
  public final TextView textposition;

  /**
   * Typed as a bare View, so bind only checks that something with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View view2;

  private Viewtriph2rItemShowresultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull ImageView imgback,
      @NonNull LinearLayout linearDetails, @NonNull RobotoRegular textcurrency,
      @NonNull RobotoRegular textdistance, @NonNull RobotoMedium textfromto,
      @NonNull TextView textposition, @NonNull View view2) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgback = imgback;
    this.linearDetails = linearDetails;
    this.textcurrency = textcurrency;
    this.textdistance = textdistance;
    this.textfromto = textfromto;
    this.textposition = textposition;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rItemShowresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rItemShowresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so the result is the layout root, not the parent. Attaching, if
    // requested, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.viewtriph2r_item_showresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rItemShowresultBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first view that could not be found.
    String missingId;
    // Eight lookups run in field order, and missingId is overwritten before each one. If imgback
    // and view2 were both missing, the loop would stop at imgback and the message would end in
    // "imgback". A later missing view is never reported while an earlier one is absent.
    missingView: {
      missingId = "imgLocation";
      ImageView imgLocation = rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingView;
      }

      missingId = "imgback";
      ImageView imgback = rootView.findViewById(R.id.imgback);
      if (imgback == null) {
        break missingView;
      }

      missingId = "linearDetails";
      LinearLayout linearDetails = rootView.findViewById(R.id.linear_details);
      if (linearDetails == null) {
        break missingView;
      }

      missingId = "textcurrency";
      RobotoRegular textcurrency = rootView.findViewById(R.id.textcurrency);
      if (textcurrency == null) {
        break missingView;
      }

      missingId = "textdistance";
      RobotoRegular textdistance = rootView.findViewById(R.id.textdistance);
      if (textdistance == null) {
        break missingView;
      }

      missingId = "textfromto";
      RobotoMedium textfromto = rootView.findViewById(R.id.textfromto);
      if (textfromto == null) {
        break missingView;
      }

      missingId = "textposition";
      TextView textposition = rootView.findViewById(R.id.textposition);
      if (textposition == null) {
        break missingView;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingView;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new Viewtriph2rItemShowresultBinding((RelativeLayout) rootView, imgLocation, imgback,
          linearDetails, textcurrency, textdistance, textfromto, textposition, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
