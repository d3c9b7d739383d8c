/*
 * Binds the notlogin layout: a LinearLayout root holding a login button, a linear layout and a
 * message text, all found by id. inflate builds the tree and passes its root to bind, which
 * returns a binding only when all three lookups succeed.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class NotloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final RobotoRegular loginMessage;

  private NotloginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout linearLogin, @NonNull RobotoRegular loginMessage) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.linearLogin = linearLogin;
    this.loginMessage = loginMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent is honoured by addView below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotloginBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.linear_login;
      LinearLayout linearLogin = rootView.findViewById(id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.login_message;
      RobotoRegular loginMessage = rootView.findViewById(id);
      if (loginMessage == null) {
        break missingId;
      }

      // Reached only when btn_login, linear_login and login_message were all found; a root that is
      // not a LinearLayout throws ClassCastException at this cast.
      return new NotloginBinding((LinearLayout) rootView, btnLogin, linearLogin, loginMessage);
    }
    // id is the lookup that failed; if all three views are absent, the message names btn_login,
    // the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
