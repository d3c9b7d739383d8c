/*
 * Gives typed access to the search_dialog_countries layout, a RelativeLayout with an action bar, a
 * save label, a list and back and save controls. Both inflate overloads build the view tree and
 * hand it to bind, and bind can also wrap a root that already exists. bind checks five IDs in
 * order and creates the object only when all are found. At the first gap it throws a
 * NullPointerException that names the field, so a created binding never holds null.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SearchDialogCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the capitalisation of its resource ID, R.id.ActionBar.
   */
  @NonNull
  public final RelativeLayout ActionBar;

  @NonNull
  public final TextView SaveCountries;

  @NonNull
  public final ListView countriesLv;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textSave;

  private SearchDialogCountriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ActionBar, @NonNull TextView SaveCountries,
      @NonNull ListView countriesLv, @NonNull ImageView imageBack, @NonNull TextView textSave) {
    this.rootView = rootView;
    this.ActionBar = ActionBar;
    this.SaveCountries = SaveCountries;
    this.countriesLv = countriesLv;
    this.imageBack = imageBack;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the dialog root comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root even when the caller wants it attached.
    View root = inflater.inflate(R.layout.search_dialog_countries, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogCountriesBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    int id;
    // Because missingId is written before each search, a break names the failing view; with
    // countries_lv absent, the message reads "Missing required view with ID: countriesLv" and the
    // last two lookups never run.
    missingId: {
      missingId = "ActionBar";
      id = R.id.ActionBar;
      RelativeLayout ActionBar = rootView.findViewById(id);
      if (ActionBar == null) {
        break missingId;
      }

      missingId = "SaveCountries";
      id = R.id.SaveCountries;
      TextView SaveCountries = rootView.findViewById(id);
      if (SaveCountries == null) {
        break missingId;
      }

      missingId = "countriesLv";
      id = R.id.countries_lv;
      ListView countriesLv = rootView.findViewById(id);
      if (countriesLv == null) {
        break missingId;
      }

      missingId = "imageBack";
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      missingId = "textSave";
      id = R.id.text_save;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      // Only reachable once all five views exist; the cast throws ClassCastException unless
      // rootView is a RelativeLayout.
      return new SearchDialogCountriesBinding((RelativeLayout) rootView, ActionBar, SaveCountries,
          countriesLv, imageBack, textSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
