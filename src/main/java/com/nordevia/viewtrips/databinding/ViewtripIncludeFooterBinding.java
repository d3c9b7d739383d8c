/*
 * Holds typed references to the trip footer's views under a ConstraintLayout root. These are a
 * nested ConstraintLayout, four AppCompatImageViews, three LinearLayouts, three TextViews and a
 * call-to-action include wrapped in its own binding. Both inflate overloads end in bind, which
 * takes the root itself as constraintParent and finds the other views by id among the root's
 * children. It stops at the first missing view with a NullPointerException naming it. As a result,
 * constraintParent and getRoot() return the same ConstraintLayout object.
 */
package com.nordevia.viewtrips.databinding;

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

import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.nordevia.viewtrips.R;

public final class ViewtripIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, giving public typed access to the root that getRoot() also returns.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * Looked up by id among the root's children, unlike constraintParent.
   */
  @NonNull
  public final ConstraintLayout constraintTripCta;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgWishlist;

  /**
   * Binding for the included call-to-action layout, built from the include's root view during
   * bind.
   */
  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCta;

  @NonNull
  public final LinearLayout linearComment;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearWishlist;

  @NonNull
  public final TextView textCommentsCount;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textWishlistCount;

  private ViewtripIncludeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ConstraintLayout constraintTripCta,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgSave,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgWishlist,
      @NonNull IncludeCtaRoundedcurlyBinding includeCta, @NonNull LinearLayout linearComment,
      @NonNull LinearLayout linearShare, @NonNull LinearLayout linearWishlist,
      @NonNull TextView textCommentsCount, @NonNull TextView textShare,
      @NonNull TextView textWishlistCount) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.constraintTripCta = constraintTripCta;
    this.imgComment = imgComment;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgWishlist = imgWishlist;
    this.includeCta = includeCta;
    this.linearComment = linearComment;
    this.linearShare = linearShare;
    this.linearWishlist = linearWishlist;
    this.textCommentsCount = textCommentsCount;
    this.textShare = textShare;
    this.textWishlistCount = textWishlistCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater give the root layout params
    // compatible with parent. addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewtrip_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripIncludeFooterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, since findChildViewById searches only
      // the root's children and would not return the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.constraint_trip_cta;
      ConstraintLayout constraintTripCta = ViewBindings.findChildViewById(rootView, id);
      if (constraintTripCta == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_save;
      AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_wishlist;
      AppCompatImageView imgWishlist = ViewBindings.findChildViewById(rootView, id);
      if (imgWishlist == null) {
        break missingId;
      }

      id = R.id.include_cta;
      View includeCta = ViewBindings.findChildViewById(rootView, id);
      if (includeCta == null) {
        break missingId;
      }
      // Runs only after includeCta is confirmed non-null. Any failure inside the nested bind would
      // surface from that call, not from this block's missing-id path.
      IncludeCtaRoundedcurlyBinding binding_includeCta = IncludeCtaRoundedcurlyBinding.bind(includeCta);

      id = R.id.linear_comment;
      LinearLayout linearComment = ViewBindings.findChildViewById(rootView, id);
      if (linearComment == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_wishlist;
      LinearLayout linearWishlist = ViewBindings.findChildViewById(rootView, id);
      if (linearWishlist == null) {
        break missingId;
      }

      id = R.id.text_comments_count;
      TextView textCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textCommentsCount == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_wishlist_count;
      TextView textWishlistCount = ViewBindings.findChildViewById(rootView, id);
      if (textWishlistCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. After a failed lookup, the later ones are
      // never attempted.
      return new ViewtripIncludeFooterBinding((ConstraintLayout) rootView, constraintParent,
          constraintTripCta, imgComment, imgSave, imgShare, imgWishlist, binding_includeCta,
          linearComment, linearShare, linearWishlist, textCommentsCount, textShare,
          textWishlistCount);
    }
    // For example, a layout that lacks text_share but holds every earlier view ends here with id
    // still set to text_share, so the message ends in id/text_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
