/*
 * Binds profile_activity_providerreview, whose root is a RelativeLayout, to typed references for a
 * button, an image, a list, a toolbar and two included layouts. inflate creates the tree and
 * delegates to bind. bind checks six ids in order, wraps the no-internet and provider-info
 * includes in their own binding classes, and passes everything to the private constructor. A
 * complete instance is returned or an exception is thrown, so no public field is null.
 */
package com.nordevia.profile.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeProviderinfoBinding;
import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class ProfileActivityProviderreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWritereview;

  @NonNull
  public final ImageView imgBack;

  /**
   * Binding for the include at include_nointernet, not the included view itself.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final RecyclerView listPlaces;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind after every argument was found.
   */
  private ProfileActivityProviderreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWritereview, @NonNull ImageView imgBack,
      @NonNull NoInternetBinding includeNointernet,
      @NonNull IncludeProviderinfoBinding includeProviderinfo, @NonNull RecyclerView listPlaces,
      @NonNull Toolbar toolbar) {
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
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityProviderreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind casts.
    // Attaching is done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_activity_providerreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityProviderreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_writereview;
      Button btnWritereview = ViewBindings.findChildViewById(rootView, id);
      if (btnWritereview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Each include is first checked as a plain View, so its absence is reported under the
      // include id. Only then is it handed to its binding's bind.
      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_providerinfo;
      View includeProviderinfo = ViewBindings.findChildViewById(rootView, id);
      if (includeProviderinfo == null) {
        break missingId;
      }
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      id = R.id.list_places;
      RecyclerView listPlaces = ViewBindings.findChildViewById(rootView, id);
      if (listPlaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when all six lookups succeed; a different root
      // type then throws ClassCastException.
      return new ProfileActivityProviderreviewBinding((RelativeLayout) rootView, btnWritereview,
          imgBack, binding_includeNointernet, binding_includeProviderinfo, listPlaces, toolbar);
    }
    // Example: if list_places is missing while the earlier four views were found, id holds
    // R.id.list_places and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
