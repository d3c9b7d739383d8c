/*
 * Binds the contest_entry_header layout to typed fields: a RecyclerView, two ImageViews, two
 * RelativeLayouts and four RobotoBold labels, all under a ConstraintLayout root. inflate reads the
 * layout and passes its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind fetches the nine children by id in a fixed order and builds the binding only
 * when all of them are present. Otherwise it throws a NullPointerException whose message carries
 * the resource name of the first absent id.
 */
package com.nordevia.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.nordevia.contest.R;

public final class ContestEntryHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below all refer to views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMyEntry;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RelativeLayout relativeMyEntry;

  @NonNull
  public final RelativeLayout relativeShare;

  @NonNull
  public final RobotoBold textAllEntries;

  @NonNull
  public final RobotoBold textHandpicked;

  @NonNull
  public final RobotoBold textMyEntry;

  @NonNull
  public final RobotoBold textTitle;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ContestEntryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMyEntry, @NonNull ImageView imgShare,
      @NonNull RecyclerView itemsList, @NonNull RelativeLayout relativeMyEntry,
      @NonNull RelativeLayout relativeShare, @NonNull RobotoBold textAllEntries,
      @NonNull RobotoBold textHandpicked, @NonNull RobotoBold textMyEntry,
      @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.imageMyEntry = imageMyEntry;
    this.imgShare = imgShare;
    this.itemsList = itemsList;
    this.relativeMyEntry = relativeMyEntry;
    this.relativeShare = relativeShare;
    this.textAllEntries = textAllEntries;
    this.textHandpicked = textHandpicked;
    this.textMyEntry = textMyEntry;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestEntryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestEntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching is decided only by the flag below; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.contest_entry_header, parent, false);
    // Attaching needs a non-null parent, because addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestEntryHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // The checks run in field order and the block is left at the first failure. If both
    // image_my_entry and text_title were missing, only image_my_entry would be reported.
    missingId: {
      id = R.id.image_my_entry;
      ImageView imageMyEntry = ViewBindings.findChildViewById(rootView, id);
      if (imageMyEntry == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.relative_my_entry;
      RelativeLayout relativeMyEntry = ViewBindings.findChildViewById(rootView, id);
      if (relativeMyEntry == null) {
        break missingId;
      }

      id = R.id.relative_share;
      RelativeLayout relativeShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeShare == null) {
        break missingId;
      }

      id = R.id.text_all_entries;
      RobotoBold textAllEntries = ViewBindings.findChildViewById(rootView, id);
      if (textAllEntries == null) {
        break missingId;
      }

      id = R.id.text_handpicked;
      RobotoBold textHandpicked = ViewBindings.findChildViewById(rootView, id);
      if (textHandpicked == null) {
        break missingId;
      }

      id = R.id.text_my_entry;
      RobotoBold textMyEntry = ViewBindings.findChildViewById(rootView, id);
      if (textMyEntry == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after all nine lookups have succeeded.
      return new ContestEntryHeaderBinding((ConstraintLayout) rootView, imageMyEntry, imgShare,
          itemsList, relativeMyEntry, relativeShare, textAllEntries, textHandpicked, textMyEntry,
          textTitle);
    }
    // Reached only by a break, while id still holds the failed lookup. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
