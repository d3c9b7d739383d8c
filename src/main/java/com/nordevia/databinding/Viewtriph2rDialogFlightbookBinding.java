/*
 * Binds the viewtriph2r_dialog_flightbook layout, whose LinearLayout root holds one ListView with
 * id list_flight. inflate creates the tree, and bind checks for that list before building the
 * binding, throwing NullPointerException that names listFlight if it is absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class Viewtriph2rDialogFlightbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listFlight;

  private Viewtriph2rDialogFlightbookBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listFlight) {
    this.rootView = rootView;
    this.listFlight = listFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rDialogFlightbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rDialogFlightbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with parent.addView.
    View root = inflater.inflate(R.layout.viewtriph2r_dialog_flightbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rDialogFlightbookBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the null check throws straight away.
    ListView listFlight = (ListView) rootView.findViewById(R.id.list_flight);
    if (listFlight == null) {
      String missingId = "listFlight";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
    return new Viewtriph2rDialogFlightbookBinding((LinearLayout) rootView, listFlight);
  }
}
