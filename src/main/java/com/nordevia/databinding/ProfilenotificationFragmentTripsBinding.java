/*
 * Holds references to the views of a notification list screen: a list, two layouts, a scroll
 * container, and an included no-internet layout wrapped in its own NointernetBinding. inflate
 * inflates the layout and hands its root to bind. bind finds each view by id in field order and
 * wraps the included layout as soon as it is found. It then either returns a binding or throws,
 * naming the first missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ProfilenotificationFragmentTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RecyclerView listNotification;

  @NonNull
  public final NestedScrollView nestedscrollNointernet;

  @NonNull
  public final RelativeLayout relativeProcess;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ProfilenotificationFragmentTripsBinding(@NonNull LinearLayout rootView,
      @NonNull NointernetBinding includeNointernet, @NonNull LinearLayout linearMain,
      @NonNull RecyclerView listNotification, @NonNull NestedScrollView nestedscrollNointernet,
      @NonNull RelativeLayout relativeProcess) {
    this.rootView = rootView;
    this.includeNointernet = includeNointernet;
    this.linearMain = linearMain;
    this.listNotification = listNotification;
    this.nestedscrollNointernet = nestedscrollNointernet;
    this.relativeProcess = relativeProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ProfilenotificationFragmentTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilenotificationFragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching stays false so the inflater returns
    // the new root rather than the parent, and bind always receives the root itself.
    View root = inflater.inflate(R.layout.profilenotification_fragment_trips, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilenotificationFragmentTripsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The first missing view ends the block with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.include_nointernet;
      // Looked up as a plain View because the id belongs to the include; NointernetBinding handles
      // its contents.
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        missingName = "includeNointernet";
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything NointernetBinding.bind throws
      // surfaces ahead of a missing-view error for the later fields.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        missingName = "linearMain";
        break missingId;
      }

      id = R.id.list_notification;
      RecyclerView listNotification = rootView.findViewById(id);
      if (listNotification == null) {
        missingName = "listNotification";
        break missingId;
      }

      id = R.id.nestedscroll_nointernet;
      NestedScrollView nestedscrollNointernet = rootView.findViewById(id);
      if (nestedscrollNointernet == null) {
        missingName = "nestedscrollNointernet";
        break missingId;
      }

      id = R.id.relative_process;
      RelativeLayout relativeProcess = rootView.findViewById(id);
      if (relativeProcess == null) {
        missingName = "relativeProcess";
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ProfilenotificationFragmentTripsBinding((LinearLayout) rootView,
          binding_includeNointernet, linearMain, listNotification, nestedscrollNointernet,
          relativeProcess);
    }
    // For example, a layout with the include and linear_main but no list_notification gives a
    // message ending in listNotification.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
