/*
 * Binds the onboarding home screen layout: a header, a pager in the middle and a footer with back,
 * next and progress controls. Both inflate overloads end in bind. bind resolves nine children by
 * id in order, takes the root itself as a tenth reference without any lookup, and builds the
 * binding only if every lookup succeeds. The first missing id is turned into a resource name and
 * thrown as a NullPointerException, so a layout change that drops a view fails when the screen is
 * created, not later when a field is used.
 */
package com.nordevia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.DeactiveViewPager;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.loginsignup.R;

public final class OnboardingActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated screen; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView imgFooterBack;

  @NonNull
  public final LinearLayout linearFooterNext;

  @NonNull
  public final LinearLayout linearHeader;

  /**
   * Holds the same object as root, because bind assigns the root view here instead of searching
   * its children; changing one changes both.
   */
  @NonNull
  public final RelativeLayout linearMain;

  /**
   * Typed as DeactiveViewPager, so the view with id pager in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DeactiveViewPager pager;

  @NonNull
  public final ProgressBar progressFooterCta;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final RobotoBold textFooterNext;

  @NonNull
  public final RobotoBold textTitle;

  @NonNull
  public final RobotoRegular textTitleInfo;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * calling it.
   */
  private OnboardingActivityHomeBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView imgFooterBack, @NonNull LinearLayout linearFooterNext,
      @NonNull LinearLayout linearHeader, @NonNull RelativeLayout linearMain,
      @NonNull DeactiveViewPager pager, @NonNull ProgressBar progressFooterCta,
      @NonNull RelativeLayout relativeFooter, @NonNull RobotoBold textFooterNext,
      @NonNull RobotoBold textTitle, @NonNull RobotoRegular textTitleInfo) {
    this.root = root;
    this.imgFooterBack = imgFooterBack;
    this.linearFooterNext = linearFooterNext;
    this.linearHeader = linearHeader;
    this.linearMain = linearMain;
    this.pager = pager;
    this.progressFooterCta = progressFooterCta;
    this.relativeFooter = relativeFooter;
    this.textFooterNext = textFooterNext;
    this.textTitle = textTitle;
    this.textTitleInfo = textTitleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the screen root is inflated detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false makes the inflater generate layout params from parent
    // without attaching; attachment happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the exception can name the missing view.
    int id;
    // Checks stop at the first null lookup, so the exception names only the earliest missing view
    // in this order.
    missingId: {
      id = R.id.img_footer_back;
      AppCompatImageView imgFooterBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterBack == null) {
        break missingId;
      }

      id = R.id.linear_footer_next;
      LinearLayout linearFooterNext = ViewBindings.findChildViewById(rootView, id);
      if (linearFooterNext == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      // No lookup or null check is needed here because rootView is the view itself; id is not
      // updated, so a later failure still reports the id of the view that failed.
      RelativeLayout linearMain = (RelativeLayout) rootView;

      id = R.id.pager;
      DeactiveViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_footer_cta;
      ProgressBar progressFooterCta = ViewBindings.findChildViewById(rootView, id);
      if (progressFooterCta == null) {
        break missingId;
      }

      id = R.id.relative_footer;
      RelativeLayout relativeFooter = ViewBindings.findChildViewById(rootView, id);
      if (relativeFooter == null) {
        break missingId;
      }

      id = R.id.text_footer_next;
      RobotoBold textFooterNext = ViewBindings.findChildViewById(rootView, id);
      if (textFooterNext == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_info;
      RobotoRegular textTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInfo == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as linearMain, which is why both fields
      // refer to one view.
      return new OnboardingActivityHomeBinding((RelativeLayout) rootView, imgFooterBack,
          linearFooterNext, linearHeader, linearMain, pager, progressFooterCta, relativeFooter,
          textFooterNext, textTitle, textTitleInfo);
    }
    // For example, if progress_footer_cta is missing, id still equals R.id.progress_footer_cta and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
