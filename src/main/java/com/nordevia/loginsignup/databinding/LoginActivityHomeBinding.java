/*
 * Gives typed access to the login and sign-up home screen of the login_activity_home layout.
 * Besides plain views it holds four nested bindings for included sections: the login and sign-up
 * fields, two social option panels, and the video player. bind finds each include's root by its id
 * and passes it to the nested class's bind, so binding the screen also binds every included
 * section, and anything a nested bind throws passes straight out. The root itself doubles as
 * relativeMain, and the first absent view aborts binding with an exception naming its id.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.loginsignup.R;

public final class LoginActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout constraintLoginSignup;

  /**
   * Bound from the include_login_signup_fields view; its own children are resolved by the nested
   * binding class, not here.
   */
  @NonNull
  public final IncludeLoginSignupFieldsBinding includeLoginSignupFields;

  @NonNull
  public final LoginsignupIncludeSocialoptionBinding includeSocialoption;

  /**
   * Same binding class as includeSocialoption but bound to a separate include view, so the two
   * panels have independent view references.
   */
  @NonNull
  public final LoginsignupIncludeSocialoptionBinding includeSocialoptionSignup;

  @NonNull
  public final IncludeVideoplayerBinding includeVideoplayer;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final RelativeLayout pagerParent;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final ScrollView scrollLoginSignupForm;

  @NonNull
  public final RobotoMedium textLogin;

  @NonNull
  public final RobotoRegular textPolicyInfoFooter;

  @NonNull
  public final RobotoMedium textSignup;

  /**
   * Private; bind supplies it only after all lookups and nested binds have succeeded.
   */
  private LoginActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout constraintLoginSignup,
      @NonNull IncludeLoginSignupFieldsBinding includeLoginSignupFields,
      @NonNull LoginsignupIncludeSocialoptionBinding includeSocialoption,
      @NonNull LoginsignupIncludeSocialoptionBinding includeSocialoptionSignup,
      @NonNull IncludeVideoplayerBinding includeVideoplayer, @NonNull LinearLayout linearFooter,
      @NonNull RelativeLayout pagerParent, @NonNull RelativeLayout relativeMain,
      @NonNull ScrollView scrollLoginSignupForm, @NonNull RobotoMedium textLogin,
      @NonNull RobotoRegular textPolicyInfoFooter, @NonNull RobotoMedium textSignup) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLoginSignup = constraintLoginSignup;
    this.includeLoginSignupFields = includeLoginSignupFields;
    this.includeSocialoption = includeSocialoption;
    this.includeSocialoptionSignup = includeSocialoptionSignup;
    this.includeVideoplayer = includeVideoplayer;
    this.linearFooter = linearFooter;
    this.pagerParent = pagerParent;
    this.relativeMain = relativeMain;
    this.scrollLoginSignupForm = scrollLoginSignupForm;
    this.textLogin = textLogin;
    this.textPolicyInfoFooter = textPolicyInfoFooter;
    this.textSignup = textSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching is done below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups follow field order; a break leaves id at the missing id and skips to the error path.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraint_login_signup;
      ConstraintLayout constraintLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginSignup == null) {
        break missingId;
      }

      id = R.id.include_login_signup_fields;
      // Held as a plain View because only the include's root is needed here; the nested binding
      // checks its own children.
      View includeLoginSignupFields = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginSignupFields == null) {
        break missingId;
      }
      // Called only after the include root has been found; whatever the nested bind throws passes
      // straight out of this method, and later lookups are skipped.
      IncludeLoginSignupFieldsBinding binding_includeLoginSignupFields = IncludeLoginSignupFieldsBinding.bind(includeLoginSignupFields);

      id = R.id.include_socialoption;
      View includeSocialoption = ViewBindings.findChildViewById(rootView, id);
      if (includeSocialoption == null) {
        break missingId;
      }
      LoginsignupIncludeSocialoptionBinding binding_includeSocialoption = LoginsignupIncludeSocialoptionBinding.bind(includeSocialoption);

      id = R.id.include_socialoption_signup;
      View includeSocialoptionSignup = ViewBindings.findChildViewById(rootView, id);
      if (includeSocialoptionSignup == null) {
        break missingId;
      }
      // A second, independent binding of the same class, over the sign-up include.
      LoginsignupIncludeSocialoptionBinding binding_includeSocialoptionSignup = LoginsignupIncludeSocialoptionBinding.bind(includeSocialoptionSignup);

      id = R.id.include_videoplayer;
      View includeVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoplayer == null) {
        break missingId;
      }
      // IncludeVideoplayerBinding.bind throws for its own missing children; for example, an
      // include that lacks viewflipper fails with that inner id named, and this method's own error
      // path is never reached.
      IncludeVideoplayerBinding binding_includeVideoplayer = IncludeVideoplayerBinding.bind(includeVideoplayer);

      id = R.id.linear_footer;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.pager_parent;
      RelativeLayout pagerParent = ViewBindings.findChildViewById(rootView, id);
      if (pagerParent == null) {
        break missingId;
      }

      // No lookup is made here: the root is relativeMain, the cast throws ClassCastException if it
      // is not a RelativeLayout, and id keeps its last value.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.scroll_login_signup_form;
      ScrollView scrollLoginSignupForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollLoginSignupForm == null) {
        break missingId;
      }

      id = R.id.text_login;
      RobotoMedium textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_policy_info_footer;
      RobotoRegular textPolicyInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (textPolicyInfoFooter == null) {
        break missingId;
      }

      id = R.id.text_signup;
      RobotoMedium textSignup = ViewBindings.findChildViewById(rootView, id);
      if (textSignup == null) {
        break missingId;
      }

      // The root is passed both as the private rootView and, through relativeMain, as a public
      // field.
      return new LoginActivityHomeBinding((RelativeLayout) rootView, barrier, constraintLoginSignup,
          binding_includeLoginSignupFields, binding_includeSocialoption,
          binding_includeSocialoptionSignup, binding_includeVideoplayer, linearFooter, pagerParent,
          relativeMain, scrollLoginSignupForm, textLogin, textPolicyInfoFooter, textSignup);
    }
    // Example: if text_signup alone is missing, every earlier lookup and nested bind passes, id
    // holds R.id.text_signup, and the message ends with its package:id/text_signup name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
