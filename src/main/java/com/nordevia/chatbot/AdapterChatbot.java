/*
 * Shows a chatbot conversation as a RecyclerView list, one row per NordeviaAIViewModel in the
 * models array, with an optional spinner row in front. getItemViewType turns each model's type
 * string into a numeric view type, onCreateViewHolder turns that number into a holder, and
 * onBindViewHolder picks a bind method from the holder's class. Taps go through a small set of
 * shared listeners that read their data from view tags. They open the dialer, a map or a browser,
 * send like or dislike feedback, or call the abstract hooks a subclass must provide. The OTP and
 * lead-location fields are set through setters and are read again on the next rebind.
 */
package com.nordevia.chatbot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.library.commonlib.CustomLinkMovementMethod;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.lead.BindDefaultForm;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.intent.AssociationUtils;
import com.library.modal.WeatherModel;
import com.library.modal.chatbot.Data;
import com.library.modal.chatbot.NordeviaAIViewModel;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.api.FeedbackAPI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the navigation and lead/OTP callbacks; all row creation, binding and click
 * routing is handled here.
 */
public abstract class AdapterChatbot  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts as an empty array so counting and binding have an array to work on before the first
     * setData call.
     */
    private NordeviaAIViewModel[] models = new NordeviaAIViewModel[0];
    /**
     * When true, list position 0 is the spinner row and every model sits one position later than
     * its array index.
     */
    private boolean showProgress = true;
    private final String sessionId;
    private FeedbackAPI feedbackApi;
    /**
     * Each listener is created once in initClickListeners and shared by every row; the
     * row-specific data travels in the clicked view's tags, so binding only has to update tags.
     */
    private View.OnClickListener mapClickListener,phoneClickListener,
                                 urlClickListener,likeClickListener,
                                 dislikeClickListener, resendClickListener, otpSubmitClickListener,
                                 leadSubmitClickListener;
    /**
     * Set only by the lead-form constructor; bindLeadForm reads the stored last lead location from
     * it.
     */
    private AppPreferencesHelper prefs;
    private final String channelName;
    private BindDefaultForm leadForm;
    private final String clientKey;
    /**
     * Read once when each ChatData holder is created, so changing it later has no effect on
     * holders that already exist.
     */
    private boolean showUsername = false;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * When non-empty, this takes priority over the stored last lead location as the destination
     * written into lead forms.
     */
    private String leadLocation;
    private final CommonUtils commonUtils = new CommonUtils();
    /**
     * Controls the resend link in OTP rows: when true it is shown as already sent and is not
     * clickable.
     */
    private boolean otpSent = false;
    /**
     * otpDigits fills the four OTP boxes one character each and needs at least four characters
     * when non-empty; otpPrefill fills the read-only text field shown above them.
     */
    private String otpDigits = "", otpPrefill = "";

    /**
     * Holder for the spinner row; it carries no data and is skipped by onBindViewHolder.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder{
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Uses the raw list position as the id, so after an insertion an id follows the position, not
     * the message.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the code that onCreateViewHolder maps to a holder; the two switches must stay in
     * step. For example, with the spinner shown, position 3 reads models[2], and a "hotel" type
     * there yields 3 and so a HotelData holder.
     */
    @Override
    public int getItemViewType(int position) {

        try {

            // The spinner row always takes the first position and gets view type 0.
            if (position == 0 && showProgress)
                return 0;

            // the progress row occupies position 0 while it is shown
            int index = showProgress ? position - 1 : position;

            // A null type string or an index past the array end throws and lands in the catch,
            // which returns 1.
            switch (models[index].getType()) {

                case "attachment":  return 9;

                case "otp_form":  return 11;

                case "feedback":  return 7;

                // These three types share one holder class; onBindViewHolder tells them apart
                // again by the type string.
                case "getaway":
                case "visit":
                case "country":  return 6;

                case "chat":  return 2;

                case "trip":  return 1;

                case "wiki":  return 4;

                case "hotel":  return 3;

                // Code 8 has no case in onCreateViewHolder, so "reach" rows fall to the default
                // branch and are built and bound as plain chat messages.
                case "reach":  return 8;

                case "lead_form":  return 10;

                case "weather":  return 5;

                // Both user input and unknown types use the chat bubble holder; bindChatMessage
                // then uses the type to choose the side the bubble is drawn on.
                case "user_input":  return 2;

                default:  return 2;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the lookup is turned into the trip-card view type rather than being
            // passed on to the RecyclerView.
            return 1;
        }
    }

    @Override
    public int getItemCount() {

        // Adds one row for the spinner when it is shown; with a null array the count is 1. For
        // example, 5 models with the spinner shown give 6 rows.
        return models!=null?showProgress?models.length+1:models.length:1;
    }

    /**
     * Constructor for the plain chat use, where the caller decides whether the spinner and the
     * username labels appear. It leaves prefs and leadForm unset.
     */
    protected AdapterChatbot(Context context, NordeviaAIViewModel[] models, String sessionId, String channelName, String clientKey, boolean showProgress, boolean showUsername) {
        this.context = context;
        this.models = models;
        this.sessionId = sessionId;
        this.showProgress = showProgress;
        this.showUsername = showUsername;
        this.channelName = channelName;
        this.clientKey = clientKey;
        // The shared click listeners and the feedback client must exist before the first bind,
        // because the bind methods attach them to views.
        initClickListeners();
        initFeedbackApi();
    }

    /**
     * Constructor for the lead-form use. It creates the preference helper and keeps the form
     * builder, while showProgress keeps its default true and showUsername its default false.
     */
    AdapterChatbot(Context context, NordeviaAIViewModel[] models, String sessionId,
                   String channelName, String clientKey, BindDefaultForm leadForm) {
        this.context = context;
        this.prefs = new AppPreferencesHelper();
        this.models = models;
        this.sessionId = sessionId;
        this.channelName = channelName;
        this.clientKey = clientKey;
        this.leadForm = leadForm;
        initClickListeners();
        initFeedbackApi();
    }

    /**
     * Lets package code know whether positions are currently shifted by the spinner row.
     */
    boolean isProgress(){ return showProgress;}

    /**
     * Replaces the whole conversation and redraws every row; the showTail argument is not read.
     */
    public void setData(NordeviaAIViewModel[] data, boolean showTail){
        this.models = data;
        notifyDataSetChanged();
    }

    /**
     * Showing or hiding the spinner moves every model row by one position, so a full refresh is
     * issued instead of a single insert or remove.
     */
    public void setIsProgress(boolean showCursor){
        this.showProgress = showCursor;
        notifyDataSetChanged();
    }

    /**
     * Subclass hooks that the card adapters and form buttons call through; the adapter itself does
     * no navigation or network work for them.
     */
    protected abstract void onTripClick(View view, String slug, String tinyImage, String fullImage);
    protected abstract void onGetawayClick(String place, String cardType);
    protected abstract void onWishClick(int position, String tripId, String wishAction);
    protected abstract void onLeadSubmit(int position);
    protected abstract void resendClick();
    protected abstract void onOtpSubmit(int position, String otpPassword);

    /**
     * The location and address rows are tagged with their text, which is passed on as the map
     * query.
     */
    private void onMapClick(View view){
        openMap((String) view.getTag());
    }

    private void onPhoneClick(View view) {
        dialPhone((String) view.getTag());
    }

    private void onUrlClick(View view){
        openUrl((String) view.getTag());
    }

    /**
     * tag_one holds the model index that was set in bindFeedback, which has already been shifted
     * past the spinner row. Clearing the flag before the refresh makes that row rebind with the
     * thank-you layout instead of the buttons; the default tag holds the message id sent with a
     * score of +1.
     */
    private void onLikeClick(View view) {
        int position = (int) view.getTag(com.library.R.string.tag_one);
        models[position].setIsShowFeedBack(false);
        notifyDataSetChanged();
        sendFeedback((String) view.getTag(),1);
    }

    /**
     * Same flow as a like, but the feedback score is -1.
     */
    private void onDislikeClick(View view) {
        int position = (int) view.getTag(com.library.R.string.tag_one);
        models[position].setIsShowFeedBack(false);
        notifyDataSetChanged();
        sendFeedback((String) view.getTag(),-1);
    }

    /**
     * tag_one holds the model index set in bindLeadForm; the subclass decides what submitting the
     * form means.
     */
    private void onLeadSubmitClick(View view) {
        onLeadSubmit((int) view.getTag(com.library.R.string.tag_one));
    }

    private void onResendClick(View view) {
        resendClick();
    }

    /**
     * The holder was stored in tag_two by bindOtpForm, so the listener can reach all four boxes
     * without a lookup by position.
     */
    private void onOtpSubmitClick(View view) {
        try{
            OtpFormData itemHolder = (OtpFormData) view.getTag(com.library.R.string.tag_two);
            // All four boxes must hold at least one character; if any is empty, a short validation
            // toast is shown and nothing is submitted.
            if(itemHolder.getOtp1(itemHolder).getText().toString().length()>0 &&
                    itemHolder.getOtp2(itemHolder).getText().toString().length()>0 &&
                    itemHolder.getOtp3(itemHolder).getText().toString().length()>0 &&
                    itemHolder.getOtp4(itemHolder).getText().toString().length()>0) {

                // Joins the boxes in order, so boxes holding "4", "8", "2" and "1" give "4821",
                // which is sent with the model index from tag_one.
                String otpCode = itemHolder.getOtp1(itemHolder).getText().toString() +
                        itemHolder.getOtp2(itemHolder).getText().toString() +
                        itemHolder.getOtp3(itemHolder).getText().toString() +
                        itemHolder.getOtp4(itemHolder).getText().toString();
                onOtpSubmit((int) view.getTag(com.library.R.string.tag_one), otpCode);
            } else {
                Toast.makeText(context, com.library.R.string.lead_verifyno_error,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            // A failed cast or a missing tag is only logged, so the tap does nothing.
            e.printStackTrace();
        }
    }

    /**
     * Renders the answer as HTML and sends taps on links inside it to the shared link handler
     * rather than the default link behaviour.
     */
    private void bindChatMessage(NordeviaAIViewModel data, RecyclerView.ViewHolder holder){
        ChatData messageItem =  (ChatData)holder;
        messageItem.getMessageText(messageItem).setText(CommonUtils.fromHtml(data.getAnswer()));
        CustomLinkMovementMethod lmm = new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String type) {
                commonUtils.clickLink(url, context);
            }
        };
        messageItem.getMessageText(messageItem).setMovementMethod(lmm);
        // The existing layout params are changed in place and assigned back; both branches set the
        // gravity, margins and background because a recycled holder may still carry the other
        // side's values.
        LinearLayout.LayoutParams alignParams = (LinearLayout.LayoutParams)messageItem.getMessageLayout(messageItem).getLayoutParams();
        // User messages sit at the end side with a 60 dp start margin and the right bubble; every
        // other type mirrors that on the start side with the left bubble.
        if(data.getType().equals("user_input")){
            alignParams.gravity = Gravity.END;
            alignParams.setMargins(CommonUtils.dpToPx(60), CommonUtils.dpToPx(7),
                    CommonUtils.dpToPx(7), CommonUtils.dpToPx(7));
            messageItem.getMessageLayout(messageItem).setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_right);
        }else{
            alignParams.gravity = Gravity.START;
            messageItem.getMessageLayout(messageItem).setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_left);
            alignParams.setMargins(CommonUtils.dpToPx(7), CommonUtils.dpToPx(7),
                    CommonUtils.dpToPx(60), CommonUtils.dpToPx(7));
        }
        messageItem.getMessageLayout(messageItem).setLayoutParams(alignParams);
    }

    /**
     * Builds the lead form from the first result's JSON only when that result has a form;
     * otherwise the whole row is hidden so a recycled holder shows nothing.
     */
    private void bindLeadForm(NordeviaAIViewModel model, RecyclerView.ViewHolder holder, int position) {
        if(((Data) model.getResult().get(0)).getLeadFrom() != null) {
            LeadFormData itemHolder = (LeadFormData) holder;
            itemHolder.getBaseParent(itemHolder).setVisibility(View.VISIBLE);
            JsonObject data = ((Data) model.getResult().get(0)).getLeadFrom().getJsonData();
            JsonObject newValuesJson;
            // The destination written into the form comes from setLeadLocation when that is
            // non-empty, and otherwise from the "lastLeadLocation" preference.
            if (leadLocation != null && leadLocation.length() > 0) {
                newValuesJson = setDestinationValue(data, leadLocation);
            } else {
                newValuesJson = setDestinationValue(data,
                        prefs.get("lastLeadLocation"));
            }
            // Clears the previously built form first, because holders are reused and each bind
            // adds a fresh form view.
            itemHolder.getParentView(itemHolder).removeAllViews();
            LinearLayout leadView = leadForm.getView(newValuesJson,
                    null);
            // The keyboard is requested each time a lead form row is bound.
            commonUtils.showKeyboard(context, leadView);
            itemHolder.getParentView(itemHolder).addView(leadView);
            // The submit button carries the model index so the shared listener can report which
            // form was submitted.
            itemHolder.getSubmitButton(itemHolder).setTag(com.library.R.string.tag_one, position);
            itemHolder.getSubmitButton(itemHolder).setOnClickListener(leadSubmitClickListener);
            // The verification strip appears only when the form asks for OTP; the presence of an
            // "otp_verified" key in the form JSON switches it from the spinner and verifying text
            // to the check image and verified text.
            if(((Data) model.getResult().get(0)).getLeadFrom().getShouldShowShowOtp()) {
                itemHolder.getOtpView(itemHolder).setVisibility(View.VISIBLE);
                if(newValuesJson.has("otp_verified")) {
                    itemHolder.getOtpImage(itemHolder).setVisibility(View.VISIBLE);
                    itemHolder.getProgressBar(itemHolder).setVisibility(View.GONE);
                    itemHolder.getOptVerify(itemHolder).setText(context.getString(com.library.R.string.chatbot_otp_verified));
                } else {
                    itemHolder.getOtpImage(itemHolder).setVisibility(View.GONE);
                    itemHolder.getProgressBar(itemHolder).setVisibility(View.VISIBLE);
                    itemHolder.getOptVerify(itemHolder).setText(context.getString(com.library.R.string.chatbot_otp_verifying));
                }
            }
            else itemHolder.getOtpView(itemHolder).setVisibility(View.GONE);

        } else ((LeadFormData)holder).getBaseParent((LeadFormData)holder).setVisibility(View.GONE);
    }

    /**
     * Fills the OTP card from the adapter's OTP fields. The type check hides the row when the
     * holder was given a model of another type.
     */
    private void bindOtpForm(NordeviaAIViewModel model, RecyclerView.ViewHolder holder, int position) {
        if(model.getType().equals("otp_form")) {
            OtpFormData itemHolder = (OtpFormData) holder;
            itemHolder.getBaseParent(itemHolder).setVisibility(View.VISIBLE);
            itemHolder.getTitle(itemHolder).setText(context.getString(com.library.R.string.chatbot_otp_failed));
            itemHolder.getSubTitle(itemHolder).setText(context.getString(com.library.R.string.chatbot_otp_sentcode));
            itemHolder.getSubmit(itemHolder).setText(context.getString(com.library.R.string.button_finish));
            // The read-only prefill field is shown only when there is prefill text, and hidden
            // again for recycled holders otherwise.
            if(otpPrefill != null && otpPrefill.length()>0){
                itemHolder.textInputLayout.getEditText().setText(otpPrefill);
                itemHolder.textInputLayout.setVisibility(View.VISIBLE);
            } else itemHolder.textInputLayout.setVisibility(View.GONE);
            // tag_one carries the model index and tag_two the holder itself; onOtpSubmitClick
            // reads both.
            itemHolder.getSubmit(itemHolder).setTag(com.library.R.string.tag_one, position);
            itemHolder.getSubmit(itemHolder).setTag(com.library.R.string.tag_two, holder);
            itemHolder.getSubmit(itemHolder).setOnClickListener(otpSubmitClickListener);
            // A non-empty otpDigits must have at least four characters, one per box; with "4821"
            // the boxes read 4, 8, 2 and 1. An empty or null value clears all four boxes.
            if(otpDigits != null && otpDigits.length()>0){
                itemHolder.getOtp1(itemHolder).setText(String.valueOf(otpDigits.charAt(0)));
                itemHolder.getOtp2(itemHolder).setText(String.valueOf(otpDigits.charAt(1)));
                itemHolder.getOtp3(itemHolder).setText(String.valueOf(otpDigits.charAt(2)));
                itemHolder.getOtp4(itemHolder).setText(String.valueOf(otpDigits.charAt(3)));
            } else {
                itemHolder.getOtp1(itemHolder).setText("");
                itemHolder.getOtp2(itemHolder).setText("");
                itemHolder.getOtp3(itemHolder).setText("");
                itemHolder.getOtp4(itemHolder).setText("");
            }
            // Each watcher knows its own box and the holder, so it can move focus to the next box
            // once a digit is typed.
            itemHolder.getOtp1(itemHolder).addTextChangedListener(new OtpTextWatcher(
                    itemHolder.getOtp1(itemHolder), holder));
            itemHolder.getOtp2(itemHolder).addTextChangedListener(new OtpTextWatcher(
                    itemHolder.getOtp2(itemHolder), holder));
            itemHolder.getOtp3(itemHolder).addTextChangedListener(new OtpTextWatcher(
                    itemHolder.getOtp3(itemHolder), holder));
            itemHolder.getOtp4(itemHolder).addTextChangedListener(new OtpTextWatcher(
                    itemHolder.getOtp4(itemHolder), holder));
            // Once a code has been sent, the resend link loses its listener and is drawn in black;
            // otherwise it calls resendClick and uses the primary colour.
            if(otpSent) {
                itemHolder.getResendOtp(itemHolder).setOnClickListener(null);
                itemHolder.getResendOtp(itemHolder).setText(context.getString(com.library.R.string.chantbot_otp_sent));
                itemHolder.getResendOtp(itemHolder).setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_black));
            } else {
                itemHolder.getResendOtp(itemHolder).setOnClickListener(resendClickListener);
                itemHolder.getResendOtp(itemHolder).setText(context.getString(com.library.R.string.chatbot_otp_resendcode));
                itemHolder.getResendOtp(itemHolder).setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_primary_colour));
            }
        } else ((OtpFormData)holder).getBaseParent((OtpFormData)holder).setVisibility(View.GONE);
    }

    /**
     * Shows only the fields of the first wiki entry in the first result. Each field has its own
     * try block, so a missing or bad field hides just its own row and the others still show.
     */
    private void bindWikiCard(NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {
        // Becomes true as soon as any field is shown; if it stays false the whole card is hidden
        // at the end.
        boolean isVisible = false;

        try {

            // An empty result list, a missing wiki array or a null entry throws inside this try
            // and hides the title instead of failing the bind.
            if(data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()[0].getName() != null && ((Data) data.getResult().get(0)).getWiki()[0].getName().length()>0) {
                ((WikiHomeData)holder).getTitleText((WikiHomeData)holder).setText(((Data) data.getResult().get(0)).getWiki()[0].getName());
                isVisible = true;
                ((WikiHomeData)holder).getTitleText((WikiHomeData)holder).setVisibility(View.VISIBLE);
            }
            else
                ((WikiHomeData)holder).getTitleText((WikiHomeData)holder).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            ((WikiHomeData)holder).getTitleText((WikiHomeData)holder).setVisibility(View.GONE);
        }

        try {

            if(data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()[0].getInfo() != null && ((Data) data.getResult().get(0)).getWiki()[0].getInfo().length()>0) {
                ((WikiHomeData)holder).getInfoText((WikiHomeData)holder).setText(((Data) data.getResult().get(0)).getWiki()[0].getInfo());
                isVisible = true;
                ((WikiHomeData)holder).getInfoText((WikiHomeData)holder).setVisibility(View.VISIBLE);
            }
            else
                ((WikiHomeData)holder).getInfoText((WikiHomeData)holder).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            ((WikiHomeData)holder).getInfoText((WikiHomeData)holder).setVisibility(View.GONE);
        }

        //phone
        try {
            // The phone number is both shown and stored as the row's tag, which the shared phone
            // listener passes to dialPhone.
            if (data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()[0].getPhone() != null && ((Data) data.getResult().get(0)).getWiki()[0].getPhone().length()>0) {
                ((WikiHomeData)holder).getContactText((WikiHomeData)holder).setText(((Data) data.getResult().get(0)).getWiki()[0].getPhone());
                ((WikiHomeData)holder).getContactLayout((WikiHomeData)holder).setVisibility(View.VISIBLE);
                isVisible = true;
                ((WikiHomeData)holder).getContactLayout((WikiHomeData)holder).setTag(((Data) data.getResult().get(0)).getWiki()[0].getPhone());
                ((WikiHomeData)holder).getContactLayout((WikiHomeData)holder).setOnClickListener(phoneClickListener);
            } else {
                ((WikiHomeData)holder).getContactLayout((WikiHomeData)holder).setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
            ((WikiHomeData)holder).getContactLayout((WikiHomeData)holder).setVisibility(View.GONE);
        }

        //Hour
        try {

            // The hours row shows only when the list exists, has at least one entry and the first
            // entry is non-empty.
            if(data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()[0].getHours() != null && ((Data) data.getResult().get(0)).getWiki()[0].getHours().length>0 && ((Data) data.getResult().get(0)).getWiki()[0].getHours()[0].length()>0) {
                StringBuilder hourText = new StringBuilder();
                // Puts each entry on its own line, so ["9-5", "Sat closed"] becomes "9-5\nSat
                // closed\n".
                for(int i=0; i<((Data) data.getResult().get(0)).getWiki()[0].getHours().length;++i){
                    hourText.append(((Data) data.getResult().get(0)).getWiki()[0].getHours()[i]).append("\n");
                }
                ((WikiHomeData)holder).getHoursText((WikiHomeData)holder).setText(hourText.toString());
                ((WikiHomeData)holder).getHoursLayout((WikiHomeData)holder).setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                ((WikiHomeData)holder).getHoursLayout((WikiHomeData)holder).setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
            ((WikiHomeData)holder).getHoursLayout((WikiHomeData)holder).setVisibility(View.GONE);
        }

        //Cost
        try {

            if(data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()[0].getPrice() != null && ((Data) data.getResult().get(0)).getWiki()[0].getPrice().length()>0) {
                ((WikiHomeData)holder).getCostText((WikiHomeData)holder).setText(((Data) data.getResult().get(0)).getWiki()[0].getPrice());
                ((WikiHomeData)holder).getCostLayout((WikiHomeData)holder).setVisibility(View.VISIBLE);
                isVisible = true;
            } else {
                ((WikiHomeData)holder).getCostLayout((WikiHomeData)holder).setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
            ((WikiHomeData)holder).getCostLayout((WikiHomeData)holder).setVisibility(View.GONE);
        }

        //location
        try {

            // Directions and address both become map queries: the text goes into the tag and the
            // shared map listener opens it.
            if(data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()[0].getDirections() != null && ((Data) data.getResult().get(0)).getWiki()[0].getDirections().length()>0) {
                ((WikiHomeData)holder).getLocationText((WikiHomeData)holder).setText(((Data) data.getResult().get(0)).getWiki()[0].getDirections());
                ((WikiHomeData)holder).getLocationLayout((WikiHomeData)holder).setVisibility(View.VISIBLE);
                isVisible = true;
                ((WikiHomeData)holder).getLocationLayout((WikiHomeData)holder).setTag(((Data) data.getResult().get(0)).getWiki()[0].getDirections());
                ((WikiHomeData)holder).getLocationLayout((WikiHomeData)holder).setOnClickListener(mapClickListener);
            } else {
                ((WikiHomeData)holder).getLocationLayout((WikiHomeData)holder).setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
            ((WikiHomeData)holder).getLocationLayout((WikiHomeData)holder).setVisibility(View.GONE);
        }

        try {

            if(data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()[0].getAddress()!= null && ((Data) data.getResult().get(0)).getWiki()[0].getAddress().length()>0) {
                ((WikiHomeData)holder).getAddressText((WikiHomeData)holder).setText(((Data) data.getResult().get(0)).getWiki()[0].getAddress());
                ((WikiHomeData)holder).getAddressLayout((WikiHomeData)holder).setVisibility(View.VISIBLE);
                isVisible = true;
                ((WikiHomeData)holder).getAddressLayout((WikiHomeData)holder).setTag(((Data) data.getResult().get(0)).getWiki()[0].getAddress());
                ((WikiHomeData)holder).getAddressLayout((WikiHomeData)holder).setOnClickListener(mapClickListener);
            } else {
                ((WikiHomeData)holder).getAddressLayout((WikiHomeData)holder).setVisibility(View.GONE);
            }

        } catch (Exception e){
            e.printStackTrace();
            ((WikiHomeData)holder).getAddressLayout((WikiHomeData)holder).setVisibility(View.GONE);
        }

        try {

            // The URL is stored in the tag for openUrl, which logs it and hands it to a viewer
            // app.
            if(data.getResult().size()>0 && ((Data) data.getResult().get(0)).getWiki()!= null && ((Data) data.getResult().get(0)).getWiki()[0].getUrl() != null && ((Data) data.getResult().get(0)).getWiki()[0].getUrl().length()>0) {
                ((WikiHomeData)holder).getUrlText((WikiHomeData)holder).setText(((Data) data.getResult().get(0)).getWiki()[0].getUrl());
                ((WikiHomeData)holder).getUrlLayout((WikiHomeData)holder).setVisibility(View.VISIBLE);
                isVisible = true;
                ((WikiHomeData)holder).getUrlLayout((WikiHomeData)holder).setTag(((Data) data.getResult().get(0)).getWiki()[0].getUrl());
                ((WikiHomeData)holder).getUrlLayout((WikiHomeData)holder).setOnClickListener(urlClickListener);
            } else {
                ((WikiHomeData)holder).getUrlLayout((WikiHomeData)holder).setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
            ((WikiHomeData)holder).getUrlLayout((WikiHomeData)holder).setVisibility(View.GONE);
        }

        // The card's outer layout is hidden only when no field at all was shown.
        if(isVisible)
            ((WikiHomeData)holder).getParentLayout((WikiHomeData)holder).setVisibility(View.VISIBLE);
        else ((WikiHomeData)holder).getParentLayout((WikiHomeData)holder).setVisibility(View.GONE);
    }

    /**
     * Runs from both constructors; the lambdas capture this adapter, so the listeners act on the
     * current models array at the time of the click.
     */
    private void initClickListeners() {
        mapClickListener = view -> onMapClick(view);
        phoneClickListener =view -> onPhoneClick(view);
        urlClickListener = view -> onUrlClick(view);
        likeClickListener = view -> onLikeClick(view);
        dislikeClickListener= view -> onDislikeClick(view);
        leadSubmitClickListener = view -> onLeadSubmitClick(view);
        resendClickListener = view -> onResendClick(view);
        otpSubmitClickListener = view -> onOtpSubmitClick(view);
    }

    /**
     * Sends the score together with the session, channel and client key passed to the constructor;
     * the reply is handled by the empty callback made in initFeedbackApi.
     */
    private void sendFeedback(String id,int response){

        feedbackApi.sendFeedBack(context, id, response,
                sessionId, channelName, clientKey);
    }

    /**
     * Takes the timestamp in seconds and multiplies it by 1000 for Calendar, which works in
     * milliseconds. For example, 86400 with pattern "EEE" gives the short weekday of the following
     * day in the device time zone.
     */
    private String formatDate(long timestamp, String pattern) {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        return dateFormat.format(calendar.getTime());

    }

    /**
     * isShowFeedBack true shows the like/dislike buttons with fresh tags; false shows the response
     * layout that replaces them after a vote.
     */
    private void bindFeedback(final NordeviaAIViewModel data, RecyclerView.ViewHolder holder, int position) {

        // The message id goes in the default tag and the model index in tag_one, matching what
        // onLikeClick and onDislikeClick read back.
        if(!data.getIsShowFeedBack()){

            ((Feedback)holder).getFeedbackLayout((Feedback)holder).setVisibility(View.GONE);
            ((Feedback)holder).getResponseLayout((Feedback)holder).setVisibility(View.VISIBLE);

        }
        else {

            ((Feedback)holder).getFeedbackLayout((Feedback)holder).setVisibility(View.VISIBLE);
            ((Feedback)holder).getResponseLayout((Feedback)holder).setVisibility(View.GONE);

            ((Feedback)holder).getLikeIcon((Feedback)holder).setTag(data.getId());
            ((Feedback)holder).getLikeIcon((Feedback)holder).setTag(com.library.R.string.tag_one, position);
            ((Feedback)holder).getDislikeIcon((Feedback)holder).setTag(data.getId());
            ((Feedback)holder).getDislikeIcon((Feedback)holder).setTag(com.library.R.string.tag_one, position);

            ((Feedback)holder).getLikeIcon((Feedback)holder).setOnClickListener(likeClickListener);
            ((Feedback)holder).getDislikeIcon((Feedback)holder).setOnClickListener(dislikeClickListener);

        }

    }

    /**
     * The completion callback is empty, so the result of a feedback call is ignored.
     */
    private void initFeedbackApi() {

        feedbackApi = new FeedbackAPI() {
            @Override
            protected void OnComplete(String result) {

            }
        };

    }

    /**
     * Holder for the lead form layout, which it shares with OtpFormData; the static getters take
     * the holder explicitly.
     */
    private static class LeadFormData extends RecyclerView.ViewHolder{
        private final LinearLayout parentView;
        private final TextView submitButton, optVerify;
        private final ConstraintLayout baseParent, otpView;
        private final ImageView otpImage;
        private final ProgressBar progressBar;

        static ConstraintLayout getBaseParent(LeadFormData holder) {
            return holder.baseParent;
        }

        static LinearLayout getParentView(LeadFormData holder) {
            return holder.parentView;
        }

        static ImageView getOtpImage(LeadFormData holder) {
            return holder.otpImage;
        }

        static ConstraintLayout getOtpView(LeadFormData holder) {
            return holder.otpView;
        }

        static ProgressBar getProgressBar(LeadFormData holder) {
            return holder.progressBar;
        }

        static TextView getOptVerify(LeadFormData holder) {
            return holder.optVerify;
        }

        static TextView getSubmitButton(LeadFormData holder) {
            return holder.submitButton;
        }

        /**
         * Shows the form container and hides the included OTP block; OtpFormData makes the
         * opposite choice on the same layout.
         */
        private LeadFormData(View view) {
            super(view);
            parentView = view.findViewById(R.id.parent_View);
            submitButton = view.findViewById(R.id.submit_form);
            baseParent = view.findViewById(R.id.base_parent);
            otpView = view.findViewById(R.id.otp_view);
            otpImage = view.findViewById(R.id.otp_image);
            progressBar = view.findViewById(R.id.progress);
            optVerify = view.findViewById(R.id.opt_verify);
            ConstraintLayout parent_view = view.findViewById(R.id.parent_constraint_view);
            parent_view.setVisibility(View.VISIBLE);
            View optView = view.findViewById(R.id.otp_include_view);
            optView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the four-box OTP entry, built from the OTP block included in the lead form
     * layout.
     */
    private static class OtpFormData extends RecyclerView.ViewHolder{
        private final TextView title;
        private final TextView subTitle;
        private final TextView resendOtp;
        private final TextView submit;
        private final EditText otp1, otp2, otp3, otp4;
        /**
         * The prefill field is made unfocusable and disabled in the constructor, so it only
         * displays otpPrefill.
         */
        TextInputLayout textInputLayout;
        private final ConstraintLayout baseParent;

        static ConstraintLayout getBaseParent(OtpFormData holder) {
            return holder.baseParent;
        }

        static EditText getOtp1(OtpFormData holder) {
            return holder.otp1;
        }

        static EditText getOtp2(OtpFormData holder) {
            return holder.otp2;
        }

        static EditText getOtp3(OtpFormData holder) {
            return holder.otp3;
        }

        static EditText getOtp4(OtpFormData holder) {
            return holder.otp4;
        }

        static TextView getResendOtp(OtpFormData holder) {
            return holder.resendOtp;
        }

        static TextView getSubTitle(OtpFormData holder) {
            return holder.subTitle;
        }

        static TextView getSubmit(OtpFormData holder) {
            return holder.submit;
        }

        static TextView getTitle(OtpFormData holder) {
            return holder.title;
        }

        /**
         * Needs a context only to resolve the background colours applied to the card and its
         * inputs.
         */
        private OtpFormData(View view, Context context) {
            super(view);
            // Hides the form container and shows the included OTP block, the inverse of
            // LeadFormData on the same layout.
            ConstraintLayout parent_view = view.findViewById(R.id.parent_constraint_view);
            parent_view.setVisibility(View.GONE);
            baseParent = view.findViewById(R.id.base_parent);
            View otpView = view.findViewById(R.id.otp_include_view);
            otpView.setVisibility(View.VISIBLE);
            ConstraintLayout view_bg = (ConstraintLayout) otpView;
            view_bg.setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.messanger_chatbubble_left));
            title = otpView.findViewById(R.id.title);
            subTitle = otpView.findViewById(R.id.sub_title);
            resendOtp = otpView.findViewById(R.id.resend_otp);
            submit = otpView.findViewById(R.id.submit);
            otp1 = otpView.findViewById(R.id.otp_1);
            otp2 = otpView.findViewById(R.id.otp_2);
            otp3 = otpView.findViewById(R.id.otp_3);
            otp4 = otpView.findViewById(R.id.otp_4);
            otp1.setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));
            otp2.setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));
            otp3.setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));
            otp4.setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));
            textInputLayout = otpView.findViewById(R.id.textinput);
            textInputLayout.setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.nordevia_white));
            textInputLayout.getEditText().setFocusable(false);
            textInputLayout.getEditText().setEnabled(false);
        }

    }

    /**
     * A full refresh makes every lead form row rebind and take the new destination.
     */
    void setLeadLocation(String location){
        this.leadLocation = location;
        notifyDataSetChanged();
    }

    /**
     * Changes the passed object in place: the "value" of the first "destination" entry is set and
     * the same object is returned. With {"destination":{"value":"A"}} and "Paris", value becomes
     * "Paris"; without that key nothing changes. A non-object destination value throws.
     */
    private JsonObject setDestinationValue(JsonObject oldValues, String destination) {
        for (Map.Entry<String, JsonElement> entry : (oldValues).entrySet()) {
            if (entry.getKey().equals("destination")) {
                entry.getValue().getAsJsonObject().addProperty("value", destination);
                break;
            }
        }
        return oldValues;
    }

    /**
     * Non-static because the gallery setup uses the adapter's context.
     */
    public class HotelData extends RecyclerView.ViewHolder {

        private final TextView messageText;
        private final RecyclerView listView;

        HotelData(View view) {

            super(view);

            messageText = view.findViewById(R.id.message_text);
            // The message text view is hidden when the holder is created, and none of the bind
            // methods change its visibility.
            messageText.setVisibility(View.GONE);

            listView = view.findViewById(R.id.list_one);

            // The list is set up once per holder; each bind only swaps in a new child adapter.
            RecyclerListUtils.INSTANCE.getRecyclerGallery(listView, context, true, true);

        }

        RecyclerView getListView(HotelData holder) {
            return holder.listView;
        }

        TextView getMessageText(HotelData holder) {
            return holder.messageText;
        }
    }

    /**
     * Picks the drawable from fixed code ranges: 101 to 232 stormy, 300 to 321 or 500 to 531
     * rainy, 600 to 622 snowy, 800 sunny, and 701 to 781 or 801 to 804 cloudy. Anything else falls
     * back to sunny, so 501 gives rainy and 900 gives sunny.
     */
    private void setWeatherIcon(int iconId, ImageView dayImage) {

        if(iconId<233 && iconId>100)
            dayImage.setImageResource(R.drawable.weather_stormy);
        else if((iconId<322 && iconId>299) || (iconId<532 && iconId>499))
            dayImage.setImageResource(R.drawable.weather_rainy);
        else if(iconId<623 && iconId>599)
            dayImage.setImageResource(R.drawable.weather_snowy);
        else if(iconId == 800)
            dayImage.setImageResource(R.drawable.weather_sunny);
        else if(iconId>700 && iconId<782 || iconId == 801 || iconId == 802 || iconId == 803 || iconId == 804)
            dayImage.setImageResource(R.drawable.weather_cloudy);
        else dayImage.setImageResource(R.drawable.weather_sunny);
    }

    /**
     * Holder for attachment cards; it uses the same pager layout as GetawayData.
     */
    public static class AttachmentData extends RecyclerView.ViewHolder {

        private final TextView messageText;
        private final RecyclerView listView;

        AttachmentData(View view, Context context) {

            super(view);

            messageText = view.findViewById(R.id.message_text);
            messageText.setVisibility(View.GONE);

            listView = view.findViewById(R.id.list_one);
            RecyclerListUtils.INSTANCE.getRecyclerGallery(listView, context, true, true);

        }

        static RecyclerView getListView(AttachmentData holder) {
            return holder.listView;
        }

        static TextView getMessageText(AttachmentData holder) {
            return holder.messageText;
        }
    }

    /**
     * Holder for the horizontal trip card list with its hidden answer text.
     */
    public static class TripData extends RecyclerView.ViewHolder {

        private final TextView messageText;
        private final RecyclerView listView;

        TripData(View view, Context context) {

            super(view);

            messageText = view.findViewById(R.id.message_text);
            messageText.setVisibility(View.GONE);

            listView = view.findViewById(R.id.list_one);
            RecyclerListUtils.INSTANCE.getRecyclerGallery(listView, context, true, true);

        }

        static RecyclerView getListView(TripData holder) {
            return holder.listView;
        }

        static TextView getMessageText(TripData holder) {
            return holder.messageText;
        }
    }

    /**
     * Shared by the getaway, country and visit rows; onBindViewHolder chooses which child adapter
     * to install from the model type.
     */
    public static class GetawayData extends RecyclerView.ViewHolder {

        private final TextView messageText;
        private final RecyclerView listView;

        GetawayData(View view, Context context) {

            super(view);

            messageText = view.findViewById(R.id.message_text);
            messageText.setVisibility(View.GONE);

            listView = view.findViewById(R.id.list_one);
            RecyclerListUtils.INSTANCE.getRecyclerGallery(listView, context, true, true);


        }

        static RecyclerView getListView(GetawayData holder) {
            return holder.listView;
        }

        static TextView getMessageText(GetawayData holder) {
            return holder.messageText;
        }
    }

    /**
     * Holds a header for today plus seven fixed day slots, which bindWeatherCard fills from list
     * entries 0 to 6.
     */
    public static class WeatherData extends RecyclerView.ViewHolder {

        private final TextView messageText;
        private final TextView locationText;
        private final TextView degreeText;
        private final TextView timeText;
        private final TextView dayTempText;
        private final ImageView dayIcon;
        private final TextView day1Text;
        private final TextView day2Text;
        private final TextView day3Text;
        private final TextView day4Text;
        private final TextView day5Text;
        private final TextView day6Text;
        private final TextView day7Text;
        private final ImageView day1Icon;
        private final ImageView day2Icon;
        private final ImageView day3Icon;
        private final ImageView day4Icon;
        private final ImageView day5Icon;
        private final ImageView day6Icon;
        private final ImageView day7Icon;
        private final TextView day1Temp;
        private final TextView day2Temp;
        private final TextView day3Temp;
        private final TextView day4Temp;
        private final TextView day5Temp;
        private final TextView day6Temp;
        private final TextView day7Temp;

        WeatherData(View view) {

            super(view);

            messageText = view.findViewById(R.id.message_text);
            messageText.setVisibility(View.GONE);
            locationText = view.findViewById(R.id.text_location);
            degreeText = view.findViewById(R.id.text_degree);
            timeText = view.findViewById(R.id.text_time);
            dayTempText = view.findViewById(R.id.text_daytemp);
            dayIcon = view.findViewById(R.id.img_day);
            day1Text = view.findViewById(R.id.text_day1);
            day2Text = view.findViewById(R.id.text_day2);
            day3Text = view.findViewById(R.id.text_day3);
            day4Text = view.findViewById(R.id.text_day4);
            day5Text = view.findViewById(R.id.text_day5);
            day6Text = view.findViewById(R.id.text_day6);
            day7Text = view.findViewById(R.id.text_day7);
            day1Icon = view.findViewById(R.id.img_day1);
            day2Icon = view.findViewById(R.id.img_day2);
            day3Icon = view.findViewById(R.id.img_day3);
            day4Icon = view.findViewById(R.id.img_day4);
            day5Icon = view.findViewById(R.id.img_day5);
            day6Icon = view.findViewById(R.id.img_day6);
            day7Icon = view.findViewById(R.id.img_day7);
            day1Temp = view.findViewById(R.id.text_day1temp);
            day2Temp = view.findViewById(R.id.text_day2temp);
            day3Temp = view.findViewById(R.id.text_day3temp);
            day4Temp = view.findViewById(R.id.text_day4temp);
            day5Temp = view.findViewById(R.id.text_day5temp);
            day6Temp = view.findViewById(R.id.text_day6temp);
            day7Temp = view.findViewById(R.id.text_day7temp);

        }

        static TextView getLocationText(WeatherData holder) {
            return holder.locationText;
        }

        static TextView getTimeText(WeatherData holder) {
            return holder.timeText;
        }

        static ImageView getDayIcon(WeatherData holder) {
            return holder.dayIcon;
        }

        static ImageView getDay1Icon(WeatherData holder) {
            return holder.day1Icon;
        }

        static ImageView getDay2Icon(WeatherData holder) {
            return holder.day2Icon;
        }

        static ImageView getDay3Icon(WeatherData holder) {
            return holder.day3Icon;
        }

        static ImageView getDay4Icon(WeatherData holder) {
            return holder.day4Icon;
        }

        static ImageView getDay5Icon(WeatherData holder) {
            return holder.day5Icon;
        }

        static ImageView getDay6Icon(WeatherData holder) {
            return holder.day6Icon;
        }

        static ImageView getDay7Icon(WeatherData holder) {
            return holder.day7Icon;
        }

        static TextView getMessageText(WeatherData holder) {
            return holder.messageText;
        }

        static TextView getDay1Text(WeatherData holder) {
            return holder.day1Text;
        }

        static TextView getDay2Text(WeatherData holder) {
            return holder.day2Text;
        }

        static TextView getDay3Text(WeatherData holder) {
            return holder.day3Text;
        }

        static TextView getDay4Text(WeatherData holder) {
            return holder.day4Text;
        }

        static TextView getDay5Text(WeatherData holder) {
            return holder.day5Text;
        }

        static TextView getDay6Text(WeatherData holder) {
            return holder.day6Text;
        }

        static TextView getDay7Text(WeatherData holder) {
            return holder.day7Text;
        }

        static TextView getDayTempText(WeatherData holder) {
            return holder.dayTempText;
        }

        static TextView getDay1Temp(WeatherData holder) {
            return holder.day1Temp;
        }

        static TextView getDay2Temp(WeatherData holder) {
            return holder.day2Temp;
        }

        static TextView getDay3Temp(WeatherData holder) {
            return holder.day3Temp;
        }

        static TextView getDay4Temp(WeatherData holder) {
            return holder.day4Temp;
        }

        static TextView getDay5Temp(WeatherData holder) {
            return holder.day5Temp;
        }

        static TextView getDay6Temp(WeatherData holder) {
            return holder.day6Temp;
        }

        static TextView getDay7Temp(WeatherData holder) {
            return holder.day7Temp;
        }

        static TextView getDegreeText(WeatherData holder) {
            return holder.degreeText;
        }
    }

    /**
     * Holder for one chat bubble; whether the username label shows is fixed when the holder is
     * created.
     */
    public static class ChatData extends RecyclerView.ViewHolder {

        private final TextView messageText;
        private final LinearLayout messageLayout;

        ChatData(View view, boolean showUsername) {
            super(view);
            messageText = view.findViewById(R.id.message_text);
            messageLayout = view.findViewById(R.id.linear_message);
            TextView textView=view.findViewById(R.id.test_username);
            if(showUsername)
                textView.setVisibility(View.VISIBLE);
            else
                textView.setVisibility(View.GONE);
        }

        static LinearLayout getMessageLayout(ChatData holder) {
            return holder.messageLayout;
        }

        static TextView getMessageText(ChatData holder) {
            return holder.messageText;
        }
    }

    /**
     * Holds one row per wiki field, each with a layout that can be hidden and a text view, plus
     * the parent layout that hides the whole card.
     */
    public static class WikiHomeData extends RecyclerView.ViewHolder {

        private final TextView titleText;
        private final TextView infoText;
        private final LinearLayout contactLayout;
        private final LinearLayout addressLayout;
        private final LinearLayout urlLayout;
        private final LinearLayout locationLayout;
        private final LinearLayout costLayout;
        private final LinearLayout hoursLayout;
        private final LinearLayout parentLayout;
        private final TextView contactText;
        private final TextView addressText;
        private final TextView urlText;
        private final TextView locationText;
        private final TextView costText;
        private final TextView hoursText;

        WikiHomeData(View view) {

            super(view);

            titleText = view.findViewById(R.id.title);
            infoText = view.findViewById(R.id.info);
            contactLayout = view.findViewById(R.id.contact);
            addressLayout = view.findViewById(R.id.address);
            urlLayout = view.findViewById(R.id.url);
            locationLayout = view.findViewById(R.id.location);
            costLayout = view.findViewById(R.id.cost);
            hoursLayout = view.findViewById(R.id.hours);
            parentLayout = view.findViewById(R.id.parent);
            contactText = view.findViewById(R.id.contact_text);
            addressText = view.findViewById(R.id.address_text);
            urlText = view.findViewById(R.id.url_text);
            locationText = view.findViewById(R.id.location_text);
            costText = view.findViewById(R.id.cost_text);
            hoursText = view.findViewById(R.id.hours_text);

        }

        static LinearLayout getAddressLayout(WikiHomeData holder) {
            return holder.addressLayout;
        }

        static LinearLayout getContactLayout(WikiHomeData holder) {
            return holder.contactLayout;
        }

        static LinearLayout getCostLayout(WikiHomeData holder) {
            return holder.costLayout;
        }

        static LinearLayout getHoursLayout(WikiHomeData holder) {
            return holder.hoursLayout;
        }

        static TextView getInfoText(WikiHomeData holder) {
            return holder.infoText;
        }

        static LinearLayout getLocationLayout(WikiHomeData holder) {
            return holder.locationLayout;
        }

        static LinearLayout getParentLayout(WikiHomeData holder) {
            return holder.parentLayout;
        }

        static TextView getAddressText(WikiHomeData holder) {
            return holder.addressText;
        }

        static TextView getContactText(WikiHomeData holder) {
            return holder.contactText;
        }

        static TextView getCostText(WikiHomeData holder) {
            return holder.costText;
        }

        static TextView getHoursText(WikiHomeData holder) {
            return holder.hoursText;
        }

        static TextView getLocationText(WikiHomeData holder) {
            return holder.locationText;
        }

        static TextView getUrlText(WikiHomeData holder) {
            return holder.urlText;
        }

        static TextView getTitleText(WikiHomeData holder) {
            return holder.titleText;
        }

        static LinearLayout getUrlLayout(WikiHomeData holder) {
            return holder.urlLayout;
        }
    }

    /**
     * Holds both states of a feedback row: the like/dislike buttons and the response shown after a
     * vote.
     */
    public static class Feedback extends RecyclerView.ViewHolder{

        private final LinearLayout feedbackLayout;
        private final ImageView likeIcon;
        private final ImageView dislikeIcon;
        private final LinearLayout responseLayout;

        public Feedback(View view){
            super(view);
            feedbackLayout = view.findViewById(R.id.linear_feedback);
            likeIcon = view.findViewById(R.id.img_like);
            dislikeIcon = view.findViewById(R.id.img_dislike);
            responseLayout = view.findViewById(R.id.linear_feedbackresponse);

        }

        static ImageView getDislikeIcon(Feedback holder) {
            return holder.dislikeIcon;
        }

        static ImageView getLikeIcon(Feedback holder) {
            return holder.likeIcon;
        }

        static LinearLayout getFeedbackLayout(Feedback holder) {
            return holder.feedbackLayout;
        }

        static LinearLayout getResponseLayout(Feedback holder) {
            return holder.responseLayout;
        }
    }

    /**
     * Turns the codes from getItemViewType into holders. Codes 2, 8 and any unknown code fall to
     * the chat bubble holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: //progress
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(com.library.R.layout.progressbar, parent, false));
            case 1:
                return new TripData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_trip, parent, false), context);
            case 3:
                return new HotelData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_hotel, parent, false));
            case 4:
                return new WikiHomeData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_wiki, parent, false));
            case 5:
                return new WeatherData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_weather, parent, false));
            // Getaway and attachment rows both inflate the pager layout, while lead and OTP rows
            // both inflate the lead form layout and differ only in which part they show.
            case 6:
                return new GetawayData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_pager, parent, false), context);
            case 7:
                return new Feedback(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_feedback, parent, false));
            case 9:
                return new AttachmentData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_pager, parent, false), context);
            case 10:
                return new LeadFormData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.lead_form_chat, parent, false));
            case 11:
                return new OtpFormData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.lead_form_chat, parent, false), context);
            default: //chat message
                return new ChatData(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.chatbot_item_chatmessage, parent, false), showUsername);
        }
    }

    /**
     * Moves the list position back to an index into models when the spinner is shown, then picks
     * the bind method from the holder's class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {

        try {

            // With the spinner shown, list position 1 binds models[0]; position 0 holds the
            // spinner and is skipped below.
            if (showProgress)
                --position1;

            if(!(holder instanceof ProgressViewHolder)) {

                if (holder instanceof GetawayData) {

                    // Types other than these three bind nothing into a GetawayData holder.
                    switch (models[position1].getType()) {

                        case "getaway":

                            bindGetawayCard(models[position1], holder);
                            break;

                        case "country":

                            bindCountryCard(models[position1], holder);
                            break;

                        case "visit":

                            bindVisitCard(models[position1], holder);
                            break;
                    }

                } else if (holder instanceof ChatData) {

                    bindChatMessage(models[position1], holder);

                } else if(holder instanceof TripData){

                    bindTripCard(models[position1], holder);

                } else if (holder instanceof HotelData) {

                    bindHotelCard(models[position1], holder);

                } else if (holder instanceof WikiHomeData) {

                    bindWikiCard(models[position1], holder);

                } else if (holder instanceof WeatherData) {

                    bindWeatherCard(models[position1], holder);

                } else if (holder instanceof Feedback) {

                    // The feedback and form binders get the shifted model index, which is what
                    // their click handlers later use to index models.
                    bindFeedback(models[position1], holder, position1);

                } else if (holder instanceof AttachmentData) {

                    bindAttachment(models[position1], holder);

                } else if (holder instanceof LeadFormData) {
                    bindLeadForm(models[position1], holder, position1);

                }
                else if (holder instanceof OtpFormData) {
                    bindOtpForm(models[position1], holder, position1);

                }
            }
        } catch (Exception e) {
            // Any failure while binding is only logged, which leaves the row in whatever state the
            // earlier steps produced.
            e.printStackTrace();
        }
    }

    /**
     * Installs a child adapter built from the first result. Attachment taps try an app association
     * first, then fall back to a web link.
     */
    private void bindAttachment(final NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {

        AdapterAttachment adapterAttachment = new AdapterAttachment(context, (Data) data.getResult().get(0)) {

            @Override
            protected void onClickCard(HashMap attachment) {
                try{
                    // The cast to Activity for the slide animation means this path needs an
                    // Activity context; if it throws, the catch below opens the "url" entry
                    // instead.
                    Intent attachmentIntent = AssociationUtils.INSTANCE.getIntentFromAssociation(attachment, context);
                    if(attachmentIntent != null){
                        context.startActivity(attachmentIntent);
                        ((Activity)context).overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
                    } else {
                        String webUrl;
                        // Without an association, a non-empty "path" is preferred over "url" as
                        // the link to open.
                        if(((String)attachment.get("path")).length()>0)
                            webUrl = (String) attachment.get("path");
                        else webUrl = (String) attachment.get("url");
                        commonUtils.clickLink(webUrl,context);
                    }
                } catch (Exception e){
                    commonUtils.clickLink((String) attachment.get("url"), context);
                    e.printStackTrace();
                }
            }
        };

        ((AttachmentData)holder).getListView((AttachmentData)holder).setAdapter(adapterAttachment);
        ((AttachmentData)holder).getMessageText((AttachmentData)holder).setText(CommonUtils.fromHtml(data.getAnswer()));
        CustomLinkMovementMethod lmm = new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String type) {
                commonUtils.clickLink(url, context);
            }
        };
        ((AttachmentData)holder).getMessageText((AttachmentData)holder).setMovementMethod(lmm);
    }

    /**
     * Wraps the first result in a trip adapter and forwards its item and wish-list taps to the
     * subclass hooks.
     */
    private void bindTripCard(final NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {

        AdapterTripType adapterTripType = new AdapterTripType(context, (Data) data.getResult().get(0)) {

            @Override
            protected void onClickItem(View view, String slug, String tinyImage, String fullImage) {

                AdapterChatbot.this.onTripClick(view, slug, tinyImage, fullImage);

            }

            @Override
            protected void onUserClick(String userid) {

                // Opens the profile screen only when an intent can be built, and logs a "user_"
                // event with the id only in that case.
                Intent intent = AssociationUtils.INSTANCE.openProfile(context, userid, false);
                if (intent != null) {
                    context.startActivity(intent);
                    analytics.sendChatBotEvents(context,
                            "user_" + userid, context.getString(com.library.R.string.click));
                }

            }

            @Override
            protected void onWishListClick(int position, String tripId, String wishAction) {

               // The child callback passes the card's position, the trip id and the card's
               // wish-list action text; they are forwarded unchanged.
               AdapterChatbot.this.onWishClick(position, tripId, wishAction);

            }
        };

        ((TripData)holder).getListView((TripData)holder).setAdapter(adapterTripType);
        ((TripData)holder).getMessageText((TripData)holder).setText(CommonUtils.fromHtml(data.getAnswer()));
        CustomLinkMovementMethod lmm = new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String type) {
                commonUtils.clickLink(url, context);
            }
        };
        ((TripData)holder).getMessageText((TripData)holder).setMovementMethod(lmm);
    }

    /**
     * Getaway, country and visit cards differ only in the child adapter and in the card type
     * string passed to onGetawayClick.
     */
    private void bindGetawayCard(final NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {

        AdapterGetawayType adapterGetawayType = new AdapterGetawayType(context, (Data) data.getResult().get(0)) {

            @Override
            protected void onClickItem(String id) {
                AdapterChatbot.this.onGetawayClick(id, "getaway");
            }
        };

        ((GetawayData)holder).getListView((GetawayData)holder).setAdapter(adapterGetawayType);
        ((GetawayData)holder).getMessageText((GetawayData)holder).setText(CommonUtils.fromHtml(data.getAnswer()));
        CustomLinkMovementMethod lmm = new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String type) {
                commonUtils.clickLink(url, context);
            }
        };
        ((GetawayData)holder).getMessageText((GetawayData)holder).setMovementMethod(lmm);
    }

    private void bindCountryCard(final NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {

        AdapterCounterType adapterCounterType = new AdapterCounterType(context, (Data) data.getResult().get(0)) {

            @Override
            protected void onClickItem(String id) {
                // Country items report the card type "country" to the subclass.
                AdapterChatbot.this.onGetawayClick(id, "country");

            }
        };

        ((GetawayData)holder).getListView((GetawayData)holder).setAdapter(adapterCounterType);
        ((GetawayData)holder).getMessageText((GetawayData)holder).setText(CommonUtils.fromHtml(data.getAnswer()));
        CustomLinkMovementMethod lmm = new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String type) {
                commonUtils.clickLink(url, context);
            }
        };
        ((GetawayData)holder).getMessageText((GetawayData)holder).setMovementMethod(lmm);
    }

    /**
     * Moves focus along the four OTP boxes as digits are typed, so the user does not have to tap
     * each box.
     */
    private class OtpTextWatcher implements TextWatcher{

        RecyclerView.ViewHolder holder;
        EditText mEdit;

        OtpTextWatcher(EditText edit, RecyclerView.ViewHolder holder){
            this.holder = holder;
            this.mEdit = edit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only non-empty text moves focus, so deleting a digit leaves focus where it is.
            if(s.toString().length()>0){
                // Typing into box 1 focuses box 2, and so on; filling box 4 hides the keyboard
                // instead.
                int editId = mEdit.getId();
                if (editId == R.id.otp_1) {
                    OtpFormData.getOtp2((OtpFormData)holder).requestFocus();
                } else if (editId == R.id.otp_2) {
                    OtpFormData.getOtp3((OtpFormData)holder).requestFocus();
                } else if (editId == R.id.otp_3) {
                    OtpFormData.getOtp4((OtpFormData)holder).requestFocus();
                } else if (editId == R.id.otp_4) {
                    try {
                        commonUtils.hideSoftKeyboard(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Logs the tap, then opens the dialer with the number filled in rather than placing the call.
     * Uri.fromParts builds the tel URI from the raw number.
     */
    private void dialPhone(String phoneNumber) {
        analytics.sendChatBotEvents(context, "wiki_telno_"+phoneNumber, context.getString(com.library.R.string.click));
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        // If no app can handle the intent, a short "no app found" toast is shown instead of
        // starting an activity that would fail.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else{
            Toast.makeText(context, com.library.R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs the tap, then opens a maps web URL with the address as the q query; any app that
     * handles the view intent may open it.
     */
    private void openMap(String address) {
        analytics.sendChatBotEvents(context, "wiki_location_click"+address, context.getString(com.library.R.string.click));

        // The address is joined into the URL as is, without URL encoding.
        String Uri2 = "http://maps.google.co.in/maps?q=" + address;

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Uri2));
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        } else {
            Toast.makeText(context, com.library.R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Logs the tap with the URL appended to the label, then hands the URL to whatever app handles
     * the view intent, or shows a toast if none does.
     */
    private void openUrl(String url) {

        analytics.sendChatBotEvents(context, "wiki_url"+url, context.getString(com.library.R.string.click));
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        if (i.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(i);
        } else{
            Toast.makeText(context, com.library.R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }


    }

    private void bindVisitCard(final NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {

        AdapterVisitType adapterGetawayType = new AdapterVisitType(context, (Data) data.getResult().get(0)) {

            @Override
            protected void onClickItem(String id) {

                // Visit items report the card type "Spot", not "visit", to the subclass.
                AdapterChatbot.this.onGetawayClick(id, "Spot");

            }
        };

        ((GetawayData)holder).getListView((GetawayData)holder).setAdapter(adapterGetawayType);
        ((GetawayData)holder).getMessageText((GetawayData)holder).setText(CommonUtils.fromHtml(data.getAnswer()));
        CustomLinkMovementMethod lmm = new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String type) {
                commonUtils.clickLink(url, context);
            }
        };
        ((GetawayData)holder).getMessageText((GetawayData)holder).setMovementMethod(lmm);
    }

    /**
     * Builds a hotel adapter over the first result; card taps log a booking event and open the
     * link, and "show more" opens the hotel listing for this model's location.
     */
    private void bindHotelCard(final NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {

        AdapterHotel adapterHotel = new AdapterHotel(context, (Data) data.getResult().get(0)) {

            @Override
            protected void onClickCard(String url,String provider) {

                bookHotel(provider, url);
            }

            @Override
            protected void onclickShowMore() {

                // Reads the model's location name when tapped, not at bind time.
                showMoreHotels(data.getLocation().getName());
            }
        };

        ((HotelData)holder).getListView((HotelData)holder).setAdapter(adapterHotel);
        // Turned off after the adapter is attached so the hotel list shows no loading row of its
        // own.
        adapterHotel.setIsProgress(false);
        ((HotelData)holder).getMessageText((HotelData)holder).setText(CommonUtils.fromHtml(data.getAnswer()));
        CustomLinkMovementMethod lmm = new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String type) {
                commonUtils.clickLink(url, context);
            }
        };
        ((HotelData)holder).getMessageText((HotelData)holder).setMovementMethod(lmm);
    }

    /**
     * Opens the list of hotels for a location, then plays the slide-up transition; the cast
     * requires an Activity context. The event is logged only when an intent was built.
     */
    private void showMoreHotels(String location) {

        Intent intent = AssociationUtils.INSTANCE.openCmsSeeAllPage(context,"hotels_by_location",location,"hotelcard");
        if (intent != null) {
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
            analytics.sendChatBotEvents(context, "show_more_hotels"+"_"+location, context.getResources()
                    .getString(com.library.R.string.click));
        }

    }

    /**
     * Logs the booking with the URL in the label, then opens the URL through the shared link
     * handler.
     */
    private void bookHotel(String provider,String url) {
        analytics.sendChatBotEvents(context, "hotel_"+url, context.getResources()
                .getString(com.library.R.string.book_intent));

        commonUtils.clickLink(url,context);

    }

    /**
     * Fills the weather card from the first result's forecast. Everything runs in one try, so a
     * short list or a bad number stops filling at that point, and later fields keep whatever they
     * showed before.
     */
    private void bindWeatherCard(NordeviaAIViewModel data, RecyclerView.ViewHolder holder) {
        try {

            ((WeatherData)holder).getMessageText((WeatherData)holder).setText(data.getAnswer());
            WeatherModel weatherModel = ((Data) data.getResult().get(0)).getWeatherModelDemo();
            // Keeps only the first two characters of the maximum temperature and removes a dot:
            // "23.4" becomes "23" and "7.5" becomes "7". Fewer than two characters throws.
            String cityTemp = weatherModel.getList()[0].getTemp().getMax().substring(0,2).replace(".", "");
            ((WeatherData)holder).getTimeText((WeatherData)holder).setVisibility(View.GONE);
            ((WeatherData)holder).getDayTempText((WeatherData)holder).setText(cityTemp);
            ((WeatherData)holder).getDegreeText((WeatherData)holder).setText(CommonUtils.fromHtml(context.getString(com.library.R.string.degree)));

            // Today's icon and the first day slot both come from list entry 0.
            setWeatherIcon(Integer.parseInt(weatherModel.getList()[0].getWeather()[0].getId()),
                    ((WeatherData)holder).getDayIcon((WeatherData)holder));
            try {
                // A non-empty location name on the model is preferred; otherwise, or if reading it
                // throws, the forecast's city name is shown.
                if(data.getLocation()!=null && data.getLocation().getName()!=null && !data.getLocation().getName().equals(""))
                    ((WeatherData)holder).getLocationText((WeatherData)holder).setText(data.getLocation().getName());
                else
                    ((WeatherData)holder).getLocationText((WeatherData)holder).setText(weatherModel.getCity().getName());
            } catch (Exception ex) {
                ex.printStackTrace();
                ((WeatherData)holder).getLocationText((WeatherData)holder).setText(weatherModel.getCity().getName());
            }


            // Walks exactly seven entries, so the forecast list must have at least seven; an
            // eighth entry is ignored.
            for(int i=0; i<=6; ++i){
                // Uses the same two-character trim as today's temperature, computed before the
                // switch picks the slot.
                String temp = weatherModel.getList()[i].getTemp().getMax().substring(0,2).replace(".", "");

                // Each case fills one fixed slot with the weekday from that entry's seconds
                // timestamp, the trimmed temperature with a degree sign and the icon from that
                // entry's first weather code.
                switch (i){

                    case 0:
                        ((WeatherData)holder).getDay1Text((WeatherData)holder).setText(formatDate(Long.parseLong(weatherModel.getList()[0].getDt()), "EEE"));
                        ((WeatherData)holder).getDay1Temp((WeatherData)holder).setText(CommonUtils.fromHtml(temp + context.getString(com.library.R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[0].getWeather()[0].getId()),
                                ((WeatherData)holder).getDay1Icon((WeatherData)holder));
                        break;

                    case 1:
                        ((WeatherData)holder).getDay2Text((WeatherData)holder).setText(formatDate(Long.parseLong(weatherModel.getList()[1].getDt()), "EEE"));
                        ((WeatherData)holder).getDay2Temp((WeatherData)holder).setText(CommonUtils.fromHtml(temp + context.getString(com.library.R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[1].getWeather()[0].getId()),
                                ((WeatherData)holder).getDay2Icon((WeatherData)holder));
                        break;

                    case 2:
                        ((WeatherData)holder).getDay3Text((WeatherData)holder).setText(formatDate(Long.parseLong(weatherModel.getList()[2].getDt()), "EEE"));
                        ((WeatherData)holder).getDay3Temp((WeatherData)holder).setText(CommonUtils.fromHtml(temp + context.getString(com.library.R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[2].getWeather()[0].getId()),
                                ((WeatherData)holder).getDay3Icon((WeatherData)holder));
                        break;

                    case 3:
                        ((WeatherData)holder).getDay4Text((WeatherData)holder).setText(formatDate(Long.parseLong(weatherModel.getList()[3].getDt()), "EEE"));
                        ((WeatherData)holder).getDay4Temp((WeatherData)holder).setText(CommonUtils.fromHtml(temp + context.getString(com.library.R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[3].getWeather()[0].getId()),
                                ((WeatherData)holder).getDay4Icon((WeatherData)holder));
                        break;

                    case 4:
                        ((WeatherData)holder).getDay5Text((WeatherData)holder).setText(formatDate(Long.parseLong(weatherModel.getList()[4].getDt()), "EEE"));
                        ((WeatherData)holder).getDay5Temp((WeatherData)holder).setText(CommonUtils.fromHtml(temp + context.getString(com.library.R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[4].getWeather()[0].getId()),
                                ((WeatherData)holder).getDay5Icon((WeatherData)holder));
                        break;

                    case 5:
                        ((WeatherData)holder).getDay6Text((WeatherData)holder).setText(formatDate(Long.parseLong(weatherModel.getList()[5].getDt()), "EEE"));
                        ((WeatherData)holder).getDay6Temp((WeatherData)holder).setText(CommonUtils.fromHtml(temp + context.getString(com.library.R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[5].getWeather()[0].getId()),
                                ((WeatherData)holder).getDay6Icon((WeatherData)holder));
                        break;

                    case 6:
                        ((WeatherData)holder).getDay7Text((WeatherData)holder).setText(formatDate(Long.parseLong(weatherModel.getList()[6].getDt()), "EEE"));
                        ((WeatherData)holder).getDay7Temp((WeatherData)holder).setText(CommonUtils.fromHtml(temp + context.getString(com.library.R.string.degree)));
                        setWeatherIcon(Integer.parseInt(weatherModel.getList()[6].getWeather()[0].getId()),
                                ((WeatherData)holder).getDay7Icon((WeatherData)holder));
                        break;

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes every row so an OTP row already on screen switches its resend link state.
     */
    void setOtpSent(boolean otpSent){
        this.otpSent = otpSent;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; the new prefill shows only after the next rebind, for example through
     * setOtpValues or setOtpSent.
     */
    void setOtpPrefill(String otpPrefill) {
        this.otpPrefill = otpPrefill;
    }

    /**
     * Replaces the array without notifying the RecyclerView, so the caller has to trigger a
     * refresh before the list is drawn again.
     */
    void setModels(NordeviaAIViewModel[] data){
        this.models = data;
    }

    /**
     * Sets both OTP fields together and refreshes, so the four boxes and the prefill field are
     * filled again on rebind. A non-empty otpValue needs at least four characters.
     */
    void setOtpValues(String otpValue, String prefill){
        this.otpDigits = otpValue;
        this.otpPrefill = prefill;
        notifyDataSetChanged();
    }
}
