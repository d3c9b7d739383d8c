/*
 * Wraps the include_selected_audio layout so callers get typed, non-null handles to its audio
 * icon, delete icon and label instead of looking them up by id themselves. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind resolves the
 * children once and stores them in final fields, and it can also be called directly on a tree
 * inflated elsewhere. A binding is produced only when every required child is found; otherwise
 * bind throws.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

public final class IncludeSelectedAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one cast root view rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintAudio;

  @NonNull
  public final AppCompatImageView imgAudio;

  @NonNull
  public final AppCompatImageView imgAudioDelete;

  @NonNull
  public final RobotoRegular textAudio;

  private IncludeSelectedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAudio, @NonNull AppCompatImageView imgAudio,
      @NonNull AppCompatImageView imgAudioDelete, @NonNull RobotoRegular textAudio) {
    this.rootView = rootView;
    this.constraintAudio = constraintAudio;
    this.imgAudio = imgAudio;
    this.imgAudioDelete = imgAudioDelete;
    this.textAudio = textAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be generated for that
    // parent, while adding it stays a separate step below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_selected_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectedAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id naming the
    // missing view, and control skips the return to reach the throw below.
    missingId: {
      // The root must itself be a ConstraintLayout; any other view type fails here with a
      // ClassCastException before any child is checked.
      ConstraintLayout constraintAudio = (ConstraintLayout) rootView;

      id = R.id.img_audio;
      AppCompatImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_audio_delete;
      AppCompatImageView imgAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioDelete == null) {
        break missingId;
      }

      id = R.id.text_audio;
      RobotoRegular textAudio = ViewBindings.findChildViewById(rootView, id);
      if (textAudio == null) {
        break missingId;
      }

      return new IncludeSelectedAudioBinding((ConstraintLayout) rootView, constraintAudio, imgAudio,
          imgAudioDelete, textAudio);
    }
    // Converts the numeric id into its package:id/name resource name, so the exception message
    // names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
