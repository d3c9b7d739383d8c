/*
 * Binds the viewtriph2r_dialog_stops layout, which has a RelativeLayout root, to typed fields: a
 * button, a back image, header views, an ExpandableHeightListView, a ScrollView, a process layout
 * and a title. inflate builds the tree and passes its root to bind. bind looks up nine children in
 * a fixed order and throws on the first one missing, naming its field. As in the home binding, the
 * view with id inclue_header is wrapped in a Viewtriph2rIncludeHeaderBinding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;

public final class Viewtriph2rDialogStopsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnstops;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as a plain View rather than ImageView, so ImageView methods need a cast.
   */
  @NonNull
  public final View imgUser;

  /**
   * Holds the nested binding returned for inclue_header, not the raw view.
   */
  @NonNull
  public final Viewtriph2rIncludeHeaderBinding inclueHeader;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ExpandableHeightListView liststops;

  @NonNull
  public final RelativeLayout relativeProcess;

  @NonNull
  public final ScrollView scrollSpotlist;

  @NonNull
  public final RobotoMedium txttitle;

  /**
   * Private and reached only from bind, so every instance comes from a root whose nine lookups all
   * succeeded.
   */
  private Viewtriph2rDialogStopsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnstops,
      @NonNull ImageView imgBack, @NonNull View imgUser,
      @NonNull Viewtriph2rIncludeHeaderBinding inclueHeader, @NonNull LinearLayout linearHeader,
      @NonNull ExpandableHeightListView liststops, @NonNull RelativeLayout relativeProcess,
      @NonNull ScrollView scrollSpotlist, @NonNull RobotoMedium txttitle) {
    this.rootView = rootView;
    this.btnstops = btnstops;
    this.imgBack = imgBack;
    this.imgUser = imgUser;
    this.inclueHeader = inclueHeader;
    this.linearHeader = linearHeader;
    this.liststops = liststops;
    this.relativeProcess = relativeProcess;
    this.scrollSpotlist = scrollSpotlist;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewtriph2rDialogStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewtriph2rDialogStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true a null parent
    // makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.viewtriph2r_dialog_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rDialogStopsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // For example, if img_back is absent, the break happens right after btnstops was found, with
    // missingId set to "imgBack".
    missing: {
      missingId = "btnstops";
      Button btnstops = (Button) rootView.findViewById(R.id.btnstops);
      if (btnstops == null) {
        break missing;
      }

      missingId = "imgBack";
      ImageView imgBack = (ImageView) rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missing;
      }

      missingId = "imgUser";
      View imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missing;
      }

      missingId = "inclueHeader";
      View inclueHeader = rootView.findViewById(R.id.inclue_header);
      if (inclueHeader == null) {
        break missing;
      }
      // The nested bind runs before linearHeader and the later lookups, so an exception from it
      // propagates before those views are checked.
      Viewtriph2rIncludeHeaderBinding binding_inclueHeader = Viewtriph2rIncludeHeaderBinding.bind(inclueHeader);

      missingId = "linearHeader";
      LinearLayout linearHeader = (LinearLayout) rootView.findViewById(R.id.linear_header);
      if (linearHeader == null) {
        break missing;
      }

      missingId = "liststops";
      // The cast throws ClassCastException if liststops is a view of another class.
      ExpandableHeightListView liststops = (ExpandableHeightListView) rootView.findViewById(R.id.liststops);
      if (liststops == null) {
        break missing;
      }

      missingId = "relativeProcess";
      RelativeLayout relativeProcess = (RelativeLayout) rootView.findViewById(R.id.relative_process);
      if (relativeProcess == null) {
        break missing;
      }

      missingId = "scrollSpotlist";
      ScrollView scrollSpotlist = (ScrollView) rootView.findViewById(R.id.scroll_spotlist);
      if (scrollSpotlist == null) {
        break missing;
      }

      missingId = "txttitle";
      RobotoMedium txttitle = (RobotoMedium) rootView.findViewById(R.id.txttitle);
      if (txttitle == null) {
        break missing;
      }

      // The root cast throws ClassCastException if bind got a view that is not a RelativeLayout,
      // even when all nine children exist.
      return new Viewtriph2rDialogStopsBinding((RelativeLayout) rootView, btnstops, imgBack,
          imgUser, binding_inclueHeader, linearHeader, liststops, relativeProcess, scrollSpotlist,
          txttitle);
    }
    // Reached only through a break; the message carries the field name, so a missing
    // scroll_spotlist is reported as scrollSpotlist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
