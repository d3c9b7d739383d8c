/*
 * Binds the search_activity_h2r layout to typed fields so callers can reach its views without
 * looking each one up. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind finds each child by resource ID in a fixed order and
 * wraps the toolbar header include in its own binding. It builds the object only after every
 * lookup has succeeded, so no public field is ever null. The first missing view stops the work and
 * throws a NullPointerException that names the field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class SearchActivityH2rBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final LinearLayout linearduration;

  @NonNull
  public final ListView listH2r;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  @NonNull
  public final RobotoRegular txtcost;

  @NonNull
  public final RobotoRegular txtdistance;

  @NonNull
  public final RobotoRegular txtduration;

  @NonNull
  public final WebView webviewIframe;

  private SearchActivityH2rBinding(@NonNull LinearLayout rootView, @NonNull CardView cardHeader,
      @NonNull LinearLayout linearduration, @NonNull ListView listH2r,
      @NonNull ToolbarheaderBinding toolbarheader, @NonNull RobotoRegular txtcost,
      @NonNull RobotoRegular txtdistance, @NonNull RobotoRegular txtduration,
      @NonNull WebView webviewIframe) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.linearduration = linearduration;
    this.listH2r = listH2r;
    this.toolbarheader = toolbarheader;
    this.txtcost = txtcost;
    this.txtdistance = txtdistance;
    this.txtduration = txtduration;
    this.webviewIframe = webviewIframe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityH2rBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is never attached and takes no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityH2rBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root and not the
    // parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.search_activity_h2r, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the inflated root; if attachToParent is true and
      // parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityH2rBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    int id;
    // missingId is set before each search, so a break names the view that failed; if txtcost is
    // absent, the checks stop there and the message reads "Missing required view with ID:
    // txtcost".
    missingId: {
      missingId = "cardHeader";
      id = R.id.card_header;
      CardView cardHeader = rootView.findViewById(id);
      if (cardHeader == null) {
        break missingId;
      }

      missingId = "linearduration";
      id = R.id.linearduration;
      LinearLayout linearduration = rootView.findViewById(id);
      if (linearduration == null) {
        break missingId;
      }

      missingId = "listH2r";
      id = R.id.list_h2r;
      ListView listH2r = rootView.findViewById(id);
      if (listH2r == null) {
        break missingId;
      }

      missingId = "toolbarheader";
      id = R.id.toolbarheader;
      View toolbarheader = rootView.findViewById(id);
      if (toolbarheader == null) {
        break missingId;
      }
      // The nested binding is built only after its include root has been found, and
      // ToolbarheaderBinding.bind may throw on its own missing views.
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      missingId = "txtcost";
      id = R.id.txtcost;
      RobotoRegular txtcost = rootView.findViewById(id);
      if (txtcost == null) {
        break missingId;
      }

      missingId = "txtdistance";
      id = R.id.txtdistance;
      RobotoRegular txtdistance = rootView.findViewById(id);
      if (txtdistance == null) {
        break missingId;
      }

      missingId = "txtduration";
      id = R.id.txtduration;
      RobotoRegular txtduration = rootView.findViewById(id);
      if (txtduration == null) {
        break missingId;
      }

      missingId = "webviewIframe";
      id = R.id.webview_iframe;
      WebView webviewIframe = rootView.findViewById(id);
      if (webviewIframe == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new SearchActivityH2rBinding((LinearLayout) rootView, cardHeader, linearduration,
          listH2r, binding_toolbarheader, txtcost, txtdistance, txtduration, webviewIframe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
