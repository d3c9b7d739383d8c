/*
 * Binds the six required children of the search_item_authorreview layout, whose root is a
 * RelativeLayout, to typed fields. inflate creates the tree and passes it to bind. bind finds each
 * child in a fixed order and builds the binding only when all six are present; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.nordevia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.search.R;

public final class SearchItemAuthorreviewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAuthor;

  /**
   * A second RelativeLayout found by id inside the root and distinct from rootView, since the
   * lookup does not match the root itself.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RobotoBold textAuthorname;

  @NonNull
  public final RobotoRegular textDes;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final RobotoRegular textViewTrip;

  private SearchItemAuthorreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAuthor, @NonNull RelativeLayout relativeMain,
      @NonNull RobotoBold textAuthorname, @NonNull RobotoRegular textDes,
      @NonNull TextView textShowMore, @NonNull RobotoRegular textViewTrip) {
    this.rootView = rootView;
    this.imgAuthor = imgAuthor;
    this.relativeMain = relativeMain;
    this.textAuthorname = textAuthorname;
    this.textDes = textDes;
    this.textShowMore = textShowMore;
    this.textViewTrip = textViewTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAuthorreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAuthorreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below rather than to LayoutInflater; when the flag is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.search_item_authorreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAuthorreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup exits through this block: a null result breaks to the throw with id
    // still set to that lookup's id. So with img_author present and relative_main absent, the
    // message names relative_main.
    missingId: {
      id = R.id.img_author;
      ImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_authorname;
      RobotoBold textAuthorname = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorname == null) {
        break missingId;
      }

      id = R.id.text_des;
      RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      TextView textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_view_trip;
      RobotoRegular textViewTrip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrip == null) {
        break missingId;
      }

      return new SearchItemAuthorreviewBinding((RelativeLayout) rootView, imgAuthor, relativeMain,
          textAuthorname, textDes, textShowMore, textViewTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
