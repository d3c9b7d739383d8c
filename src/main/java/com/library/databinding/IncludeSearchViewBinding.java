/*
 * Wraps a RelativeLayout-rooted search layout with typed final references to its five required
 * children. The layout is inflated here from include_search_view or supplied ready-made. Each
 * inflate path funnels into bind, which resolves the children by id in declaration order and
 * throws on the first one it cannot find. So a returned instance never holds a null view.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class IncludeSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearchbox;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearchCta;

  @NonNull
  public final LinearLayout linearLayoutSearch;

  private IncludeSearchViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearchbox,
      @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull ImageView imgSearchCta,
      @NonNull LinearLayout linearLayoutSearch) {
    this.rootView = rootView;
    this.btnSearchbox = btnSearchbox;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgSearchCta = imgSearchCta;
    this.linearLayoutSearch = linearLayoutSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so bind always receives the
    // inflated root. With attachToParent true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.include_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_searchbox;
      Button btnSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchbox == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search_cta;
      ImageView imgSearchCta = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchCta == null) {
        break missingId;
      }

      id = R.id.linearLayout_search;
      LinearLayout linearLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearch == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root element type. A different root throws
      // ClassCastException here, after all lookups have passed.
      return new IncludeSearchViewBinding((RelativeLayout) rootView, btnSearchbox, editSearch,
          imgBack, imgSearchCta, linearLayoutSearch);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // had no resource entry, this call would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
