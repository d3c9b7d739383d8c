/*
 * Binds the include_guideline_webview layout, whose root is a CardView holding a cover image, a
 * title, a WebView and a nested call-to-action include. inflate builds the tree, and bind resolves
 * each child by id, turning the include into an IncludeCtaRoundedcurlyBinding before it moves on.
 * The first absent id ends bind with an exception that names it.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class IncludeGuidelineWebviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgCover;

  /**
   * This is the nested binding made by IncludeCtaRoundedcurlyBinding.bind from the include_cta
   * view, stored instead of the plain View.
   */
  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCta;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webview;

  private IncludeGuidelineWebviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgCover, @NonNull IncludeCtaRoundedcurlyBinding includeCta,
      @NonNull TextView textTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.includeCta = includeCta;
    this.textTitle = textTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuidelineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuidelineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives this layout's root. Attaching to parent, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.include_guideline_webview, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuidelineWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.include_cta;
      View includeCta = ViewBindings.findChildViewById(rootView, id);
      if (includeCta == null) {
        break missingId;
      }
      // The nested bind runs before text_title and webview are looked up. Any exception it throws
      // propagates from here, even if those views are also missing.
      IncludeCtaRoundedcurlyBinding binding_includeCta = IncludeCtaRoundedcurlyBinding.bind(includeCta);

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the bound view to be a CardView, or it throws ClassCastException after all
      // lookups have passed.
      return new IncludeGuidelineWebviewBinding((CardView) rootView, imgCover, binding_includeCta,
          textTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
