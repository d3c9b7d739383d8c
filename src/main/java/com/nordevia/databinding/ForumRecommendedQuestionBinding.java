/*
 * Holds direct references to the forum recommended question layout: a RelativeLayout root
 * containing a card, a LinearLayout, a RecyclerView and a bold title text. The inflate overloads
 * create the view tree and hand its root to bind. bind, also usable on an existing tree, resolves
 * each view by id in turn and fails on the first one that is absent.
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

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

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

  /**
   * Reachable only from bind, which passes it non-null views, so each public field can be used
   * without a null check.
   */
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
    // With no parent, the root gets no container-based layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumRecommendedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the item root. The parent, when given, still
    // shapes its layout parameters; when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.forum_recommended_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumRecommendedQuestionBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // missingId is set before each lookup, so breaking out of this block leaves the name of the
    // view that failed. Lookups go cardView, parentView, recyclerView, titleText.
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleText";
      RobotoBold titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind only accepts trees whose top view has that
      // type.
      return new ForumRecommendedQuestionBinding((RelativeLayout) rootView, cardView, parentView,
          recyclerView, titleText);
    }
    // Only a break reaches this line. If card_view and parent_view exist but recyclerView does
    // not, the message ends in "recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
