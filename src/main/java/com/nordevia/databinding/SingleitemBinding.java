/*
 * Holds the user image and single text view of a one-row item layout with a RelativeLayout root.
 * inflate builds the row and hands it to bind, which finds both children by id and either returns
 * the holder or throws naming the first view it could not find.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class SingleitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView textView1;

  private SingleitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUser,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the inflated row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand only when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.singleitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleitemBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing img_user reports "imgUser" and skips the textView1 lookup entirely.
    missingId: {
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        missingId = "imgUser";
        break missingId;
      }

      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        missingId = "textView1";
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SingleitemBinding((RelativeLayout) rootView, imgUser, textView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
