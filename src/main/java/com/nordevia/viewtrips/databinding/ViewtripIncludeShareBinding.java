/*
 * Holds typed references to the share panel's views under a LinearLayout root. These are a share
 * button, a LikeButton, seven LinearLayouts and eight text views typed as RobotoRegular,
 * RobotoMedium or RobotoBold. inflate creates the tree and passes it to bind. bind resolves the
 * seventeen views by id among the root's children in field order and throws a NullPointerException
 * naming the first one it cannot find. bind creates no views and only gathers references from an
 * existing tree, so binding the same tree twice yields two bindings over the same views.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.likeanimation.LikeButton;
import com.nordevia.viewtrips.R;

public final class ViewtripIncludeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain Button, so any Button subclass under btn_share_cta satisfies the lookup.
   */
  @NonNull
  public final Button btnShareCta;

  /**
   * A LikeButton from the shared library. bind looks it up like any other view and does not
   * configure it.
   */
  @NonNull
  public final LikeButton likebuttonWishlist;

  @NonNull
  public final LinearLayout linearComments;

  @NonNull
  public final LinearLayout linearFacebook;

  @NonNull
  public final LinearLayout linearMail;

  @NonNull
  public final LinearLayout linearMoreapp;

  @NonNull
  public final LinearLayout linearShareApp;

  @NonNull
  public final LinearLayout linearTwitter;

  @NonNull
  public final LinearLayout linearWhatsapp;

  /**
   * The lookup result is cast to the declared type on assignment. A view of another class under
   * this id therefore throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RobotoRegular textCommentsCounts;

  @NonNull
  public final RobotoMedium textFacebook;

  @NonNull
  public final RobotoMedium textMail;

  @NonNull
  public final RobotoMedium textMoreapp;

  /**
   * The only RobotoBold view in the panel; its type must match the layout for the lookup to
   * succeed.
   */
  @NonNull
  public final RobotoBold textSharetitle;

  @NonNull
  public final RobotoMedium textTwitter;

  @NonNull
  public final RobotoMedium textWhatsapp;

  @NonNull
  public final RobotoRegular textWishlistCount;

  private ViewtripIncludeShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareCta,
      @NonNull LikeButton likebuttonWishlist, @NonNull LinearLayout linearComments,
      @NonNull LinearLayout linearFacebook, @NonNull LinearLayout linearMail,
      @NonNull LinearLayout linearMoreapp, @NonNull LinearLayout linearShareApp,
      @NonNull LinearLayout linearTwitter, @NonNull LinearLayout linearWhatsapp,
      @NonNull RobotoRegular textCommentsCounts, @NonNull RobotoMedium textFacebook,
      @NonNull RobotoMedium textMail, @NonNull RobotoMedium textMoreapp,
      @NonNull RobotoBold textSharetitle, @NonNull RobotoMedium textTwitter,
      @NonNull RobotoMedium textWhatsapp, @NonNull RobotoRegular textWishlistCount) {
    this.rootView = rootView;
    this.btnShareCta = btnShareCta;
    this.likebuttonWishlist = likebuttonWishlist;
    this.linearComments = linearComments;
    this.linearFacebook = linearFacebook;
    this.linearMail = linearMail;
    this.linearMoreapp = linearMoreapp;
    this.linearShareApp = linearShareApp;
    this.linearTwitter = linearTwitter;
    this.linearWhatsapp = linearWhatsapp;
    this.textCommentsCounts = textCommentsCounts;
    this.textFacebook = textFacebook;
    this.textMail = textMail;
    this.textMoreapp = textMoreapp;
    this.textSharetitle = textSharetitle;
    this.textTwitter = textTwitter;
    this.textWhatsapp = textWhatsapp;
    this.textWishlistCount = textWishlistCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripIncludeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripIncludeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. Attaching, if
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.viewtrip_include_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids. rootView itself is never searched, only cast
   * at the end.
   */
  @NonNull
  public static ViewtripIncludeShareBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_share_cta;
      // Lookups begin with the button; if it and later views are all missing, only btn_share_cta
      // is reported.
      Button btnShareCta = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCta == null) {
        break missingId;
      }

      id = R.id.likebutton_wishlist;
      LikeButton likebuttonWishlist = ViewBindings.findChildViewById(rootView, id);
      if (likebuttonWishlist == null) {
        break missingId;
      }

      id = R.id.linear_comments;
      LinearLayout linearComments = ViewBindings.findChildViewById(rootView, id);
      if (linearComments == null) {
        break missingId;
      }

      id = R.id.linear_facebook;
      LinearLayout linearFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearFacebook == null) {
        break missingId;
      }

      id = R.id.linear_mail;
      LinearLayout linearMail = ViewBindings.findChildViewById(rootView, id);
      if (linearMail == null) {
        break missingId;
      }

      id = R.id.linear_moreapp;
      LinearLayout linearMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (linearMoreapp == null) {
        break missingId;
      }

      id = R.id.linear_share_app;
      LinearLayout linearShareApp = ViewBindings.findChildViewById(rootView, id);
      if (linearShareApp == null) {
        break missingId;
      }

      id = R.id.linear_twitter;
      LinearLayout linearTwitter = ViewBindings.findChildViewById(rootView, id);
      if (linearTwitter == null) {
        break missingId;
      }

      id = R.id.linear_whatsapp;
      LinearLayout linearWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsapp == null) {
        break missingId;
      }

      // The id is text_comments_counts with an s. bind looks up this exact id, not the
      // text_comments_count id used by the footer layout.
      id = R.id.text_comments_counts;
      RobotoRegular textCommentsCounts = ViewBindings.findChildViewById(rootView, id);
      if (textCommentsCounts == null) {
        break missingId;
      }

      id = R.id.text_facebook;
      RobotoMedium textFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textFacebook == null) {
        break missingId;
      }

      id = R.id.text_mail;
      RobotoMedium textMail = ViewBindings.findChildViewById(rootView, id);
      if (textMail == null) {
        break missingId;
      }

      id = R.id.text_moreapp;
      RobotoMedium textMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (textMoreapp == null) {
        break missingId;
      }

      id = R.id.text_sharetitle;
      RobotoBold textSharetitle = ViewBindings.findChildViewById(rootView, id);
      if (textSharetitle == null) {
        break missingId;
      }

      id = R.id.text_twitter;
      RobotoMedium textTwitter = ViewBindings.findChildViewById(rootView, id);
      if (textTwitter == null) {
        break missingId;
      }

      id = R.id.text_whatsapp;
      RobotoMedium textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.text_wishlist_count;
      RobotoRegular textWishlistCount = ViewBindings.findChildViewById(rootView, id);
      if (textWishlistCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The LinearLayout cast requires the
      // root to be a LinearLayout, or it throws ClassCastException.
      return new ViewtripIncludeShareBinding((LinearLayout) rootView, btnShareCta,
          likebuttonWishlist, linearComments, linearFacebook, linearMail, linearMoreapp,
          linearShareApp, linearTwitter, linearWhatsapp, textCommentsCounts, textFacebook,
          textMail, textMoreapp, textSharetitle, textTwitter, textWhatsapp, textWishlistCount);
    }
    // With only the last view absent, id still holds text_wishlist_count, so the message ends in
    // id/text_wishlist_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
