/*
 * Binds the views of the search_include_whether layout into typed, final public fields. inflate
 * builds the layout and defers to bind, which looks up twenty-seven views in declaration order and
 * passes them to the private constructor only if all exist. The first absent view makes bind throw
 * a NullPointerException naming that field. SearchIncludeResultBinding.bind calls this bind on its
 * include_whether view, so the same checks run whether this layout is inflated alone or reached as
 * an include.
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
import com.nordevia.library.materiallib.ProgressView;

/**
 * The numbered fields form parallel sets for indexes 1 through 7 (imgDayN, textDayN,
 * textDayNtemp), while imgDay and textDaytemp stand outside that numbering.
 */
public final class SearchIncludeWhetherBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the cast in bind requires the layout root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgDay1;

  @NonNull
  public final ImageView imgDay2;

  @NonNull
  public final ImageView imgDay3;

  @NonNull
  public final ImageView imgDay4;

  @NonNull
  public final ImageView imgDay5;

  @NonNull
  public final ImageView imgDay6;

  @NonNull
  public final ImageView imgDay7;

  /**
   * Typed as the materiallib ProgressView, so the layout must declare progress_weather with that
   * class or the cast in bind fails.
   */
  @NonNull
  public final ProgressView progressWeather;

  @NonNull
  public final TextView textDay1;

  /**
   * Each textDayNtemp is typed RobotoRegular while its textDayN partner is a plain TextView;
   * swapping their classes in the layout breaks the casts in bind.
   */
  @NonNull
  public final RobotoRegular textDay1temp;

  @NonNull
  public final TextView textDay2;

  @NonNull
  public final RobotoRegular textDay2temp;

  @NonNull
  public final TextView textDay3;

  @NonNull
  public final RobotoRegular textDay3temp;

  @NonNull
  public final TextView textDay4;

  @NonNull
  public final RobotoRegular textDay4temp;

  @NonNull
  public final TextView textDay5;

  @NonNull
  public final RobotoRegular textDay5temp;

  @NonNull
  public final TextView textDay6;

  @NonNull
  public final RobotoRegular textDay6temp;

  @NonNull
  public final TextView textDay7;

  @NonNull
  public final RobotoRegular textDay7temp;

  @NonNull
  public final TextView textDaytemp;

  @NonNull
  public final TextView textDegree;

  /**
   * The only RobotoBold field here; its lookup casts to RobotoBold, so a plain TextView under
   * text_location fails with ClassCastException.
   */
  @NonNull
  public final RobotoBold textLocation;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so only bind creates instances, after checking each of the twenty-seven views for
   * null; the constructor itself stores the arguments without further checks.
   */
  private SearchIncludeWhetherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDay,
      @NonNull ImageView imgDay1, @NonNull ImageView imgDay2, @NonNull ImageView imgDay3,
      @NonNull ImageView imgDay4, @NonNull ImageView imgDay5, @NonNull ImageView imgDay6,
      @NonNull ImageView imgDay7, @NonNull ProgressView progressWeather,
      @NonNull TextView textDay1, @NonNull RobotoRegular textDay1temp, @NonNull TextView textDay2,
      @NonNull RobotoRegular textDay2temp, @NonNull TextView textDay3,
      @NonNull RobotoRegular textDay3temp, @NonNull TextView textDay4,
      @NonNull RobotoRegular textDay4temp, @NonNull TextView textDay5,
      @NonNull RobotoRegular textDay5temp, @NonNull TextView textDay6,
      @NonNull RobotoRegular textDay6temp, @NonNull TextView textDay7,
      @NonNull RobotoRegular textDay7temp, @NonNull TextView textDaytemp,
      @NonNull TextView textDegree, @NonNull RobotoBold textLocation, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgDay1 = imgDay1;
    this.imgDay2 = imgDay2;
    this.imgDay3 = imgDay3;
    this.imgDay4 = imgDay4;
    this.imgDay5 = imgDay5;
    this.imgDay6 = imgDay6;
    this.imgDay7 = imgDay7;
    this.progressWeather = progressWeather;
    this.textDay1 = textDay1;
    this.textDay1temp = textDay1temp;
    this.textDay2 = textDay2;
    this.textDay2temp = textDay2temp;
    this.textDay3 = textDay3;
    this.textDay3temp = textDay3temp;
    this.textDay4 = textDay4;
    this.textDay4temp = textDay4temp;
    this.textDay5 = textDay5;
    this.textDay5temp = textDay5temp;
    this.textDay6 = textDay6;
    this.textDay6temp = textDay6temp;
    this.textDay7 = textDay7;
    this.textDay7temp = textDay7temp;
    this.textDaytemp = textDaytemp;
    this.textDegree = textDegree;
    this.textLocation = textLocation;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without parent LayoutParams and
   * stays unattached.
   */
  @NonNull
  public static SearchIncludeWhetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeWhetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater derive LayoutParams from parent, and
    // the branch below performs any attachment.
    View root = inflater.inflate(R.layout.search_include_whether, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first absent one. For example, if img_day5 is
   * missing, the lookups for imgDay and imgDay1 to imgDay4 succeed, the sixth check breaks out,
   * and the message reads "Missing required view with ID: imgDay5". A view whose class differs
   * from the cast target raises ClassCastException instead.
   */
  @NonNull
  public static SearchIncludeWhetherBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing
    String missingId;
    // Labels live in a separate namespace from variables, so this label may share missingId's
    // name; each break skips the return and reaches the throw.
    missingId: {
      missingId = "imgDay";
      ImageView imgDay = (ImageView) rootView.findViewById(R.id.img_day);
      if (imgDay == null) {
        break missingId;
      }

      missingId = "imgDay1";
      ImageView imgDay1 = (ImageView) rootView.findViewById(R.id.img_day1);
      if (imgDay1 == null) {
        break missingId;
      }

      missingId = "imgDay2";
      ImageView imgDay2 = (ImageView) rootView.findViewById(R.id.img_day2);
      if (imgDay2 == null) {
        break missingId;
      }

      missingId = "imgDay3";
      ImageView imgDay3 = (ImageView) rootView.findViewById(R.id.img_day3);
      if (imgDay3 == null) {
        break missingId;
      }

      missingId = "imgDay4";
      ImageView imgDay4 = (ImageView) rootView.findViewById(R.id.img_day4);
      if (imgDay4 == null) {
        break missingId;
      }

      missingId = "imgDay5";
      ImageView imgDay5 = (ImageView) rootView.findViewById(R.id.img_day5);
      if (imgDay5 == null) {
        break missingId;
      }

      missingId = "imgDay6";
      ImageView imgDay6 = (ImageView) rootView.findViewById(R.id.img_day6);
      if (imgDay6 == null) {
        break missingId;
      }

      missingId = "imgDay7";
      ImageView imgDay7 = (ImageView) rootView.findViewById(R.id.img_day7);
      if (imgDay7 == null) {
        break missingId;
      }

      missingId = "progressWeather";
      ProgressView progressWeather = (ProgressView) rootView.findViewById(R.id.progress_weather);
      if (progressWeather == null) {
        break missingId;
      }

      missingId = "textDay1";
      TextView textDay1 = (TextView) rootView.findViewById(R.id.text_day1);
      if (textDay1 == null) {
        break missingId;
      }

      missingId = "textDay1temp";
      RobotoRegular textDay1temp = (RobotoRegular) rootView.findViewById(R.id.text_day1temp);
      if (textDay1temp == null) {
        break missingId;
      }

      missingId = "textDay2";
      TextView textDay2 = (TextView) rootView.findViewById(R.id.text_day2);
      if (textDay2 == null) {
        break missingId;
      }

      missingId = "textDay2temp";
      RobotoRegular textDay2temp = (RobotoRegular) rootView.findViewById(R.id.text_day2temp);
      if (textDay2temp == null) {
        break missingId;
      }

      missingId = "textDay3";
      TextView textDay3 = (TextView) rootView.findViewById(R.id.text_day3);
      if (textDay3 == null) {
        break missingId;
      }

      missingId = "textDay3temp";
      RobotoRegular textDay3temp = (RobotoRegular) rootView.findViewById(R.id.text_day3temp);
      if (textDay3temp == null) {
        break missingId;
      }

      missingId = "textDay4";
      TextView textDay4 = (TextView) rootView.findViewById(R.id.text_day4);
      if (textDay4 == null) {
        break missingId;
      }

      missingId = "textDay4temp";
      RobotoRegular textDay4temp = (RobotoRegular) rootView.findViewById(R.id.text_day4temp);
      if (textDay4temp == null) {
        break missingId;
      }

      missingId = "textDay5";
      TextView textDay5 = (TextView) rootView.findViewById(R.id.text_day5);
      if (textDay5 == null) {
        break missingId;
      }

      missingId = "textDay5temp";
      RobotoRegular textDay5temp = (RobotoRegular) rootView.findViewById(R.id.text_day5temp);
      if (textDay5temp == null) {
        break missingId;
      }

      missingId = "textDay6";
      TextView textDay6 = (TextView) rootView.findViewById(R.id.text_day6);
      if (textDay6 == null) {
        break missingId;
      }

      missingId = "textDay6temp";
      RobotoRegular textDay6temp = (RobotoRegular) rootView.findViewById(R.id.text_day6temp);
      if (textDay6temp == null) {
        break missingId;
      }

      missingId = "textDay7";
      TextView textDay7 = (TextView) rootView.findViewById(R.id.text_day7);
      if (textDay7 == null) {
        break missingId;
      }

      missingId = "textDay7temp";
      RobotoRegular textDay7temp = (RobotoRegular) rootView.findViewById(R.id.text_day7temp);
      if (textDay7temp == null) {
        break missingId;
      }

      missingId = "textDaytemp";
      TextView textDaytemp = (TextView) rootView.findViewById(R.id.text_daytemp);
      if (textDaytemp == null) {
        break missingId;
      }

      missingId = "textDegree";
      TextView textDegree = (TextView) rootView.findViewById(R.id.text_degree);
      if (textDegree == null) {
        break missingId;
      }

      missingId = "textLocation";
      RobotoBold textLocation = (RobotoBold) rootView.findViewById(R.id.text_location);
      if (textLocation == null) {
        break missingId;
      }

      missingId = "textTime";
      TextView textTime = (TextView) rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      // Reached only once all twenty-seven lookups returned non-null; the root cast to
      // RelativeLayout happens here, after those checks.
      return new SearchIncludeWhetherBinding((RelativeLayout) rootView, imgDay, imgDay1, imgDay2,
          imgDay3, imgDay4, imgDay5, imgDay6, imgDay7, progressWeather, textDay1, textDay1temp,
          textDay2, textDay2temp, textDay3, textDay3temp, textDay4, textDay4temp, textDay5,
          textDay5temp, textDay6, textDay6temp, textDay7, textDay7temp, textDaytemp, textDegree,
          textLocation, textTime);
    }
    // Reachable only via break, so missingId names the field whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
