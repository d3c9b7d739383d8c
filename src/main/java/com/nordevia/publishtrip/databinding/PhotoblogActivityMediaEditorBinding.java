/*
 * Binds the photoblog_activity_media_editor layout, a ConstraintLayout root with an ExoPlayer
 * StyledPlayerView, a TabLayout, a RecyclerView, five image views and two included sub-layouts, to
 * typed fields. inflate loads the layout and passes its root to bind, which looks each child up by
 * ID. For each included layout, bind finds the include's root view and hands it to that layout's
 * own binding class, so those two fields are bindings rather than views. The first ID that cannot
 * be found ends bind with a NullPointerException naming it, and no instance is built.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class PhotoblogActivityMediaEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * Same object as the root: bind casts the root to ConstraintLayout instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintRemoveTravelCard;

  @NonNull
  public final ConstraintLayout constraintSwipeIntro;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final AppCompatImageView imgBackCross;

  @NonNull
  public final AppCompatImageView imgCaption;

  @NonNull
  public final AppCompatImageView imgRemoveTravelCard;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final AppCompatImageView imgSwipe;

  /**
   * Holds the binding for the included layout, not its view; the included views are reached
   * through this binding.
   */
  @NonNull
  public final IncludeSelectedAudioBinding includeSelectedAudioStatus;

  @NonNull
  public final PhotoblogIncludeThumbSelectorBinding includeThumbSelector;

  @NonNull
  public final LinearLayout linearEditorParent;

  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final ProgressBar progressImageCompress;

  @NonNull
  public final Space spaceFooter;

  @NonNull
  public final TabLayout tabLayoutFilter;

  /**
   * These three are typed as RobotoRegular, so a view of another class with the same ID fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RobotoRegular textCaptionInfo;

  @NonNull
  public final RobotoRegular textIntro;

  @NonNull
  public final RobotoRegular textTravelCard;

  @NonNull
  public final View viewFooter;

  /**
   * Private: only bind constructs instances, after every lookup and both nested binds have
   * returned.
   */
  private PhotoblogActivityMediaEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constraintParent,
      @NonNull ConstraintLayout constraintRemoveTravelCard,
      @NonNull ConstraintLayout constraintSwipeIntro, @NonNull StyledPlayerView exoplayer,
      @NonNull AppCompatImageView imgBackCross, @NonNull AppCompatImageView imgCaption,
      @NonNull AppCompatImageView imgRemoveTravelCard, @NonNull AppCompatImageView imgSave,
      @NonNull AppCompatImageView imgSwipe, @NonNull IncludeSelectedAudioBinding includeSelectedAudioStatus,
      @NonNull PhotoblogIncludeThumbSelectorBinding includeThumbSelector,
      @NonNull LinearLayout linearEditorParent, @NonNull RecyclerView listImages,
      @NonNull ProgressBar progressImageCompress, @NonNull Space spaceFooter,
      @NonNull TabLayout tabLayoutFilter, @NonNull RobotoRegular textCaptionInfo,
      @NonNull RobotoRegular textIntro, @NonNull RobotoRegular textTravelCard,
      @NonNull View viewFooter) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constraintParent = constraintParent;
    this.constraintRemoveTravelCard = constraintRemoveTravelCard;
    this.constraintSwipeIntro = constraintSwipeIntro;
    this.exoplayer = exoplayer;
    this.imgBackCross = imgBackCross;
    this.imgCaption = imgCaption;
    this.imgRemoveTravelCard = imgRemoveTravelCard;
    this.imgSave = imgSave;
    this.imgSwipe = imgSwipe;
    this.includeSelectedAudioStatus = includeSelectedAudioStatus;
    this.includeThumbSelector = includeThumbSelector;
    this.linearEditorParent = linearEditorParent;
    this.listImages = listImages;
    this.progressImageCompress = progressImageCompress;
    this.spaceFooter = spaceFooter;
    this.tabLayoutFilter = tabLayoutFilter;
    this.textCaptionInfo = textCaptionInfo;
    this.textIntro = textIntro;
    this.textTravelCard = textTravelCard;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoblogActivityMediaEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoblogActivityMediaEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photoblog_activity_media_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoblogActivityMediaEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_next is checked before the root is cast, so when the root is not a
      // ConstraintLayout, a missing button_next is still reported as a missing view, while a
      // present one lets the cast below throw ClassCastException.
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // No lookup: the root itself becomes constraintParent, so it is the same object getRoot
      // returns.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.constraint_remove_travel_card;
      ConstraintLayout constraintRemoveTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintRemoveTravelCard == null) {
        break missingId;
      }

      id = R.id.constraint_swipe_intro;
      ConstraintLayout constraintSwipeIntro = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwipeIntro == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.img_back_cross;
      AppCompatImageView imgBackCross = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCross == null) {
        break missingId;
      }

      id = R.id.img_caption;
      AppCompatImageView imgCaption = ViewBindings.findChildViewById(rootView, id);
      if (imgCaption == null) {
        break missingId;
      }

      id = R.id.img_remove_travel_card;
      AppCompatImageView imgRemoveTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveTravelCard == null) {
        break missingId;
      }

      id = R.id.img_save;
      AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_swipe;
      AppCompatImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      id = R.id.include_selected_audio_status;
      // Finds the included layout's root by the include's ID; the result is kept as a plain View
      // because only the nested binding knows its type.
      View includeSelectedAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectedAudioStatus == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws surfaces before
      // any problem with linear_editor_parent or the views after it.
      IncludeSelectedAudioBinding binding_includeSelectedAudioStatus = IncludeSelectedAudioBinding.bind(includeSelectedAudioStatus);

      id = R.id.include_thumb_selector;
      View includeThumbSelector = ViewBindings.findChildViewById(rootView, id);
      if (includeThumbSelector == null) {
        break missingId;
      }
      // Same two steps: find the include root, then let its binding class bind it.
      PhotoblogIncludeThumbSelectorBinding binding_includeThumbSelector = PhotoblogIncludeThumbSelectorBinding.bind(includeThumbSelector);

      id = R.id.linear_editor_parent;
      LinearLayout linearEditorParent = ViewBindings.findChildViewById(rootView, id);
      if (linearEditorParent == null) {
        break missingId;
      }

      id = R.id.list_images;
      RecyclerView listImages = ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      id = R.id.progress_image_compress;
      ProgressBar progressImageCompress = ViewBindings.findChildViewById(rootView, id);
      if (progressImageCompress == null) {
        break missingId;
      }

      id = R.id.space_footer;
      Space spaceFooter = ViewBindings.findChildViewById(rootView, id);
      if (spaceFooter == null) {
        break missingId;
      }

      id = R.id.tab_layout_filter;
      TabLayout tabLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFilter == null) {
        break missingId;
      }

      id = R.id.text_caption_info;
      RobotoRegular textCaptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCaptionInfo == null) {
        break missingId;
      }

      id = R.id.text_intro;
      RobotoRegular textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      id = R.id.text_travel_card;
      RobotoRegular textTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (textTravelCard == null) {
        break missingId;
      }

      // The final check; reaching the constructor means all twenty child lookups succeeded.
      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // The root is passed twice: once for the private root and once, already cast, as
      // constraintParent.
      return new PhotoblogActivityMediaEditorBinding((ConstraintLayout) rootView, buttonNext,
          constraintParent, constraintRemoveTravelCard, constraintSwipeIntro, exoplayer,
          imgBackCross, imgCaption, imgRemoveTravelCard, imgSave, imgSwipe,
          binding_includeSelectedAudioStatus, binding_includeThumbSelector, linearEditorParent,
          listImages, progressImageCompress, spaceFooter, tabLayoutFilter, textCaptionInfo,
          textIntro, textTravelCard, viewFooter);
    }
    // Reached only through a break, with id set to the first missing ID in lookup order; if
    // exoplayer is absent, the message ends with id/exoplayer and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
