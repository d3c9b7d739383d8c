/*
 * Binds the views of the search_item_authorreview layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind looks up the seven child views in a fixed order and stops at the first one absent; if all
 * are found, it passes them to the private constructor. Every field is final, so one binding
 * always belongs to a single inflated view tree.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.library.ExpandableTextView;

public final class SearchItemAuthorreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableTextView expandtextReview;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoBold textAuthorname;

  @NonNull
  public final RobotoRegular textData;

  @NonNull
  public final TextView textExpandcollapse;

  @NonNull
  public final RobotoRegular textViewTrip;

  /**
   * Private, so instances come only from bind after every child lookup has returned a non-null
   * view.
   */
  private SearchItemAuthorreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView expandtextReview, @NonNull ImageView imgAuthor,
      @NonNull RelativeLayout relativeMain, @NonNull RobotoBold textAuthorname,
      @NonNull RobotoRegular textData, @NonNull TextView textExpandcollapse,
      @NonNull RobotoRegular textViewTrip) {
    this.rootView = rootView;
    this.expandtextReview = expandtextReview;
    this.imgAuthor = imgAuthor;
    this.relativeMain = relativeMain;
    this.textAuthorname = textAuthorname;
    this.textData = textData;
    this.textExpandcollapse = textExpandcollapse;
    this.textViewTrip = textViewTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAuthorreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAuthorreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forcing attachToRoot to false lets LayoutInflater build layout
    // params from it, yet still return the layout's own root instead of the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.search_item_authorreview, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAuthorreviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A break leaves the block at the first null lookup, so only one name is reported: with both
    // expandtextReview and imgAuthor absent, the message names expandtextReview.
    missingId: {
      missingId = "expandtextReview";
      ExpandableTextView expandtextReview = rootView.findViewById(R.id.expandtext_review);
      if (expandtextReview == null) {
        break missingId;
      }

      missingId = "imgAuthor";
      ImageView imgAuthor = rootView.findViewById(R.id.img_author);
      if (imgAuthor == null) {
        break missingId;
      }

      missingId = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingId = "textAuthorname";
      RobotoBold textAuthorname = rootView.findViewById(R.id.text_authorname);
      if (textAuthorname == null) {
        break missingId;
      }

      missingId = "textData";
      RobotoRegular textData = rootView.findViewById(R.id.text_data);
      if (textData == null) {
        break missingId;
      }

      missingId = "textExpandcollapse";
      TextView textExpandcollapse = rootView.findViewById(R.id.text_expandcollapse);
      if (textExpandcollapse == null) {
        break missingId;
      }

      missingId = "textViewTrip";
      RobotoRegular textViewTrip = rootView.findViewById(R.id.text_view_trip);
      if (textViewTrip == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException here even when all seven children were found.
      return new SearchItemAuthorreviewBinding((RelativeLayout) rootView, expandtextReview,
          imgAuthor, relativeMain, textAuthorname, textData, textExpandcollapse, textViewTrip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
