/*
 * Wraps the share list layout: a LinearLayout root holding a close button, a RecyclerView for the
 * app entries, a header row and a title label. The inflate overloads produce the view tree and
 * pass it to bind, which resolves the four children by id and fails fast if any is missing.
 * Callers use the public final fields directly after that; this class only looks the views up and
 * sets no adapter, listener or text.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView listApp;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RobotoRegular title;

  private ShareListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView listApp, @NonNull RelativeLayout relativeHeader,
      @NonNull RobotoRegular title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.listApp = listApp;
    this.relativeHeader = relativeHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching; the view is then
    // added only if requested, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup leaves the labeled block on the first null and stores that field's name, so a
    // layout missing both list_app and title reports only "listApp".
    missingId: {
      ImageView closeBtn = rootView.findViewById(R.id.close_btn);
      if (closeBtn == null) {
        missingId = "closeBtn";
        break missingId;
      }

      RecyclerView listApp = rootView.findViewById(R.id.list_app);
      if (listApp == null) {
        missingId = "listApp";
        break missingId;
      }

      RelativeLayout relativeHeader = rootView.findViewById(R.id.relative_header);
      if (relativeHeader == null) {
        missingId = "relativeHeader";
        break missingId;
      }

      RobotoRegular title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ShareListBinding((LinearLayout) rootView, closeBtn, listApp, relativeHeader,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
