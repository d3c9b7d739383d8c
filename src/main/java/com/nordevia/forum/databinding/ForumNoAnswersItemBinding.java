/*
 * Binds one item layout, a card with an image and two views typed RobotoMedium and RobotoRegular,
 * to final typed fields. inflate builds the view tree and passes it to bind. bind casts the root,
 * looks up the other five children by id in field order, and hands them all to the private
 * constructor. If any lookup fails, bind throws a NullPointerException with the missing id's
 * resource name rather than return a partial binding.
 */
package com.nordevia.forum.databinding;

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
import com.nordevia.forum.R;

public final class ForumNoAnswersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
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

  /**
   * Found by R.id.parent_view, unlike baseView, which is the cast root.
   */
  @NonNull
  public final LinearLayout parentView;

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
    // Passing false limits the parent to supplying LayoutParams; attaching happens below, so bind
    // gets the item root and not the parent.
    View root = inflater.inflate(R.layout.forum_no_answers_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNoAnswersItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id naming the first missing view; views after
    // it are not checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-id message.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.message_heading_text;
      RobotoMedium messageHeadingText = rootView.findViewById(id);
      if (messageHeadingText == null) {
        break missingId;
      }

      id = R.id.message_text;
      RobotoRegular messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      return new ForumNoAnswersItemBinding((LinearLayout) rootView, baseView, cardView, img,
          messageHeadingText, messageText, parentView);
    }
    // Converts the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
