/*
 * Binds the invite-friends share-option layout: a header block, info and see-all texts, three
 * divider views and four included rows. inflate produces the view tree and delegates to bind,
 * which walks the ids in a fixed sequence and wraps each included row in its own nested binding as
 * soon as the row's view is found. The resulting object holds only final references, so callers
 * reach a row's widgets through its nested binding field rather than by id. Any missing view
 * aborts construction with an exception.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

/**
 * Binds the share-option layout, including four nested PublishtripIncludeInvitefriendsBinding
 * children for the Facebook, Google, Nordevia and WhatsApp rows.
 */
public final class InvitefriendsIncludeShareoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHeader;

  /**
   * Holds the nested binding built from the view with id include_facebook, not that View itself;
   * the other three include fields are built the same way from their own ids.
   */
  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeFacebook;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeGoogle;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeNordevia;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeWhatsapp;

  @NonNull
  public final RobotoBold textHeaderTitle;

  @NonNull
  public final RobotoRegular textInfo;

  @NonNull
  public final RobotoRegular textSeeall;

  /**
   * These three divider fields are typed as plain View, so any view class at those ids is accepted
   * and no cast can fail for them.
   */
  @NonNull
  public final View viewDeviderShareopion;

  @NonNull
  public final View viewDeviderfacebook;

  @NonNull
  public final View viewDevidewhatsapp;

  private InvitefriendsIncludeShareoptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintHeader, @NonNull PublishtripIncludeInvitefriendsBinding includeFacebook,
      @NonNull PublishtripIncludeInvitefriendsBinding includeGoogle,
      @NonNull PublishtripIncludeInvitefriendsBinding includeNordevia,
      @NonNull PublishtripIncludeInvitefriendsBinding includeWhatsapp,
      @NonNull RobotoBold textHeaderTitle, @NonNull RobotoRegular textInfo,
      @NonNull RobotoRegular textSeeall, @NonNull View viewDeviderShareopion,
      @NonNull View viewDeviderfacebook, @NonNull View viewDevidewhatsapp) {
    this.rootView = rootView;
    this.constraintHeader = constraintHeader;
    this.includeFacebook = includeFacebook;
    this.includeGoogle = includeGoogle;
    this.includeNordevia = includeNordevia;
    this.includeWhatsapp = includeWhatsapp;
    this.textHeaderTitle = textHeaderTitle;
    this.textInfo = textInfo;
    this.textSeeall = textSeeall;
    this.viewDeviderShareopion = viewDeviderShareopion;
    this.viewDeviderfacebook = viewDeviderfacebook;
    this.viewDevidewhatsapp = viewDevidewhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitefriendsIncludeShareoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendsIncludeShareoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.invitefriends_include_shareoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsIncludeShareoptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labeled block is left by break on the first missing id, skipping the constructor;
    // because id is reassigned before every lookup, the throw below reports the view that was
    // absent.
    missingId: {
      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      // For each include, the located view is checked for null before it is handed to the nested
      // bind; anything that nested bind throws propagates out of this method unchanged rather than
      // through the missingId path.
      id = R.id.include_facebook;
      View includeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (includeFacebook == null) {
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeFacebook = PublishtripIncludeInvitefriendsBinding.bind(includeFacebook);

      id = R.id.include_google;
      View includeGoogle = ViewBindings.findChildViewById(rootView, id);
      if (includeGoogle == null) {
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeGoogle = PublishtripIncludeInvitefriendsBinding.bind(includeGoogle);

      id = R.id.include_nordevia;
      View includeNordevia = ViewBindings.findChildViewById(rootView, id);
      if (includeNordevia == null) {
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeNordevia = PublishtripIncludeInvitefriendsBinding.bind(includeNordevia);

      id = R.id.include_whatsapp;
      View includeWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (includeWhatsapp == null) {
        break missingId;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeWhatsapp = PublishtripIncludeInvitefriendsBinding.bind(includeWhatsapp);

      // findChildViewById returns whatever type the local expects, so a view at text_header_title
      // that is not a RobotoBold fails with ClassCastException here instead of being reported as
      // missing.
      id = R.id.text_header_title;
      RobotoBold textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_seeall;
      RobotoRegular textSeeall = ViewBindings.findChildViewById(rootView, id);
      if (textSeeall == null) {
        break missingId;
      }

      id = R.id.view_devider_shareopion;
      View viewDeviderShareopion = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderShareopion == null) {
        break missingId;
      }

      id = R.id.view_deviderfacebook;
      View viewDeviderfacebook = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderfacebook == null) {
        break missingId;
      }

      id = R.id.view_devidewhatsapp;
      View viewDevidewhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (viewDevidewhatsapp == null) {
        break missingId;
      }

      // All children are resolved at this point; only the LinearLayout cast of the root remains,
      // and a root of another type throws ClassCastException here.
      return new InvitefriendsIncludeShareoptionBinding((LinearLayout) rootView, constraintHeader,
          binding_includeFacebook, binding_includeGoogle, binding_includeNordevia,
          binding_includeWhatsapp, textHeaderTitle, textInfo, textSeeall, viewDeviderShareopion,
          viewDeviderfacebook, viewDevidewhatsapp);
    }
    // The resource name, for example one ending in id/view_devidewhatsapp when the last lookup
    // failed, makes the exception message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
