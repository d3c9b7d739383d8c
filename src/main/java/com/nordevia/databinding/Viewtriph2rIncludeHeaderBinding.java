/*
 * Binds the viewtriph2r_include_header layout, whose LinearLayout root holds a linearduration
 * container and three RobotoRegular text views. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds the four children in order, throws on the first one absent and
 * otherwise builds the binding through the private constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class Viewtriph2rIncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearduration;

  @NonNull
  public final RobotoRegular txtcost;

  @NonNull
  public final RobotoRegular txtdistance;

  @NonNull
  public final RobotoRegular txtduration;

  private Viewtriph2rIncludeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearduration, @NonNull RobotoRegular txtcost,
      @NonNull RobotoRegular txtdistance, @NonNull RobotoRegular txtduration) {
    this.rootView = rootView;
    this.linearduration = linearduration;
    this.txtcost = txtcost;
    this.txtdistance = txtdistance;
    this.txtduration = txtduration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view joins it solely through addView,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewtriph2r_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rIncludeHeaderBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each lookup, so the message names the first absent id in the
    // order linearduration, txtcost, txtdistance, txtduration; for example, with txtcost and
    // txtduration both missing, the message reports txtcost.
    String missingId;
    missingId: {
      missingId = "linearduration";
      LinearLayout linearduration = (LinearLayout) rootView.findViewById(R.id.linearduration);
      if (linearduration == null) {
        break missingId;
      }

      missingId = "txtcost";
      RobotoRegular txtcost = (RobotoRegular) rootView.findViewById(R.id.txtcost);
      if (txtcost == null) {
        break missingId;
      }

      missingId = "txtdistance";
      RobotoRegular txtdistance = (RobotoRegular) rootView.findViewById(R.id.txtdistance);
      if (txtdistance == null) {
        break missingId;
      }

      missingId = "txtduration";
      RobotoRegular txtduration = (RobotoRegular) rootView.findViewById(R.id.txtduration);
      if (txtduration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found, so a root of
      // another type fails here with ClassCastException.
      return new Viewtriph2rIncludeHeaderBinding((LinearLayout) rootView, linearduration, txtcost,
          txtdistance, txtduration);
    }
    // Reachable only by a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
