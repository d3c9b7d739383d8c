/*
 * Holds typed references to the views of the audio trimmer layout, so callers can use them without
 * looking them up again. Either inflate overload turns the layout resource into a view tree and
 * passes it to bind. bind finds each required child by ID, stops at the first one that is absent,
 * and otherwise builds the binding. Every public field is final and set once in the private
 * constructor, so a binding returned by bind or inflate never holds a null view.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.RangeSlider;
import com.library.R;

public final class ActivityAudioTrimmerBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot. bind casts the root it is given to
   * CoordinatorLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSelectedAudioStatus;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, which checks each view for null before calling
   * here.
   */
  private ActivityAudioTrimmerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull Button btnSave, @NonNull Button btnSkip,
      @NonNull ShapeableImageView imgCover, @NonNull AppCompatImageView imgPlay,
      @NonNull RangeSlider rangeSlider, @NonNull TextView textEndTime, @NonNull TextView textInfo,
      @NonNull TextView textName, @NonNull TextView textSelectedAudioStatus,
      @NonNull TextView textStartTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.imgCover = imgCover;
    this.imgPlay = imgPlay;
    this.rangeSlider = rangeSlider;
    this.textEndTime = textEndTime;
    this.textInfo = textInfo;
    this.textName = textName;
    this.textSelectedAudioStatus = textSelectedAudioStatus;
    this.textStartTime = textStartTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching is done separately below, and passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_audio_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioTrimmerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order, and the first null view breaks out of this block and skips
    // construction. Example: if bottom_sheet and btn_save exist but btn_skip does not, id equals
    // R.id.btn_skip at the break.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_selected_audio_status;
      TextView textSelectedAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedAudioStatus == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ActivityAudioTrimmerBinding((CoordinatorLayout) rootView, bottomSheet, btnSave,
          btnSkip, imgCover, imgPlay, rangeSlider, textEndTime, textInfo, textName,
          textSelectedAudioStatus, textStartTime, textTitle);
    }
    // Reached only through a break. It turns the failed ID into its resource name, such as one
    // ending in id/btn_skip, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view is reported as a NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
