/*
 * Gives typed access to 29 views of the chatbot_item_weather layout: eight image views, one nested
 * linear layout, the root again under the name parent, seventeen TextView fields, and one field
 * each of the RobotoRegular and RobotoBold types. Both inflate overloads produce the root and pass
 * it to bind. bind tries 28 ids in one fixed order and takes parent from the root by cast. It
 * builds the instance only after every lookup succeeds, so no field of a returned binding is null.
 */
package com.nordevia.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.chatbot.R;

public final class ChatbotItemWeatherBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored in the public parent field, since bind passes the same
     * cast root for both constructor arguments.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * Not found by id: bind fills it with the root view, so it is the same object that getRoot
     * returns, and changes made through either reference affect one view.
     */
    @NonNull
    public final LinearLayout parent;

    /**
     * Day fields come in pairs, textDayN with textDayNtemp for N from 1 to 7, and bind looks up
     * each pair text first, temp second.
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

    /**
     * textDaytemp has no number and is looked up after all seven numbered pairs.
     */
    @NonNull
    public final TextView textDaytemp;

    @NonNull
    public final TextView textDegree;

    /**
     * The only RobotoBold field; messageText is RobotoRegular and the other seventeen text fields
     * are TextView.
     */
    @NonNull
    public final RobotoBold textLocation;

    @NonNull
    public final TextView textTime;

    /**
     * Private, so instances come only through bind. It takes the root plus the 29 views in field
     * order, and because seventeen arguments share the TextView type, a reordered call would still
     * compile while wiring the wrong views.
     */
    private ChatbotItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDay,
            @NonNull ImageView imgDay1, @NonNull ImageView imgDay2, @NonNull ImageView imgDay3,
            @NonNull ImageView imgDay4, @NonNull ImageView imgDay5, @NonNull ImageView imgDay6,
            @NonNull ImageView imgDay7, @NonNull LinearLayout linearMessage, @NonNull RobotoRegular messageText,
            @NonNull LinearLayout parent, @NonNull TextView textDay1, @NonNull TextView textDay1temp,
            @NonNull TextView textDay2, @NonNull TextView textDay2temp, @NonNull TextView textDay3,
            @NonNull TextView textDay3temp, @NonNull TextView textDay4, @NonNull TextView textDay4temp,
            @NonNull TextView textDay5, @NonNull TextView textDay5temp, @NonNull TextView textDay6,
            @NonNull TextView textDay6temp, @NonNull TextView textDay7, @NonNull TextView textDay7temp,
            @NonNull TextView textDaytemp, @NonNull TextView textDegree, @NonNull RobotoBold textLocation,
            @NonNull TextView textTime) {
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
        return rootView;
    }

    @NonNull
    public static ChatbotItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout params generated by a
        // container and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatbotItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent; the
        // attach happens below only when asked.
        View root = inflater.inflate(R.layout.chatbot_item_weather, parent, false);
        // parent may be null only while attachToParent is false; true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the root is
        // already in parent's hierarchy.
        return bind(root);
    }

    @NonNull
    public static ChatbotItemWeatherBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so when a result is null the break leaves the block with
        // id naming the view that was just missing, and the return is skipped.
        missingId: {
            // Lookups run in a fixed order: the eight images, linear_message, message_text, the
            // day pairs, then text_daytemp, text_degree, text_location and text_time. If several
            // views are absent, only the first in this order is reported.
            id = R.id.img_day;
            ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
            if (imgDay == null) {
                break missingId;
            }

            id = R.id.img_day1;
            ImageView imgDay1 = ViewBindings.findChildViewById(rootView, id);
            if (imgDay1 == null) {
                break missingId;
            }

            id = R.id.img_day2;
            ImageView imgDay2 = ViewBindings.findChildViewById(rootView, id);
            if (imgDay2 == null) {
                break missingId;
            }

            id = R.id.img_day3;
            ImageView imgDay3 = ViewBindings.findChildViewById(rootView, id);
            if (imgDay3 == null) {
                break missingId;
            }

            id = R.id.img_day4;
            ImageView imgDay4 = ViewBindings.findChildViewById(rootView, id);
            if (imgDay4 == null) {
                break missingId;
            }

            id = R.id.img_day5;
            ImageView imgDay5 = ViewBindings.findChildViewById(rootView, id);
            if (imgDay5 == null) {
                break missingId;
            }

            id = R.id.img_day6;
            ImageView imgDay6 = ViewBindings.findChildViewById(rootView, id);
            if (imgDay6 == null) {
                break missingId;
            }

            id = R.id.img_day7;
            ImageView imgDay7 = ViewBindings.findChildViewById(rootView, id);
            if (imgDay7 == null) {
                break missingId;
            }

            id = R.id.linear_message;
            LinearLayout linearMessage = ViewBindings.findChildViewById(rootView, id);
            if (linearMessage == null) {
                break missingId;
            }

            id = R.id.message_text;
            RobotoRegular messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants and never matches the root
            // itself, so parent comes from a cast instead. A root that is not a LinearLayout
            // throws ClassCastException here, after the first ten lookups have passed.
            LinearLayout parent = (LinearLayout) rootView;

            // Each numbered day is checked text first, then temp. With text_day4 present and
            // text_day4temp absent, id holds text_day4temp at the break and the message names it.
            id = R.id.text_day1;
            TextView textDay1 = ViewBindings.findChildViewById(rootView, id);
            if (textDay1 == null) {
                break missingId;
            }

            id = R.id.text_day1temp;
            TextView textDay1temp = ViewBindings.findChildViewById(rootView, id);
            if (textDay1temp == null) {
                break missingId;
            }

            id = R.id.text_day2;
            TextView textDay2 = ViewBindings.findChildViewById(rootView, id);
            if (textDay2 == null) {
                break missingId;
            }

            id = R.id.text_day2temp;
            TextView textDay2temp = ViewBindings.findChildViewById(rootView, id);
            if (textDay2temp == null) {
                break missingId;
            }

            id = R.id.text_day3;
            TextView textDay3 = ViewBindings.findChildViewById(rootView, id);
            if (textDay3 == null) {
                break missingId;
            }

            id = R.id.text_day3temp;
            TextView textDay3temp = ViewBindings.findChildViewById(rootView, id);
            if (textDay3temp == null) {
                break missingId;
            }

            id = R.id.text_day4;
            TextView textDay4 = ViewBindings.findChildViewById(rootView, id);
            if (textDay4 == null) {
                break missingId;
            }

            id = R.id.text_day4temp;
            TextView textDay4temp = ViewBindings.findChildViewById(rootView, id);
            if (textDay4temp == null) {
                break missingId;
            }

            id = R.id.text_day5;
            TextView textDay5 = ViewBindings.findChildViewById(rootView, id);
            if (textDay5 == null) {
                break missingId;
            }

            id = R.id.text_day5temp;
            TextView textDay5temp = ViewBindings.findChildViewById(rootView, id);
            if (textDay5temp == null) {
                break missingId;
            }

            id = R.id.text_day6;
            TextView textDay6 = ViewBindings.findChildViewById(rootView, id);
            if (textDay6 == null) {
                break missingId;
            }

            id = R.id.text_day6temp;
            TextView textDay6temp = ViewBindings.findChildViewById(rootView, id);
            if (textDay6temp == null) {
                break missingId;
            }

            id = R.id.text_day7;
            TextView textDay7 = ViewBindings.findChildViewById(rootView, id);
            if (textDay7 == null) {
                break missingId;
            }

            id = R.id.text_day7temp;
            TextView textDay7temp = ViewBindings.findChildViewById(rootView, id);
            if (textDay7temp == null) {
                break missingId;
            }

            id = R.id.text_daytemp;
            TextView textDaytemp = ViewBindings.findChildViewById(rootView, id);
            if (textDaytemp == null) {
                break missingId;
            }

            id = R.id.text_degree;
            TextView textDegree = ViewBindings.findChildViewById(rootView, id);
            if (textDegree == null) {
                break missingId;
            }

            id = R.id.text_location;
            // The result is assigned to RobotoBold, so a view with this id of an unrelated type
            // fails with ClassCastException rather than the missing-view error.
            RobotoBold textLocation = ViewBindings.findChildViewById(rootView, id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned non-null. The argument order must track
            // the constructor's parameter order, which follows the field declarations.
            return new ChatbotItemWeatherBinding((LinearLayout) rootView, imgDay, imgDay1, imgDay2, imgDay3, imgDay4,
                    imgDay5, imgDay6, imgDay7, linearMessage, messageText, parent, textDay1, textDay1temp, textDay2,
                    textDay2temp, textDay3, textDay3temp, textDay4, textDay4temp, textDay5, textDay5temp, textDay6,
                    textDay6temp, textDay7, textDay7temp, textDaytemp, textDegree, textLocation, textTime);
        }
        // The name comes back in package:type/entry form, e.g. "com.nordevia.chatbot:id/text_time"
        // when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name, so a layout lacking any required
        // id fails when it is bound, not later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
