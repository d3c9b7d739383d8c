/*
 * Holds typed references to the chat footer layout, whose root is a RelativeLayout. It holds the
 * message EditText, four image views, three LinearLayouts, a text view, a HorizontalScrollView, a
 * CardView and an inner RelativeLayout. It can be inflated on its own through inflate, or bound to
 * an already inflated include: the chat page passes the included root straight to bind. bind
 * requires all twelve child ids, checked in a fixed order, and the constructor stores them. The
 * first absent one aborts with a NullPointerException naming its field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

/**
 * Every field is non-null after construction because bind checks each lookup before building;
 * there are no optional views here.
 */
public final class MessangerIncludeChatfooterBinding implements ViewBinding {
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
  public final ImageView imgChatbot;

  @NonNull
  public final ImageView imgGiphy;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAttachmentOption;

  @NonNull
  public final LinearLayout linearUiOption;

  @NonNull
  public final TextView nordeviaAiText;

  @NonNull
  public final HorizontalScrollView uiOptionParent;

  private MessangerIncludeChatfooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomWriteBar, @NonNull CardView cardSendfooter,
      @NonNull EditText editMessage, @NonNull ImageView imageAttachment,
      @NonNull ImageView imgChatbot, @NonNull ImageView imgGiphy, @NonNull ImageView imgSend,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearAttachmentOption,
      @NonNull LinearLayout linearUiOption, @NonNull TextView nordeviaAiText,
      @NonNull HorizontalScrollView uiOptionParent) {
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
    this.linearUiOption = linearUiOption;
    this.nordeviaAiText = nordeviaAiText;
    this.uiOptionParent = uiOptionParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessangerIncludeChatfooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessangerIncludeChatfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the footer's RelativeLayout as the return value, which the cast in bind depends
    // on. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.messanger_include_chatfooter, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessangerIncludeChatfooterBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its field name.
    String missingName;
    // Checks run in declaration order, from bottom_write_bar to ui_option_parent. If both
    // img_giphy and linear are missing, only "imgGiphy" is reported, because the first failed
    // lookup breaks out of the block before the later ones run.
    missingId: {
      missingName = "bottomWriteBar";
      RelativeLayout bottomWriteBar = rootView.findViewById(R.id.bottom_write_bar);
      if (bottomWriteBar == null) {
        break missingId;
      }

      missingName = "cardSendfooter";
      CardView cardSendfooter = rootView.findViewById(R.id.card_sendfooter);
      if (cardSendfooter == null) {
        break missingId;
      }

      missingName = "editMessage";
      EditText editMessage = rootView.findViewById(R.id.edit_message);
      if (editMessage == null) {
        break missingId;
      }

      missingName = "imageAttachment";
      ImageView imageAttachment = rootView.findViewById(R.id.image_attachment);
      if (imageAttachment == null) {
        break missingId;
      }

      missingName = "imgChatbot";
      ImageView imgChatbot = rootView.findViewById(R.id.img_chatbot);
      if (imgChatbot == null) {
        break missingId;
      }

      missingName = "imgGiphy";
      ImageView imgGiphy = rootView.findViewById(R.id.img_giphy);
      if (imgGiphy == null) {
        break missingId;
      }

      missingName = "imgSend";
      ImageView imgSend = rootView.findViewById(R.id.img_send);
      if (imgSend == null) {
        break missingId;
      }

      missingName = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingName = "linearAttachmentOption";
      LinearLayout linearAttachmentOption = rootView.findViewById(R.id.linear_attachment_option);
      if (linearAttachmentOption == null) {
        break missingId;
      }

      missingName = "linearUiOption";
      LinearLayout linearUiOption = rootView.findViewById(R.id.linear_ui_option);
      if (linearUiOption == null) {
        break missingId;
      }

      missingName = "nordeviaAiText";
      TextView nordeviaAiText = rootView.findViewById(R.id.nordevia_ai_text);
      if (nordeviaAiText == null) {
        break missingId;
      }

      missingName = "uiOptionParent";
      HorizontalScrollView uiOptionParent = rootView.findViewById(R.id.ui_option_parent);
      if (uiOptionParent == null) {
        break missingId;
      }

      // When called from the chat page, rootView is the included view found by the include id.
      // That view must be a RelativeLayout, or this cast throws ClassCastException.
      return new MessangerIncludeChatfooterBinding((RelativeLayout) rootView, bottomWriteBar,
          cardSendfooter, editMessage, imageAttachment, imgChatbot, imgGiphy, imgSend, linear,
          linearAttachmentOption, linearUiOption, nordeviaAiText, uiOptionParent);
    }
    // Reached only through a break; missingName then holds the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
