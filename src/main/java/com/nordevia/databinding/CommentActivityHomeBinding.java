/*
 * Binds the views of the comment_activity_home layout to typed fields, including a RecyclerView
 * list, an EditText with a send icon, and an included no-internet layout. inflate creates the tree
 * and hands it to bind, which resolves eleven ids in a fixed order and wraps the included view in
 * NointernetBinding. Any absent id stops the lookups and raises a NullPointerException naming that
 * view; otherwise a fully populated binding is returned.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class CommentActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomWriteBar;

  @NonNull
  public final ImageView close;

  /**
   * Holds the included layout's own binding rather than its root view, so the included children
   * are reached through this field.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final Button noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final ImageView send;

  @NonNull
  public final EditText text;

  @NonNull
  public final RobotoBold textView;

  private CommentActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bottomWriteBar, @NonNull ImageView close,
      @NonNull NointernetBinding includeNointernet, @NonNull RelativeLayout loaderLayout,
      @NonNull Button noData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout4, @NonNull ImageView send, @NonNull EditText text,
      @NonNull RobotoBold textView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomWriteBar = bottomWriteBar;
    this.close = close;
    this.includeNointernet = includeNointernet;
    this.loaderLayout = loaderLayout;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.relativeLayout4 = relativeLayout4;
    this.send = send;
    this.text = text;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent without attaching
    // it; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.comment_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are updated before every lookup, so whichever check breaks leaves the
    // matching field name for the exception.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_write_bar;
      missingId = "bottomWriteBar";
      RelativeLayout bottomWriteBar = rootView.findViewById(id);
      if (bottomWriteBar == null) {
        break missingId;
      }

      id = R.id.close;
      missingId = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      missingId = "includeNointernet";
      // Looked up as a plain View, because only its root is needed to build the nested binding on
      // the next line.
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The include is bound only after its root is found, so a missing include_nointernet is
      // reported by name before NointernetBinding.bind is ever called.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      id = R.id.loader_layout;
      missingId = "loaderLayout";
      RelativeLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      missingId = "noData";
      Button noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      missingId = "relativeLayout4";
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.send;
      missingId = "send";
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      RobotoBold textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException instead of the
      // missing-view exception.
      return new CommentActivityHomeBinding((RelativeLayout) rootView, back, bottomWriteBar, close,
          binding_includeNointernet, loaderLayout, noData, recyclerView, relativeLayout4, send,
          text, textView);
    }
    // Reached only after a break, for example naming noData when no_data is absent; views later in
    // the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
