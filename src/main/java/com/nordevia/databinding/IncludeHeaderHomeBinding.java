/*
 * Wraps the home header layout by looking up thirteen required child views by id and holding each
 * in a public final field alongside the root. It can start from a fresh inflation or from a tree
 * that is already inflated. Both inflate overloads end in bind, and the private constructor is
 * reached only from bind, so every instance comes out of bind's lookups. Callers then reach each
 * header widget through a field instead of searching the tree again. bind either returns an
 * instance with every field set or throws, so a returned object never holds a null view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class IncludeHeaderHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearchHeader;

  @NonNull
  public final RelativeLayout drawermenu;

  @NonNull
  public final AppCompatImageView imgCta;

  @NonNull
  public final ImageView imgDrawermenu;

  @NonNull
  public final AppCompatImageView imgLanguageSelect;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout linearCta;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final RobotoMedium textCta;

  @NonNull
  public final RobotoBold textHeaderSearch;

  @NonNull
  public final RobotoRegular textSearch;

  /**
   * Private so that instances only come from bind, after every view has been found; arguments are
   * stored in the order bind passes them.
   */
  private IncludeHeaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearchHeader, @NonNull RelativeLayout drawermenu,
      @NonNull AppCompatImageView imgCta, @NonNull ImageView imgDrawermenu,
      @NonNull AppCompatImageView imgLanguageSelect, @NonNull ImageView imgLogo,
      @NonNull ImageView imgOption, @NonNull AppCompatImageView imgSearch,
      @NonNull LinearLayout linearCta, @NonNull TextView textBadge, @NonNull RobotoMedium textCta,
      @NonNull RobotoBold textHeaderSearch, @NonNull RobotoRegular textSearch) {
    this.rootView = rootView;
    this.cardSearchHeader = cardSearchHeader;
    this.drawermenu = drawermenu;
    this.imgCta = imgCta;
    this.imgDrawermenu = imgDrawermenu;
    this.imgLanguageSelect = imgLanguageSelect;
    this.imgLogo = imgLogo;
    this.imgOption = imgOption;
    this.imgSearch = imgSearch;
    this.linearCta = linearCta;
    this.textBadge = textBadge;
    this.textCta = textCta;
    this.textHeaderSearch = textHeaderSearch;
    this.textSearch = textSearch;
  }

  /**
   * Returns the top of the inflated tree, the view a caller places on screen; the fields below all
   * point into this same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static IncludeHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // parent without adding it, so adding happens only when asked; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order and stops at the
   * first one not found. Example: if card_search_header and drawermenu are found but img_cta is
   * not, id holds R.id.img_cta when the block is left, and the exception names that resource.
   */
  @NonNull
  public static IncludeHeaderHomeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      // id is set before each lookup so that any break carries the id of the view just searched
      // for, not an earlier one.
      id = R.id.card_search_header;
      CardView cardSearchHeader = rootView.findViewById(id);
      if (cardSearchHeader == null) {
        break missingId;
      }

      id = R.id.drawermenu;
      RelativeLayout drawermenu = rootView.findViewById(id);
      if (drawermenu == null) {
        break missingId;
      }

      id = R.id.img_cta;
      AppCompatImageView imgCta = rootView.findViewById(id);
      if (imgCta == null) {
        break missingId;
      }

      id = R.id.img_drawermenu;
      ImageView imgDrawermenu = rootView.findViewById(id);
      if (imgDrawermenu == null) {
        break missingId;
      }

      id = R.id.img_language_select;
      AppCompatImageView imgLanguageSelect = rootView.findViewById(id);
      if (imgLanguageSelect == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linear_cta;
      LinearLayout linearCta = rootView.findViewById(id);
      if (linearCta == null) {
        break missingId;
      }

      id = R.id.text_badge;
      TextView textBadge = rootView.findViewById(id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.text_cta;
      RobotoMedium textCta = rootView.findViewById(id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_header_search;
      RobotoBold textHeaderSearch = rootView.findViewById(id);
      if (textHeaderSearch == null) {
        break missingId;
      }

      id = R.id.text_search;
      RobotoRegular textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new IncludeHeaderHomeBinding((ConstraintLayout) rootView, cardSearchHeader,
          drawermenu, imgCta, imgDrawermenu, imgLanguageSelect, imgLogo, imgOption, imgSearch,
          linearCta, textBadge, textCta, textHeaderSearch, textSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message;
    // because the exception is a NullPointerException, callers catching that type also catch a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
