/*
 * Binds a screen layout with a LinearLayout root that holds a ProgressView, a WebView and an
 * included toolbar. The toolbar is exposed as its own ToolbarheaderBinding rather than as a raw
 * view. bind checks progressBar, then the toolbar container, then the webview, and throws naming
 * the first one that is missing.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;

public final class Viewtriph2rhActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressView progressBar;

  /**
   * This is a nested binding for the included toolbar; its children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  @NonNull
  public final WebView webview;

  private Viewtriph2rhActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressView progressBar, @NonNull ToolbarheaderBinding toolbarheader,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarheader = toolbarheader;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rhActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rhActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes bind receive the layout root itself, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.viewtriph2rh_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rhActivityWebviewBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first view that could not be found.
    String missingId;
    missingView: {
      missingId = "progressBar";
      ProgressView progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingView;
      }

      missingId = "toolbarheader";
      // This is looked up as a plain View because here only its presence matters. Its children are
      // bound by ToolbarheaderBinding.bind on the next line.
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingView;
      }
      // This runs before the webview lookup. The toolbar is therefore already bound even when the
      // webview turns out to be missing and the method throws.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      missingId = "webview";
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingView;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new Viewtriph2rhActivityWebviewBinding((LinearLayout) rootView, progressBar,
          binding_toolbarheader, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
