/*
 * Inflates the publishtrip_include_toolbar layout, a RelativeLayout root with a Button, an
 * EditText, two ImageViews, a TextView and a plain View. inflate builds the tree and hands it to
 * bind. bind finds the six children by id and stores them, with the root, in final fields that
 * callers read directly. The binding only holds references; it sets no text, listeners or state on
 * any view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class PublishtripIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button buttonPreview;

  @NonNull
  public final EditText editTitletoolbar;

  @NonNull
  public final ImageView guidelineCta;

  @NonNull
  public final ImageView imagBack;

  @NonNull
  public final TextView textStartdate;

  /**
   * This field is held as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewShadow;

  private PublishtripIncludeToolbarBinding(@NonNull RelativeLayout root,
      @NonNull Button buttonPreview, @NonNull EditText editTitletoolbar,
      @NonNull ImageView guidelineCta, @NonNull ImageView imagBack, @NonNull TextView textStartdate,
      @NonNull View viewShadow) {
    this.root = root;
    this.buttonPreview = buttonPreview;
    this.editTitletoolbar = editTitletoolbar;
    this.guidelineCta = guidelineCta;
    this.imagBack = imagBack;
    this.textStartdate = textStartdate;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false so it returns the layout root itself. addView
    // then attaches that root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripIncludeToolbarBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // id changes alongside missingId, but only missingId reaches the exception text. So the
      // message shows the field name, for example buttonPreview, and not the resource name
      // button_preview.
      id = R.id.button_preview;
      missingId = "buttonPreview";
      Button buttonPreview = rootView.findViewById(id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.edit_titletoolbar;
      missingId = "editTitletoolbar";
      EditText editTitletoolbar = rootView.findViewById(id);
      if (editTitletoolbar == null) {
        break missingId;
      }

      id = R.id.guideline_cta;
      missingId = "guidelineCta";
      ImageView guidelineCta = rootView.findViewById(id);
      if (guidelineCta == null) {
        break missingId;
      }

      id = R.id.imag_back;
      missingId = "imagBack";
      ImageView imagBack = rootView.findViewById(id);
      if (imagBack == null) {
        break missingId;
      }

      id = R.id.text_startdate;
      missingId = "textStartdate";
      TextView textStartdate = rootView.findViewById(id);
      if (textStartdate == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PublishtripIncludeToolbarBinding((RelativeLayout) rootView, buttonPreview,
          editTitletoolbar, guidelineCta, imagBack, textStartdate, viewShadow);
    }
    // Only a break reaches this line. For example, if image view imag_back is missing, the message
    // reads "Missing required view with ID: imagBack" and the last two lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
