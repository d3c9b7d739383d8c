/*
 * Holds typed references to seven views of the options card layout under a CardView root: two
 * images, two LinearLayouts, two RobotoRegular text views and a divider view. inflate builds the
 * view tree and hands it to bind. bind finds each view by id among the root's children, in the
 * same order as the fields are declared. At the first absent id it stops and throws with that id's
 * resource name, so a binding either has every field non-null or is never created.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.viewtrips.R;

public final class ViewtripDialogOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHotels;

  @NonNull
  public final ImageView imgSummary;

  @NonNull
  public final LinearLayout linearHotels;

  @NonNull
  public final LinearLayout linearSummary;

  @NonNull
  public final RobotoRegular textHotels;

  @NonNull
  public final RobotoRegular textSummary;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDevider;

  private ViewtripDialogOptionsBinding(@NonNull CardView rootView, @NonNull ImageView imgHotels,
      @NonNull ImageView imgSummary, @NonNull LinearLayout linearHotels,
      @NonNull LinearLayout linearSummary, @NonNull RobotoRegular textHotels,
      @NonNull RobotoRegular textSummary, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.imgHotels = imgHotels;
    this.imgSummary = imgSummary;
    this.linearHotels = linearHotels;
    this.linearSummary = linearSummary;
    this.textHotels = textHotels;
    this.textSummary = textSummary;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewtrip_dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripDialogOptionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run in field order. If both img_hotels and text_summary are absent, the message
    // names only img_hotels, because the first break ends the block.
    missingId: {
      id = R.id.img_hotels;
      ImageView imgHotels = ViewBindings.findChildViewById(rootView, id);
      if (imgHotels == null) {
        break missingId;
      }

      id = R.id.img_summary;
      ImageView imgSummary = ViewBindings.findChildViewById(rootView, id);
      if (imgSummary == null) {
        break missingId;
      }

      id = R.id.linear_hotels;
      LinearLayout linearHotels = ViewBindings.findChildViewById(rootView, id);
      if (linearHotels == null) {
        break missingId;
      }

      id = R.id.linear_summary;
      LinearLayout linearSummary = ViewBindings.findChildViewById(rootView, id);
      if (linearSummary == null) {
        break missingId;
      }

      id = R.id.text_hotels;
      RobotoRegular textHotels = ViewBindings.findChildViewById(rootView, id);
      if (textHotels == null) {
        break missingId;
      }

      id = R.id.text_summary;
      RobotoRegular textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // The CardView cast relies on the layout root being a CardView; a different root type throws
      // ClassCastException rather than the missing-id error.
      return new ViewtripDialogOptionsBinding((CardView) rootView, imgHotels, imgSummary,
          linearHotels, linearSummary, textHotels, textSummary, viewDevider);
    }
    // getResourceName gives the full package:type/entry form, so a missing divider yields a
    // message ending in id/view_devider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
