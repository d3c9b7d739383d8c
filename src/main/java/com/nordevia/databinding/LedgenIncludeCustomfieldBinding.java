/*
 * Gives typed access to the views of the ledgen_include_customfield layout: one ImageView and four
 * RobotoRegular and RobotoMedium views beneath a RelativeLayout root. Both inflate overloads
 * inflate the layout and then call bind, which is also the entry point for a view that is already
 * inflated. bind resolves each child by its resource ID in a fixed order and builds the binding
 * only when all five are present. Once built, the binding holds no other state and never looks the
 * views up again.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LedgenIncludeCustomfieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCustomfieldsDropdown;

  @NonNull
  public final RobotoRegular textCustomselectionCaption;

  @NonNull
  public final RobotoRegular textCustomselectionShowmore;

  @NonNull
  public final RobotoRegular textCustomselectionSubinfo;

  @NonNull
  public final RobotoMedium textCustomselectionTitle;

  private LedgenIncludeCustomfieldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCustomfieldsDropdown,
      @NonNull RobotoRegular textCustomselectionCaption,
      @NonNull RobotoRegular textCustomselectionShowmore,
      @NonNull RobotoRegular textCustomselectionSubinfo,
      @NonNull RobotoMedium textCustomselectionTitle) {
    this.rootView = rootView;
    this.imgCustomfieldsDropdown = imgCustomfieldsDropdown;
    this.textCustomselectionCaption = textCustomselectionCaption;
    this.textCustomselectionShowmore = textCustomselectionShowmore;
    this.textCustomselectionSubinfo = textCustomselectionSubinfo;
    this.textCustomselectionTitle = textCustomselectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received as rootView, typed as the layout's RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static LedgenIncludeCustomfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgenIncludeCustomfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, because LayoutInflater would
    // otherwise return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.ledgen_include_customfield, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgenIncludeCustomfieldBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned just before each findViewById, so the break exits with the name of the
    // failing lookup. The names are the field names, not the resource IDs: a missing
    // text_customselection_showmore is reported as textCustomselectionShowmore.
    missingId: {
      missingId = "imgCustomfieldsDropdown";
      ImageView imgCustomfieldsDropdown = rootView.findViewById(R.id.img_customfields_dropdown);
      if (imgCustomfieldsDropdown == null) {
        break missingId;
      }

      missingId = "textCustomselectionCaption";
      RobotoRegular textCustomselectionCaption = rootView.findViewById(R.id.text_customselection_caption);
      if (textCustomselectionCaption == null) {
        break missingId;
      }

      missingId = "textCustomselectionShowmore";
      RobotoRegular textCustomselectionShowmore = rootView.findViewById(R.id.text_customselection_showmore);
      if (textCustomselectionShowmore == null) {
        break missingId;
      }

      missingId = "textCustomselectionSubinfo";
      RobotoRegular textCustomselectionSubinfo = rootView.findViewById(R.id.text_customselection_subinfo);
      if (textCustomselectionSubinfo == null) {
        break missingId;
      }

      missingId = "textCustomselectionTitle";
      RobotoMedium textCustomselectionTitle = rootView.findViewById(R.id.text_customselection_title);
      if (textCustomselectionTitle == null) {
        break missingId;
      }

      // All five views were found; the root is cast to RelativeLayout, so binding a view of
      // another type fails here with ClassCastException.
      return new LedgenIncludeCustomfieldBinding((RelativeLayout) rootView,
          imgCustomfieldsDropdown, textCustomselectionCaption, textCustomselectionShowmore,
          textCustomselectionSubinfo, textCustomselectionTitle);
    }
    // Reached only through a break, so missingId is always set to the view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
