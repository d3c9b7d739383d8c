/*
 * Holds typed references to the views of the forum_activity_answer layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by ID, wraps the included no-internet layout in its own binding, and returns a
 * binding only if every view was found. A missing view ends the lookup and raises a
 * NullPointerException that names its resource.
 */
package com.nordevia.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.nordevia.forum.R;

public final class ForumActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAnswer;

  @NonNull
  public final AppCompatImageView imgDismiss;

  /**
   * Holds a binding of the included layout rather than the include's plain View, so callers reach
   * that layout's views through NoInternetBinding.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listAnswer;

  @NonNull
  public final RecyclerView listRecommendQuestion;

  @NonNull
  public final RobotoRegular textRelated;

  private ForumActivityAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAnswer, @NonNull AppCompatImageView imgDismiss,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listAnswer,
      @NonNull RecyclerView listRecommendQuestion, @NonNull RobotoRegular textRelated) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.imgDismiss = imgDismiss;
    this.includeNointernet = includeNointernet;
    this.listAnswer = listAnswer;
    this.listRecommendQuestion = listRecommendQuestion;
    this.textRelated = textRelated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, which is what bind needs.
    // Attaching is done afterwards with addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.forum_activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the ID that failed. For
      // example, if btn_answer is found but img_dismiss is not, the message names img_dismiss.
      // Only the first missing view in this order is reported.
      id = R.id.btn_answer;
      ExtendedFloatingActionButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      AppCompatImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_answer;
      RecyclerView listAnswer = ViewBindings.findChildViewById(rootView, id);
      if (listAnswer == null) {
        break missingId;
      }

      id = R.id.list_recommend_question;
      RecyclerView listRecommendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (listRecommendQuestion == null) {
        break missingId;
      }

      id = R.id.text_related;
      RobotoRegular textRelated = ViewBindings.findChildViewById(rootView, id);
      if (textRelated == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ForumActivityAnswerBinding((ConstraintLayout) rootView, btnAnswer, imgDismiss,
          binding_includeNointernet, listAnswer, listRecommendQuestion, textRelated);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
