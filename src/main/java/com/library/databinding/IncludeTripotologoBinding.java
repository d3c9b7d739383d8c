/*
 * Binds the include_tripotologo layout, a ConstraintLayout with a card, a logo image and a text
 * view, into an object with a public final field for each. Both inflate overloads end in bind,
 * which resolves the three children by id in order. It either builds the binding or throws a
 * NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class IncludeTripotologoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its absence is reported before any problem with the logo or text.
   */
  @NonNull
  public final CardView cardHighlightedTag;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Plain TextView, so any TextView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final TextView textHighlightedTag;

  private IncludeTripotologoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHighlightedTag, @NonNull AppCompatImageView imgLogo,
      @NonNull TextView textHighlightedTag) {
    this.rootView = rootView;
    this.cardHighlightedTag = cardHighlightedTag;
    this.imgLogo = imgLogo;
    this.textHighlightedTag = textHighlightedTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTripotologoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTripotologoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.include_tripotologo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTripotologoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id left pointing at that view.
    missingId: {
      id = R.id.card_highlighted_tag;
      CardView cardHighlightedTag = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlightedTag == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.text_highlighted_tag;
      TextView textHighlightedTag = ViewBindings.findChildViewById(rootView, id);
      if (textHighlightedTag == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new IncludeTripotologoBinding((ConstraintLayout) rootView, cardHighlightedTag, imgLogo,
          textHighlightedTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
