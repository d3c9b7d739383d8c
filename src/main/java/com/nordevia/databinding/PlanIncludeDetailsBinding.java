/*
 * Wraps the plan_include_details layout, whose LinearLayout root holds 21 bound children: two
 * CardViews, an ExpandableTextView, an ImageView, a CircleImageView, six LinearLayouts, a
 * RecyclerView and nine Roboto text views. The inflate methods turn the layout resource into views
 * and always finish through bind. bind resolves the children by ID in a fixed order and passes
 * them, with the root, to the private constructor. A returned instance therefore has every field
 * non-null; if any ID is absent, no instance is made and a NullPointerException names the first
 * missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.profile.library.ExpandableTextView;

public final class PlanIncludeDetailsBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout; bind casts the view it is given to this type, so a root of
   * another class fails with ClassCastException, and only after all the lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPlanDescription;

  @NonNull
  public final CardView cardPlanDetails;

  @NonNull
  public final ExpandableTextView expandtextDescription;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout linearAuthor;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearDescription;

  @NonNull
  public final LinearLayout linearSlotheader;

  @NonNull
  public final LinearLayout linearTags;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listTags;

  @NonNull
  public final RobotoMedium textAuthor;

  @NonNull
  public final RobotoBold textCurrencySymbol;

  @NonNull
  public final RobotoRegular textData;

  @NonNull
  public final RobotoMedium textDate;

  @NonNull
  public final RobotoMedium textDays;

  @NonNull
  public final RobotoRegular textExpandcollapse;

  @NonNull
  public final RobotoBold textPlantitle;

  @NonNull
  public final RobotoBold textPrice;

  @NonNull
  public final RobotoMedium textStrikeoutprice;

  /**
   * Private, so an instance comes only from bind, after all 21 lookups have returned a view; it
   * stores the references and does no checking of its own.
   */
  private PlanIncludeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPlanDescription, @NonNull CardView cardPlanDetails,
      @NonNull ExpandableTextView expandtextDescription, @NonNull ImageView imgDropdown,
      @NonNull CircleImageView imgUser, @NonNull LinearLayout linearAuthor,
      @NonNull LinearLayout linearCurrency, @NonNull LinearLayout linearDate,
      @NonNull LinearLayout linearDescription, @NonNull LinearLayout linearSlotheader,
      @NonNull LinearLayout linearTags, @NonNull RecyclerView listTags,
      @NonNull RobotoMedium textAuthor, @NonNull RobotoBold textCurrencySymbol,
      @NonNull RobotoRegular textData, @NonNull RobotoMedium textDate,
      @NonNull RobotoMedium textDays, @NonNull RobotoRegular textExpandcollapse,
      @NonNull RobotoBold textPlantitle, @NonNull RobotoBold textPrice,
      @NonNull RobotoMedium textStrikeoutprice) {
    this.rootView = rootView;
    this.cardPlanDescription = cardPlanDescription;
    this.cardPlanDetails = cardPlanDetails;
    this.expandtextDescription = expandtextDescription;
    this.imgDropdown = imgDropdown;
    this.imgUser = imgUser;
    this.linearAuthor = linearAuthor;
    this.linearCurrency = linearCurrency;
    this.linearDate = linearDate;
    this.linearDescription = linearDescription;
    this.linearSlotheader = linearSlotheader;
    this.linearTags = linearTags;
    this.listTags = listTags;
    this.textAuthor = textAuthor;
    this.textCurrencySymbol = textCurrencySymbol;
    this.textData = textData;
    this.textDate = textDate;
    this.textDays = textDays;
    this.textExpandcollapse = textExpandcollapse;
    this.textPlantitle = textPlantitle;
    this.textPrice = textPrice;
    this.textStrikeoutprice = textStrikeoutprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanIncludeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanIncludeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind needs; the
    // parent only shapes layout parameters, and attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.plan_include_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanIncludeDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    int id;
    String missingId;
    // Labelled block: each failed lookup records its field name and breaks to the throw below,
    // skipping the rest. The return inside the block is the only way out on success, which is why
    // missingId is always assigned when the throw runs.
    missingId: {
      id = R.id.card_plan_description;
      // findViewById searches rootView and its descendants and returns the first match. The result
      // is cast to the declared type, so a view of a different class under this ID raises
      // ClassCastException instead of being reported as missing.
      CardView cardPlanDescription = rootView.findViewById(id);
      if (cardPlanDescription == null) {
        missingId = "cardPlanDescription";
        break missingId;
      }

      id = R.id.card_plan_details;
      CardView cardPlanDetails = rootView.findViewById(id);
      if (cardPlanDetails == null) {
        missingId = "cardPlanDetails";
        break missingId;
      }

      // ExpandableTextView comes from the profile.library package rather than the platform; here
      // only its presence is checked.
      id = R.id.expandtext_description;
      ExpandableTextView expandtextDescription = rootView.findViewById(id);
      if (expandtextDescription == null) {
        missingId = "expandtextDescription";
        break missingId;
      }

      id = R.id.img_dropdown;
      ImageView imgDropdown = rootView.findViewById(id);
      if (imgDropdown == null) {
        missingId = "imgDropdown";
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        missingId = "imgUser";
        break missingId;
      }

      id = R.id.linear_author;
      LinearLayout linearAuthor = rootView.findViewById(id);
      if (linearAuthor == null) {
        missingId = "linearAuthor";
        break missingId;
      }

      id = R.id.linear_currency;
      LinearLayout linearCurrency = rootView.findViewById(id);
      if (linearCurrency == null) {
        missingId = "linearCurrency";
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        missingId = "linearDate";
        break missingId;
      }

      id = R.id.linear_description;
      LinearLayout linearDescription = rootView.findViewById(id);
      if (linearDescription == null) {
        missingId = "linearDescription";
        break missingId;
      }

      id = R.id.linear_slotheader;
      LinearLayout linearSlotheader = rootView.findViewById(id);
      if (linearSlotheader == null) {
        missingId = "linearSlotheader";
        break missingId;
      }

      id = R.id.linear_tags;
      LinearLayout linearTags = rootView.findViewById(id);
      if (linearTags == null) {
        missingId = "linearTags";
        break missingId;
      }

      id = R.id.list_tags;
      RecyclerView listTags = rootView.findViewById(id);
      if (listTags == null) {
        missingId = "listTags";
        break missingId;
      }

      id = R.id.text_author;
      RobotoMedium textAuthor = rootView.findViewById(id);
      if (textAuthor == null) {
        missingId = "textAuthor";
        break missingId;
      }

      id = R.id.text_currency_symbol;
      RobotoBold textCurrencySymbol = rootView.findViewById(id);
      if (textCurrencySymbol == null) {
        missingId = "textCurrencySymbol";
        break missingId;
      }

      id = R.id.text_data;
      RobotoRegular textData = rootView.findViewById(id);
      if (textData == null) {
        missingId = "textData";
        break missingId;
      }

      id = R.id.text_date;
      RobotoMedium textDate = rootView.findViewById(id);
      if (textDate == null) {
        missingId = "textDate";
        break missingId;
      }

      id = R.id.text_days;
      RobotoMedium textDays = rootView.findViewById(id);
      if (textDays == null) {
        missingId = "textDays";
        break missingId;
      }

      id = R.id.text_expandcollapse;
      RobotoRegular textExpandcollapse = rootView.findViewById(id);
      if (textExpandcollapse == null) {
        missingId = "textExpandcollapse";
        break missingId;
      }

      id = R.id.text_plantitle;
      RobotoBold textPlantitle = rootView.findViewById(id);
      if (textPlantitle == null) {
        missingId = "textPlantitle";
        break missingId;
      }

      id = R.id.text_price;
      RobotoBold textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        missingId = "textPrice";
        break missingId;
      }

      // Last check; reaching the return below means all 21 views were found.
      id = R.id.text_strikeoutprice;
      RobotoMedium textStrikeoutprice = rootView.findViewById(id);
      if (textStrikeoutprice == null) {
        missingId = "textStrikeoutprice";
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded.
      return new PlanIncludeDetailsBinding((LinearLayout) rootView, cardPlanDescription,
          cardPlanDetails, expandtextDescription, imgDropdown, imgUser, linearAuthor,
          linearCurrency, linearDate, linearDescription, linearSlotheader, linearTags, listTags,
          textAuthor, textCurrencySymbol, textData, textDate, textDays, textExpandcollapse,
          textPlantitle, textPrice, textStrikeoutprice);
    }
    // Example: if text_date is absent but every earlier ID resolves, the message ends in textDate,
    // the Java field name rather than the resource name text_date, and later IDs such as text_days
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
