/*
 * Gives typed access to the views of the forum_recommended_question layout: a card, a linear
 * container, a RecyclerView and a bold title. inflate creates the view hierarchy and bind resolves
 * every child. When all four children are found it wraps them with the RelativeLayout root in a
 * final, immutable binding. The first child that cannot be found stops construction with a
 * NullPointerException that names its resource ID.
 */
package com.nordevia.forum.databinding;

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

import com.library.commonlib.RobotoBold;
import com.nordevia.forum.R;

public final class ForumRecommendedQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoBold titleText;

  private ForumRecommendedQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout parentView,
      @NonNull RecyclerView recyclerView, @NonNull RobotoBold titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumRecommendedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumRecommendedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. Attaching is a
    // separate addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_recommended_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumRecommendedQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById leaves its ID in id and jumps to the throw below. Lookups run
    // card_view, parent_view, recyclerView, title_text, and that order decides which ID is
    // reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, so it must match the layout
      // exactly as written.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      RobotoBold titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root assumes bind gets the layout's own RelativeLayout root, not some view
      // inside it.
      return new ForumRecommendedQuestionBinding((RelativeLayout) rootView, cardView, parentView,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a readable name, such as package:id/title_text, instead of a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
