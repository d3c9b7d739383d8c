/*
 * Holds typed references to every view of the settings home layout, so callers can reach the rows,
 * toolbar and divider without looking views up by id. Either inflate method builds the layout and
 * then calls bind. bind finds each required child by id, wraps each included row in its own row
 * binding, and passes everything to the private constructor. If a required view is absent, bind
 * throws NullPointerException naming that view's resource. A layout change that drops a view
 * therefore fails at bind time, not later at use.
 */
package com.nordevia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.IncludeSocialLinksBinding;
import com.nordevia.settings.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once there.
 */
public final class SettingsActivityHomeBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the same root view for this and for relativeMain, so both fields
   * hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingsIncludeItemBinding includeAutoRecord;

  @NonNull
  public final SettingsIncludeItemBinding includeClearHistory;

  @NonNull
  public final SettingsIncludeItemBinding includeDarkmode;

  @NonNull
  public final SettingsIncludeItemBinding includeFeedback;

  /**
   * The footer row uses IncludeSocialLinksBinding from the library package rather than
   * SettingsIncludeItemBinding like the other included rows.
   */
  @NonNull
  public final IncludeSocialLinksBinding includeFooter;

  @NonNull
  public final SettingsIncludeItemBinding includeInvite;

  @NonNull
  public final SettingsIncludeItemBinding includeLanguageSelect;

  @NonNull
  public final SettingsIncludeItemBinding includeLogout;

  @NonNull
  public final SettingsIncludeItemBinding includeNotification;

  @NonNull
  public final SettingsIncludeItemBinding includePermissionCamera;

  @NonNull
  public final SettingsIncludeItemBinding includePermissionLocation;

  @NonNull
  public final SettingsIncludeItemBinding includePermissionStorage;

  @NonNull
  public final SettingsIncludeItemBinding includePrivacy;

  @NonNull
  public final SettingsIncludeItemBinding includeRate;

  @NonNull
  public final SettingsIncludeItemBinding includeShare;

  @NonNull
  public final SettingsIncludeItemBinding includeTerms;

  @NonNull
  public final SettingsIncludeItemBinding includeUploadHd;

  @NonNull
  public final SettingsIncludeItemBinding includeVersion;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so the lookup applies no type check and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View viewDeviderPermission;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  private SettingsActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingsIncludeItemBinding includeAutoRecord,
      @NonNull SettingsIncludeItemBinding includeClearHistory,
      @NonNull SettingsIncludeItemBinding includeDarkmode,
      @NonNull SettingsIncludeItemBinding includeFeedback,
      @NonNull IncludeSocialLinksBinding includeFooter,
      @NonNull SettingsIncludeItemBinding includeInvite,
      @NonNull SettingsIncludeItemBinding includeLanguageSelect,
      @NonNull SettingsIncludeItemBinding includeLogout,
      @NonNull SettingsIncludeItemBinding includeNotification,
      @NonNull SettingsIncludeItemBinding includePermissionCamera,
      @NonNull SettingsIncludeItemBinding includePermissionLocation,
      @NonNull SettingsIncludeItemBinding includePermissionStorage,
      @NonNull SettingsIncludeItemBinding includePrivacy,
      @NonNull SettingsIncludeItemBinding includeRate,
      @NonNull SettingsIncludeItemBinding includeShare,
      @NonNull SettingsIncludeItemBinding includeTerms,
      @NonNull SettingsIncludeItemBinding includeUploadHd,
      @NonNull SettingsIncludeItemBinding includeVersion, @NonNull RelativeLayout relativeMain,
      @NonNull Toolbar toolbar, @NonNull View viewDeviderPermission) {
    this.rootView = rootView;
    this.includeAutoRecord = includeAutoRecord;
    this.includeClearHistory = includeClearHistory;
    this.includeDarkmode = includeDarkmode;
    this.includeFeedback = includeFeedback;
    this.includeFooter = includeFooter;
    this.includeInvite = includeInvite;
    this.includeLanguageSelect = includeLanguageSelect;
    this.includeLogout = includeLogout;
    this.includeNotification = includeNotification;
    this.includePermissionCamera = includePermissionCamera;
    this.includePermissionLocation = includePermissionLocation;
    this.includePermissionStorage = includePermissionStorage;
    this.includePrivacy = includePrivacy;
    this.includeRate = includeRate;
    this.includeShare = includeShare;
    this.includeTerms = includeTerms;
    this.includeUploadHd = includeUploadHd;
    this.includeVersion = includeVersion;
    this.relativeMain = relativeMain;
    this.toolbar = toolbar;
    this.viewDeviderPermission = viewDeviderPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, which is the view a caller attaches to
    // show this layout.
    return rootView;
  }

  @NonNull
  public static SettingsActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from the root's
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the inflated
    // root rather than parent, while parent can still supply layout params. Attaching is then done
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required child throws here, at inflate time.
    return bind(root);
  }

  @NonNull
  public static SettingsActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. Lookups run
    // in this order, so if several are missing only the first is reported: with both
    // include_darkmode and toolbar absent, the message names include_darkmode.
    missingId: {
      id = R.id.include_auto_record;
      View includeAutoRecord = ViewBindings.findChildViewById(rootView, id);
      if (includeAutoRecord == null) {
        break missingId;
      }
      // Each row is bound right after its lookup, so a row missing one of its own children throws
      // from SettingsIncludeItemBinding.bind, naming that inner id, before any later id here is
      // checked.
      SettingsIncludeItemBinding binding_includeAutoRecord = SettingsIncludeItemBinding.bind(includeAutoRecord);

      id = R.id.include_clear_history;
      View includeClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (includeClearHistory == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeClearHistory = SettingsIncludeItemBinding.bind(includeClearHistory);

      id = R.id.include_darkmode;
      View includeDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (includeDarkmode == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeDarkmode = SettingsIncludeItemBinding.bind(includeDarkmode);

      id = R.id.include_feedback;
      View includeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedback == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeFeedback = SettingsIncludeItemBinding.bind(includeFeedback);

      id = R.id.include_footer;
      View includeFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFooter == null) {
        break missingId;
      }
      IncludeSocialLinksBinding binding_includeFooter = IncludeSocialLinksBinding.bind(includeFooter);

      id = R.id.include_invite;
      View includeInvite = ViewBindings.findChildViewById(rootView, id);
      if (includeInvite == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeInvite = SettingsIncludeItemBinding.bind(includeInvite);

      id = R.id.include_language_select;
      View includeLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeLanguageSelect == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeLanguageSelect = SettingsIncludeItemBinding.bind(includeLanguageSelect);

      id = R.id.include_logout;
      View includeLogout = ViewBindings.findChildViewById(rootView, id);
      if (includeLogout == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeLogout = SettingsIncludeItemBinding.bind(includeLogout);

      id = R.id.include_notification;
      View includeNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeNotification == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeNotification = SettingsIncludeItemBinding.bind(includeNotification);

      id = R.id.include_permission_camera;
      View includePermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionCamera == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includePermissionCamera = SettingsIncludeItemBinding.bind(includePermissionCamera);

      id = R.id.include_permission_location;
      View includePermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionLocation == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includePermissionLocation = SettingsIncludeItemBinding.bind(includePermissionLocation);

      id = R.id.include_permission_storage;
      View includePermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionStorage == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includePermissionStorage = SettingsIncludeItemBinding.bind(includePermissionStorage);

      id = R.id.include_privacy;
      View includePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (includePrivacy == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includePrivacy = SettingsIncludeItemBinding.bind(includePrivacy);

      id = R.id.include_rate;
      View includeRate = ViewBindings.findChildViewById(rootView, id);
      if (includeRate == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeRate = SettingsIncludeItemBinding.bind(includeRate);

      id = R.id.include_share;
      View includeShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShare == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeShare = SettingsIncludeItemBinding.bind(includeShare);

      id = R.id.include_terms;
      View includeTerms = ViewBindings.findChildViewById(rootView, id);
      if (includeTerms == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeTerms = SettingsIncludeItemBinding.bind(includeTerms);

      id = R.id.include_upload_hd;
      View includeUploadHd = ViewBindings.findChildViewById(rootView, id);
      if (includeUploadHd == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeUploadHd = SettingsIncludeItemBinding.bind(includeUploadHd);

      id = R.id.include_version;
      View includeVersion = ViewBindings.findChildViewById(rootView, id);
      if (includeVersion == null) {
        break missingId;
      }
      SettingsIncludeItemBinding binding_includeVersion = SettingsIncludeItemBinding.bind(includeVersion);

      // relativeMain is the root itself, not a looked-up child, so it needs no null check; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // Toolbar throws ClassCastException instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_devider_permission;
      View viewDeviderPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviderPermission == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is passed twice, once as rootView and once
      // as relativeMain.
      return new SettingsActivityHomeBinding((RelativeLayout) rootView, binding_includeAutoRecord,
          binding_includeClearHistory, binding_includeDarkmode, binding_includeFeedback,
          binding_includeFooter, binding_includeInvite, binding_includeLanguageSelect,
          binding_includeLogout, binding_includeNotification, binding_includePermissionCamera,
          binding_includePermissionLocation, binding_includePermissionStorage, binding_includePrivacy,
          binding_includeRate, binding_includeShare, binding_includeTerms, binding_includeUploadHd,
          binding_includeVersion, relativeMain, toolbar, viewDeviderPermission);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ and the entry name,
    // e.g. id/toolbar for a missing toolbar. The local missingId does not clash with the block
    // label, since Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
