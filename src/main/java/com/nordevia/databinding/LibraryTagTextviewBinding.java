/*
 * Binds library_tag_textview, a layout built around a RobotoRegular text view. bind searches the
 * root for R.id.text_tag and keeps both the root and the view it finds.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class LibraryTagTextviewBinding implements ViewBinding {
  @NonNull
  private final RobotoRegular rootView;

  @NonNull
  public final RobotoRegular textTag;

  private LibraryTagTextviewBinding(@NonNull RobotoRegular rootView,
      @NonNull RobotoRegular textTag) {
    this.rootView = rootView;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public RobotoRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryTagTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryTagTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the new root. Passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.library_tag_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryTagTextviewBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so when the root itself carries text_tag,
    // textTag and rootView are the same object.
    RobotoRegular textTag = rootView.findViewById(R.id.text_tag);
    if (textTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textTag"));
    }

    // The cast to RobotoRegular throws ClassCastException for any other root type.
    return new LibraryTagTextviewBinding((RobotoRegular) rootView, textTag);
  }
}
