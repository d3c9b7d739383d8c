/*
 * Holds typed references to the views of the chatbot_include_chatfooter layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes it to bind, and ChatbotActivityHomeBinding
 * calls bind directly for the footer included in the home screen. bind searches for nine children
 * in a fixed order and throws a NullPointerException naming the first one missing, so a returned
 * binding has every field set.
 */
package com.nordevia.chatbot.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.nordevia.chatbot.R;

public final class ChatbotIncludeChatfooterBinding implements ViewBinding {
  /**
   * The include's own root, distinct from bottomWriteBar, which is looked up as a child.
   */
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
  public final ImageView imgSend;

  /**
   * Shares the id linear with a field of the home binding; here the search starts from the
   * footer's root.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearUiOption;

  @NonNull
  public final TextView nordeviaAiText;

  @NonNull
  public final HorizontalScrollView uiOptionParent;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ChatbotIncludeChatfooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomWriteBar, @NonNull CardView cardSendfooter,
      @NonNull EditText editMessage, @NonNull ImageView imageAttachment,
      @NonNull ImageView imgSend, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearUiOption, @NonNull TextView nordeviaAiText,
      @NonNull HorizontalScrollView uiOptionParent) {
    this.rootView = rootView;
    this.bottomWriteBar = bottomWriteBar;
    this.cardSendfooter = cardSendfooter;
    this.editMessage = editMessage;
    this.imageAttachment = imageAttachment;
    this.imgSend = imgSend;
    this.linear = linear;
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
  public static ChatbotIncludeChatfooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied until it is added somewhere
    // with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotIncludeChatfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still shapes its layout params, then added by hand;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.chatbot_include_chatfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotIncludeChatfooterBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break reports exactly the view that was
    // missing.
    int id;
    // Any break missingId skips the return and reaches the throw below.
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

      id = R.id.linear_ui_option;
      LinearLayout linearUiOption = ViewBindings.findChildViewById(rootView, id);
      if (linearUiOption == null) {
        break missingId;
      }

      id = R.id.nordevia_ai_text;
      TextView nordeviaAiText = ViewBindings.findChildViewById(rootView, id);
      if (nordeviaAiText == null) {
        break missingId;
      }

      id = R.id.ui_option_parent;
      HorizontalScrollView uiOptionParent = ViewBindings.findChildViewById(rootView, id);
      if (uiOptionParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ChatbotIncludeChatfooterBinding((RelativeLayout) rootView, bottomWriteBar,
          cardSendfooter, editMessage, imageAttachment, imgSend, linear, linearUiOption,
          nordeviaAiText, uiOptionParent);
    }
    // The name comes back in package:type/entry form, ending in id/img_send when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
