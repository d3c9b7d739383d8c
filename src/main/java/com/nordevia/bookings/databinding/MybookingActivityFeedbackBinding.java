/*
 * Binds the mybooking_activity_feedback layout, whose root is a ConstraintLayout, to typed fields.
 * These are a submit button, a feedback RecyclerView, title and sub-info texts and a Toolbar.
 * inflate creates the tree and passes it to bind. bind searches for the five children in a fixed
 * order and either returns the filled instance or throws naming the first id it could not find.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.bookings.R;

public final class MybookingActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final RobotoRegular textSubInfo;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final Toolbar toolbar;

  private MybookingActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmit, @NonNull RecyclerView recyclerFeedback,
      @NonNull RobotoRegular textSubInfo, @NonNull RobotoBold textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.recyclerFeedback = recyclerFeedback;
    this.textSubInfo = textSubInfo;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater. With attachToParent true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.mybooking_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The shared id is set before each search, so a break out of this labeled block reports
    // exactly the view that came back null.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_feedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.text_sub_info;
      RobotoRegular textSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSubInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new MybookingActivityFeedbackBinding((ConstraintLayout) rootView, buttonSubmit,
          recyclerFeedback, textSubInfo, textTitle, toolbar);
    }
    // The message carries the full resource name of the missing id, for instance one ending in
    // id/toolbar when only the Toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
