/*
 * Inflates the viewtrip_item_timelinestickyheader layout and binds its image button, inner
 * RelativeLayout and day text view to final fields. Both inflate overloads pass the detached root
 * to bind. bind looks up each id in a fixed order and builds the binding only when all three are
 * found. A missing view ends the lookup with a NullPointerException that names the field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class ViewtripItemTimelinestickyheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgbtnDay;

  @NonNull
  public final RelativeLayout relativeDay;

  @NonNull
  public final RobotoMedium textDay;

  private ViewtripItemTimelinestickyheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgbtnDay, @NonNull RelativeLayout relativeDay,
      @NonNull RobotoMedium textDay) {
    this.rootView = rootView;
    this.imgbtnDay = imgbtnDay;
    this.relativeDay = relativeDay;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemTimelinestickyheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemTimelinestickyheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. addView attaches it only when asked, so a
    // null parent together with attachToParent true fails there.
    View root = inflater.inflate(R.layout.viewtrip_item_timelinestickyheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemTimelinestickyheaderBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so the exception text names whichever view the
    // failed lookup was searching for. Example: a layout without imgbtn_day fails at once with
    // "imgbtnDay".
    missingId: {
      missingId = "imgbtnDay";
      ImageButton imgbtnDay = rootView.findViewById(R.id.imgbtn_day);
      if (imgbtnDay == null) {
        break missingId;
      }

      missingId = "relativeDay";
      RelativeLayout relativeDay = rootView.findViewById(R.id.relative_day);
      if (relativeDay == null) {
        break missingId;
      }

      missingId = "textDay";
      RobotoMedium textDay = rootView.findViewById(R.id.text_day);
      if (textDay == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be that type.
      return new ViewtripItemTimelinestickyheaderBinding((RelativeLayout) rootView, imgbtnDay,
          relativeDay, textDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
