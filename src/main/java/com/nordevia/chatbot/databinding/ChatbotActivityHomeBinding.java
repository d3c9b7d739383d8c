/*
 * Holds typed references to the views of the chatbot_activity_home layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind. bind looks up each required child
 * by id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. The footer include gets its own
 * binding through ChatbotIncludeChatfooterBinding.bind, which applies the same check to the
 * footer's children.
 */
package com.nordevia.chatbot.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.chatbot.R;
import com.nordevia.chatbot.lib.DotsTextView;

public final class ChatbotActivityHomeBinding implements ViewBinding {
  /**
   * Same object as parentLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsTextView dotstextLoader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A nested binding, not a view; reach its root with includeChatfooter.getRoot().
   */
  @NonNull
  public final ChatbotIncludeChatfooterBinding includeChatfooter;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearSuggestion;

  @NonNull
  public final RecyclerView listChat;

  /**
   * Not looked up: it is the root view itself, cast to LinearLayout.
   */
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
   * Private: instances come only from bind, after every view has been found.
   */
  private ChatbotActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DotsTextView dotstextLoader, @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
      @NonNull ChatbotIncludeChatfooterBinding includeChatfooter, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearSuggestion,
      @NonNull RecyclerView listChat, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoRegular textMessage,
      @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.dotstextLoader = dotstextLoader;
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
    // With no parent, the root's layout_ attributes are not applied, so whoever attaches it must
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still shapes the root's layout params, then
    // attaches by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chatbot_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break leaves id holding the view that
    // was missing.
    int id;
    // Any break missingId skips the return and falls through to the throw below.
    missingId: {
      id = R.id.dotstext_loader;
      DotsTextView dotstextLoader = ViewBindings.findChildViewById(rootView, id);
      if (dotstextLoader == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.include_chatfooter;
      View includeChatfooter = ViewBindings.findChildViewById(rootView, id);
      if (includeChatfooter == null) {
        break missingId;
      }
      // Binding the include here means a footer missing its own children throws from the nested
      // bind, naming the footer's child id, before the remaining views are checked.
      ChatbotIncludeChatfooterBinding binding_includeChatfooter = ChatbotIncludeChatfooterBinding.bind(includeChatfooter);

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_footer;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.linear_suggestion;
      LinearLayout linearSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (linearSuggestion == null) {
        break missingId;
      }

      id = R.id.list_chat;
      RecyclerView listChat = ViewBindings.findChildViewById(rootView, id);
      if (listChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_message;
      RobotoRegular textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ChatbotActivityHomeBinding((LinearLayout) rootView, dotstextLoader, imgBack,
          imgLogo, binding_includeChatfooter, linear, linearFooter, linearSuggestion, listChat,
          parentLayout, relativeMain, textMessage, toolbar, viewShadow);
    }
    // getResourceName gives the name in package:type/entry form, such as one ending in id/toolbar
    // when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
