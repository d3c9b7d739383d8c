/*
 * Inflates the publishtrip_imageselection layout, or takes a root that is already inflated, and
 * finds the title view and three included rows by id. Each row becomes its own
 * PublishtripIncludeInvitefriendsBinding, built by that class's bind on the included view. So one
 * inner layout appears three times, each copy with its own set of views. Callers get an instance
 * from inflate or bind, then read the public fields or call getRoot.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripImageselectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * These are three separate bindings of the same included layout. Each holds only views found
   * under its own include, so the inner ids repeated across the copies do not clash.
   */
  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeOption;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeOption1;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeOption2;

  @NonNull
  public final RobotoRegular textTitle;

  private PublishtripImageselectionBinding(@NonNull LinearLayout root,
      @NonNull PublishtripIncludeInvitefriendsBinding includeOption,
      @NonNull PublishtripIncludeInvitefriendsBinding includeOption1,
      @NonNull PublishtripIncludeInvitefriendsBinding includeOption2,
      @NonNull RobotoRegular textTitle) {
    this.root = root;
    this.includeOption = includeOption;
    this.includeOption1 = includeOption1;
    this.includeOption2 = includeOption2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishtripImageselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripImageselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.publishtrip_imageselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripImageselectionBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.include_option;
      missingId = "includeOption";
      View includeOption = rootView.findViewById(id);
      if (includeOption == null) {
        break missingId;
      }
      // Binding the included view looks up its inner views. If one is missing, that call throws
      // with its own field name, such as contentView, and this method's throw is never reached.
      PublishtripIncludeInvitefriendsBinding binding_includeOption = PublishtripIncludeInvitefriendsBinding.bind(includeOption);

      id = R.id.include_option1;
      missingId = "includeOption1";
      View includeOption1 = rootView.findViewById(id);
      if (includeOption1 == null) {
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeOption1 = PublishtripIncludeInvitefriendsBinding.bind(includeOption1);

      id = R.id.include_option2;
      missingId = "includeOption2";
      View includeOption2 = rootView.findViewById(id);
      if (includeOption2 == null) {
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeOption2 = PublishtripIncludeInvitefriendsBinding.bind(includeOption2);

      id = R.id.text_title;
      missingId = "textTitle";
      RobotoRegular textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PublishtripImageselectionBinding((LinearLayout) rootView, binding_includeOption,
          binding_includeOption1, binding_includeOption2, textTitle);
    }
    // Only a break reaches this line. For example, if include_option is found but include_option1
    // is not, the message ends with includeOption1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
