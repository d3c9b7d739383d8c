/*
 * Binds the travelguide_countries layout to typed references: a country RecyclerView, a main
 * RelativeLayout, and two included sections held as their own bindings. Both inflate overloads end
 * in bind, which looks up each id under the root in a fixed order. It either builds the object or
 * throws, naming the first view it could not find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class TravelguideCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the included no-internet section as a NointernetBinding built from the view with id
   * include_nointernet, not as a plain View.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RecyclerView listCountries;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private TravelguideCountriesBinding(@NonNull RelativeLayout root,
      @NonNull NointernetBinding includeNointernet, @NonNull RecyclerView listCountries,
      @NonNull RelativeLayout relativeMain, @NonNull ToolbarheaderBinding toolbarheader) {
    this.root = root;
    this.includeNointernet = includeNointernet;
    this.listCountries = listCountries;
    this.relativeMain = relativeMain;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TravelguideCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so the root gets layout params
   * that suit the parent but is not added; adding is done by hand below. If attachToParent is true
   * and parent is null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static TravelguideCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travelguide_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelguideCountriesBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // A failed lookup sets missingId and breaks out of this labelled block to the single throw.
    // Reaching the constructor returns instead, so the throw runs only when a view is missing.
    missingId: {
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      // This check is inverted compared with the others: a found view carries on inside the
      // branch, and a null one falls through to set "includeNointernet". Its nested binding is
      // built before the other three ids are looked up.
      if (includeNointernet != null) {
        NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);
        RecyclerView listCountries = (RecyclerView) rootView.findViewById(R.id.list_countries);
        if (listCountries == null) {
          missingId = "listCountries";
          break missingId;
        }
        RelativeLayout relativeMain = (RelativeLayout) rootView.findViewById(R.id.relative_main);
        if (relativeMain == null) {
          missingId = "relativeMain";
          break missingId;
        }
        View toolbarheader = rootView.findViewById(R.id.toolbarheader);
        if (toolbarheader == null) {
          missingId = "toolbarheader";
          break missingId;
        }
        ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);
        // The root is cast to RelativeLayout, so bind needs a root of that type even though it
        // takes any View.
        return new TravelguideCountriesBinding((RelativeLayout) rootView,
            binding_includeNointernet, listCountries, relativeMain, binding_toolbarheader);
      }
      missingId = "includeNointernet";
    }
    // Example: a layout without relative_main gives "Missing required view with ID: relativeMain",
    // which names the field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
