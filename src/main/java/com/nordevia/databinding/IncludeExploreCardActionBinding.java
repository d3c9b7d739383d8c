/*
 * Declares the data-binding base type for include_explore_card_action: three rows for wishlist,
 * comment and share, each a LinearLayout holding an icon and a count or label text, plus two
 * bindable variables, a current position and an ExplorePhotoVideoBlogViewModel. Setters are
 * abstract so the implementing class decides how a new value is recorded, and the getters return
 * the protected fields directly. bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which build the implementation
 * through ViewDataBinding and cast it.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel;

public abstract class IncludeExploreCardActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgWishlist;

  @NonNull
  public final LinearLayout linearComment;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearWishlist;

  @NonNull
  public final RobotoRegular textCommentsCount;

  @NonNull
  public final RobotoRegular textShare;

  @NonNull
  public final RobotoRegular textWishlistCount;

  /**
   * Protected so the implementing class can read it when a row is tapped and report it with the
   * tap.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * May be null; the implementing class checks it before using it on a tap.
   */
  @Bindable
  protected ExplorePhotoVideoBlogViewModel mViewModal;

  /**
   * All nine views arrive already resolved from the view tree, in this parameter order.
   */
  protected IncludeExploreCardActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgComment, AppCompatImageView imgShare,
      AppCompatImageView imgWishlist, LinearLayout linearComment, LinearLayout linearShare,
      LinearLayout linearWishlist, RobotoRegular textCommentsCount, RobotoRegular textShare,
      RobotoRegular textWishlistCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
    this.imgShare = imgShare;
    this.imgWishlist = imgWishlist;
    this.linearComment = linearComment;
    this.linearShare = linearShare;
    this.linearWishlist = linearWishlist;
    this.textCommentsCount = textCommentsCount;
    this.textShare = textShare;
    this.textWishlistCount = textWishlistCount;
  }

  /**
   * The implementing class stores the value, flags it as changed and requests a rebind.
   */
  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  /**
   * Accepts null; a null view model makes taps on the rows do nothing.
   */
  public abstract void setViewModal(@Nullable ExplorePhotoVideoBlogViewModel viewModal);

  @Nullable
  public ExplorePhotoVideoBlogViewModel getViewModal() {
    return mViewModal;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  public static IncludeExploreCardActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExploreCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExploreCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExploreCardActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_explore_card_action for the cast to hold.
    return (IncludeExploreCardActionBinding)bind(component, view, R.layout.include_explore_card_action);
  }

  @Deprecated
  @NonNull
  public static IncludeExploreCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (IncludeExploreCardActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_explore_card_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeExploreCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller adds getRoot() to a parent if needed.
    return (IncludeExploreCardActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_explore_card_action, null, false, component);
  }
}
