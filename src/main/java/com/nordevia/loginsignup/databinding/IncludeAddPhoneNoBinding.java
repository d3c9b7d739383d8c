/*
 * Binds the include_add_phone_no layout: it inflates the layout and fetches each required child
 * view by id once, keeping the results in final fields. Both inflate overloads end in bind, which
 * checks each view in turn and fails with a NullPointerException naming the first id it cannot
 * find. The root view must be a ConstraintLayout, as bind casts to it.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.library.commonlib.RobotoRegular;
import com.nordevia.loginsignup.R;

/**
 * Instances come only from bind, so a binding exists only when all seven child views were found.
 */
public final class IncludeAddPhoneNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText editTextEditMobileNo;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final AppCompatImageView imgDownArrow;

  @NonNull
  public final MSFontText textCountry;

  @NonNull
  public final RobotoRegular textOtpHeader;

  private IncludeAddPhoneNoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSkip,
      @NonNull EditText editTextEditMobileNo, @NonNull AppCompatImageView imgCancel,
      @NonNull AppCompatImageView imgDone, @NonNull AppCompatImageView imgDownArrow,
      @NonNull MSFontText textCountry, @NonNull RobotoRegular textOtpHeader) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.editTextEditMobileNo = editTextEditMobileNo;
    this.imgCancel = imgCancel;
    this.imgDone = imgDone;
    this.imgDownArrow = imgDownArrow;
    this.textCountry = textCountry;
    this.textOtpHeader = textOtpHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterward, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.include_add_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddPhoneNoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id holds the view that was
    // missing.
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.edit_text_edit_mobile_no;
      EditText editTextEditMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditMobileNo == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_done;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_down_arrow;
      AppCompatImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.text_country;
      MSFontText textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_otp_header;
      RobotoRegular textOtpHeader = ViewBindings.findChildViewById(rootView, id);
      if (textOtpHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child was found.
      return new IncludeAddPhoneNoBinding((ConstraintLayout) rootView, btnSkip, editTextEditMobileNo,
          imgCancel, imgDone, imgDownArrow, textCountry, textOtpHeader);
    }
    // getResourceName gives the "package:type/entry" form, such as "...:id/img_done", for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
