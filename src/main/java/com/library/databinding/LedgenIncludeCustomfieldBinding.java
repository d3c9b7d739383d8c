/*
 * Binds R.layout.ledgen_include_customfield to typed final fields for one ImageView and four other
 * views, all found by id under a RelativeLayout root. Both inflate overloads create the tree
 * without attaching it through the inflater, attach it by hand if asked, and then pass it to bind.
 * bind searches for the five views in a fixed order and stops at the first one missing. It returns
 * a binding only when all five lookups succeed, so every public field is non-null.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;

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
      @NonNull ImageView imgCustomfieldsDropdown, @NonNull RobotoRegular textCustomselectionCaption,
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
    return rootView;
  }

  @NonNull
  public static LedgenIncludeCustomfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgenIncludeCustomfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself; passing parent
    // still gives that root layout params suited to the parent.
    View root = inflater.inflate(R.layout.ledgen_include_customfield, parent, false);
    // parent is @Nullable, but this branch dereferences it, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgenIncludeCustomfieldBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept for the error message below.
    int id;
    // Lookup order is dropdown image, caption, show-more, sub-info, title. If caption and title
    // are both absent, the error names text_customselection_caption, because the break happens
    // before title is tried.
    missingId: {
      id = R.id.img_customfields_dropdown;
      ImageView imgCustomfieldsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomfieldsDropdown == null) {
        break missingId;
      }

      id = R.id.text_customselection_caption;
      RobotoRegular textCustomselectionCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCustomselectionCaption == null) {
        break missingId;
      }

      id = R.id.text_customselection_showmore;
      RobotoRegular textCustomselectionShowmore = ViewBindings.findChildViewById(rootView, id);
      if (textCustomselectionShowmore == null) {
        break missingId;
      }

      id = R.id.text_customselection_subinfo;
      RobotoRegular textCustomselectionSubinfo = ViewBindings.findChildViewById(rootView, id);
      if (textCustomselectionSubinfo == null) {
        break missingId;
      }

      id = R.id.text_customselection_title;
      RobotoMedium textCustomselectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCustomselectionTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the bound view has another type;
      // the other five fields come from the lookups above.
      return new LedgenIncludeCustomfieldBinding((RelativeLayout) rootView, imgCustomfieldsDropdown,
          textCustomselectionCaption, textCustomselectionShowmore, textCustomselectionSubinfo,
          textCustomselectionTitle);
    }
    // Only a break reaches this point, so id holds the id of the lookup that returned null, and
    // getResourceName expands it to package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
