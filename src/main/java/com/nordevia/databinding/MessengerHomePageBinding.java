/*
 * Binds the messenger home page layout, rooted in a RelativeLayout, to a loader container, a
 * RecyclerView and two included blocks, each wrapped in its own binding class. inflate hands the
 * tree to bind, which resolves the four ids in order and builds the nested bindings as it goes. A
 * missing id stops the process with an exception naming it.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.NoInternetBinding;
import com.nordevia.R;

public final class MessengerHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final NotloginBinding includeNotlogin;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MessengerHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding includeNointernet, @NonNull NotloginBinding includeNotlogin,
      @NonNull RelativeLayout loaderLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.includeNotlogin = includeNotlogin;
    this.loaderLayout = loaderLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; a true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.messenger_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerHomePageBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.include_nointernet;
      // Only the included block's view is searched for here; its children are resolved by
      // NoInternetBinding.bind, and any exception from that call passes out of this method, since
      // nothing here catches it.
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.include_notlogin;
      View includeNotlogin = rootView.findViewById(id);
      if (includeNotlogin == null) {
        break missingId;
      }
      // Built before loader_layout and recyclerView are checked, so a later missing view still
      // fails the whole bind after this nested binding exists.
      NotloginBinding binding_includeNotlogin = NotloginBinding.bind(includeNotlogin);

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      // The id must match the layout's recyclerView id exactly, including its mixed case.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the nested bindings are stored in place
      // of their views.
      return new MessengerHomePageBinding((RelativeLayout) rootView, binding_includeNointernet,
          binding_includeNotlogin, loaderLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
