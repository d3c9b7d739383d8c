/*
 * Holds typed references to the views of the contest_entry_header layout, whose ConstraintLayout
 * root carries a title, a RecyclerView, and rows for my entry, share, all entries and handpicked.
 * inflate builds the layout unattached and hands its root to bind. bind finds each child by id in
 * a fixed order and throws on the first one that is absent, naming the field. A returned instance
 * therefore has every field non-null. The class only exposes the views; callers set their text,
 * images and list adapters.
 */
package com.nordevia.databinding;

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

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class ContestEntryHeaderBinding implements ViewBinding {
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
    // Without a parent, layout params declared on the root are not applied, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestEntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.contest_entry_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestEntryHeaderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in declaration order, and nothing after a failed lookup is searched. For
    // example, if img_share is missing, imageMyEntry is found first, the block breaks at imgShare,
    // and the message reads "Missing required view with ID: imgShare".
    missingId: {
      missingId = "imageMyEntry";
      ImageView imageMyEntry = rootView.findViewById(R.id.image_my_entry);
      if (imageMyEntry == null) {
        break missingId;
      }

      missingId = "imgShare";
      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        break missingId;
      }

      missingId = "itemsList";
      RecyclerView itemsList = rootView.findViewById(R.id.items_list);
      if (itemsList == null) {
        break missingId;
      }

      missingId = "relativeMyEntry";
      RelativeLayout relativeMyEntry = rootView.findViewById(R.id.relative_my_entry);
      if (relativeMyEntry == null) {
        break missingId;
      }

      missingId = "relativeShare";
      RelativeLayout relativeShare = rootView.findViewById(R.id.relative_share);
      if (relativeShare == null) {
        break missingId;
      }

      missingId = "textAllEntries";
      RobotoBold textAllEntries = rootView.findViewById(R.id.text_all_entries);
      if (textAllEntries == null) {
        break missingId;
      }

      missingId = "textHandpicked";
      RobotoBold textHandpicked = rootView.findViewById(R.id.text_handpicked);
      if (textHandpicked == null) {
        break missingId;
      }

      missingId = "textMyEntry";
      RobotoBold textMyEntry = rootView.findViewById(R.id.text_my_entry);
      if (textMyEntry == null) {
        break missingId;
      }

      missingId = "textTitle";
      RobotoBold textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose root is of another type fails with a
      // ClassCastException, even after every child was found.
      return new ContestEntryHeaderBinding((ConstraintLayout) rootView, imageMyEntry, imgShare,
          itemsList, relativeMyEntry, relativeShare, textAllEntries, textHandpicked, textMyEntry,
          textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
