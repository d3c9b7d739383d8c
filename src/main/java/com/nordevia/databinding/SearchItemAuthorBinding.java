/*
 * Binds the search_item_author layout's four required views, an ImageButton, an ImageView and two
 * styled text views, to final fields over a RelativeLayout root. inflate creates the layout and
 * calls bind, which checks the views in order and throws a NullPointerException naming the first
 * field it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class SearchItemAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final RobotoBold textAuthorname;

  @NonNull
  public final RobotoRegular textFollowers;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private SearchItemAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnFollow,
      @NonNull ImageView imgAuthor, @NonNull RobotoBold textAuthorname,
      @NonNull RobotoRegular textFollowers) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imgAuthor = imgAuthor;
    this.textAuthorname = textAuthorname;
    this.textFollowers = textFollowers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it; the
    // branch below attaches it only on request, and with a null parent that branch throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. For example, a tree lacking text_followers passes three
   * checks and fails with "Missing required view with ID: textFollowers". The casts assume each ID
   * holds the declared class; a mismatch raises ClassCastException.
   */
  @NonNull
  public static SearchItemAuthorBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "btnFollow";
      ImageButton btnFollow = (ImageButton) rootView.findViewById(R.id.btn_follow);
      if (btnFollow == null) {
        break missingId;
      }

      missingId = "imgAuthor";
      ImageView imgAuthor = (ImageView) rootView.findViewById(R.id.img_author);
      if (imgAuthor == null) {
        break missingId;
      }

      missingId = "textAuthorname";
      RobotoBold textAuthorname = (RobotoBold) rootView.findViewById(R.id.text_authorname);
      if (textAuthorname == null) {
        break missingId;
      }

      missingId = "textFollowers";
      RobotoRegular textFollowers = (RobotoRegular) rootView.findViewById(R.id.text_followers);
      if (textFollowers == null) {
        break missingId;
      }

      return new SearchItemAuthorBinding((RelativeLayout) rootView, btnFollow, imgAuthor,
          textAuthorname, textFollowers);
    }
    // Reachable only via break, so missingId names the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
