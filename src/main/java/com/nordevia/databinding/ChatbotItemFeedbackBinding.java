/*
 * Holds the like and dislike icons and the two feedback containers of the chatbot_item_feedback
 * layout. bind resolves the four views by id in declaration order and constructs the holder only
 * if each one is found. The inflate overloads create a detached view and funnel into bind.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ChatbotItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout linearFeedback;

  @NonNull
  public final LinearLayout linearFeedbackresponse;

  /**
   * Private, so instances exist only after bind has checked every view, which makes each field
   * non-null.
   */
  private ChatbotItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDislike, @NonNull ImageView imgLike,
      @NonNull LinearLayout linearFeedback, @NonNull LinearLayout linearFeedbackresponse) {
    this.rootView = rootView;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.linearFeedback = linearFeedback;
    this.linearFeedbackresponse = linearFeedbackresponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the inflated root and
    // not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chatbot_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups stop at the first missing id. For example, if img_dislike is absent, imgLike and the
    // rest are never searched, and the message names imgDislike.
    missingId: {
      missingId = "imgDislike";
      ImageView imgDislike = rootView.findViewById(R.id.img_dislike);
      if (imgDislike == null) {
        break missingId;
      }

      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(R.id.img_like);
      if (imgLike == null) {
        break missingId;
      }

      missingId = "linearFeedback";
      LinearLayout linearFeedback = rootView.findViewById(R.id.linear_feedback);
      if (linearFeedback == null) {
        break missingId;
      }

      missingId = "linearFeedbackresponse";
      LinearLayout linearFeedbackresponse = rootView.findViewById(R.id.linear_feedbackresponse);
      if (linearFeedbackresponse == null) {
        break missingId;
      }

      // Casts the root, so bind requires a LinearLayout root view.
      return new ChatbotItemFeedbackBinding((LinearLayout) rootView, imgDislike, imgLike,
          linearFeedback, linearFeedbackresponse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
