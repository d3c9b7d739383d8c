/*
 * Wraps the chatbot_item_howtoreach_card layout in an object whose final fields hold its
 * LinearLayout root and ten child views. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view they already inflated. bind
 * looks each child up by ID once, so later code reads the fields instead of searching the tree
 * again. It throws as soon as any child is absent, so a constructed instance never holds a missing
 * view.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * The constructor is private, so instances exist only through bind; every field is set once there
 * and never changes.
 */
public final class ChatbotItemHowtoreachCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cheapestView;

  @NonNull
  public final RobotoRegular clickDetailText;

  @NonNull
  public final RobotoRegular contentText;

  @NonNull
  public final LinearLayout fastestView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View selectViewFirst;

  @NonNull
  public final View selectViewSecond;

  @NonNull
  public final View selectViewThird;

  @NonNull
  public final LinearLayout shortestView;

  @NonNull
  public final RobotoRegular timeAndCostText;

  /**
   * Arguments are positional and several share a type (three View, three LinearLayout, three
   * RobotoRegular), so swapping two in the call from bind would still compile but put views in the
   * wrong fields.
   */
  private ChatbotItemHowtoreachCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cheapestView, @NonNull RobotoRegular clickDetailText,
      @NonNull RobotoRegular contentText, @NonNull LinearLayout fastestView,
      @NonNull ImageView iconImage, @NonNull View selectViewFirst,
      @NonNull View selectViewSecond, @NonNull View selectViewThird,
      @NonNull LinearLayout shortestView, @NonNull RobotoRegular timeAndCostText) {
    this.rootView = rootView;
    this.cheapestView = cheapestView;
    this.clickDetailText = clickDetailText;
    this.contentText = contentText;
    this.fastestView = fastestView;
    this.iconImage = iconImage;
    this.selectViewFirst = selectViewFirst;
    this.selectViewSecond = selectViewSecond;
    this.selectViewThird = selectViewThird;
    this.shortestView = shortestView;
    this.timeAndCostText = timeAndCostText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ChatbotItemHowtoreachCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its XML
    // attributes, so the caller must supply them when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemHowtoreachCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new view rather than
    // parent, and parent only supplies layout params; the view is added by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chatbot_item_howtoreach_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemHowtoreachCardBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first absent view; for example, if
      // cheapest_view exists but click_detail_text does not, the block breaks with missingId left
      // at "clickDetailText".
      missingId = "cheapestView";
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated ID resolves to whichever view comes first in the tree.
      LinearLayout cheapestView = rootView.findViewById(R.id.cheapest_view);
      if (cheapestView == null) {
        break missingId;
      }

      missingId = "clickDetailText";
      RobotoRegular clickDetailText = rootView.findViewById(R.id.click_detail_text);
      if (clickDetailText == null) {
        break missingId;
      }

      missingId = "contentText";
      RobotoRegular contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      missingId = "fastestView";
      LinearLayout fastestView = rootView.findViewById(R.id.fastest_view);
      if (fastestView == null) {
        break missingId;
      }

      missingId = "iconImage";
      ImageView iconImage = rootView.findViewById(R.id.icon_image);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "selectViewFirst";
      View selectViewFirst = rootView.findViewById(R.id.select_view_first);
      if (selectViewFirst == null) {
        break missingId;
      }

      missingId = "selectViewSecond";
      View selectViewSecond = rootView.findViewById(R.id.select_view_second);
      if (selectViewSecond == null) {
        break missingId;
      }

      missingId = "selectViewThird";
      View selectViewThird = rootView.findViewById(R.id.select_view_third);
      if (selectViewThird == null) {
        break missingId;
      }

      missingId = "shortestView";
      LinearLayout shortestView = rootView.findViewById(R.id.shortest_view);
      if (shortestView == null) {
        break missingId;
      }

      missingId = "timeAndCostText";
      RobotoRegular timeAndCostText = rootView.findViewById(R.id.time_and_cost_text);
      if (timeAndCostText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ChatbotItemHowtoreachCardBinding((LinearLayout) rootView, cheapestView,
          clickDetailText, contentText, fastestView, iconImage, selectViewFirst, selectViewSecond,
          selectViewThird, shortestView, timeAndCostText);
    }
    // Reachable only through a break. The message names the binding field, not the XML ID, e.g.
    // "Missing required view with ID: clickDetailText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
