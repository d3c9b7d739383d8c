/*
 * Binds the share-option layout, a LinearLayout holding a header, five invite rows and three
 * divider views. bind looks up each view by id in a fixed order. Each of the six included layouts
 * is wrapped at once by its own binding class: PublishtripIncludeInvitefriendsBinding for the rows
 * and SearchIncludeHeaderBinding for the header. The first missing id ends the lookup with a
 * NullPointerException naming the field, and bind builds the object only when all nine lookups
 * succeed. inflate routes through bind, so both entry points end in the same checks.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class InvitefriendsIncludeShareoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five row fields share one binding type, so they differ only in which included view each
   * one wraps.
   */
  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeContacts;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeFacebook;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeGoogle;

  @NonNull
  public final SearchIncludeHeaderBinding includeInviteheader;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeNordevia;

  @NonNull
  public final PublishtripIncludeInvitefriendsBinding includeWhatsapp;

  /**
   * The three divider fields are plain View references; bind needs no specific type for them.
   */
  @NonNull
  public final View viewDeviderShareopion;

  @NonNull
  public final View viewDeviderfacebook;

  @NonNull
  public final View viewDevidewhatsapp;

  private InvitefriendsIncludeShareoptionBinding(@NonNull LinearLayout rootView,
      @NonNull PublishtripIncludeInvitefriendsBinding includeContacts,
      @NonNull PublishtripIncludeInvitefriendsBinding includeFacebook,
      @NonNull PublishtripIncludeInvitefriendsBinding includeGoogle,
      @NonNull SearchIncludeHeaderBinding includeInviteheader,
      @NonNull PublishtripIncludeInvitefriendsBinding includeNordevia,
      @NonNull PublishtripIncludeInvitefriendsBinding includeWhatsapp,
      @NonNull View viewDeviderShareopion, @NonNull View viewDeviderfacebook,
      @NonNull View viewDevidewhatsapp) {
    this.rootView = rootView;
    this.includeContacts = includeContacts;
    this.includeFacebook = includeFacebook;
    this.includeGoogle = includeGoogle;
    this.includeInviteheader = includeInviteheader;
    this.includeNordevia = includeNordevia;
    this.includeWhatsapp = includeWhatsapp;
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
    // Inflates with no parent and without attaching; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendsIncludeShareoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still supplies layout parameters, then adds the root only
    // when attachToParent is true; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invitefriends_include_shareoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsIncludeShareoptionBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null sets missingId and breaks out of this block to the throw
    // below.
    missingView: {
      View includeContacts = rootView.findViewById(R.id.include_contacts);
      if (includeContacts == null) {
        missingId = "includeContacts";
        break missingView;
      }
      // The included view is bound right after it is found and before later ids are checked, so
      // whatever this nested bind does happens ahead of the remaining lookups.
      PublishtripIncludeInvitefriendsBinding binding_includeContacts = PublishtripIncludeInvitefriendsBinding.bind(includeContacts);

      View includeFacebook = rootView.findViewById(R.id.include_facebook);
      if (includeFacebook == null) {
        missingId = "includeFacebook";
        break missingView;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeFacebook = PublishtripIncludeInvitefriendsBinding.bind(includeFacebook);

      View includeGoogle = rootView.findViewById(R.id.include_google);
      if (includeGoogle == null) {
        missingId = "includeGoogle";
        break missingView;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeGoogle = PublishtripIncludeInvitefriendsBinding.bind(includeGoogle);

      View includeInviteheader = rootView.findViewById(R.id.include_inviteheader);
      if (includeInviteheader == null) {
        missingId = "includeInviteheader";
        break missingView;
      }
      // The header include is wrapped by SearchIncludeHeaderBinding instead of the row binding
      // used for the other five includes.
      SearchIncludeHeaderBinding binding_includeInviteheader = SearchIncludeHeaderBinding.bind(includeInviteheader);

      View includeNordevia = rootView.findViewById(R.id.include_nordevia);
      if (includeNordevia == null) {
        missingId = "includeNordevia";
        break missingView;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeNordevia = PublishtripIncludeInvitefriendsBinding.bind(includeNordevia);

      View includeWhatsapp = rootView.findViewById(R.id.include_whatsapp);
      if (includeWhatsapp == null) {
        missingId = "includeWhatsapp";
        break missingView;
      }
      PublishtripIncludeInvitefriendsBinding binding_includeWhatsapp = PublishtripIncludeInvitefriendsBinding.bind(includeWhatsapp);

      // Divider lookups need no nested binding; the found View is stored as is.
      View viewDeviderShareopion = rootView.findViewById(R.id.view_devider_shareopion);
      if (viewDeviderShareopion == null) {
        missingId = "viewDeviderShareopion";
        break missingView;
      }

      View viewDeviderfacebook = rootView.findViewById(R.id.view_deviderfacebook);
      if (viewDeviderfacebook == null) {
        missingId = "viewDeviderfacebook";
        break missingView;
      }

      View viewDevidewhatsapp = rootView.findViewById(R.id.view_devidewhatsapp);
      if (viewDevidewhatsapp == null) {
        missingId = "viewDevidewhatsapp";
        break missingView;
      }

      // Reached only when all nine lookups succeed; the root cast requires the layout root to be a
      // LinearLayout.
      return new InvitefriendsIncludeShareoptionBinding((LinearLayout) rootView,
          binding_includeContacts, binding_includeFacebook, binding_includeGoogle,
          binding_includeInviteheader, binding_includeNordevia, binding_includeWhatsapp,
          viewDeviderShareopion, viewDeviderfacebook, viewDevidewhatsapp);
    }
    // Example: if R.id.include_google is missing, the message ends in "includeGoogle" after the
    // contacts and facebook includes have already been bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
