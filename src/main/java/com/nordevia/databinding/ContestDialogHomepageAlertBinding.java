/*
 * Binds contest_dialog_homepage_alert, a CardView root holding a dismiss field, a call-to-action
 * button, a cover image, and description and title texts. Several of these are typed with the
 * library's RobotoRegular and RobotoBold classes. inflate builds the tree and calls bind, which
 * looks up the five children in order. bind returns a binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ContestDialogHomepageAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoRegular buttonContestAlertDismiss;

  @NonNull
  public final Button buttonContestCta;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final RobotoBold textTitle;

  private ContestDialogHomepageAlertBinding(@NonNull CardView rootView,
      @NonNull RobotoRegular buttonContestAlertDismiss, @NonNull Button buttonContestCta,
      @NonNull AppCompatImageView imgCover, @NonNull RobotoRegular textDes,
      @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.buttonContestAlertDismiss = buttonContestAlertDismiss;
    this.buttonContestCta = buttonContestCta;
    this.imgCover = imgCover;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestDialogHomepageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestDialogHomepageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches only when asked
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.contest_dialog_homepage_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestDialogHomepageAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.button_contest_alert_dismiss;
      // findChildViewById is generic, so the result is typed by the variable; a view with this id
      // but another class throws ClassCastException on the implicit cast.
      RobotoRegular buttonContestAlertDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonContestAlertDismiss == null) {
        break missingId;
      }

      id = R.id.button_contest_cta;
      Button buttonContestCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonContestCta == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.text_des;
      RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView.
      return new ContestDialogHomepageAlertBinding((CardView) rootView, buttonContestAlertDismiss,
          buttonContestCta, imgCover, textDes, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if text_des is absent the lookups stop there, text_title is never searched, and
    // the message carries text_des's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
