/*
 * Holds typed references for the credit_fragment layout: a header with a call-to-action image and
 * text, a title, a RecyclerView, and an included no-internet section. The included section is
 * wrapped in a NoInternetBinding from the shared library module. Inflation always funnels into
 * bind. bind looks up each child in field order and either returns a binding with every field set
 * or throws with the name of the first missing id.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class CreditFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up, but is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final AppCompatImageView imgCta;

  /**
   * The included no-internet section, exposed as a nested binding rather than a raw View.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textCta;

  @NonNull
  public final TextView textTitle;

  private CreditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeader, @NonNull AppCompatImageView imgCta,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView recyclerview,
      @NonNull TextView textCta, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintHeader = constraintHeader;
    this.imgCta = imgCta;
    this.includeNointernet = includeNointernet;
    this.recyclerview = recyclerview;
    this.textCta = textCta;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of attachToParent; addView below attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id so that a break reports the right view. With img_cta
      // missing, constraint_header passes, id becomes img_cta, and that name appears in the
      // exception.
      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.img_cta;
      AppCompatImageView imgCta = ViewBindings.findChildViewById(rootView, id);
      if (imgCta == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // Looked up as a plain View so that a missing include fails here under include_nointernet
      // before NoInternetBinding.bind is called on it.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text_cta;
      TextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All children have been found by this point; the root cast still throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new CreditFragmentBinding((ConstraintLayout) rootView, constraintHeader, imgCta,
          binding_includeNointernet, recyclerview, textCta, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
