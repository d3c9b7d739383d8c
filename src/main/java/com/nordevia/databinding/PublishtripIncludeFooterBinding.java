/*
 * Inflates the publishtrip_include_footer layout, whose root is a RelativeLayout, and hands that
 * root to bind. bind finds nine child views by id in a fixed order and stores them, with the root,
 * in final fields. Views are never looked up later, so a binding either holds every view or is not
 * built at all.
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
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgAutorecord;

  @NonNull
  public final ImageView imgTagfriend;

  /**
   * This field is typed as plain View, so callers who need a narrower type must cast it
   * themselves.
   */
  @NonNull
  public final View imgUser;

  @NonNull
  public final LinearLayout linearAutorecord;

  @NonNull
  public final LinearLayout linearDay;

  @NonNull
  public final LinearLayout linearImg;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearMoreoption;

  @NonNull
  public final LinearLayout linearTagfriend;

  @NonNull
  public final RobotoRegular textTagfriend;

  private PublishtripIncludeFooterBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgAutorecord, @NonNull ImageView imgTagfriend, @NonNull View imgUser,
      @NonNull LinearLayout linearAutorecord, @NonNull LinearLayout linearDay,
      @NonNull LinearLayout linearImg, @NonNull LinearLayout linearLocation,
      @NonNull LinearLayout linearMoreoption, @NonNull LinearLayout linearTagfriend,
      @NonNull RobotoRegular textTagfriend) {
    this.root = root;
    this.imgAutorecord = imgAutorecord;
    this.imgTagfriend = imgTagfriend;
    this.imgUser = imgUser;
    this.linearAutorecord = linearAutorecord;
    this.linearDay = linearDay;
    this.linearImg = linearImg;
    this.linearLocation = linearLocation;
    this.linearMoreoption = linearMoreoption;
    this.linearTagfriend = linearTagfriend;
    this.textTagfriend = textTagfriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishtripIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when attaching, so the inflater
    // returns the layout root and not the parent. addView then does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.publishtrip_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishtripIncludeFooterBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing view can be reported.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first view that is missing. Views later in the
    // list are not checked, so the message names at most one absent view.
    missingId: {
      id = R.id.img_autorecord;
      missingId = "imgAutorecord";
      ImageView imgAutorecord = rootView.findViewById(id);
      if (imgAutorecord == null) {
        break missingId;
      }

      id = R.id.img_tagfriend;
      missingId = "imgTagfriend";
      ImageView imgTagfriend = rootView.findViewById(id);
      if (imgTagfriend == null) {
        break missingId;
      }

      id = R.id.img_user;
      missingId = "imgUser";
      View imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_autorecord;
      missingId = "linearAutorecord";
      LinearLayout linearAutorecord = rootView.findViewById(id);
      if (linearAutorecord == null) {
        break missingId;
      }

      id = R.id.linear_day;
      missingId = "linearDay";
      LinearLayout linearDay = rootView.findViewById(id);
      if (linearDay == null) {
        break missingId;
      }

      id = R.id.linear_img;
      missingId = "linearImg";
      LinearLayout linearImg = rootView.findViewById(id);
      if (linearImg == null) {
        break missingId;
      }

      id = R.id.linear_location;
      missingId = "linearLocation";
      LinearLayout linearLocation = rootView.findViewById(id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linear_moreoption;
      missingId = "linearMoreoption";
      LinearLayout linearMoreoption = rootView.findViewById(id);
      if (linearMoreoption == null) {
        break missingId;
      }

      id = R.id.linear_tagfriend;
      missingId = "linearTagfriend";
      LinearLayout linearTagfriend = rootView.findViewById(id);
      if (linearTagfriend == null) {
        break missingId;
      }

      id = R.id.text_tagfriend;
      missingId = "textTagfriend";
      RobotoRegular textTagfriend = rootView.findViewById(id);
      if (textTagfriend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Every child reaching this
      // point is non-null, which matches the @NonNull fields.
      return new PublishtripIncludeFooterBinding((RelativeLayout) rootView, imgAutorecord,
          imgTagfriend, imgUser, linearAutorecord, linearDay, linearImg, linearLocation,
          linearMoreoption, linearTagfriend, textTagfriend);
    }
    // Only a break reaches this line. For example, if img_autorecord and img_tagfriend exist but
    // img_user does not, the message reads "Missing required view with ID: imgUser".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
