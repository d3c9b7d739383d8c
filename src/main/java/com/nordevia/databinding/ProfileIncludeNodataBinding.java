/*
 * Plain view binding for a profile no-data layout: a LinearLayout root holding an included layout
 * bound as NointernetBinding and a RecyclerView. inflate creates the view and then delegates to
 * bind, which looks up each required child by id. bind fails with NullPointerException naming the
 * first id it could not find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ProfileIncludeNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final NointernetBinding includeInvitefriend;

  @NonNull
  public final RecyclerView listNodata;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ProfileIncludeNodataBinding(@NonNull LinearLayout root,
      @NonNull NointernetBinding includeInvitefriend, @NonNull RecyclerView listNodata) {
    this.root = root;
    this.includeInvitefriend = includeInvitefriend;
    this.listNodata = listNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileIncludeNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated without attaching, and any attaching is done explicitly
   * afterwards. With attachToParent true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ProfileIncludeNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_include_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIncludeNodataBinding bind(@NonNull View rootView) {
    String missingId;
    // This labeled block lets each failed lookup record the missing field name and jump to the
    // single throw.
    missingId: {
      View includeInvitefriend = rootView.findViewById(R.id.include_invitefriend);
      if (includeInvitefriend == null) {
        missingId = "includeInvitefriend";
        break missingId;
      }
      // The included layout's root is wrapped in its own binding, which checks that layout's
      // required views in turn.
      NointernetBinding binding_includeInvitefriend = NointernetBinding.bind(includeInvitefriend);
      RecyclerView listNodata = rootView.findViewById(R.id.list_nodata);
      if (listNodata == null) {
        missingId = "listNodata";
        break missingId;
      }
      // Casts rootView to LinearLayout, so passing a different root type throws
      // ClassCastException.
      return new ProfileIncludeNodataBinding((LinearLayout) rootView, binding_includeInvitefriend,
          listNodata);
    }
    // Reached only after a break, so missingId is always set here, for example "listNodata".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
