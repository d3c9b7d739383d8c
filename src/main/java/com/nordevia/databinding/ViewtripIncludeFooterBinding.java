/*
 * Holds typed references to the thirteen views of viewtrip_include_footer under a RelativeLayout
 * root. These include a call-to-action button, a share image, a user view, a LikeButton, six
 * LinearLayout containers and three text views. inflate builds the layout detached, adds it to the
 * parent if requested and passes it to bind. bind finds each view by id in the same order as the
 * fields, and either builds the binding with all thirteen or throws for the first one it cannot
 * find. Every lookup is required, so removing or renaming any of these ids in the layout makes
 * bind throw.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.likeanimation.LikeButton;
import com.nordevia.R;

public final class ViewtripIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFooterCta;

  @NonNull
  public final ImageView imgFootershare;

  /**
   * Typed as plain View, so img_user can be any view class in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View imgUser;

  @NonNull
  public final LikeButton likebutton;

  @NonNull
  public final LinearLayout linearFooterLeftcta;

  @NonNull
  public final LinearLayout linearFooterRightcta;

  @NonNull
  public final LinearLayout linearFootercomments;

  @NonNull
  public final LinearLayout linearFootershare;

  @NonNull
  public final LinearLayout linearFooterwishlist;

  @NonNull
  public final LinearLayout linearPublish;

  @NonNull
  public final RobotoRegular textFootercomment;

  @NonNull
  public final RobotoRegular textFooterwishlist;

  /**
   * Unlike the other two text fields this one is a RobotoBold, so the view with id text_publish
   * must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RobotoBold textPublish;

  /**
   * Only bind calls this constructor, and only after all thirteen lookups succeed, so none of the
   * fields is ever null.
   */
  private ViewtripIncludeFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFooterCta, @NonNull ImageView imgFootershare, @NonNull View imgUser,
      @NonNull LikeButton likebutton, @NonNull LinearLayout linearFooterLeftcta,
      @NonNull LinearLayout linearFooterRightcta, @NonNull LinearLayout linearFootercomments,
      @NonNull LinearLayout linearFootershare, @NonNull LinearLayout linearFooterwishlist,
      @NonNull LinearLayout linearPublish, @NonNull RobotoRegular textFootercomment,
      @NonNull RobotoRegular textFooterwishlist, @NonNull RobotoBold textPublish) {
    this.rootView = rootView;
    this.btnFooterCta = btnFooterCta;
    this.imgFootershare = imgFootershare;
    this.imgUser = imgUser;
    this.likebutton = likebutton;
    this.linearFooterLeftcta = linearFooterLeftcta;
    this.linearFooterRightcta = linearFooterRightcta;
    this.linearFootercomments = linearFootercomments;
    this.linearFootershare = linearFootershare;
    this.linearFooterwishlist = linearFooterwishlist;
    this.linearPublish = linearPublish;
    this.textFootercomment = textFootercomment;
    this.textFooterwishlist = textFooterwishlist;
    this.textPublish = textPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the footer's own root, which bind needs.
    // The manual addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.viewtrip_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripIncludeFooterBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // Each failed lookup sets missingName and breaks out of the labeled block. For example, a
    // layout that has the three earlier views but lacks likebutton reaches the throw with
    // missingName equal to likebutton, and the later lookups never run.
    missingId: {
      Button btnFooterCta = rootView.findViewById(R.id.btn_footer_cta);
      if (btnFooterCta == null) {
        missingName = "btnFooterCta";
        break missingId;
      }

      ImageView imgFootershare = rootView.findViewById(R.id.img_footershare);
      if (imgFootershare == null) {
        missingName = "imgFootershare";
        break missingId;
      }

      // Only presence is checked here, not the view's class.
      View imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        missingName = "imgUser";
        break missingId;
      }

      LikeButton likebutton = rootView.findViewById(R.id.likebutton);
      if (likebutton == null) {
        missingName = "likebutton";
        break missingId;
      }

      LinearLayout linearFooterLeftcta = rootView.findViewById(R.id.linear_footer_leftcta);
      if (linearFooterLeftcta == null) {
        missingName = "linearFooterLeftcta";
        break missingId;
      }

      LinearLayout linearFooterRightcta = rootView.findViewById(R.id.linear_footer_rightcta);
      if (linearFooterRightcta == null) {
        missingName = "linearFooterRightcta";
        break missingId;
      }

      LinearLayout linearFootercomments = rootView.findViewById(R.id.linear_footercomments);
      if (linearFootercomments == null) {
        missingName = "linearFootercomments";
        break missingId;
      }

      LinearLayout linearFootershare = rootView.findViewById(R.id.linear_footershare);
      if (linearFootershare == null) {
        missingName = "linearFootershare";
        break missingId;
      }

      LinearLayout linearFooterwishlist = rootView.findViewById(R.id.linear_footerwishlist);
      if (linearFooterwishlist == null) {
        missingName = "linearFooterwishlist";
        break missingId;
      }

      LinearLayout linearPublish = rootView.findViewById(R.id.linear_publish);
      if (linearPublish == null) {
        missingName = "linearPublish";
        break missingId;
      }

      RobotoRegular textFootercomment = rootView.findViewById(R.id.text_footercomment);
      if (textFootercomment == null) {
        missingName = "textFootercomment";
        break missingId;
      }

      RobotoRegular textFooterwishlist = rootView.findViewById(R.id.text_footerwishlist);
      if (textFooterwishlist == null) {
        missingName = "textFooterwishlist";
        break missingId;
      }

      RobotoBold textPublish = rootView.findViewById(R.id.text_publish);
      if (textPublish == null) {
        missingName = "textPublish";
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast throws ClassCastException if bind
      // is given a tree whose root is not a RelativeLayout.
      return new ViewtripIncludeFooterBinding((RelativeLayout) rootView, btnFooterCta,
          imgFootershare, imgUser, likebutton, linearFooterLeftcta, linearFooterRightcta,
          linearFootercomments, linearFootershare, linearFooterwishlist, linearPublish,
          textFootercomment, textFooterwishlist, textPublish);
    }
    // Reached only through a break, so missingName is always set when it is concatenated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
