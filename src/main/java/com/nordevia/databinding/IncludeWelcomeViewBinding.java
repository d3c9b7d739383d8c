/*
 * Binds the include_welcome_view layout, exposing a card, an arrow view of type RobotoBold and
 * three text views as final fields behind a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind finds the five children by id, in order, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class IncludeWelcomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Declared as RobotoBold, so bind requires the view with id text_arrow to be of that type.
   */
  @NonNull
  public final RobotoBold textArrow;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleInfo;

  private IncludeWelcomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull RobotoBold textArrow, @NonNull TextView textInfo,
      @NonNull TextView textTitle, @NonNull TextView textTitleInfo) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.textArrow = textArrow;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
    this.textTitleInfo = textTitleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which then receives the root through addView;
   * the inflater never attaches the root itself.
   */
  @NonNull
  public static IncludeWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_welcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView. The found views are assigned to typed locals, so a view of the
   * wrong class throws ClassCastException at assignment.
   */
  @NonNull
  public static IncludeWelcomeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If cardview is found but text_arrow is not, the message
      // names text_arrow, and the three text views are never looked up.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.text_arrow;
      RobotoBold textArrow = ViewBindings.findChildViewById(rootView, id);
      if (textArrow == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_info;
      TextView textTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInfo == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or the cast throws.
      return new IncludeWelcomeViewBinding((ConstraintLayout) rootView, cardview, textArrow,
          textInfo, textTitle, textTitleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
