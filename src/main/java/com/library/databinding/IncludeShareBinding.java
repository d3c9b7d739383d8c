/*
 * Wraps a LinearLayout-rooted share layout holding a divider View, a RecyclerView, a
 * ScrollingPagerIndicator and a nested IncludeShareCtaBinding. bind resolves each child by id. For
 * the include, it looks up the included root view and hands it to IncludeShareCtaBinding.bind, so
 * the nested binding is built in the same pass.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;

public final class IncludeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its getRoot gives the view found under include_share_cta.
   */
  @NonNull
  public final IncludeShareCtaBinding includeShareCta;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView listShareicon;

  @NonNull
  public final View viewDevider;

  private IncludeShareBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeShareCtaBinding includeShareCta,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView listShareicon,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.includeShareCta = includeShareCta;
    this.indicator = indicator;
    this.listShareicon = listShareicon;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no attach requested, the inflater returns the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.include_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.include_share_cta;
      View includeShareCta = ViewBindings.findChildViewById(rootView, id);
      if (includeShareCta == null) {
        break missingId;
      }
      // The nested bind runs before indicator is looked up. So a child missing inside the included
      // layout throws from IncludeShareCtaBinding.bind, naming that inner id, even when indicator
      // is also missing.
      IncludeShareCtaBinding binding_includeShareCta = IncludeShareCtaBinding.bind(includeShareCta);

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.list_shareicon;
      RecyclerView listShareicon = ViewBindings.findChildViewById(rootView, id);
      if (listShareicon == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      return new IncludeShareBinding((LinearLayout) rootView, binding_includeShareCta, indicator,
          listShareicon, viewDevider);
    }
    // Only failures among this class's own four lookups reach here, because nested failures have
    // already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
