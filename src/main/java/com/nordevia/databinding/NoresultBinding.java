/*
 * Typed view binding for the no-result layout. Both inflate overloads build the view tree and end
 * in bind, which looks up four required child views by ID and stores them with the root
 * LinearLayout in final fields. A view that is missing from the layout therefore shows up as a
 * NullPointerException when the binding is created, not later when it is used.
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

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class NoresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RobotoRegular textHeader;

  @NonNull
  public final RobotoRegular txtMessage;

  private NoresultBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowlayout,
      @NonNull ImageView imgBack, @NonNull RobotoRegular textHeader,
      @NonNull RobotoRegular txtMessage) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.imgBack = imgBack;
    this.textHeader = textHeader;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root and not
    // the parent, then attaches it by hand. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.noresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoresultBinding bind(@NonNull View rootView) {
    String missingName;
    // Each failed lookup records its field name and breaks out of this labeled block to the single
    // throw below. The return inside the block is reached only when all four views are found.
    missingId: {
      FlowLayout flowlayout = rootView.findViewById(R.id.flowlayout);
      if (flowlayout == null) {
        missingName = "flowlayout";
        break missingId;
      }

      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        missingName = "imgBack";
        break missingId;
      }

      RobotoRegular textHeader = rootView.findViewById(R.id.text_header);
      if (textHeader == null) {
        missingName = "textHeader";
        break missingId;
      }

      RobotoRegular txtMessage = rootView.findViewById(R.id.txt_message);
      if (txtMessage == null) {
        missingName = "txtMessage";
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. Any other root view throws a
      // ClassCastException.
      return new NoresultBinding((LinearLayout) rootView, flowlayout, imgBack, textHeader,
          txtMessage);
    }
    // This line is reached only through a break, so missingName is always set. For example, a
    // layout without txt_message produces "Missing required view with ID: txtMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
