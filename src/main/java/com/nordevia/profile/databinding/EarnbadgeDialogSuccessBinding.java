/*
 * Binds the badge-earned dialog layout, whose CardView root holds a circular badge image, cover
 * and credits images, a share include, a Space and four text views (textCredits, textDes,
 * textLevel, textTitle). inflate builds it from R.layout.earnbadge_dialog_success. bind resolves
 * the children by id in field-name order and returns a binding with every field set, or throws
 * with the name of the first id it could not find.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeShareBinding;
import com.nordevia.profile.R;

public final class EarnbadgeDialogSuccessBinding implements ViewBinding {
  /**
   * Root of the dialog content; no public field repeats it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgCredits;

  /**
   * Binding for the included share layout, not a View; the views inside the include are reached
   * through it.
   */
  @NonNull
  public final IncludeShareBinding includeSharecode;

  @NonNull
  public final Space space;

  @NonNull
  public final RobotoRegular textCredits;

  @NonNull
  public final RobotoRegular textDes;

  /**
   * Declared as a plain TextView, unlike the other three text fields, which use the Roboto
   * classes. The lookup casts to the declared type, so each must match the class used in the
   * layout.
   */
  @NonNull
  public final TextView textLevel;

  @NonNull
  public final RobotoBold textTitle;

  private EarnbadgeDialogSuccessBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgBadge, @NonNull AppCompatImageView imgCover,
      @NonNull AppCompatImageView imgCredits, @NonNull IncludeShareBinding includeSharecode,
      @NonNull Space space, @NonNull RobotoRegular textCredits, @NonNull RobotoRegular textDes,
      @NonNull TextView textLevel, @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgCover = imgCover;
    this.imgCredits = imgCredits;
    this.includeSharecode = includeSharecode;
    this.space = space;
    this.textCredits = textCredits;
    this.textDes = textDes;
    this.textLevel = textLevel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnbadgeDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnbadgeDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the CardView root and not parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.earnbadge_dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnbadgeDialogSuccessBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_badge;
      CircleImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_credits;
      AppCompatImageView imgCredits = ViewBindings.findChildViewById(rootView, id);
      if (imgCredits == null) {
        break missingId;
      }

      id = R.id.include_sharecode;
      // The include is found by id as a plain View, then handed to IncludeShareBinding.bind.
      View includeSharecode = ViewBindings.findChildViewById(rootView, id);
      if (includeSharecode == null) {
        break missingId;
      }
      IncludeShareBinding binding_includeSharecode = IncludeShareBinding.bind(includeSharecode);

      id = R.id.space;
      // Even the Space is required: if the layout drops it, bind throws rather than leaving the
      // field null.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_credits;
      RobotoRegular textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      id = R.id.text_des;
      RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a root that is not a CardView
      // passes every lookup and then throws ClassCastException.
      return new EarnbadgeDialogSuccessBinding((CardView) rootView, imgBadge, imgCover, imgCredits,
          binding_includeSharecode, space, textCredits, textDes, textLevel, textTitle);
    }
    // id is the lookup that failed. For example, a layout without text_level gives a message
    // ending in id/text_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
