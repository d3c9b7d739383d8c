/*
 * Wraps the plan_item_slot layout, rooted at a RelativeLayout, with a Button, two ImageViews, a
 * LinearLayout and four Roboto text views. The inflate methods build the view tree and always end
 * in bind. bind resolves these eight views by ID in a fixed order and passes them to the private
 * constructor, or throws a NullPointerException naming the first one absent.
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

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.nordevia.R;

public final class PlanItemSlotBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the bound view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBooknow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final LinearLayout linearSlotinfo;

  @NonNull
  public final RobotoBold textCurrencySymbol;

  @NonNull
  public final RobotoMedium textDate;

  @NonNull
  public final RobotoBold textPrice;

  @NonNull
  public final RobotoMedium textStrikeoutprice;

  private PlanItemSlotBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBooknow,
      @NonNull ImageView imgBack, @NonNull ImageView imgDropdown,
      @NonNull LinearLayout linearSlotinfo, @NonNull RobotoBold textCurrencySymbol,
      @NonNull RobotoMedium textDate, @NonNull RobotoBold textPrice,
      @NonNull RobotoMedium textStrikeoutprice) {
    this.rootView = rootView;
    this.btnBooknow = btnBooknow;
    this.imgBack = imgBack;
    this.imgDropdown = imgDropdown;
    this.linearSlotinfo = linearSlotinfo;
    this.textCurrencySymbol = textCurrencySymbol;
    this.textDate = textDate;
    this.textPrice = textPrice;
    this.textStrikeoutprice = textStrikeoutprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is a separate step, so attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.plan_item_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemSlotBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks to the throw, skipping the remaining
    // IDs; success leaves only through the return inside the block.
    missingId: {
      id = R.id.btn_booknow;
      // The found view is cast to the declared type, so a non-Button under btn_booknow raises
      // ClassCastException rather than the missing-view error.
      Button btnBooknow = rootView.findViewById(id);
      if (btnBooknow == null) {
        missingId = "btnBooknow";
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingId = "imgBack";
        break missingId;
      }

      id = R.id.img_dropdown;
      ImageView imgDropdown = rootView.findViewById(id);
      if (imgDropdown == null) {
        missingId = "imgDropdown";
        break missingId;
      }

      id = R.id.linear_slotinfo;
      LinearLayout linearSlotinfo = rootView.findViewById(id);
      if (linearSlotinfo == null) {
        missingId = "linearSlotinfo";
        break missingId;
      }

      id = R.id.text_currency_symbol;
      RobotoBold textCurrencySymbol = rootView.findViewById(id);
      if (textCurrencySymbol == null) {
        missingId = "textCurrencySymbol";
        break missingId;
      }

      id = R.id.text_date;
      RobotoMedium textDate = rootView.findViewById(id);
      if (textDate == null) {
        missingId = "textDate";
        break missingId;
      }

      id = R.id.text_price;
      RobotoBold textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        missingId = "textPrice";
        break missingId;
      }

      id = R.id.text_strikeoutprice;
      RobotoMedium textStrikeoutprice = rootView.findViewById(id);
      if (textStrikeoutprice == null) {
        missingId = "textStrikeoutprice";
        break missingId;
      }

      // Reached only when all eight views exist; the root cast happens here, last.
      return new PlanItemSlotBinding((RelativeLayout) rootView, btnBooknow, imgBack, imgDropdown,
          linearSlotinfo, textCurrencySymbol, textDate, textPrice, textStrikeoutprice);
    }
    // For example, a missing text_price gives a message ending in textPrice, and
    // text_strikeoutprice is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
