/*
 * Gives typed access to the three children of the photoblog_dialog_approval_guidelines layout: two
 * text views and a WebView. inflate creates the layout and passes its root to bind, which looks
 * each child up by ID and throws if one is absent. There is no constraintParent field; the root is
 * cast to ConstraintLayout only when the binding is built.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.publishtrip.R;

public final class PhotoblogDialogApprovalGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached directly through this field, so any settings or content the caller applies go to the
   * view inside this layout.
   */
  @NonNull
  public final WebView webview;

  private PhotoblogDialogApprovalGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textContinue, @NonNull TextView textTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.textContinue = textContinue;
    this.textTitle = textTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogDialogApprovalGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogDialogApprovalGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is bound; a null parent with
    // attachToParent true throws NullPointerException when addView is called.
    View root = inflater.inflate(R.layout.photoblog_dialog_approval_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogDialogApprovalGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the exception, with id naming the view that failed.
    missingId: {
      id = R.id.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // A view under this ID that is not a WebView throws ClassCastException rather than breaking
      // out.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so missing children are reported
      // before a wrong root type.
      return new PhotoblogDialogApprovalGuidelinesBinding((ConstraintLayout) rootView,
          textContinue, textTitle, webview);
    }
    // For example, if text_continue is found but text_title is not, id is R.id.text_title and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
