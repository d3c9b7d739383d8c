/*
 * Wraps the messanger_include_footer layout, which MessangerChatPageBinding binds from its
 * include_chatfooter view. inflate creates the view tree and hands it to bind; bind resolves ten
 * child views in a fixed order and calls the private constructor only once all are found. Fields
 * are final and set once, so the binding can be kept as long as the view tree without further
 * lookups.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.messenger.R;

public final class MessangerIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomWriteBar;

  @NonNull
  public final CardView cardSendfooter;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final AppCompatImageView imgChatbot;

  @NonNull
  public final AppCompatImageView imgGiphy;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAttachmentOption;

  @NonNull
  public final TextView nordeviaAiText;

  /**
   * Private so instances come only from bind, after every view has passed its null check.
   */
  private MessangerIncludeFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomWriteBar, @NonNull CardView cardSendfooter,
      @NonNull EditText editMessage, @NonNull ImageView imageAttachment,
      @NonNull AppCompatImageView imgChatbot, @NonNull AppCompatImageView imgGiphy,
      @NonNull ImageView imgSend, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearAttachmentOption, @NonNull TextView nordeviaAiText) {
    this.rootView = rootView;
    this.bottomWriteBar = bottomWriteBar;
    this.cardSendfooter = cardSendfooter;
    this.editMessage = editMessage;
    this.imageAttachment = imageAttachment;
    this.imgChatbot = imgChatbot;
    this.imgGiphy = imgGiphy;
    this.imgSend = imgSend;
    this.linear = linear;
    this.linearAttachmentOption = linearAttachmentOption;
    this.nordeviaAiText = nordeviaAiText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessangerIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessangerIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the footer root itself; attaching happens below, and needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.messanger_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessangerIncludeFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id holds the first absent view's
    // id; lookups run in declaration order, so with both card_sendfooter and img_send absent the
    // message names card_sendfooter.
    missingId: {
      id = R.id.bottom_write_bar;
      RelativeLayout bottomWriteBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomWriteBar == null) {
        break missingId;
      }

      id = R.id.card_sendfooter;
      CardView cardSendfooter = ViewBindings.findChildViewById(rootView, id);
      if (cardSendfooter == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.img_chatbot;
      AppCompatImageView imgChatbot = ViewBindings.findChildViewById(rootView, id);
      if (imgChatbot == null) {
        break missingId;
      }

      id = R.id.img_giphy;
      AppCompatImageView imgGiphy = ViewBindings.findChildViewById(rootView, id);
      if (imgGiphy == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_attachment_option;
      LinearLayout linearAttachmentOption = ViewBindings.findChildViewById(rootView, id);
      if (linearAttachmentOption == null) {
        break missingId;
      }

      id = R.id.nordevia_ai_text;
      TextView nordeviaAiText = ViewBindings.findChildViewById(rootView, id);
      if (nordeviaAiText == null) {
        break missingId;
      }

      // Reaching this return means all ten lookups succeeded; rootView is cast only here, so a
      // root that is not a RelativeLayout raises ClassCastException after the id checks rather
      // than before.
      return new MessangerIncludeFooterBinding((RelativeLayout) rootView, bottomWriteBar,
          cardSendfooter, editMessage, imageAttachment, imgChatbot, imgGiphy, imgSend, linear,
          linearAttachmentOption, nordeviaAiText);
    }
    // The numeric id is turned into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
