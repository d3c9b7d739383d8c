/*
 * Binds the chatbot_item_weather layout, whose LinearLayout root holds twenty-nine named children:
 * eight ImageViews, seventeen TextViews, two LinearLayouts, one RobotoRegular and one RobotoBold.
 * inflate builds the view tree and passes it to bind. bind resolves every child by ID in a fixed
 * order and either returns an instance with all fields filled or throws naming the first absent
 * child. Callers then set content through the public final fields, which never change after
 * construction.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

/**
 * The private constructor makes bind the only way to get an instance, so callers can rely on each
 * public field being non-null.
 */
public final class ChatbotItemWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgDay is a separate field from the numbered imgDay1 to imgDay7 and is looked up under its own
   * ID, img_day. The same holds for textDaytemp beside textDay1temp to textDay7temp.
   */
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

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final RobotoRegular messageText;

  /**
   * This field shares its name with the parent parameter of inflate; inside that static method the
   * name always means the ViewGroup argument, never this field.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Each numbered day has a pair of TextViews, textDayN and textDayNtemp, bound from text_dayN and
   * text_dayNtemp.
   */
  @NonNull
  public final TextView textDay1;

  @NonNull
  public final TextView textDay1temp;

  @NonNull
  public final TextView textDay2;

  @NonNull
  public final TextView textDay2temp;

  @NonNull
  public final TextView textDay3;

  @NonNull
  public final TextView textDay3temp;

  @NonNull
  public final TextView textDay4;

  @NonNull
  public final TextView textDay4temp;

  @NonNull
  public final TextView textDay5;

  @NonNull
  public final TextView textDay5temp;

  @NonNull
  public final TextView textDay6;

  @NonNull
  public final TextView textDay6temp;

  @NonNull
  public final TextView textDay7;

  @NonNull
  public final TextView textDay7temp;

  @NonNull
  public final TextView textDaytemp;

  @NonNull
  public final TextView textDegree;

  /**
   * Declared as RobotoBold, unlike messageText, so code reading it gets that type without a cast.
   */
  @NonNull
  public final RobotoBold textLocation;

  @NonNull
  public final TextView textTime;

  /**
   * Takes thirty positional arguments, seventeen of them TextView, so reordering arguments in the
   * call from bind still compiles and silently puts views in the wrong fields. The order here must
   * match that call.
   */
  private ChatbotItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDay,
      @NonNull ImageView imgDay1, @NonNull ImageView imgDay2, @NonNull ImageView imgDay3,
      @NonNull ImageView imgDay4, @NonNull ImageView imgDay5, @NonNull ImageView imgDay6,
      @NonNull ImageView imgDay7, @NonNull LinearLayout linearMessage,
      @NonNull RobotoRegular messageText, @NonNull LinearLayout parent, @NonNull TextView textDay1,
      @NonNull TextView textDay1temp, @NonNull TextView textDay2, @NonNull TextView textDay2temp,
      @NonNull TextView textDay3, @NonNull TextView textDay3temp, @NonNull TextView textDay4,
      @NonNull TextView textDay4temp, @NonNull TextView textDay5, @NonNull TextView textDay5temp,
      @NonNull TextView textDay6, @NonNull TextView textDay6temp, @NonNull TextView textDay7,
      @NonNull TextView textDay7temp, @NonNull TextView textDaytemp, @NonNull TextView textDegree,
      @NonNull RobotoBold textLocation, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgDay1 = imgDay1;
    this.imgDay2 = imgDay2;
    this.imgDay3 = imgDay3;
    this.imgDay4 = imgDay4;
    this.imgDay5 = imgDay5;
    this.imgDay6 = imgDay6;
    this.imgDay7 = imgDay7;
    this.linearMessage = linearMessage;
    this.messageText = messageText;
    this.parent = parent;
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
  public LinearLayout getRoot() {
    // Returns the same view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ChatbotItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from its XML, so the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of parent. parent, if
    // non-null, only provides layout params, and the manual addView below requires it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chatbot_item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotItemWeatherBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Lookups follow field declaration order and stop at the first null. For example, a layout
      // lacking only img_day3 finds imgDay through imgDay2, then breaks with missingId "imgDay3".
      missingId = "imgDay";
      // findViewById searches rootView and its descendants and returns the first match, so if two
      // views share an ID the earlier one in the tree is bound.
      ImageView imgDay = rootView.findViewById(R.id.img_day);
      if (imgDay == null) {
        break missingId;
      }

      missingId = "imgDay1";
      ImageView imgDay1 = rootView.findViewById(R.id.img_day1);
      if (imgDay1 == null) {
        break missingId;
      }

      missingId = "imgDay2";
      ImageView imgDay2 = rootView.findViewById(R.id.img_day2);
      if (imgDay2 == null) {
        break missingId;
      }

      missingId = "imgDay3";
      ImageView imgDay3 = rootView.findViewById(R.id.img_day3);
      if (imgDay3 == null) {
        break missingId;
      }

      missingId = "imgDay4";
      ImageView imgDay4 = rootView.findViewById(R.id.img_day4);
      if (imgDay4 == null) {
        break missingId;
      }

      missingId = "imgDay5";
      ImageView imgDay5 = rootView.findViewById(R.id.img_day5);
      if (imgDay5 == null) {
        break missingId;
      }

      missingId = "imgDay6";
      ImageView imgDay6 = rootView.findViewById(R.id.img_day6);
      if (imgDay6 == null) {
        break missingId;
      }

      missingId = "imgDay7";
      ImageView imgDay7 = rootView.findViewById(R.id.img_day7);
      if (imgDay7 == null) {
        break missingId;
      }

      missingId = "linearMessage";
      LinearLayout linearMessage = rootView.findViewById(R.id.linear_message);
      if (linearMessage == null) {
        break missingId;
      }

      missingId = "messageText";
      RobotoRegular messageText = rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      // The R.id.parent lookup fills the local LinearLayout that becomes the parent field, not the
      // ViewGroup passed to inflate.
      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "textDay1";
      TextView textDay1 = rootView.findViewById(R.id.text_day1);
      if (textDay1 == null) {
        break missingId;
      }

      missingId = "textDay1temp";
      TextView textDay1temp = rootView.findViewById(R.id.text_day1temp);
      if (textDay1temp == null) {
        break missingId;
      }

      missingId = "textDay2";
      TextView textDay2 = rootView.findViewById(R.id.text_day2);
      if (textDay2 == null) {
        break missingId;
      }

      missingId = "textDay2temp";
      TextView textDay2temp = rootView.findViewById(R.id.text_day2temp);
      if (textDay2temp == null) {
        break missingId;
      }

      missingId = "textDay3";
      TextView textDay3 = rootView.findViewById(R.id.text_day3);
      if (textDay3 == null) {
        break missingId;
      }

      missingId = "textDay3temp";
      TextView textDay3temp = rootView.findViewById(R.id.text_day3temp);
      if (textDay3temp == null) {
        break missingId;
      }

      missingId = "textDay4";
      TextView textDay4 = rootView.findViewById(R.id.text_day4);
      if (textDay4 == null) {
        break missingId;
      }

      missingId = "textDay4temp";
      TextView textDay4temp = rootView.findViewById(R.id.text_day4temp);
      if (textDay4temp == null) {
        break missingId;
      }

      missingId = "textDay5";
      TextView textDay5 = rootView.findViewById(R.id.text_day5);
      if (textDay5 == null) {
        break missingId;
      }

      missingId = "textDay5temp";
      TextView textDay5temp = rootView.findViewById(R.id.text_day5temp);
      if (textDay5temp == null) {
        break missingId;
      }

      missingId = "textDay6";
      TextView textDay6 = rootView.findViewById(R.id.text_day6);
      if (textDay6 == null) {
        break missingId;
      }

      missingId = "textDay6temp";
      TextView textDay6temp = rootView.findViewById(R.id.text_day6temp);
      if (textDay6temp == null) {
        break missingId;
      }

      missingId = "textDay7";
      TextView textDay7 = rootView.findViewById(R.id.text_day7);
      if (textDay7 == null) {
        break missingId;
      }

      missingId = "textDay7temp";
      TextView textDay7temp = rootView.findViewById(R.id.text_day7temp);
      if (textDay7temp == null) {
        break missingId;
      }

      missingId = "textDaytemp";
      TextView textDaytemp = rootView.findViewById(R.id.text_daytemp);
      if (textDaytemp == null) {
        break missingId;
      }

      missingId = "textDegree";
      TextView textDegree = rootView.findViewById(R.id.text_degree);
      if (textDegree == null) {
        break missingId;
      }

      missingId = "textLocation";
      RobotoBold textLocation = rootView.findViewById(R.id.text_location);
      if (textLocation == null) {
        break missingId;
      }

      // textTime is the last check; passing it means all twenty-nine children were found.
      missingId = "textTime";
      TextView textTime = rootView.findViewById(R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here instead of the NullPointerException below.
      return new ChatbotItemWeatherBinding((LinearLayout) rootView, imgDay, imgDay1, imgDay2,
          imgDay3, imgDay4, imgDay5, imgDay6, imgDay7, linearMessage, messageText, parent,
          textDay1, textDay1temp, textDay2, textDay2temp, textDay3, textDay3temp, textDay4,
          textDay4temp, textDay5, textDay5temp, textDay6, textDay6temp, textDay7, textDay7temp,
          textDaytemp, textDegree, textLocation, textTime);
    }
    // Reached only by a break, so missingId holds the field name of the first missing view, as in
    // "Missing required view with ID: textDay4temp". It names the Java field, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
