/*
 * Holds typed references into the forum_answer_page layout: plain widgets, a RecyclerView, and two
 * included sub-layouts exposed as their own binding objects. inflate creates the tree and
 * delegates to bind. bind resolves all nine ids in order, throws naming the first one absent, and
 * otherwise passes the found views to the private constructor.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ForumAnswerPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Declared as TextView here, so any TextView or subclass under bobble_view satisfies the lookup.
   */
  @NonNull
  public final TextView bobbleView;

  @NonNull
  public final Button button1;

  @NonNull
  public final RelativeLayout chatPageParentView;

  @NonNull
  public final Button filterbtn;

  /**
   * Wraps the included layout through NointernetBinding, so that sub-layout's children are reached
   * via this field and were checked when bind ran.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RelativeLayout moveUpView;

  @NonNull
  public final CardView movecard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  /**
   * Called only from bind once every lookup has succeeded; it stores the arguments as given.
   */
  private ForumAnswerPageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView bobbleView, @NonNull Button button1,
      @NonNull RelativeLayout chatPageParentView, @NonNull Button filterbtn,
      @NonNull NointernetBinding includeNointernet, @NonNull RelativeLayout moveUpView,
      @NonNull CardView movecard, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootLayout = rootLayout;
    this.bobbleView = bobbleView;
    this.button1 = button1;
    this.chatPageParentView = chatPageParentView;
    this.filterbtn = filterbtn;
    this.includeNointernet = includeNointernet;
    this.moveUpView = moveUpView;
    this.movecard = movecard;
    this.recyclerView = recyclerView;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumAnswerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAnswerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's root. Attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_answer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id and name are set before each lookup, so a break out of the labelled block leaves
   * missingName naming the view just searched for. For example, without filterbtn, the first three
   * checks pass and the exception names "filterbtn".
   */
  @NonNull
  public static ForumAnswerPageBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.bobble_view;
      missingName = "bobbleView";
      TextView bobbleView = rootView.findViewById(id);
      if (bobbleView == null) {
        break missingId;
      }

      id = R.id.button1;
      missingName = "button1";
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.chat_page_parent_view;
      missingName = "chatPageParentView";
      RelativeLayout chatPageParentView = rootView.findViewById(id);
      if (chatPageParentView == null) {
        break missingId;
      }

      id = R.id.filterbtn;
      missingName = "filterbtn";
      Button filterbtn = rootView.findViewById(id);
      if (filterbtn == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      missingName = "includeNointernet";
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and can throw with its own missing name.
      // A failure inside the included layout therefore surfaces before move_up_view and the later
      // ids are checked.
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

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

      id = R.id.toolbarheader;
      missingName = "toolbarheader";
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // Every lookup succeeded at this point; the cast needs rootView itself to be a
      // RelativeLayout or it throws ClassCastException.
      return new ForumAnswerPageBinding((RelativeLayout) rootView, bobbleView, button1,
          chatPageParentView, filterbtn, binding_includeNointernet, moveUpView, movecard,
          recyclerView, binding_toolbarheader);
    }
    // Reached only by a break, and the NullPointerException carries the field name, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
