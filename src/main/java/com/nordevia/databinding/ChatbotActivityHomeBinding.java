/*
 * Holds direct references to the views of the chatbot_activity_home layout, whose root must be a
 * LinearLayout, including a nested holder for the chat footer include. Inflation always goes
 * through bind. bind looks up every view by id in a fixed order and either builds the holder or
 * throws on the first view it does not find. Fields are assigned once in the private constructor,
 * and getRoot returns the root that was passed to bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.chatbot.lib.DotsTextView;

public final class ChatbotActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsTextView dotstextLoader;

  @NonNull
  public final ImageView imgAddMember;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Built by calling MessangerIncludeChatfooterBinding.bind on the included view, so the footer's
   * children are reached through this nested holder rather than directly.
   */
  @NonNull
  public final MessangerIncludeChatfooterBinding includeChatfooter;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearSuggestion;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoRegular textMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null.
   */
  private ChatbotActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DotsTextView dotstextLoader, @NonNull ImageView imgAddMember,
      @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
      @NonNull MessangerIncludeChatfooterBinding includeChatfooter, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearSuggestion,
      @NonNull RecyclerView listChat, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoRegular textMessage,
      @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.dotstextLoader = dotstextLoader;
    this.imgAddMember = imgAddMember;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.includeChatfooter = includeChatfooter;
    this.linear = linear;
    this.linearFooter = linearFooter;
    this.linearSuggestion = linearSuggestion;
    this.listChat = listChat;
    this.parentLayout = parentLayout;
    this.relativeMain = relativeMain;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so this method has the
    // layout's own root rather than the parent, which is what bind needs. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.chatbot_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping
    // construction. Only a run in which all fourteen lookups succeed reaches the return.
    missingId: {
      missingId = "dotstextLoader";
      DotsTextView dotstextLoader = rootView.findViewById(R.id.dotstext_loader);
      if (dotstextLoader == null) {
        break missingId;
      }

      missingId = "imgAddMember";
      ImageView imgAddMember = rootView.findViewById(R.id.img_add_member);
      if (imgAddMember == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      missingId = "includeChatfooter";
      // Looked up as a plain View because the id is on the include's root. A missing include
      // reports includeChatfooter before the nested bind is attempted.
      View includeChatfooter = rootView.findViewById(R.id.include_chatfooter);
      if (includeChatfooter == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from the nested bind propagates out of
      // this method.
      MessangerIncludeChatfooterBinding binding_includeChatfooter = MessangerIncludeChatfooterBinding.bind(includeChatfooter);

      missingId = "linear";
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      missingId = "linearFooter";
      LinearLayout linearFooter = rootView.findViewById(R.id.linear_footer);
      if (linearFooter == null) {
        break missingId;
      }

      missingId = "linearSuggestion";
      LinearLayout linearSuggestion = rootView.findViewById(R.id.linear_suggestion);
      if (linearSuggestion == null) {
        break missingId;
      }

      missingId = "listChat";
      RecyclerView listChat = rootView.findViewById(R.id.list_chat);
      if (listChat == null) {
        break missingId;
      }

      missingId = "parentLayout";
      LinearLayout parentLayout = rootView.findViewById(R.id.parent_layout);
      if (parentLayout == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textMessage";
      RobotoRegular textMessage = rootView.findViewById(R.id.text_message);
      if (textMessage == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type, even after all lookups succeed.
      return new ChatbotActivityHomeBinding((LinearLayout) rootView, dotstextLoader, imgAddMember,
          imgBack, imgLogo, binding_includeChatfooter, linear, linearFooter, linearSuggestion,
          listChat, parentLayout, relativeMain, textMessage, toolbar, viewShadow);
    }
    // Reached only through break. For example, if list_chat is absent, the message names listChat
    // and no later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
