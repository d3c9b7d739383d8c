/*
 * Binds the social_discovery_activity layout to typed fields, including three child bindings for
 * included layouts. bind walks the required ids in order, stopping at the first that cannot be
 * found and throwing with its resource name. For the card-limit, intro and toolbar includes, it
 * finds the included root as a plain View and hands it to that layout's own bind. A missing view
 * inside an include therefore fails there before the remaining outer ids are checked. The root
 * ConstraintLayout serves both as getRoot and as constraintParent.
 */
package com.nordevia.socialdiscovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.databinding.MicroblogIncludeIntostepBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.socialdiscovery.R;

public final class SocialDiscoveryActivityBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout constraintFooter;

@NonNull
public final ConstraintLayout constraintParent;

@NonNull
public final AppCompatImageView imgConnect;

@NonNull
public final AppCompatImageView imgCreditCoin;

@NonNull
public final AppCompatImageView imgDislike;

@NonNull
public final AppCompatImageView imgSuperconnect;

/**
 * A nested binding rather than a view; its own fields reach the card-limit layout's children.
 */
@NonNull
public final SocialDiscoveryIncludeCardlimitBinding includeCardLimit;

@NonNull
public final MicroblogIncludeIntostepBinding includeIntro;

@NonNull
public final RecyclerView list;

@NonNull
public final ProgressBar progressbar;

@NonNull
public final RobotoBold textArrow;

@NonNull
public final ToolbarheaderBinding toolbar;

private SocialDiscoveryActivityBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout constraintFooter, @NonNull ConstraintLayout constraintParent,
    @NonNull AppCompatImageView imgConnect, @NonNull AppCompatImageView imgCreditCoin,
    @NonNull AppCompatImageView imgDislike, @NonNull AppCompatImageView imgSuperconnect,
    @NonNull SocialDiscoveryIncludeCardlimitBinding includeCardLimit,
    @NonNull MicroblogIncludeIntostepBinding includeIntro, @NonNull RecyclerView list,
    @NonNull ProgressBar progressbar, @NonNull RobotoBold textArrow,
    @NonNull ToolbarheaderBinding toolbar) {
  this.rootView = rootView;
  this.constraintFooter = constraintFooter;
  this.constraintParent = constraintParent;
  this.imgConnect = imgConnect;
  this.imgCreditCoin = imgCreditCoin;
  this.imgDislike = imgDislike;
  this.imgSuperconnect = imgSuperconnect;
  this.includeCardLimit = includeCardLimit;
  this.includeIntro = includeIntro;
  this.list = list;
  this.progressbar = progressbar;
  this.textArrow = textArrow;
  this.toolbar = toolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static SocialDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
  // A null parent means the root is neither attached nor given container layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static SocialDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates unattached; a true attachToParent with a null parent fails at addView below.
  View root = inflater.inflate(R.layout.social_discovery_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SocialDiscoveryActivityBinding bind(@NonNull View rootView) {
  // Keeps the id of the current lookup so the message after a break names the failing view.
  int id;
  missingId: {
    id = R.id.constraint_footer;
    ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
    if (constraintFooter == null) {
      break missingId;
    }

    // The root serves as constraintParent without a lookup. This cast runs after the footer check,
    // so a root of the wrong type is reported only once the footer is found.
    ConstraintLayout constraintParent = (ConstraintLayout) rootView;

    id = R.id.img_connect;
    AppCompatImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
    if (imgConnect == null) {
      break missingId;
    }

    id = R.id.img_credit_coin;
    AppCompatImageView imgCreditCoin = ViewBindings.findChildViewById(rootView, id);
    if (imgCreditCoin == null) {
      break missingId;
    }

    id = R.id.img_dislike;
    AppCompatImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
    if (imgDislike == null) {
      break missingId;
    }

    id = R.id.img_superconnect;
    AppCompatImageView imgSuperconnect = ViewBindings.findChildViewById(rootView, id);
    if (imgSuperconnect == null) {
      break missingId;
    }

    id = R.id.include_card_limit;
    // Looked up as a plain View because an include's root is bound through its own binding class
    // in the next step.
    View includeCardLimit = ViewBindings.findChildViewById(rootView, id);
    if (includeCardLimit == null) {
      break missingId;
    }
    // Called before the remaining lookups, so any exception this nested bind throws for its own
    // children surfaces first and is not reported through the missingId block here.
    SocialDiscoveryIncludeCardlimitBinding binding_includeCardLimit = SocialDiscoveryIncludeCardlimitBinding.bind(includeCardLimit);

    id = R.id.include_intro;
    View includeIntro = ViewBindings.findChildViewById(rootView, id);
    if (includeIntro == null) {
      break missingId;
    }
    MicroblogIncludeIntostepBinding binding_includeIntro = MicroblogIncludeIntostepBinding.bind(includeIntro);

    id = R.id.list;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      break missingId;
    }

    id = R.id.progressbar;
    ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
    if (progressbar == null) {
      break missingId;
    }

    id = R.id.text_arrow;
    RobotoBold textArrow = ViewBindings.findChildViewById(rootView, id);
    if (textArrow == null) {
      break missingId;
    }

    id = R.id.toolbar;
    View toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }
    // Last nested bind; any failure here comes after every other required view has been found.
    ToolbarheaderBinding binding_toolbar = ToolbarheaderBinding.bind(toolbar);

    return new SocialDiscoveryActivityBinding((ConstraintLayout) rootView, constraintFooter,
        constraintParent, imgConnect, imgCreditCoin, imgDislike, imgSuperconnect,
        binding_includeCardLimit, binding_includeIntro, list, progressbar, textArrow,
        binding_toolbar);
  }
  // Runs only after a break, when id is the first required view that was absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
