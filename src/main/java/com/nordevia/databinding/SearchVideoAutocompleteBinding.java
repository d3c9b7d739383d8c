/*
 * Binds the search_video_autocomplete layout, rooted at a LinearLayout, to final fields. These are
 * a back button, a CardView, an AutoCompleteTextView, a RadioGroup and a RadioButton, a
 * RecyclerView and two plain views. Inflation always creates the root unattached, attaches it to
 * the parent only on request, and passes it to bind. bind resolves the eight children in the order
 * they are declared and constructs the binding only if all are present; otherwise it throws with
 * the name of the first missing one.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SearchVideoAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoCompleteTextView editCurrentlocation;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final RadioButton youtube;

  private SearchVideoAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView cardView,
      @NonNull AutoCompleteTextView editCurrentlocation, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull View v2, @NonNull View v3,
      @NonNull RadioButton youtube) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardView = cardView;
    this.editCurrentlocation = editCurrentlocation;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.v2 = v2;
    this.v3 = v3;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVideoAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_video_autocomplete, parent, false);
    // Attaching is done here rather than by the inflater so the binding is built on the layout
    // root; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVideoAutocompleteBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "editCurrentlocation";
      AutoCompleteTextView editCurrentlocation = rootView.findViewById(R.id.edit_currentlocation);
      if (editCurrentlocation == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "v2";
      // Typed as plain View, so any widget type with the v2 ID satisfies this lookup.
      View v2 = rootView.findViewById(R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      missingId = "v3";
      View v3 = rootView.findViewById(R.id.v3);
      if (v3 == null) {
        break missingId;
      }

      missingId = "youtube";
      // Looked up from rootView, not from radioGroup, so the search covers the whole tree and does
      // not confirm that this button sits inside the group.
      RadioButton youtube = rootView.findViewById(R.id.youtube);
      if (youtube == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the unchecked cast requires the root to be
      // a LinearLayout.
      return new SearchVideoAutocompleteBinding((LinearLayout) rootView, backButton, cardView,
          editCurrentlocation, radioGroup, recyclerView, v2, v3, youtube);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
