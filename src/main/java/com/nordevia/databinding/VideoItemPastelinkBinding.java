/*
 * Binds video_item_pastelink to typed fields: a RelativeLayout holding a title, a description, a
 * text input and a submit button. Both inflate overloads produce a detached or attached root and
 * pass it to bind. bind looks up the four ids in order and throws a NullPointerException naming
 * the first one that is absent. On success it wraps the root, which must be a RelativeLayout
 * because of the cast.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class VideoItemPastelinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText editBlog;

  @NonNull
  public final RobotoMedium title;

  private VideoItemPastelinkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView description, @NonNull EditText editBlog, @NonNull RobotoMedium title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.description = description;
    this.editBlog = editBlog;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPastelinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so layout params fit the parent
   * while adding stays under this method's control. When attachToParent is true, parent must not
   * be null, or addView throws.
   */
  @NonNull
  public static VideoItemPastelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_item_pastelink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemPastelinkBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // A null lookup records the field name and breaks here, skipping the constructor, so the
    // exception below always names exactly one view.
    missingId: {
      Button btnSubmit = (Button) rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }
      TextView description = (TextView) rootView.findViewById(R.id.description);
      if (description == null) {
        missingId = "description";
        break missingId;
      }
      EditText editBlog = (EditText) rootView.findViewById(R.id.edit_blog);
      if (editBlog == null) {
        missingId = "editBlog";
        break missingId;
      }
      // The view with id title must be a RobotoMedium. A view of another class with that id throws
      // ClassCastException instead of the missing-view exception.
      RobotoMedium title = (RobotoMedium) rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The root is cast only after the four child lookups succeed.
      return new VideoItemPastelinkBinding((RelativeLayout) rootView, btnSubmit, description,
          editBlog, title);
    }
    // Example: if edit_blog is absent, btnSubmit and description are found first, and the message
    // reads "Missing required view with ID: editBlog".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
