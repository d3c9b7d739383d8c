/*
 * View binding for the credit_layout screen that inflates or wraps that layout and exposes each
 * required child as a typed final field. The toolbar include is exposed as its own
 * ToolbarheaderBinding. Both inflate overloads funnel into bind, which looks up every child by id
 * and throws if any is absent, so a binding that is built holds no null view. The root is a
 * ConstraintLayout, returned by getRoot and also stored as coordinatorLayout.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.profile.R;

public final class CreditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RobotoMedium footerCta;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * Nested binding for the included toolbar header, built from that layout's own root found under
   * include_toolbar.
   */
  @NonNull
  public final ToolbarheaderBinding includeToolbar;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final LinearLayout noDataParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoMedium textCredit;

  @NonNull
  public final RobotoRegular textPre;

  @NonNull
  public final Toolbar toolbar;

  private CreditLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull RobotoMedium footerCta,
      @NonNull AppCompatImageView imageLogo, @NonNull ToolbarheaderBinding includeToolbar,
      @NonNull RobotoRegular messageText, @NonNull LinearLayout noDataParent,
      @NonNull RecyclerView recyclerView, @NonNull RobotoMedium textCredit,
      @NonNull RobotoRegular textPre, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.coordinatorLayout = coordinatorLayout;
    this.footerCta = footerCta;
    this.imageLogo = imageLogo;
    this.includeToolbar = includeToolbar;
    this.messageText = messageText;
    this.noDataParent = noDataParent;
    this.recyclerView = recyclerView;
    this.textCredit = textCredit;
    this.textPre = textPre;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters, so the caller must add the returned
    // root to a hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, and attaching is
    // done by hand afterwards. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.credit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view for the error message below.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // No lookup is needed because the coordinator layout is the root itself. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.footer_cta;
      RobotoMedium footerCta = rootView.findViewById(id);
      if (footerCta == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View first, so its absence is reported like any other
      // missing id before ToolbarheaderBinding binds its children.
      ToolbarheaderBinding binding_includeToolbar = ToolbarheaderBinding.bind(includeToolbar);

      id = R.id.message_text;
      RobotoRegular messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no_data_parent;
      LinearLayout noDataParent = rootView.findViewById(id);
      if (noDataParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_credit;
      RobotoMedium textCredit = rootView.findViewById(id);
      if (textCredit == null) {
        break missingId;
      }

      id = R.id.text_pre;
      RobotoRegular textPre = rootView.findViewById(id);
      if (textPre == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CreditLayoutBinding((ConstraintLayout) rootView, bottomDivider, coordinatorLayout,
          footerCta, imageLogo, binding_includeToolbar, messageText, noDataParent, recyclerView,
          textCredit, textPre, toolbar);
    }
    // Reached only through a break; the resource name turns the numeric id of the missing view
    // into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
