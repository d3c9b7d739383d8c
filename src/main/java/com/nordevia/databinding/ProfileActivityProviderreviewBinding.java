/*
 * Holds typed references to the provider review screen layout, rooted at a RelativeLayout,
 * including two nested holders for the no-internet and provider info include layouts. inflate
 * creates the view tree without attaching it, attaches it only on request, and then calls bind.
 * bind resolves six entries in a fixed order. The two includes are found as plain Views and handed
 * to their own bind methods, and the first missing entry ends the call with a NullPointerException
 * naming its field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ProfileActivityProviderreviewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWritereview;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nested holder for the no-internet include, built by NointernetBinding.bind from the included
   * root.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final RecyclerView listPlaces;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: reached only from bind once every entry is resolved.
   */
  private ProfileActivityProviderreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWritereview, @NonNull ImageView imgBack,
      @NonNull NointernetBinding includeNointernet,
      @NonNull IncludeProviderinfoBinding includeProviderinfo,
      @NonNull RecyclerView listPlaces, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnWritereview = btnWritereview;
    this.imgBack = imgBack;
    this.includeNointernet = includeNointernet;
    this.includeProviderinfo = includeProviderinfo;
    this.listPlaces = listPlaces;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityProviderreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityProviderreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the returned View is this layout's root. Attaching is handled on
    // the next lines.
    View root = inflater.inflate(R.layout.profile_activity_providerreview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityProviderreviewBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    String missingId;
    // Lookups run in declaration order; the first null breaks to the throw with missingId naming
    // that field. If btn_writereview is absent, the message ends in "btnWritereview" even when
    // other views are missing too.
    missingId: {
      missingId = "btnWritereview";
      Button btnWritereview = rootView.findViewById(R.id.btn_writereview);
      if (btnWritereview == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "includeNointernet";
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      // Binding the include happens before includeProviderinfo is checked, so any error raised
      // inside NointernetBinding.bind appears before later missing views are reported.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingId = "includeProviderinfo";
      View includeProviderinfo = rootView.findViewById(R.id.include_providerinfo);
      if (includeProviderinfo == null) {
        break missingId;
      }
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      missingId = "listPlaces";
      RecyclerView listPlaces = rootView.findViewById(R.id.list_places);
      if (listPlaces == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The two include holders are passed, not the raw
      // included Views.
      return new ProfileActivityProviderreviewBinding((RelativeLayout) rootView, btnWritereview,
          imgBack, binding_includeNointernet, binding_includeProviderinfo, listPlaces, toolbar);
    }
    // Reached only through break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
