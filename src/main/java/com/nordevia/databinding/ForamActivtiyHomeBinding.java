/*
 * Wraps the foram_activtiy_home layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. Because bind throws as soon as one
 * required id is missing, no view it looked up is null in a returned instance. getRoot returns the
 * outer RelativeLayout that a caller places on screen.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.nordevia.R;

public final class ForamActivtiyHomeBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which is how the ViewBinding
   * contract exposes it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RobotoRegular bobbleView;

  @NonNull
  public final FloatingActionButton floatingbuttonPost;

  /**
   * Holds a binding of the included sub-layout rather than a raw View, so that sub-layout's
   * children are reached through it; bind builds it with NointernetBinding.bind.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final LinearLayout linearSortorder;

  @NonNull
  public final LinearLayout linearSorttime;

  @NonNull
  public final RelativeLayout moveUpView;

  @NonNull
  public final CardView movecard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeSort;

  /**
   * Also a nested binding, built from the view found under the toolbarheader id; it is the last
   * view bind resolves.
   */
  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  /**
   * Only bind calls this, after every lookup has succeeded, so it just stores each argument and
   * does no checks of its own.
   */
  private ForamActivtiyHomeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RobotoRegular bobbleView, @NonNull FloatingActionButton floatingbuttonPost,
      @NonNull NointernetBinding includeNointernet, @NonNull LinearLayout linearSortorder,
      @NonNull LinearLayout linearSorttime, @NonNull RelativeLayout moveUpView,
      @NonNull CardView movecard, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeSort, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootLayout = rootLayout;
    this.bobbleView = bobbleView;
    this.floatingbuttonPost = floatingbuttonPost;
    this.includeNointernet = includeNointernet;
    this.linearSortorder = linearSortorder;
    this.linearSorttime = linearSorttime;
    this.moveUpView = moveUpView;
    this.movecard = movecard;
    this.recyclerView = recyclerView;
    this.relativeSort = relativeSort;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, which leaves the root
   * without layout params from any container.
   */
  @NonNull
  public static ForamActivtiyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForamActivtiyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's own root rather
    // than the parent. The parent, when given, still shapes the root's layout params, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.foram_activtiy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout holding all ten ids. The id
   * and missingName are set before every lookup, so after a break out of the labelled block
   * missingName names the view that was not found. Example: if floatingbutton_post is absent, the
   * bobble_view check passes, missingName becomes "floatingbuttonPost", and the thrown message
   * ends with that name.
   */
  @NonNull
  public static ForamActivtiyHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.bobble_view;
      missingName = "bobbleView";
      RobotoRegular bobbleView = rootView.findViewById(id);
      if (bobbleView == null) {
        break missingId;
      }

      id = R.id.floatingbutton_post;
      missingName = "floatingbuttonPost";
      FloatingActionButton floatingbuttonPost = rootView.findViewById(id);
      if (floatingbuttonPost == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      missingName = "includeNointernet";
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The nested bind checks the sub-layout's own children and can throw with its own missing
      // name before any later lookup here runs.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      id = R.id.linear_sortorder;
      missingName = "linearSortorder";
      LinearLayout linearSortorder = rootView.findViewById(id);
      if (linearSortorder == null) {
        break missingId;
      }

      id = R.id.linear_sorttime;
      missingName = "linearSorttime";
      LinearLayout linearSorttime = rootView.findViewById(id);
      if (linearSorttime == null) {
        break missingId;
      }

      id = R.id.move_up_view;
      missingName = "moveUpView";
      RelativeLayout moveUpView = rootView.findViewById(id);
      if (moveUpView == null) {
        break missingId;
      }

      id = R.id.movecard;
      missingName = "movecard";
      CardView movecard = rootView.findViewById(id);
      if (movecard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_sort;
      missingName = "relativeSort";
      RelativeLayout relativeSort = rootView.findViewById(id);
      if (relativeSort == null) {
        break missingId;
      }

      id = R.id.toolbarheader;
      missingName = "toolbarheader";
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // Reached only when every lookup returned non-null. The cast requires rootView itself to be
      // a RelativeLayout and otherwise fails with a ClassCastException.
      return new ForamActivtiyHomeBinding((RelativeLayout) rootView, bobbleView,
          floatingbuttonPost, binding_includeNointernet, linearSortorder, linearSorttime,
          moveUpView, movecard, recyclerView, relativeSort, binding_toolbarheader);
    }
    // Reachable only through a break, so missingName is set by then. The message carries the field
    // name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
