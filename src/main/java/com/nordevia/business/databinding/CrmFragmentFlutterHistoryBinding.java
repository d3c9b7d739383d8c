/*
 * Holds typed references to the crm_fragment_flutter_history layout: a text view and a nested
 * binding for the block included under include_cta, whose binding class comes from the com.library
 * module. Both inflate overloads inflate the layout and hand the root to bind, which resolves the
 * include first and the text second, throwing on the first view it cannot find.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeCtaRoundedcurlyBinding;
import com.nordevia.business.R;

public final class CrmFragmentFlutterHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by binding the included view found under include_cta; the block's inner views are
   * reached through this binding.
   */
  @NonNull
  public final IncludeCtaRoundedcurlyBinding includeCta;

  @NonNull
  public final TextView textInfo;

  private CrmFragmentFlutterHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCtaRoundedcurlyBinding includeCta, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.includeCta = includeCta;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmFragmentFlutterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmFragmentFlutterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so the returned view is the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.crm_fragment_flutter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmFragmentFlutterHistoryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error message.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.include_cta;
      View includeCta = ViewBindings.findChildViewById(rootView, id);
      if (includeCta == null) {
        break missingId;
      }
      // The nested binding is built before text_info is looked up, so a missing view inside the
      // included block is reported ahead of a missing text_info.
      IncludeCtaRoundedcurlyBinding binding_includeCta = IncludeCtaRoundedcurlyBinding.bind(includeCta);

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws after all lookups succeed.
      return new CrmFragmentFlutterHistoryBinding((ConstraintLayout) rootView, binding_includeCta,
          textInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
