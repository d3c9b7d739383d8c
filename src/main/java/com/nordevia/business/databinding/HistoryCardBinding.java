/*
 * Holds typed references to the history_card layout: a header, title, subtitle and recording line
 * drawn with RobotoBold or RobotoRegular text views, an icon, a share text view and a LinearLayout
 * container. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each view by id in a fixed order, throws on the first one it cannot find, and otherwise builds
 * the binding through the private constructor, so no field is ever null.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.business.R;

public final class HistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout container found by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout callPlayParent;

  @NonNull
  public final RobotoBold header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RobotoRegular recordingText;

  @NonNull
  public final RobotoRegular subTitle;

  /**
   * A plain TextView, unlike the other text fields, which use the RobotoBold and RobotoRegular
   * classes from the com.library module.
   */
  @NonNull
  public final TextView textShare;

  @NonNull
  public final RobotoRegular title;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private HistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callPlayParent, @NonNull RobotoBold header,
      @NonNull AppCompatImageView icon, @NonNull RobotoRegular recordingText,
      @NonNull RobotoRegular subTitle, @NonNull TextView textShare, @NonNull RobotoRegular title) {
    this.rootView = rootView;
    this.callPlayParent = callPlayParent;
    this.header = header;
    this.icon = icon;
    this.recordingText = recordingText;
    this.subTitle = subTitle;
    this.textShare = textShare;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always false here so the card's own root is returned. When attachToParent is true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // Each lookup first stores its id, so after a break id names the first view in this order that
    // was not found; for example, if header and title are both absent, header is reported.
    missingId: {
      id = R.id.call_play_parent;
      LinearLayout callPlayParent = ViewBindings.findChildViewById(rootView, id);
      if (callPlayParent == null) {
        break missingId;
      }

      id = R.id.header;
      // The view inflated under this id must be a RobotoBold, or the assignment throws a
      // ClassCastException rather than the missing-view error.
      RobotoBold header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recording_text;
      RobotoRegular recordingText = ViewBindings.findChildViewById(rootView, id);
      if (recordingText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RobotoRegular subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegular title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the card's root element to be a ConstraintLayout; any other type fails
      // here after all lookups succeed.
      return new HistoryCardBinding((ConstraintLayout) rootView, callPlayParent, header, icon,
          recordingText, subTitle, textShare, title);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
