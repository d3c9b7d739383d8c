/*
 * Holds typed references to the children of the include_custom_calender_day_header layout, whose
 * root is a LinearLayout holding seven header text views. The view-binding class for the calendar
 * layout calls bind on the included header view, and inflate can also create the header alone.
 * bind casts the root and then checks each header id in order. When construction succeeds all nine
 * references are non-null. A missing header throws a NullPointerException naming the first absent
 * id.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class IncludeCustomCalenderDayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, exposed under a second name.
   */
  @NonNull
  public final LinearLayout linearParent;

  /**
   * Seven header views are held in all: textHeader, textHeader1 and textHeader3 through
   * textHeader7. No field exists for an id text_header2, so bind never looks for one.
   */
  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textHeader1;

  @NonNull
  public final TextView textHeader3;

  @NonNull
  public final TextView textHeader4;

  @NonNull
  public final TextView textHeader5;

  @NonNull
  public final TextView textHeader6;

  @NonNull
  public final TextView textHeader7;

  private IncludeCustomCalenderDayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearParent, @NonNull TextView textHeader,
      @NonNull TextView textHeader1, @NonNull TextView textHeader3, @NonNull TextView textHeader4,
      @NonNull TextView textHeader5, @NonNull TextView textHeader6, @NonNull TextView textHeader7) {
    this.rootView = rootView;
    this.linearParent = linearParent;
    this.textHeader = textHeader;
    this.textHeader1 = textHeader1;
    this.textHeader3 = textHeader3;
    this.textHeader4 = textHeader4;
    this.textHeader5 = textHeader5;
    this.textHeader6 = textHeader6;
    this.textHeader7 = textHeader7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomCalenderDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no container, so it stays detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomCalenderDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, and parent serves only for layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_custom_calender_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomCalenderDayHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs first, so a non-LinearLayout root fails with ClassCastException before any
      // header is looked up. When this class is bound as a nested header, that exception surfaces
      // from the outer bind.
      LinearLayout linearParent = (LinearLayout) rootView;

      id = R.id.text_header;
      // Lookups follow field order. If text_header4 and text_header6 are both absent, only
      // text_header4 is reported, because the block is left at the first null.
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_header1;
      TextView textHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader1 == null) {
        break missingId;
      }

      id = R.id.text_header3;
      TextView textHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader3 == null) {
        break missingId;
      }

      id = R.id.text_header4;
      TextView textHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader4 == null) {
        break missingId;
      }

      id = R.id.text_header5;
      TextView textHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader5 == null) {
        break missingId;
      }

      id = R.id.text_header6;
      TextView textHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader6 == null) {
        break missingId;
      }

      id = R.id.text_header7;
      // Only after this last lookup succeeds does the constructor run, so a partially built
      // binding is never returned.
      TextView textHeader7 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader7 == null) {
        break missingId;
      }

      return new IncludeCustomCalenderDayHeaderBinding((LinearLayout) rootView, linearParent,
          textHeader, textHeader1, textHeader3, textHeader4, textHeader5, textHeader6, textHeader7);
    }
    // Resolves the failing header id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
