/*
 * Gives typed access to the home autotrips panel: a RelativeLayout root with a close image, a trip
 * RecyclerView, draft title and create rows, a draft count label, a title, an inner RelativeLayout
 * and an included microblogging section. bind checks each required child in order and turns the
 * include into its own NewsfeedIncludeMicroblogingverticalBinding. It then passes everything to
 * the private constructor. HomeIncludeFloatingMenuBinding calls this bind on its included view, so
 * that view must be this layout's root.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class HomeIncludeAutotripsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Binding for the included section rather than a raw view; its children are reached through this
   * object, not by further lookups on rootView.
   */
  @NonNull
  public final NewsfeedIncludeMicroblogingverticalBinding includeMicrobloging;

  @NonNull
  public final LinearLayout linearCreate;

  @NonNull
  public final LinearLayout linearDraftTitle;

  @NonNull
  public final RecyclerView listTrip;

  /**
   * Taken from the root by cast, not by lookup, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeTrips;

  @NonNull
  public final RobotoMedium textDraftcount;

  @NonNull
  public final RobotoBold textTitle;

  private HomeIncludeAutotripsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull NewsfeedIncludeMicroblogingverticalBinding includeMicrobloging,
      @NonNull LinearLayout linearCreate, @NonNull LinearLayout linearDraftTitle,
      @NonNull RecyclerView listTrip, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeTrips, @NonNull RobotoMedium textDraftcount,
      @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.includeMicrobloging = includeMicrobloging;
    this.linearCreate = linearCreate;
    this.linearDraftTitle = linearDraftTitle;
    this.listTrip = listTrip;
    this.relativeMain = relativeMain;
    this.relativeTrips = relativeTrips;
    this.textDraftcount = textDraftcount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeAutotripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeAutotripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; with true, inflate would
    // return parent instead and the casts in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.home_include_autotrips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeAutotripsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.include_microbloging;
      // The include is looked up as a plain View so that a missing include reports
      // include_microbloging; only after the null check is it handed to the nested bind for
      // typing.
      View includeMicrobloging = rootView.findViewById(id);
      if (includeMicrobloging == null) {
        break missingId;
      }
      NewsfeedIncludeMicroblogingverticalBinding binding_includeMicrobloging = NewsfeedIncludeMicroblogingverticalBinding.bind(includeMicrobloging);

      id = R.id.linear_create;
      LinearLayout linearCreate = rootView.findViewById(id);
      if (linearCreate == null) {
        break missingId;
      }

      id = R.id.linear_draft_title;
      LinearLayout linearDraftTitle = rootView.findViewById(id);
      if (linearDraftTitle == null) {
        break missingId;
      }

      id = R.id.list_trip;
      RecyclerView listTrip = rootView.findViewById(id);
      if (listTrip == null) {
        break missingId;
      }

      // No lookup or check here. id still holds list_trip, but relative_trips overwrites it before
      // the next possible break, so the error path never reports the wrong ID.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.relative_trips;
      RelativeLayout relativeTrips = rootView.findViewById(id);
      if (relativeTrips == null) {
        break missingId;
      }

      id = R.id.text_draftcount;
      RobotoMedium textDraftcount = rootView.findViewById(id);
      if (textDraftcount == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView goes in twice in effect, once as the root and once as relativeMain, after being
      // cast to RelativeLayout.
      return new HomeIncludeAutotripsBinding((RelativeLayout) rootView, imgClose,
          binding_includeMicrobloging, linearCreate, linearDraftTitle, listTrip, relativeMain,
          relativeTrips, textDraftcount, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
