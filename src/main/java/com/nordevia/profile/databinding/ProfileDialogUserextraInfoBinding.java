/*
 * Binds the views of the user extra-info dialog layout, whose root is a CardView, to typed fields.
 * inflate builds the tree from R.layout.profile_dialog_userextra_info and passes the root to bind.
 * bind looks up fifteen required children in a fixed order and builds the binding only when all of
 * them are present. The first one not found ends the search with a NullPointerException naming its
 * id. The social links include is handed to its own binding, and every field is final once the
 * private constructor sets it.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeSocialLinksBinding;
import com.nordevia.profile.R;

public final class ProfileDialogUserextraInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CardView. The cast in bind means a root of another
   * class throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayout flowlayoutTravelTags;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final IncludeSocialLinksBinding includeSocialLink;

  @NonNull
  public final RecyclerView listBadge;

  @NonNull
  public final RobotoRegular textBadges;

  @NonNull
  public final RobotoRegular textBadgesViewAll;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final RobotoRegular textHandle;

  @NonNull
  public final RobotoRegular textLinkTitle;

  /**
   * Typed as a plain TextView, unlike the other text fields. Any TextView subclass under this id
   * satisfies the lookup, while the Roboto fields need their exact classes.
   */
  @NonNull
  public final TextView textLocation;

  @NonNull
  public final RobotoRegular textPersonalLink;

  @NonNull
  public final RobotoRegular textTagsTitle;

  @NonNull
  public final RobotoBold textUsername;

  private ProfileDialogUserextraInfoBinding(@NonNull CardView rootView,
      @NonNull FlowLayout flowlayoutTravelTags, @NonNull AppCompatImageView imgCover,
      @NonNull AppCompatImageView imgLocation, @NonNull CircleImageView imgUser,
      @NonNull IncludeSocialLinksBinding includeSocialLink, @NonNull RecyclerView listBadge,
      @NonNull RobotoRegular textBadges, @NonNull RobotoRegular textBadgesViewAll,
      @NonNull RobotoRegular textDes, @NonNull RobotoRegular textHandle,
      @NonNull RobotoRegular textLinkTitle, @NonNull TextView textLocation,
      @NonNull RobotoRegular textPersonalLink, @NonNull RobotoRegular textTagsTitle,
      @NonNull RobotoBold textUsername) {
    this.rootView = rootView;
    this.flowlayoutTravelTags = flowlayoutTravelTags;
    this.imgCover = imgCover;
    this.imgLocation = imgLocation;
    this.imgUser = imgUser;
    this.includeSocialLink = includeSocialLink;
    this.listBadge = listBadge;
    this.textBadges = textBadges;
    this.textBadgesViewAll = textBadgesViewAll;
    this.textDes = textDes;
    this.textHandle = textHandle;
    this.textLinkTitle = textLinkTitle;
    this.textLocation = textLocation;
    this.textPersonalLink = textPersonalLink;
    this.textTagsTitle = textTagsTitle;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogUserextraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example as the dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogUserextraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. The parent, when given, only supplies layout params, and addView below
    // attaches explicitly when requested.
    View root = inflater.inflate(R.layout.profile_dialog_userextra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogUserextraInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it holds the id that failed when a break jumps to
    // the throw. For example, if flowlayout_travel_tags through img_user are found but
    // include_social_link is absent, the message names include_social_link and the remaining ten
    // views are never searched.
    missingId: {
      id = R.id.flowlayout_travel_tags;
      FlowLayout flowlayoutTravelTags = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTravelTags == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_location;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.include_social_link;
      View includeSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (includeSocialLink == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, so the constructor receives the wrapper, not
      // the raw View.
      IncludeSocialLinksBinding binding_includeSocialLink = IncludeSocialLinksBinding.bind(includeSocialLink);

      id = R.id.list_badge;
      RecyclerView listBadge = ViewBindings.findChildViewById(rootView, id);
      if (listBadge == null) {
        break missingId;
      }

      id = R.id.text_badges;
      // The lookup result is cast to the local's declared type. A view of an unrelated class under
      // this id therefore fails with ClassCastException rather than being treated as missing.
      RobotoRegular textBadges = ViewBindings.findChildViewById(rootView, id);
      if (textBadges == null) {
        break missingId;
      }

      id = R.id.text_badges_view_all;
      RobotoRegular textBadgesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textBadgesViewAll == null) {
        break missingId;
      }

      id = R.id.text_des;
      RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_handle;
      RobotoRegular textHandle = ViewBindings.findChildViewById(rootView, id);
      if (textHandle == null) {
        break missingId;
      }

      id = R.id.text_link_title;
      RobotoRegular textLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLinkTitle == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_personal_link;
      RobotoRegular textPersonalLink = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalLink == null) {
        break missingId;
      }

      id = R.id.text_tags_title;
      RobotoRegular textTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTagsTitle == null) {
        break missingId;
      }

      id = R.id.text_username;
      RobotoBold textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the RobotoRegular text views, would compile but bind fields to the wrong views.
      return new ProfileDialogUserextraInfoBinding((CardView) rootView, flowlayoutTravelTags,
          imgCover, imgLocation, imgUser, binding_includeSocialLink, listBadge, textBadges,
          textBadgesViewAll, textDes, textHandle, textLinkTitle, textLocation, textPersonalLink,
          textTagsTitle, textUsername);
    }
    // Reached only after a break. getResourceName converts the stored numeric id into a resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
