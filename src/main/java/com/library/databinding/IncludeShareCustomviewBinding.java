/*
 * Wraps a ConstraintLayout-rooted layout, include_share_customview, combining its own controls
 * with two nested bindings: IncludeShareBadgeCardBinding and IncludeShareTripcardBinding. bind
 * checks eight ids in order, building each nested binding right after finding its include root. It
 * takes the root itself as constraintParent. A missing own child ends in a named
 * NullPointerException here. A failure inside a nested bind propagates from that bind before the
 * remaining ids are checked.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.commonlib.RobotoRegular;

public final class IncludeShareCustomviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnShare;

  /**
   * The same object that getRoot returns, held under a second name and type-checked by its own
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Nested binding over the view found under include_share_badge_card; the card's children are
   * reached through it, for example includeShareBadgeCard.textLevel.
   */
  @NonNull
  public final IncludeShareBadgeCardBinding includeShareBadgeCard;

  @NonNull
  public final IncludeShareTripcardBinding includeShareTripcard;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final RobotoRegular textUserHandle;

  private IncludeShareCustomviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnShare, @NonNull ConstraintLayout constraintParent,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgLogo,
      @NonNull IncludeShareBadgeCardBinding includeShareBadgeCard,
      @NonNull IncludeShareTripcardBinding includeShareTripcard, @NonNull TextView textLoading,
      @NonNull RobotoRegular textUserHandle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnShare = btnShare;
    this.constraintParent = constraintParent;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.includeShareBadgeCard = includeShareBadgeCard;
    this.includeShareTripcard = includeShareTripcard;
    this.textLoading = textLoading;
    this.textUserHandle = textUserHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent-derived layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent rather than the layout root, so
    // inflation never attaches and addView does it instead. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.include_share_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareCustomviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id stays at btn_share. A root that is not a
      // ConstraintLayout throws ClassCastException here, after barrier and btn_share were already
      // found.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.include_share_badge_card;
      View includeShareBadgeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeShareBadgeCard == null) {
        break missingId;
      }
      // IncludeShareBadgeCardBinding.bind runs at once. So a view missing inside the badge card,
      // such as text_level, throws with that inner id before include_share_tripcard is looked up.
      IncludeShareBadgeCardBinding binding_includeShareBadgeCard = IncludeShareBadgeCardBinding.bind(includeShareBadgeCard);

      id = R.id.include_share_tripcard;
      View includeShareTripcard = ViewBindings.findChildViewById(rootView, id);
      if (includeShareTripcard == null) {
        break missingId;
      }
      // Nothing is caught here, so anything IncludeShareTripcardBinding.bind throws leaves this
      // method unchanged.
      IncludeShareTripcardBinding binding_includeShareTripcard = IncludeShareTripcardBinding.bind(includeShareTripcard);

      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.text_user_handle;
      RobotoRegular textUserHandle = ViewBindings.findChildViewById(rootView, id);
      if (textUserHandle == null) {
        break missingId;
      }

      return new IncludeShareCustomviewBinding((ConstraintLayout) rootView, barrier, btnShare,
          constraintParent, imgBack, imgLogo, binding_includeShareBadgeCard, binding_includeShareTripcard,
          textLoading, textUserHandle);
    }
    // The reported id is the first absent one in this order: barrier, btn_share, img_back,
    // img_logo, include_share_badge_card, include_share_tripcard, text_loading, text_user_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
