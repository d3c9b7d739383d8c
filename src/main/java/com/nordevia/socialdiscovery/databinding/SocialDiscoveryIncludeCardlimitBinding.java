/*
 * Binds the card-limit include layout, whose root is itself a CardView, to typed fields for its
 * image and three text views. inflate builds the views from the layout resource and hands the root
 * to bind. bind resolves each child by id and throws a NullPointerException that names the first
 * missing id.
 */
package com.nordevia.socialdiscovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.socialdiscovery.R;

public final class SocialDiscoveryIncludeCardlimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RobotoRegular textCta;

  @NonNull
  public final RobotoRegular textSubtitle;

  @NonNull
  public final RobotoBold textTitle;

  private SocialDiscoveryIncludeCardlimitBinding(@NonNull CardView rootView,
      @NonNull CardView cardParent, @NonNull ImageView img, @NonNull RobotoRegular textCta,
      @NonNull RobotoRegular textSubtitle, @NonNull RobotoBold textTitle) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.img = img;
    this.textCta = textCta;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDiscoveryIncludeCardlimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDiscoveryIncludeCardlimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned; a non-null parent is required
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.social_discovery_include_cardlimit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDiscoveryIncludeCardlimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // cardParent is not looked up by id: it is the root itself, so cardParent and getRoot() are
      // the same object, and the cast throws ClassCastException if the root is not a CardView.
      CardView cardParent = (CardView) rootView;

      // As in each lookup below, id is set before the search so the code after the block can
      // report which child was absent.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_cta;
      RobotoRegular textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      RobotoRegular textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SocialDiscoveryIncludeCardlimitBinding((CardView) rootView, cardParent, img,
          textCta, textSubtitle, textTitle);
    }
    // Reached only through a break; id then holds the first missing child in the lookup order img,
    // text_cta, text_subtitle, text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
