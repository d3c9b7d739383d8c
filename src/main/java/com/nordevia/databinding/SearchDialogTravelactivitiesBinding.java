/*
 * Maps the search_dialog_travelactivities layout to fields for an action bar, a save label, a back
 * image, a RobotoMedium save text, a list and a shadow view. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a root that is already built.
 * Lookups run in a fixed order, each one checked for null before the next starts. The constructor
 * runs only when all six succeed. Otherwise bind throws a NullPointerException that names the
 * first missing field.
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

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class SearchDialogTravelactivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ActionBar;

  @NonNull
  public final TextView SaveSelection;

  @NonNull
  public final ImageView imageBack;

  /**
   * Found by findViewById as a RobotoMedium; a view of another class under this ID would fail the
   * assignment with ClassCastException.
   */
  @NonNull
  public final RobotoMedium textSave;

  @NonNull
  public final ListView travelActLv;

  /**
   * Typed as plain View, so any view class under R.id.view_shadow is accepted.
   */
  @NonNull
  public final View viewShadow;

  private SearchDialogTravelactivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ActionBar, @NonNull TextView SaveSelection,
      @NonNull ImageView imageBack, @NonNull RobotoMedium textSave,
      @NonNull ListView travelActLv, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ActionBar = ActionBar;
    this.SaveSelection = SaveSelection;
    this.imageBack = imageBack;
    this.textSave = textSave;
    this.travelActLv = travelActLv;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogTravelactivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogTravelactivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.search_dialog_travelactivities, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogTravelactivitiesBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    int id;
    // Each step names its field in missingId before searching; if text_save is absent, the break
    // gives "Missing required view with ID: textSave" and the list and shadow lookups are skipped.
    missingId: {
      missingId = "ActionBar";
      id = R.id.ActionBar;
      RelativeLayout ActionBar = rootView.findViewById(id);
      if (ActionBar == null) {
        break missingId;
      }

      missingId = "SaveSelection";
      id = R.id.SaveSelection;
      TextView SaveSelection = rootView.findViewById(id);
      if (SaveSelection == null) {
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
      RobotoMedium textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      missingId = "travelActLv";
      id = R.id.travel_act_lv;
      ListView travelActLv = rootView.findViewById(id);
      if (travelActLv == null) {
        break missingId;
      }

      missingId = "viewShadow";
      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all six lookups return views; the cast demands a RelativeLayout root.
      return new SearchDialogTravelactivitiesBinding((RelativeLayout) rootView, ActionBar,
          SaveSelection, imageBack, textSave, travelActLv, viewShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
