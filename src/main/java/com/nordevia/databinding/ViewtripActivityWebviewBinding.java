/*
 * Holds typed references to the views of viewtrip_activity_webview, which has a LinearLayout root.
 * inflate builds the layout, then bind looks up the progress bar, the toolbar header and the web
 * view by id, and wraps the header in its own ToolbarheaderBinding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ViewtripActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  @NonNull
  public final WebView webviewLink;

  private ViewtripActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ToolbarheaderBinding toolbarheader,
      @NonNull WebView webviewLink) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarheader = toolbarheader;
    this.webviewLink = webviewLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root, which bind expects. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.viewtrip_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripActivityWebviewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // Lookups run in field order, and the labeled block exits at the first missing view, so the
    // exception names only that one. A root that is not a LinearLayout fails the cast in the
    // constructor call.
    missingId: {
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingName = "progressBar";
        break missingId;
      }

      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        missingName = "toolbarheader";
        break missingId;
      }
      // The header is bound only after its null check, so the nested binding never receives a null
      // view.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      WebView webviewLink = rootView.findViewById(R.id.webview_link);
      if (webviewLink == null) {
        missingName = "webviewLink";
        break missingId;
      }

      return new ViewtripActivityWebviewBinding((LinearLayout) rootView, progressBar,
          binding_toolbarheader, webviewLink);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
