/*
 * Binds the views of the chatbot_item_wiki layout to typed fields, so callers reach them without
 * repeated id lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind can also take an already inflated tree: it looks up each required child
 * by id and passes them all to the private constructor. Every field is final and set once, so an
 * instance always describes one fixed tree, and a missing child stops construction with an
 * exception naming that id.
 */
package com.nordevia.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.chatbot.R;

public final class ChatbotItemWikiBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind stores this same object in the parent field
   * as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final RobotoRegular addressText;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final RobotoRegular contactText;

  @NonNull
  public final LinearLayout cost;

  @NonNull
  public final RobotoRegular costText;

  @NonNull
  public final LinearLayout hours;

  @NonNull
  public final RobotoRegular hoursText;

  @NonNull
  public final RobotoRegular info;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final RobotoRegular locationText;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RobotoBold title;

  @NonNull
  public final LinearLayout url;

  @NonNull
  public final RobotoRegular urlText;

  /**
   * Private, so bind is the only way to get an instance. Arguments arrive in the order bind
   * resolved them.
   */
  private ChatbotItemWikiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address,
      @NonNull RobotoRegular addressText, @NonNull LinearLayout contact,
      @NonNull RobotoRegular contactText, @NonNull LinearLayout cost,
      @NonNull RobotoRegular costText, @NonNull LinearLayout hours,
      @NonNull RobotoRegular hoursText, @NonNull RobotoRegular info, @NonNull LinearLayout location,
      @NonNull RobotoRegular locationText, @NonNull LinearLayout parent, @NonNull RobotoBold title,
      @NonNull LinearLayout url, @NonNull RobotoRegular urlText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.contact = contact;
    this.contactText = contactText;
    this.cost = cost;
    this.costText = costText;
    this.hours = hours;
    this.hoursText = hoursText;
    this.info = info;
    this.location = location;
    this.locationText = locationText;
    this.parent = parent;
    this.title = title;
    this.url = url;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotItemWikiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type, yet still return the item root. With true it would return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.chatbot_item_wiki, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemWikiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any null lookup breaks out of this labeled block and lands on the throw, with id still
    // holding the failed lookup. Only a full pass reaches the return. Lookups run in a fixed
    // order, so if both title and url are missing, title is the one reported.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_text;
      RobotoRegular addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_text;
      RobotoRegular contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.cost;
      LinearLayout cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_text;
      RobotoRegular costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.hours;
      LinearLayout hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_text;
      RobotoRegular hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.info;
      RobotoRegular info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_text;
      RobotoRegular locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.title;
      RobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      LinearLayout url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.url_text;
      RobotoRegular urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      return new ChatbotItemWikiBinding((LinearLayout) rootView, address, addressText, contact,
          contactText, cost, costText, hours, hoursText, info, location, locationText, parent,
          title, url, urlText);
    }
    // getResourceName turns the stored int id into its full resource name for the message. A
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
