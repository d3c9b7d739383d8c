/*
 * Binds the onboarding welcome screen, which shows the user's profile image, upload and change
 * actions, and an included referral-code section. Inflation always ends in bind. bind finds each
 * child by id in order, and for the included section it wraps the found view in that section's own
 * binding before continuing. Callers reach the section's children through the nested binding
 * field. Any missing id stops the lookups and is thrown as a NullPointerException.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.nordevia.loginsignup.R;

public final class OnboardingFragmentWelcomescreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A CircleImageView; the view with id img_user in this layout must be that class, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView imgUserGif;

  /**
   * A nested binding instead of a plain view, so the referral section's children are reached
   * through includeReferalEntercode.<field>, and the section's own root is that binding's getRoot.
   */
  @NonNull
  public final InvitefriendsIncludeReferalEntercodeBinding includeReferalEntercode;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearUpload;

  @NonNull
  public final LinearLayout linearUserProfile;

  @NonNull
  public final RelativeLayout relativeUser;

  /**
   * Only bind calls this, after all lookups and the nested bind have produced values.
   */
  private OnboardingFragmentWelcomescreenBinding(@NonNull RelativeLayout root,
      @NonNull CircleImageView imgUser, @NonNull ImageView imgUserGif,
      @NonNull InvitefriendsIncludeReferalEntercodeBinding includeReferalEntercode,
      @NonNull LinearLayout linearChange, @NonNull LinearLayout linearUpload,
      @NonNull LinearLayout linearUserProfile, @NonNull RelativeLayout relativeUser) {
    this.root = root;
    this.imgUser = imgUser;
    this.imgUserGif = imgUserGif;
    this.includeReferalEntercode = includeReferalEntercode;
    this.linearChange = linearChange;
    this.linearUpload = linearUpload;
    this.linearUserProfile = linearUserProfile;
    this.relativeUser = relativeUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingFragmentWelcomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentWelcomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the generated layout params here; addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_welcomescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentWelcomescreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the exception can name the missing view.
    int id;
    // Order matters: the first id that resolves to null is the one named in the exception, and
    // views checked later are not looked up.
    missingId: {
      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_user_gif;
      ImageView imgUserGif = ViewBindings.findChildViewById(rootView, id);
      if (imgUserGif == null) {
        break missingId;
      }

      id = R.id.include_referal_entercode;
      // Looked up as a plain View because only its id is needed to find it; its children are
      // resolved by the nested binding's bind on the next line.
      View includeReferalEntercode = ViewBindings.findChildViewById(rootView, id);
      if (includeReferalEntercode == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this section is bound even if a later view such as
      // linear_change turns out to be missing and the method then throws.
      InvitefriendsIncludeReferalEntercodeBinding binding_includeReferalEntercode = InvitefriendsIncludeReferalEntercodeBinding.bind(includeReferalEntercode);

      id = R.id.linear_change;
      LinearLayout linearChange = ViewBindings.findChildViewById(rootView, id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_upload;
      LinearLayout linearUpload = ViewBindings.findChildViewById(rootView, id);
      if (linearUpload == null) {
        break missingId;
      }

      id = R.id.linear_user_profile;
      LinearLayout linearUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearUserProfile == null) {
        break missingId;
      }

      id = R.id.relative_user;
      RelativeLayout relativeUser = ViewBindings.findChildViewById(rootView, id);
      if (relativeUser == null) {
        break missingId;
      }

      // Passes the nested binding object, not the raw include view, so the field type matches
      // InvitefriendsIncludeReferalEntercodeBinding.
      return new OnboardingFragmentWelcomescreenBinding((RelativeLayout) rootView, imgUser,
          imgUserGif, binding_includeReferalEntercode, linearChange, linearUpload,
          linearUserProfile, relativeUser);
    }
    // For example, if relative_user is the only missing view, every earlier lookup succeeds and
    // the message names R.id.relative_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
