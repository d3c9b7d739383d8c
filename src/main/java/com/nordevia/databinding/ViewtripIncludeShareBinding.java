/*
 * Wraps one inflated share-panel layout and hands out typed references to its seventeen child
 * views, so callers read fields instead of repeating view lookups. Both inflate overloads funnel
 * into bind, which looks up each child by ID. It stops at the first absent child and throws;
 * otherwise it builds the binding through the private constructor. The layout root must be a
 * LinearLayout, since bind casts it to that type, and getRoot returns that same view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.likeanimation.LikeButton;
import com.nordevia.R;

public final class ViewtripIncludeShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set from a non-null lookup, because bind refuses to
   * construct the object unless each lookup succeeded, so callers need no null checks.
   */
  @NonNull
  public final Button btnShareCta;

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

  @NonNull
  public final RobotoRegular textCommentsCounts;

  @NonNull
  public final RobotoMedium textFacebook;

  @NonNull
  public final RobotoMedium textMail;

  @NonNull
  public final RobotoMedium textMoreapp;

  @NonNull
  public final RobotoBold textSharetitle;

  @NonNull
  public final RobotoMedium textTwitter;

  @NonNull
  public final RobotoMedium textWhatsapp;

  @NonNull
  public final RobotoRegular textWishlistCount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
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

  /**
   * Satisfies ViewBinding; the returned view is the layout's own root, not any parent it was later
   * added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent is supplied, so the root is inflated without parent
   * layout parameters and is not added anywhere.
   */
  @NonNull
  public static ViewtripIncludeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and attached afterwards with addView, so
   * the root stays the layout's own LinearLayout rather than the parent. Passing attachToParent
   * true requires a non-null parent; with a null parent the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ViewtripIncludeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater apply the parent's layout parameters to the root
    // even though the view is not attached yet.
    View root = inflater.inflate(R.layout.viewtrip_include_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripIncludeShareBinding bind(@NonNull View rootView) {
    // The first required child view that is not found names the field in the error message.
    String missingField;
    // Each lookup first records its field name, so breaking out of this labelled block leaves
    // missingField naming the view that failed. For example, if text_mail is absent, the checks
    // from btnShareCta through textFacebook pass, missingField becomes textMail, and the throw
    // below reports that name.
    missingId: {
      missingField = "btnShareCta";
      Button btnShareCta = (Button) rootView.findViewById(R.id.btn_share_cta);
      if (btnShareCta == null) {
        break missingId;
      }

      missingField = "likebuttonWishlist";
      LikeButton likebuttonWishlist = (LikeButton) rootView.findViewById(R.id.likebutton_wishlist);
      if (likebuttonWishlist == null) {
        break missingId;
      }

      missingField = "linearComments";
      LinearLayout linearComments = (LinearLayout) rootView.findViewById(R.id.linear_comments);
      if (linearComments == null) {
        break missingId;
      }

      missingField = "linearFacebook";
      LinearLayout linearFacebook = (LinearLayout) rootView.findViewById(R.id.linear_facebook);
      if (linearFacebook == null) {
        break missingId;
      }

      missingField = "linearMail";
      LinearLayout linearMail = (LinearLayout) rootView.findViewById(R.id.linear_mail);
      if (linearMail == null) {
        break missingId;
      }

      missingField = "linearMoreapp";
      LinearLayout linearMoreapp = (LinearLayout) rootView.findViewById(R.id.linear_moreapp);
      if (linearMoreapp == null) {
        break missingId;
      }

      missingField = "linearShareApp";
      LinearLayout linearShareApp = (LinearLayout) rootView.findViewById(R.id.linear_share_app);
      if (linearShareApp == null) {
        break missingId;
      }

      missingField = "linearTwitter";
      LinearLayout linearTwitter = (LinearLayout) rootView.findViewById(R.id.linear_twitter);
      if (linearTwitter == null) {
        break missingId;
      }

      missingField = "linearWhatsapp";
      LinearLayout linearWhatsapp = (LinearLayout) rootView.findViewById(R.id.linear_whatsapp);
      if (linearWhatsapp == null) {
        break missingId;
      }

      missingField = "textCommentsCounts";
      RobotoRegular textCommentsCounts = (RobotoRegular) rootView.findViewById(R.id.text_comments_counts);
      if (textCommentsCounts == null) {
        break missingId;
      }

      missingField = "textFacebook";
      RobotoMedium textFacebook = (RobotoMedium) rootView.findViewById(R.id.text_facebook);
      if (textFacebook == null) {
        break missingId;
      }

      missingField = "textMail";
      RobotoMedium textMail = (RobotoMedium) rootView.findViewById(R.id.text_mail);
      if (textMail == null) {
        break missingId;
      }

      missingField = "textMoreapp";
      RobotoMedium textMoreapp = (RobotoMedium) rootView.findViewById(R.id.text_moreapp);
      if (textMoreapp == null) {
        break missingId;
      }

      missingField = "textSharetitle";
      RobotoBold textSharetitle = (RobotoBold) rootView.findViewById(R.id.text_sharetitle);
      if (textSharetitle == null) {
        break missingId;
      }

      missingField = "textTwitter";
      RobotoMedium textTwitter = (RobotoMedium) rootView.findViewById(R.id.text_twitter);
      if (textTwitter == null) {
        break missingId;
      }

      missingField = "textWhatsapp";
      RobotoMedium textWhatsapp = (RobotoMedium) rootView.findViewById(R.id.text_whatsapp);
      if (textWhatsapp == null) {
        break missingId;
      }

      missingField = "textWishlistCount";
      RobotoRegular textWishlistCount = (RobotoRegular) rootView.findViewById(R.id.text_wishlist_count);
      if (textWishlistCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new ViewtripIncludeShareBinding((LinearLayout) rootView, btnShareCta,
          likebuttonWishlist, linearComments, linearFacebook, linearMail, linearMoreapp,
          linearShareApp, linearTwitter, linearWhatsapp, textCommentsCounts, textFacebook, textMail,
          textMoreapp, textSharetitle, textTwitter, textWhatsapp, textWishlistCount);
    }
    // Reachable only through break missingId, so at this point missingField holds the name of the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
