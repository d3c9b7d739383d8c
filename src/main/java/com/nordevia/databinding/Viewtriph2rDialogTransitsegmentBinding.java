/*
 * Gathers the views of the viewtriph2r_dialog_transitsegment layout into one object, so callers
 * reach each child through a typed final field instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the twelve child ids in a fixed
 * order, stops at the first one that is absent, and otherwise hands the root and all children to
 * the private constructor. After construction the object only holds these references and does no
 * further lookups.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class Viewtriph2rDialogTransitsegmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts it to RelativeLayout,
   * so a root of another type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnbook;

  @NonNull
  public final Button btncancel;

  /**
   * Declared as plain View, so no cast is applied and a view of any type carrying the img_user id
   * is accepted.
   */
  @NonNull
  public final View imgUser;

  @NonNull
  public final ImageView imgsegmenttype;

  @NonNull
  public final LinearLayout linearduration;

  @NonNull
  public final LinearLayout linearheader;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RobotoMedium textFromTo;

  @NonNull
  public final RobotoRegular txtsegmentduration;

  @NonNull
  public final RobotoRegular txtsegmentfrequency;

  @NonNull
  public final RobotoRegular txtsegmentprice;

  @NonNull
  public final RobotoRegular txtsegmentsdistance;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores them without checking again.
   */
  private Viewtriph2rDialogTransitsegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnbook, @NonNull Button btncancel, @NonNull View imgUser,
      @NonNull ImageView imgsegmenttype, @NonNull LinearLayout linearduration,
      @NonNull LinearLayout linearheader, @NonNull RelativeLayout relative,
      @NonNull RobotoMedium textFromTo, @NonNull RobotoRegular txtsegmentduration,
      @NonNull RobotoRegular txtsegmentfrequency, @NonNull RobotoRegular txtsegmentprice,
      @NonNull RobotoRegular txtsegmentsdistance) {
    this.rootView = rootView;
    this.btnbook = btnbook;
    this.btncancel = btncancel;
    this.imgUser = imgUser;
    this.imgsegmenttype = imgsegmenttype;
    this.linearduration = linearduration;
    this.linearheader = linearheader;
    this.relative = relative;
    this.textFromTo = textFromTo;
    this.txtsegmentduration = txtsegmentduration;
    this.txtsegmentfrequency = txtsegmentfrequency;
    this.txtsegmentprice = txtsegmentprice;
    this.txtsegmentsdistance = txtsegmentsdistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and its
   * layout_* attributes have no effect until it is added to one.
   */
  @NonNull
  public static Viewtriph2rDialogTransitsegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout parameters for the
   * root from that parent without adding it; attachment happens only through the explicit addView,
   * so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static Viewtriph2rDialogTransitsegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewtriph2r_dialog_transitsegment, parent, false);
    // The root is added before bind runs, so with attachToParent true the returned binding's root
    // is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewtriph2rDialogTransitsegmentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnbook";
      Button btnbook = (Button) rootView.findViewById(R.id.btnbook);
      if (btnbook == null) {
        break missingId;
      }

      missingId = "btncancel";
      Button btncancel = (Button) rootView.findViewById(R.id.btncancel);
      if (btncancel == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource name: a missing R.id.img_user is
      // reported as "imgUser".
      missingId = "imgUser";
      View imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      missingId = "imgsegmenttype";
      // A view that exists under this id but has another type makes the cast throw
      // ClassCastException, not the NullPointerException at the end.
      ImageView imgsegmenttype = (ImageView) rootView.findViewById(R.id.imgsegmenttype);
      if (imgsegmenttype == null) {
        break missingId;
      }

      missingId = "linearduration";
      LinearLayout linearduration = (LinearLayout) rootView.findViewById(R.id.linearduration);
      if (linearduration == null) {
        break missingId;
      }

      missingId = "linearheader";
      LinearLayout linearheader = (LinearLayout) rootView.findViewById(R.id.linearheader);
      if (linearheader == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "textFromTo";
      RobotoMedium textFromTo = (RobotoMedium) rootView.findViewById(R.id.textFromTo);
      if (textFromTo == null) {
        break missingId;
      }

      missingId = "txtsegmentduration";
      RobotoRegular txtsegmentduration = (RobotoRegular) rootView.findViewById(R.id.txtsegmentduration);
      if (txtsegmentduration == null) {
        break missingId;
      }

      missingId = "txtsegmentfrequency";
      RobotoRegular txtsegmentfrequency = (RobotoRegular) rootView.findViewById(R.id.txtsegmentfrequency);
      if (txtsegmentfrequency == null) {
        break missingId;
      }

      missingId = "txtsegmentprice";
      RobotoRegular txtsegmentprice = (RobotoRegular) rootView.findViewById(R.id.txtsegmentprice);
      if (txtsegmentprice == null) {
        break missingId;
      }

      missingId = "txtsegmentsdistance";
      RobotoRegular txtsegmentsdistance = (RobotoRegular) rootView.findViewById(R.id.txtsegmentsdistance);
      if (txtsegmentsdistance == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast happens here, after
      // the children were found.
      return new Viewtriph2rDialogTransitsegmentBinding((RelativeLayout) rootView, btnbook,
          btncancel, imgUser, imgsegmenttype, linearduration, linearheader, relative, textFromTo,
          txtsegmentduration, txtsegmentfrequency, txtsegmentprice, txtsegmentsdistance);
    }
    // Reached only through a break, so missingId is always assigned at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
