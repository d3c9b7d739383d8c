/*
 * Binds an item layout of a card and two views typed RobotoBold and RobotoRegular to final fields.
 * inflate creates the tree; bind finds the three children by id and then calls the private
 * constructor. The root is reachable only through getRoot. A missing child makes bind throw a
 * NullPointerException with that child's resource name.
 */
package com.nordevia.forum.databinding;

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
import com.nordevia.forum.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumQuestionInAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the item root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.forum_question_in_answer_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumQuestionInAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception below reports the first absent child.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text_data;
      RobotoBold textData = rootView.findViewById(id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.text_expandcollapse;
      RobotoRegular textExpandcollapse = rootView.findViewById(id);
      if (textExpandcollapse == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ForumQuestionInAnswerItemBinding((RelativeLayout) rootView, cardView, textData,
          textExpandcollapse);
    }
    // Turns the stored int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
