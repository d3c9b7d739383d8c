/*
 * Gives typed access to the views of the forum_no_answers_item layout. inflate creates the tree
 * and delegates to bind, which checks six child IDs in a fixed order and throws, naming the first
 * one that is missing. Only when all six are found does it build the instance through the private
 * constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ForumNoAnswersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RobotoMedium messageHeadingText;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Private, so each instance comes from bind with every argument already checked for null.
   */
  private ForumNoAnswersItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseView,
      @NonNull CardView cardView, @NonNull ImageView img,
      @NonNull RobotoMedium messageHeadingText, @NonNull RobotoRegular messageText,
      @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.cardView = cardView;
    this.img = img;
    this.messageHeadingText = messageHeadingText;
    this.messageText = messageText;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumNoAnswersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNoAnswersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it. Attachment, if asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_no_answers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNoAnswersItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before every lookup, so breaking out of this labeled block leaves the name
    // of the failing field for the exception below.
    missingId: {
      missingId = "baseView";
      LinearLayout baseView = (LinearLayout) rootView.findViewById(R.id.base_view);
      if (baseView == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "messageHeadingText";
      // If this ID belongs to a view that is not a RobotoMedium, the cast throws
      // ClassCastException rather than the missing-view message.
      RobotoMedium messageHeadingText =
          (RobotoMedium) rootView.findViewById(R.id.message_heading_text);
      if (messageHeadingText == null) {
        break missingId;
      }

      missingId = "messageText";
      RobotoRegular messageText = (RobotoRegular) rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      missingId = "parentView";
      LinearLayout parentView = (LinearLayout) rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout's top element must be one.
      return new ForumNoAnswersItemBinding((LinearLayout) rootView, baseView, cardView, img,
          messageHeadingText, messageText, parentView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
