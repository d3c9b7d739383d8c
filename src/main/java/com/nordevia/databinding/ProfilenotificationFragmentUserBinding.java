/*
 * Holds references to the views of a user notification screen, including a no-result button and an
 * included no-internet layout wrapped in a NointernetBinding. Every instance is created by bind,
 * called directly or after inflate. bind resolves the five fields in declaration order and
 * constructs the instance only when all of them are present.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class ProfilenotificationFragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoresult;

  /**
   * Built from the include's root view by NointernetBinding.bind, so its own view fields come from
   * that included subtree.
   */
  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RecyclerView listNotification;

  @NonNull
  public final RelativeLayout relativeProcess;

  /**
   * Private, so bind is the only caller and every field is non-null whenever the object exists.
   */
  private ProfilenotificationFragmentUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNoresult, @NonNull NointernetBinding includeNointernet,
      @NonNull LinearLayout linearMain, @NonNull RecyclerView listNotification,
      @NonNull RelativeLayout relativeProcess) {
    this.rootView = rootView;
    this.btnNoresult = btnNoresult;
    this.includeNointernet = includeNointernet;
    this.linearMain = linearMain;
    this.listNotification = listNotification;
    this.relativeProcess = relativeProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilenotificationFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilenotificationFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.profilenotification_fragment_user, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilenotificationFragmentUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The first missing view ends the block with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_noresult;
      // Checked first, so a layout missing both btn_noresult and list_notification reports
      // btnNoresult.
      Button btnNoresult = rootView.findViewById(id);
      if (btnNoresult == null) {
        missingName = "btnNoresult";
        break missingId;
      }

      id = R.id.include_nointernet;
      // The include must be present before it can be wrapped; the wrapping binding is created
      // right after this check.
      View includeNointernet = rootView.findViewById(id);
      if (includeNointernet == null) {
        missingName = "includeNointernet";
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        missingName = "linearMain";
        break missingId;
      }

      id = R.id.list_notification;
      RecyclerView listNotification = rootView.findViewById(id);
      if (listNotification == null) {
        missingName = "listNotification";
        break missingId;
      }

      id = R.id.relative_process;
      RelativeLayout relativeProcess = rootView.findViewById(id);
      if (relativeProcess == null) {
        missingName = "relativeProcess";
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ProfilenotificationFragmentUserBinding((LinearLayout) rootView, btnNoresult,
          binding_includeNointernet, linearMain, listNotification, relativeProcess);
    }
    // missingName is set before every break, so the message always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
