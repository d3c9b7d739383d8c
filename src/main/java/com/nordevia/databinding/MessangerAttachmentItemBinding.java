/*
 * Holds typed references to the views of the messanger_attachment_item layout, whose root is a
 * RelativeLayout. inflate builds the view tree, optionally attaches it, and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the holder, and getRoot returns
 * that root. Every child is required except the card, which may be absent. A missing required
 * child raises NullPointerException naming the first field that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class MessangerAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final RobotoMedium captionText;

  /**
   * The only nullable field: bind looks up card_image without a check, so a layout lacking it
   * still binds and this stays null.
   */
  @Nullable
  public final CardView cardImage;

  @NonNull
  public final RelativeLayout imageViewParent;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final RobotoRegular messageText;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RobotoMedium userName;

  private MessangerAttachmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull RobotoMedium captionText,
      @Nullable CardView cardImage, @NonNull RelativeLayout imageViewParent,
      @NonNull LinearLayout linearMessage, @NonNull RecyclerView listChat,
      @NonNull RobotoRegular messageText, @NonNull LinearLayout parentView,
      @NonNull RobotoMedium userName) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.captionText = captionText;
    this.cardImage = cardImage;
    this.imageViewParent = imageViewParent;
    this.linearMessage = linearMessage;
    this.listChat = listChat;
    this.messageText = messageText;
    this.parentView = parentView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessangerAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout params are not resolved against any container, and
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessangerAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own RelativeLayout rather than the parent,
    // which bind needs for its cast. The parent is still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.messanger_attachment_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw NullPointerException, so
      // callers must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessangerAttachmentItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its field name.
    String missingName;
    // Each failed lookup breaks out of this labeled block to the throw, carrying the name last
    // assigned. For example, if caption_text is absent, missingName is "captionText" and the
    // message reads "Missing required view with ID: captionText".
    missingId: {
      missingName = "attachmentImage";
      ImageView attachmentImage = rootView.findViewById(R.id.attachment_image);
      if (attachmentImage == null) {
        break missingId;
      }

      missingName = "captionText";
      RobotoMedium captionText = rootView.findViewById(R.id.caption_text);
      if (captionText == null) {
        break missingId;
      }

      // missingName is not updated here and there is no null check, so a missing card neither
      // stops binding nor changes the error name.
      CardView cardImage = rootView.findViewById(R.id.card_image);

      missingName = "imageViewParent";
      RelativeLayout imageViewParent = rootView.findViewById(R.id.image_view_parent);
      if (imageViewParent == null) {
        break missingId;
      }

      missingName = "linearMessage";
      LinearLayout linearMessage = rootView.findViewById(R.id.linear_message);
      if (linearMessage == null) {
        break missingId;
      }

      missingName = "listChat";
      RecyclerView listChat = rootView.findViewById(R.id.list_chat);
      if (listChat == null) {
        break missingId;
      }

      missingName = "messageText";
      RobotoRegular messageText = rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      missingName = "parentView";
      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        break missingId;
      }

      missingName = "userName";
      RobotoMedium userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new MessangerAttachmentItemBinding((RelativeLayout) rootView, attachmentImage,
          captionText, cardImage, imageViewParent, linearMessage, listChat, messageText, parentView,
          userName);
    }
    // Reached only through a break, because the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
