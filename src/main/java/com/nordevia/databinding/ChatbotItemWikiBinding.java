/*
 * Holds typed references to the views of the chatbot_item_wiki layout: a LinearLayout root, seven
 * LinearLayout containers, seven RobotoRegular texts and one RobotoBold title. Either inflate
 * overload creates the view tree and hands its root to bind. bind looks up every view by ID and
 * passes them all to the private constructor, so an instance exists only when each view was found.
 * The fields are final and set once; callers read them directly and use getRoot to place the tree.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

@SuppressWarnings("all")
public final class ChatbotItemWikiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given.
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
   * A LinearLayout inside the layout, found by R.id.parent; it is unrelated to the ViewGroup
   * parameter named parent in inflate.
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
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * follow the same order as the lookups in bind.
   */
  private ChatbotItemWikiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address,
      @NonNull RobotoRegular addressText, @NonNull LinearLayout contact,
      @NonNull RobotoRegular contactText, @NonNull LinearLayout cost,
      @NonNull RobotoRegular costText, @NonNull LinearLayout hours,
      @NonNull RobotoRegular hoursText, @NonNull RobotoRegular info,
      @NonNull LinearLayout location, @NonNull RobotoRegular locationText,
      @NonNull LinearLayout parent, @NonNull RobotoBold title, @NonNull LinearLayout url,
      @NonNull RobotoRegular urlText) {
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
    // Inflates with no parent and no attachment, so the root's XML layout attributes yield no
    // LayoutParams until a caller adds the root to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false and done by hand below, so bind receives the layout's
    // own root rather than the parent; a non-null parent still supplies the LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.chatbot_item_wiki, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemWikiBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing view is reported by name.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, carrying the name
    // last stored in missingId; for example, if address_text and url_text are both absent, the
    // lookups stop at addressText and the message ends with addressText.
    missingId: {
      missingId = "address";
      LinearLayout address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "addressText";
      RobotoRegular addressText = rootView.findViewById(R.id.address_text);
      if (addressText == null) {
        break missingId;
      }

      missingId = "contact";
      LinearLayout contact = rootView.findViewById(R.id.contact);
      if (contact == null) {
        break missingId;
      }

      missingId = "contactText";
      RobotoRegular contactText = rootView.findViewById(R.id.contact_text);
      if (contactText == null) {
        break missingId;
      }

      missingId = "cost";
      LinearLayout cost = rootView.findViewById(R.id.cost);
      if (cost == null) {
        break missingId;
      }

      missingId = "costText";
      RobotoRegular costText = rootView.findViewById(R.id.cost_text);
      if (costText == null) {
        break missingId;
      }

      missingId = "hours";
      LinearLayout hours = rootView.findViewById(R.id.hours);
      if (hours == null) {
        break missingId;
      }

      missingId = "hoursText";
      RobotoRegular hoursText = rootView.findViewById(R.id.hours_text);
      if (hoursText == null) {
        break missingId;
      }

      missingId = "info";
      RobotoRegular info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "location";
      LinearLayout location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      missingId = "locationText";
      RobotoRegular locationText = rootView.findViewById(R.id.location_text);
      if (locationText == null) {
        break missingId;
      }

      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "title";
      RobotoBold title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "url";
      LinearLayout url = rootView.findViewById(R.id.url);
      if (url == null) {
        break missingId;
      }

      missingId = "urlText";
      RobotoRegular urlText = rootView.findViewById(R.id.url_text);
      if (urlText == null) {
        break missingId;
      }

      // bind accepts any View, so a root whose type is not LinearLayout fails at this cast with
      // ClassCastException.
      return new ChatbotItemWikiBinding((LinearLayout) rootView, address, addressText, contact,
          contactText, cost, costText, hours, hoursText, info, location, locationText, parent,
          title, url, urlText);
    }
    // Reached only through a break; the message holds the field name, not the resource name, so a
    // missing address_text is reported as addressText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
