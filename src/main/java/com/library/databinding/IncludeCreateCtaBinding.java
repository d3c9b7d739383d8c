/*
 * Holds typed references to the children of the include_create_cta layout, whose root is a
 * CardView. inflate creates the tree and defers to bind, which looks up the image and text
 * children by id before it builds the instance. When construction succeeds every field is
 * non-null. A missing child throws a NullPointerException that names the first absent id. Unlike
 * most bindings here, no public field aliases the root, and getRoot is the only way to reach it.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class IncludeCreateCtaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgCta;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final TextView textCta;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textNew;

  private IncludeCreateCtaBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgCta,
      @NonNull AppCompatImageView imgNext, @NonNull TextView textCta, @NonNull TextView textInfo,
      @NonNull TextView textNew) {
    this.rootView = rootView;
    this.imgCta = imgCta;
    this.imgNext = imgNext;
    this.textCta = textCta;
    this.textInfo = textInfo;
    this.textNew = textNew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreateCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCreateCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without adding
    // the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_create_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCreateCtaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_cta;
      // The lookups run in declaration order, so if both img_cta and text_info are absent, only
      // img_cta is reported.
      AppCompatImageView imgCta = ViewBindings.findChildViewById(rootView, id);
      if (imgCta == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.text_cta;
      TextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new IncludeCreateCtaBinding((CardView) rootView, imgCta, imgNext, textCta, textInfo,
          textNew);
    }
    // Converts the id still held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
