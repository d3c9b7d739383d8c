/*
 * Wraps the forum_question_in_answer_item layout. inflate creates the tree, and bind finds
 * cardView, textData and textExpandcollapse by ID before calling the private constructor. The
 * first absent ID stops bind with a NullPointerException naming that field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ForumQuestionInAnswerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoBold textData;

  @NonNull
  public final RobotoRegular textExpandcollapse;

  private ForumQuestionInAnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RobotoBold textData,
      @NonNull RobotoRegular textExpandcollapse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textData = textData;
    this.textExpandcollapse = textExpandcollapse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumQuestionInAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumQuestionInAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, and passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.forum_question_in_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumQuestionInAnswerItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view being looked up, so a break passes the failing
    // name to the exception.
    missingId: {
      missingId = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "textData";
      RobotoBold textData = (RobotoBold) rootView.findViewById(R.id.text_data);
      if (textData == null) {
        break missingId;
      }

      missingId = "textExpandcollapse";
      RobotoRegular textExpandcollapse =
          (RobotoRegular) rootView.findViewById(R.id.text_expandcollapse);
      if (textExpandcollapse == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ForumQuestionInAnswerItemBinding((RelativeLayout) rootView, cardView, textData,
          textExpandcollapse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
