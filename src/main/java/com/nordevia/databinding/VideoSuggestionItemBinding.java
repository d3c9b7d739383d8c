/*
 * Binds video_suggestion_item, a LinearLayout with a user image and two text views, to typed
 * fields. inflate creates the view tree and passes it to bind. bind looks up img_user, textView1
 * and title in that order, throws naming the first one not found, and otherwise wraps the root.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class VideoSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RobotoRegular textView1;

  @NonNull
  public final RobotoBold title;

  private VideoSuggestionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUser,
      @NonNull RobotoRegular textView1, @NonNull RobotoBold title) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.textView1 = textView1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so layout params suit the parent, then adds the root by hand
   * only when asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static VideoSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSuggestionItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Any failed lookup stores its field name and jumps past the constructor to the single throw.
    missingId: {
      ImageView imgUser = (ImageView) rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        missingId = "imgUser";
        break missingId;
      }
      RobotoRegular textView1 = (RobotoRegular) rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        missingId = "textView1";
        break missingId;
      }
      // Here title must be a RobotoBold, while VideoItemPastelinkBinding casts the same id to
      // RobotoMedium. Each cast holds only for its own layout.
      RobotoBold title = (RobotoBold) rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The root must be a LinearLayout, so getRoot can return that type.
      return new VideoSuggestionItemBinding((LinearLayout) rootView, imgUser, textView1, title);
    }
    // Example: with no view having id textView1, the message is "Missing required view with ID:
    // textView1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
