/*
 * Binds the messenger_activity_home layout: inflate creates the tree under a ConstraintLayout root
 * and bind gathers the toolbar, floating buttons, header text and chat list, plus the no-internet
 * include wrapped in NoInternetBinding. Each lookup records its id before searching so a failure
 * can report which view is absent, and the constructor runs only after all ten lookups pass. The
 * resulting object only holds references and attaches no listeners.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.library.commonlib.RobotoMedium;
import com.library.databinding.NoInternetBinding;
import com.nordevia.messenger.R;

public final class MessengerActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButtonCancel;

  @NonNull
  public final ExtendedFloatingActionButton floatingButtonCta;

  @NonNull
  public final AppCompatImageView imgAddMember;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Nested binding for the include, so its own child views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final RecyclerView listChats;

  @NonNull
  public final RobotoMedium textHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has null-checked every argument.
   */
  private MessengerActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingButtonCancel,
      @NonNull ExtendedFloatingActionButton floatingButtonCta,
      @NonNull AppCompatImageView imgAddMember, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgOption, @NonNull AppCompatImageView imgSearch,
      @NonNull NoInternetBinding includeNointernet, @NonNull RecyclerView listChats,
      @NonNull RobotoMedium textHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.floatingButtonCancel = floatingButtonCancel;
    this.floatingButtonCta = floatingButtonCta;
    this.imgAddMember = imgAddMember;
    this.imgBack = imgBack;
    this.imgOption = imgOption;
    this.imgSearch = imgSearch;
    this.includeNointernet = includeNointernet;
    this.listChats = listChats;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessengerActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent; attaching is a separate
    // step that requires a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.messenger_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup and breaks on null, leaving id at the first absent view
    // in declaration order.
    missingId: {
      id = R.id.floating_button_cancel;
      FloatingActionButton floatingButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonCancel == null) {
        break missingId;
      }

      id = R.id.floating_button_cta;
      ExtendedFloatingActionButton floatingButtonCta = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonCta == null) {
        break missingId;
      }

      id = R.id.img_add_member;
      AppCompatImageView imgAddMember = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMember == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_option;
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // NoInternetBinding.bind can throw for a view missing inside the include, ending this bind
      // before list_chats is checked.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.list_chats;
      RecyclerView listChats = ViewBindings.findChildViewById(rootView, id);
      if (listChats == null) {
        break missingId;
      }

      id = R.id.text_header;
      RobotoMedium textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a non-ConstraintLayout root raises
      // ClassCastException rather than the missing-view exception.
      return new MessengerActivityHomeBinding((ConstraintLayout) rootView, floatingButtonCancel,
          floatingButtonCta, imgAddMember, imgBack, imgOption, imgSearch, binding_includeNointernet,
          listChats, textHeader, toolbar);
    }
    // If img_back were absent, id would hold R.id.img_back and the message would end with its
    // resource name, which ends in id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
