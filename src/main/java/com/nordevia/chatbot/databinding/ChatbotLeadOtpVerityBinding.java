/*
 * Binds the chatbot_lead_otp_verity layout to final typed fields: four EditText views otp1 to
 * otp4, a text input and its layout, a title, a subtitle, and resend and submit labels. The
 * inflate overloads build the tree and call bind. bind resolves each id in turn and constructs the
 * object only when every lookup succeeds. LeadFormChatBinding also calls bind on the view it finds
 * by its include id, so in both routes the root passed in must be a ConstraintLayout.
 */
package com.nordevia.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.chatbot.R;

public final class ChatbotLeadOtpVerityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the other fields, it comes from a cast in
   * bind, not from an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editForm;

  @NonNull
  public final ConstraintLayout formParent;

  /**
   * otp1 to otp4 are four separate views, each resolved on its own. Any one of them missing makes
   * the whole bind fail.
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final RobotoBold resendOtp;

  @NonNull
  public final RobotoRegular subTitle;

  @NonNull
  public final RobotoBold submit;

  /**
   * bind finds textinput and editForm independently by id. It does not check that the edit text
   * sits inside this layout.
   */
  @NonNull
  public final TextInputLayout textinput;

  @NonNull
  public final RobotoBold title;

  private ChatbotLeadOtpVerityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editForm, @NonNull ConstraintLayout formParent,
      @NonNull EditText otp1, @NonNull EditText otp2, @NonNull EditText otp3, @NonNull EditText otp4,
      @NonNull RobotoBold resendOtp, @NonNull RobotoRegular subTitle, @NonNull RobotoBold submit,
      @NonNull TextInputLayout textinput, @NonNull RobotoBold title) {
    this.rootView = rootView;
    this.editForm = editForm;
    this.formParent = formParent;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.resendOtp = resendOtp;
    this.subTitle = subTitle;
    this.submit = submit;
    this.textinput = textinput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotLeadOtpVerityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotLeadOtpVerityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns this layout's root, not the parent.
    // The parent's layout params are still applied to it.
    View root = inflater.inflate(R.layout.chatbot_lead_otp_verity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotLeadOtpVerityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break on the first null leaves this block and reaches the throw, with id naming that view.
    // For example, if otp_3 is absent, the exception names otp_3, and the lookups after it never
    // run.
    missingId: {
      id = R.id.edit_form;
      TextInputEditText editForm = ViewBindings.findChildViewById(rootView, id);
      if (editForm == null) {
        break missingId;
      }

      id = R.id.form_parent;
      ConstraintLayout formParent = ViewBindings.findChildViewById(rootView, id);
      if (formParent == null) {
        break missingId;
      }

      id = R.id.otp_1;
      EditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp_2;
      EditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp_3;
      EditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp_4;
      EditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      RobotoBold resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RobotoRegular subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      RobotoBold submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textinput;
      TextInputLayout textinput = ViewBindings.findChildViewById(rootView, id);
      if (textinput == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root happens only after all children are found. A root of another type
      // therefore passes every lookup and then fails here with ClassCastException.
      return new ChatbotLeadOtpVerityBinding((ConstraintLayout) rootView, editForm, formParent,
          otp1, otp2, otp3, otp4, resendOtp, subTitle, submit, textinput, title);
    }
    // The int id is turned into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
