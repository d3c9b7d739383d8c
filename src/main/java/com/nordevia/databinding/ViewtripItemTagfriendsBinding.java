/*
 * Binds the viewtrip_item_tagfriends layout, a LinearLayout root holding a CircleImageView and a
 * RobotoRegular text view, so callers get both as typed fields. inflate creates the tree from the
 * layout resource and passes its root to bind. bind finds the two children by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class ViewtripItemTagfriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgTagfriend;

  @NonNull
  public final RobotoRegular textUser;

  private ViewtripItemTagfriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgTagfriend, @NonNull RobotoRegular textUser) {
    this.rootView = rootView;
    this.imgTagfriend = imgTagfriend;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtripItemTagfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemTagfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.viewtrip_item_tagfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemTagfriendsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "imgTagfriend";
      CircleImageView imgTagfriend = rootView.findViewById(R.id.img_tagfriend);
      if (imgTagfriend == null) {
        break missingId;
      }

      missingId = "textUser";
      RobotoRegular textUser = rootView.findViewById(R.id.text_user);
      if (textUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the RelativeLayout roots of the other item
      // bindings; any other root type throws ClassCastException.
      return new ViewtripItemTagfriendsBinding((LinearLayout) rootView, imgTagfriend, textUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
