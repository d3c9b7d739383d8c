/*
 * Gives typed access to the search_include_h2r layout, whose root is a LinearLayout. Its ten
 * children are a Button, two AutoCompleteTextView fields, four ImageViews and three materiallib
 * RadioButtons. The inflate overloads build the tree and pass its root to bind, which finds the
 * children by id in constructor-parameter order and throws on the first absent one; otherwise it
 * builds the instance. The class only stores the references and never reads or changes the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.materiallib.RadioButton;

public final class SearchIncludeH2rBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnH2rsearch;

  /**
   * An AutoCompleteTextView shows suggestions only once a caller gives it an adapter; none is set
   * here, and the same applies to editDestinationlocation.
   */
  @NonNull
  public final AutoCompleteTextView editCurrentlocation;

  @NonNull
  public final AutoCompleteTextView editDestinationlocation;

  @NonNull
  public final ImageView imgCurrent;

  @NonNull
  public final ImageView imgCurrentdelete;

  @NonNull
  public final ImageView imgDestination;

  @NonNull
  public final ImageView imgDestinationdelete;

  /**
   * From the materiallib package rather than android.widget; nothing in this class groups the
   * three radio buttons, so any mutual exclusion between them comes from the layout or from
   * callers.
   */
  @NonNull
  public final RadioButton radioCheapest;

  @NonNull
  public final RadioButton radioFastest;

  @NonNull
  public final RadioButton radioShortest;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * nothing is validated again here.
   */
  private SearchIncludeH2rBinding(@NonNull LinearLayout rootView, @NonNull Button btnH2rsearch,
      @NonNull AutoCompleteTextView editCurrentlocation,
      @NonNull AutoCompleteTextView editDestinationlocation, @NonNull ImageView imgCurrent,
      @NonNull ImageView imgCurrentdelete, @NonNull ImageView imgDestination,
      @NonNull ImageView imgDestinationdelete, @NonNull RadioButton radioCheapest,
      @NonNull RadioButton radioFastest, @NonNull RadioButton radioShortest) {
    this.rootView = rootView;
    this.btnH2rsearch = btnH2rsearch;
    this.editCurrentlocation = editCurrentlocation;
    this.editDestinationlocation = editDestinationlocation;
    this.imgCurrent = imgCurrent;
    this.imgCurrentdelete = imgCurrentdelete;
    this.imgDestination = imgDestination;
    this.imgDestinationdelete = imgDestinationdelete;
    this.radioCheapest = radioCheapest;
    this.radioFastest = radioFastest;
    this.radioShortest = radioShortest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeH2rBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied and
    // the caller must supply them when adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeH2rBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false keeps the returned view the layout's LinearLayout root instead of
    // parent; the optional add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_include_h2r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeH2rBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Each null lookup breaks to the throw with missingId set; for example, if img_currentdelete
    // is absent the message ends with imgCurrentdelete and the last five lookups are skipped.
    missingId: {
      missingId = "btnH2rsearch";
      Button btnH2rsearch = (Button) rootView.findViewById(R.id.btn_h2rsearch);
      if (btnH2rsearch == null) {
        break missingId;
      }

      missingId = "editCurrentlocation";
      AutoCompleteTextView editCurrentlocation = (AutoCompleteTextView) rootView.findViewById(R.id.edit_currentlocation);
      if (editCurrentlocation == null) {
        break missingId;
      }

      missingId = "editDestinationlocation";
      AutoCompleteTextView editDestinationlocation = (AutoCompleteTextView) rootView.findViewById(R.id.edit_destinationlocation);
      if (editDestinationlocation == null) {
        break missingId;
      }

      missingId = "imgCurrent";
      ImageView imgCurrent = (ImageView) rootView.findViewById(R.id.img_current);
      if (imgCurrent == null) {
        break missingId;
      }

      missingId = "imgCurrentdelete";
      ImageView imgCurrentdelete = (ImageView) rootView.findViewById(R.id.img_currentdelete);
      if (imgCurrentdelete == null) {
        break missingId;
      }

      missingId = "imgDestination";
      ImageView imgDestination = (ImageView) rootView.findViewById(R.id.img_destination);
      if (imgDestination == null) {
        break missingId;
      }

      missingId = "imgDestinationdelete";
      ImageView imgDestinationdelete = (ImageView) rootView.findViewById(R.id.img_destinationdelete);
      if (imgDestinationdelete == null) {
        break missingId;
      }

      missingId = "radioCheapest";
      RadioButton radioCheapest = (RadioButton) rootView.findViewById(R.id.radio_cheapest);
      if (radioCheapest == null) {
        break missingId;
      }

      missingId = "radioFastest";
      RadioButton radioFastest = (RadioButton) rootView.findViewById(R.id.radio_fastest);
      if (radioFastest == null) {
        break missingId;
      }

      missingId = "radioShortest";
      RadioButton radioShortest = (RadioButton) rootView.findViewById(R.id.radio_shortest);
      if (radioShortest == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout raises ClassCastException
      // only after all ten children were found.
      return new SearchIncludeH2rBinding((LinearLayout) rootView, btnH2rsearch,
          editCurrentlocation, editDestinationlocation, imgCurrent, imgCurrentdelete, imgDestination,
          imgDestinationdelete, radioCheapest, radioFastest, radioShortest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
