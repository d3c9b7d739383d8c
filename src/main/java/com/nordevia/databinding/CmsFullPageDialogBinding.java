/*
 * Holds typed references to the cms_full_page_dialog layout, rooted in a RelativeLayout, with a
 * WebView, a NestedScrollView, text views and two included layouts wrapped in their own bindings
 * (NointernetBinding and ToolbarheaderBinding). bind finds each view by ID in field order. For
 * each included layout it first finds the include's root view, then hands it to that layout's bind
 * and stores the nested binding instead of the raw view. The constructor is reached only after all
 * eight lookups succeed.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

@SuppressWarnings("all")
public final class CmsFullPageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  /**
   * A nested binding rather than a View; its own fields give access to the views inside the
   * included layout.
   */
  @NonNull
  public final NointernetBinding noDataView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sepView;

  @NonNull
  public final RobotoRegular textError;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  @NonNull
  public final WebView webviewDescription;

  private CmsFullPageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnParent, @NonNull NointernetBinding noDataView,
      @NonNull NestedScrollView scrollView, @NonNull View sepView,
      @NonNull RobotoRegular textError, @NonNull RobotoBold textTitle,
      @NonNull ToolbarheaderBinding toolbarheader, @NonNull WebView webviewDescription) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.noDataView = noDataView;
    this.scrollView = scrollView;
    this.sepView = sepView;
    this.textError = textError;
    this.textTitle = textTitle;
    this.toolbarheader = toolbarheader;
    this.webviewDescription = webviewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFullPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFullPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_full_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFullPageDialogBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "btnParent";
      LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
      if (btnParent == null) {
        break missingId;
      }

      missingId = "noDataView";
      // Found as a plain View first, so a missing include is reported as noDataView before any
      // nested bind is attempted.
      View noDataView = rootView.findViewById(R.id.no_data_view);
      if (noDataView == null) {
        break missingId;
      }
      // Any exception thrown inside NointernetBinding.bind propagates directly and is not reported
      // through this block's missingId.
      NointernetBinding binding_noDataView = NointernetBinding.bind(noDataView);

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sepView";
      View sepView = rootView.findViewById(R.id.sep_view);
      if (sepView == null) {
        break missingId;
      }

      missingId = "textError";
      RobotoRegular textError = rootView.findViewById(R.id.text_error);
      if (textError == null) {
        break missingId;
      }

      missingId = "textTitle";
      RobotoBold textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      // Same two-step pattern as noDataView: the include's root must exist here, then
      // ToolbarheaderBinding.bind resolves its inner views.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      missingId = "webviewDescription";
      WebView webviewDescription = rootView.findViewById(R.id.webview_description);
      if (webviewDescription == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, and casts the root to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new CmsFullPageDialogBinding((RelativeLayout) rootView, btnParent, binding_noDataView,
          scrollView, sepView, textError, textTitle, binding_toolbarheader, webviewDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
