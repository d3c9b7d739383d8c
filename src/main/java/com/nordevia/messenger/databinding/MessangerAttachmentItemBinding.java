/*
 * Holds typed references to the views of the messanger_attachment_item layout. The layout has a
 * RelativeLayout root with an image card, a caption, message text, a user name, a nested chat list
 * and their containers. inflate builds the layout and hands the root to bind. bind finds each
 * required child by id and either returns a binding holding all of them or throws naming the first
 * id it could not find. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.nordevia.messenger.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.messenger.R;

public final class MessangerAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final RobotoMedium captionText;

  @NonNull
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
      @NonNull CardView cardImage, @NonNull RelativeLayout imageViewParent,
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
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessangerAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand when asked. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.messanger_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessangerAttachmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id always holds the last id tried, so a break leaves it
    // pointing at the missing view.
    missingId: {
      id = R.id.attachment_image;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.caption_text;
      RobotoMedium captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_view_parent;
      RelativeLayout imageViewParent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewParent == null) {
        break missingId;
      }

      id = R.id.linear_message;
      LinearLayout linearMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearMessage == null) {
        break missingId;
      }

      id = R.id.list_chat;
      RecyclerView listChat = ViewBindings.findChildViewById(rootView, id);
      if (listChat == null) {
        break missingId;
      }

      id = R.id.message_text;
      RobotoRegular messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.user_name;
      RobotoMedium userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, which is what backs the @NonNull fields.
      return new MessangerAttachmentItemBinding((RelativeLayout) rootView, attachmentImage,
          captionText, cardImage, imageViewParent, linearMessage, listChat, messageText, parentView,
          userName);
    }
    // If caption_text is missing, the message reads "Missing required view with ID: " followed by
    // the resource's full name in package:id/caption_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
