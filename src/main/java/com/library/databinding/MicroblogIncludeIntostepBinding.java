/*
 * Binds the step-intro layout, whose root is a LinearLayout, to typed fields for a Button, a
 * CardView, an inner LinearLayout and four more child views. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing view to bind. Both paths end in bind,
 * which looks up all seven children in a fixed order and fails on the first one absent.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;

public final class MicroblogIncludeIntostepBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout linearIntro;

  @NonNull
  public final RobotoRegular textStepInfo;

  @NonNull
  public final TextView textStepNumber;

  @NonNull
  public final RobotoBold textStepTitle;

  @NonNull
  public final RobotoBold textUparrow;

  private MicroblogIncludeIntostepBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cardview, @NonNull LinearLayout linearIntro,
      @NonNull RobotoRegular textStepInfo, @NonNull TextView textStepNumber,
      @NonNull RobotoBold textStepTitle, @NonNull RobotoBold textUparrow) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardview = cardview;
    this.linearIntro = linearIntro;
    this.textStepInfo = textStepInfo;
    this.textStepNumber = textStepNumber;
    this.textStepTitle = textStepTitle;
    this.textUparrow = textUparrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroblogIncludeIntostepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout attributes are not turned into layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroblogIncludeIntostepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching, and the attach step below adds the view exactly once. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.microblog_include_intostep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroblogIncludeIntostepBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding the id just searched, and the code after the
    // block turns it into a resource name for the exception message; an absent text_step_info
    // yields a name ending in id/text_step_info.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.linear_intro;
      LinearLayout linearIntro = ViewBindings.findChildViewById(rootView, id);
      if (linearIntro == null) {
        break missingId;
      }

      id = R.id.text_step_info;
      RobotoRegular textStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (textStepInfo == null) {
        break missingId;
      }

      id = R.id.text_step_number;
      TextView textStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (textStepNumber == null) {
        break missingId;
      }

      id = R.id.text_step_title;
      RobotoBold textStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStepTitle == null) {
        break missingId;
      }

      id = R.id.text_uparrow;
      RobotoBold textUparrow = ViewBindings.findChildViewById(rootView, id);
      if (textUparrow == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed, so a missing child is
      // reported before a wrong root type would surface as a ClassCastException.
      return new MicroblogIncludeIntostepBinding((LinearLayout) rootView, btnNext, cardview,
          linearIntro, textStepInfo, textStepNumber, textStepTitle, textUparrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
