/*
 * Holds direct references to the views of the share-code layout, whose root is a LinearLayout.
 * inflate creates the layout and hands the root to bind, which looks up six views by id and builds
 * the binding only when all of them are found. A missing view stops the lookup at the first gap
 * and raises NullPointerException naming the field. The order of the checks therefore decides
 * which name is reported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;
import com.nordevia.R;

public final class InvitefriendsIncludeSharecodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView listShareicon;

  @NonNull
  public final RelativeLayout relativeShare;

  @NonNull
  public final RobotoRegular textCode;

  @NonNull
  public final View viewDevider;

  private InvitefriendsIncludeSharecodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShare, @NonNull ScrollingPagerIndicator indicator,
      @NonNull RecyclerView listShareicon, @NonNull RelativeLayout relativeShare,
      @NonNull RobotoRegular textCode, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.indicator = indicator;
    this.listShareicon = listShareicon;
    this.relativeShare = relativeShare;
    this.textCode = textCode;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitefriendsIncludeSharecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitefriendsIncludeSharecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can supply layout parameters without the
    // view being added twice; it is added below only when asked. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.invitefriends_include_sharecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitefriendsIncludeSharecodeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with missingId set;
    // only a full pass returns.
    missingView: {
      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        missingId = "imgShare";
        break missingView;
      }

      ScrollingPagerIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        missingId = "indicator";
        break missingView;
      }

      RecyclerView listShareicon = rootView.findViewById(R.id.list_shareicon);
      if (listShareicon == null) {
        missingId = "listShareicon";
        break missingView;
      }

      RelativeLayout relativeShare = rootView.findViewById(R.id.relative_share);
      if (relativeShare == null) {
        missingId = "relativeShare";
        break missingView;
      }

      RobotoRegular textCode = rootView.findViewById(R.id.text_code);
      if (textCode == null) {
        missingId = "textCode";
        break missingView;
      }

      View viewDevider = rootView.findViewById(R.id.view_devider);
      if (viewDevider == null) {
        missingId = "viewDevider";
        break missingView;
      }

      return new InvitefriendsIncludeSharecodeBinding((LinearLayout) rootView, imgShare, indicator,
          listShareicon, relativeShare, textCode, viewDevider);
    }
    // Example: if R.id.indicator is absent, the message ends in "indicator" and the later lookups
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
