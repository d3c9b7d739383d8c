/*
 * Binds the hotel web view screen layout, whose root is a RelativeLayout, to a frame layout, a
 * WebView, a progress bar and an included toolbar header. inflate inflates the layout detached,
 * adds it to the parent when asked, and hands the root to bind. bind finds each view by id in
 * order and wraps the header view in a ToolbarheaderBinding. A missing id ends the lookup with a
 * NullPointerException naming that field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ViewtripActivityHotelwebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout placesToStayFrameLayout;

  @NonNull
  public final WebView placesToStayWebview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding object for the included header layout, not a View.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  private ViewtripActivityHotelwebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout placesToStayFrameLayout, @NonNull WebView placesToStayWebview,
      @NonNull ProgressBar progressBar, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.placesToStayFrameLayout = placesToStayFrameLayout;
    this.placesToStayWebview = placesToStayWebview;
    this.progressBar = progressBar;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripActivityHotelwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripActivityHotelwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is this layout's RelativeLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.viewtrip_activity_hotelwebview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripActivityHotelwebviewBinding bind(@NonNull View rootView) {
    String missingId;
    // Any failed lookup breaks to the throw at the end of the method with missingId set; success
    // returns from inside this block.
    missingId: {
      FrameLayout placesToStayFrameLayout = rootView.findViewById(R.id.places_to_stay_frame_layout);
      if (placesToStayFrameLayout == null) {
        missingId = "placesToStayFrameLayout";
        break missingId;
      }
      WebView placesToStayWebview = rootView.findViewById(R.id.places_to_stay_webview);
      if (placesToStayWebview == null) {
        missingId = "placesToStayWebview";
        break missingId;
      }
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }
      // The include is found as a plain View first, and only then bound.
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        missingId = "toolbarheader";
        break missingId;
      }
      // Runs only after the three other views are found, so the header is bound last.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);
      // The cast requires rootView to be a RelativeLayout, or it throws a ClassCastException.
      return new ViewtripActivityHotelwebviewBinding((RelativeLayout) rootView,
          placesToStayFrameLayout, placesToStayWebview, progressBar, binding_toolbarheader);
    }
    // For example, a missing web view gives the message "Missing required view with ID:
    // placesToStayWebview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
