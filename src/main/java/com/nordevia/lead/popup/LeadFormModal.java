/*
 * Shows a full-screen, three-step lead-capture dialog over an activity and sends what the user
 * enters to a lead service. showLeadDialogIfMeetsConditions stores the activity and page name,
 * then showDialog builds the dialog, wires up the three step views and starts listening for SMS
 * codes. The current step is known only from which of firstStepView, secondStepView and
 * thirdStepView is visible, and getCurrentStep, validateInputs, buildFormData, onClick and the API
 * callbacks all branch on that visibility. A submit click validates and packs the visible step's
 * fields and sends them through SubmitLeadAPI or VerifyOtpAPI; the callbacks then move on with
 * showStep. Preferences hold the show counter, the remind interval and the remembered email and
 * destination, and the dismiss listener unregisters the SMS receiver and clears pending handler
 * work.
 */
package com.nordevia.lead.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.lead.api.ResendOtpAPI;
import com.library.commonlib.lead.api.SubmitLeadAPI;
import com.library.commonlib.lead.api.VerifyOtpAPI;
import com.library.commonlib.lead.model.LeadSubmitModal;
import com.library.commonlib.oldapi.AutocompleteLocationAPI;
import com.library.commonlib.utils.CommonUtils;
import com.library.locallanguage.LanguageUtils;
import com.library.prefs.AppPreferencesHelper;
import com.library.receiver.SMSBroadcastReceiver;
import com.nordevia.lead.R;
import com.nordevia.lead.api.ScheduleNotificationForChat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for all three submit buttons and the close icons, and as the SMS
 * listener that receives one-time codes from the receiver registered in startSmsRetriever.
 */
public class LeadFormModal implements View.OnClickListener, SMSBroadcastReceiver.Listener {

  /**
   * Holds the application context taken in the constructor, so it can outlive the activity; toasts
   * and the date picker use the separate activity field instead.
   */
  private final Context context;
  /**
   * Static, so every instance shares it: set true when showDialog builds a dialog and false again
   * in the dismiss listener.
   */
  public static boolean isLeadPopupVisiable = false;
  private AppPreferencesHelper prefs;
  private CommonUtils commonUtils;
  private LanguageUtils languageUtils;
  /**
   * Preference key for how many times the modal has been shown; updateShownCount raises it one
   * second after a show, and a successful submit resets it to 0.
   */
  private String shownCountKey = "modalShownCount";
  /**
   * Set once showDialog has built the dialog; showDialog returns early when it is true, so one
   * instance shows the modal at most once.
   */
  private boolean popupShown = false;
  private Dialog dialog;

  private AdapterLocationsList locationsAdapter;
  private VerifyOtpAPI verifyOtpApi;
  private ResendOtpAPI resendOtpApi;
  private SubmitLeadAPI submitLeadApi;
  private AutocompleteLocationAPI autocompleteApi;

  private View firstStepView;
  private View secondStepView;
  private View thirdStepView;

  private TextInputLayout emailLayout;
  private TextInputLayout mobileLayout;
  private TextInputLayout otpPhoneLayout;
  private TextInputLayout destinationLayout;
  private TextInputLayout budgetLayout;
  private TextInputLayout departureLayout;
  private TextInputLayout dateLayout;
  private ProgressBar submitProgress;
  private ProgressBar otpProgress;
  private ImageView otpImage;
  private TextView otpVerifyText;
  private TextView firstSubmitButton, secondSubmitButton, thirdSubmitButton;
  private EditText otpDigit1, otpDigit2, otpDigit3, otpDigit4;
  private SMSBroadcastReceiver smsReceiver;
  /**
   * Maps a search string, or the API name reported by the autocomplete callback, to its result
   * list; the "" key holds the default destinations read from preferences in showDialog.
   */
  private HashMap<String, ArrayList<HashMap<String, String>>> locationCache = new HashMap<>();
  /**
   * Holds the three budget tiers built by initDefaultLocations; the step-two budget list and its
   * adapter both read from it.
   */
  private ArrayList<HashMap<String, String>> defaultLocations = new ArrayList<>();
  /**
   * Backs the destination list adapter; it is replaced by reference whenever a search result,
   * cache hit or fallback arrives, and each replacement is handed to the adapter again.
   */
  private ArrayList<HashMap<String, String>> currentLocations = new ArrayList<>();
  private CardView locationListCard, budgetListCard;
  /**
   * referenceId stays empty until a submit call returns, then is overwritten from every response
   * and passed to editLead, resendOtp and verifyOtp.
   */
  private String referenceId = "", userHandle, userId, userAuth, formId = "";
  private String currentPage = "";
  private Activity activity;
  /**
   * True only when the destination text came from a list tap or the remembered destination; any
   * edit that changes the trimmed text clears it, and validateInputs rejects step one while it is
   * false.
   */
  private boolean locationSelected = false;
  /**
   * Set just before each close analytics event to "outside_modal", "back_button" or
   * "cross_button", and sent as close_cta.
   */
  private String closeReason = "";
  /**
   * Created with no looper argument, so it is bound to the thread that builds this object; it runs
   * the delayed show-count update and is emptied on dismiss.
   */
  private Handler handler = new Handler();
  /**
   * Debounces destination searches: each text change removes its pending task and posts a new one.
   */
  private Handler searchHandler = new Handler();
  private View otpView;
  private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();


  /**
   * The passed context is cast to Activity for LanguageUtils, so callers must pass an Activity;
   * only its application context is kept.
   */
  public LeadFormModal(Context context) {
    this.context = context.getApplicationContext();
    prefs = new AppPreferencesHelper();
    commonUtils = new CommonUtils();
    languageUtils = new LanguageUtils((Activity) context);

    // Fills the budget tiers once per instance, before any dialog exists.
    initDefaultLocations();
  }

  /**
   * Builds one analytics bundle from preferences and view state; any exception, such as a view not
   * yet set up, is printed and the event is dropped.
   */
  private void sendAnalytics(String action, int step) {
    try {
      Bundle params = new Bundle();
      // Steps above 1 add whether the step-two status text reads the localized "verified" string,
      // which only fillOtpFromSms sets; the step-1 show event sent before the views exist skips
      // this lookup.
      if (step > 1) {
        params.putInt("otp_auto_Verified", ((otpVerifyText.getText()).equals(getLocalizedString(R.string.chatbot_otp_verified)) ? 1 : 0));
      }

      // Callers pass the localized close string for close events, so close_cta is only added to
      // those.
      if (action.equals(context.getResources().getString(R.string.close))) {
        params.putString("close_cta", closeReason);
      }

      // Both flags come from stored preferences: for example a stored lastLeadLocation of "Paris"
      // gives is_destination_auto_populated 1 and destination_auto_populated "Paris"; an empty
      // value gives 0 and "".
      params.putInt("is_email_auto_populated", (prefs.getCurrentUserEmail().length() > 0 ? 1 : 0));
      params.putInt("is_destination_auto_populated", (prefs.get("lastLeadLocation").length() > 0 ? 1 : 0));
      params.putString("destination_auto_populated", prefs.get("lastLeadLocation"));
      params.putString("current_page", currentPage);
      params.putInt("step_at", step);
      params.putString("action", action);

      analytics.sendFBEvents(context, context.getResources().getString(R.string.lead_modal), params);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Used when the server answers onDuplicate: shows the server's message, logs a "duplicate" event
   * with the visible step, then dismisses, which runs the dismiss listener.
   */
  private void showDuplicateMessage(String message) {
    commonUtils.showToast(activity, message, 0, false, Toast.LENGTH_LONG);
    sendAnalytics("duplicate", getCurrentStep());
    if (dialog != null && dialog.isShowing())
      dialog.dismiss();
  }

  /**
   * Hides the step-two status panel once date, departure city and budget each hold more than two
   * trimmed characters, e.g. any picked date, "Pune" and "Luxury"; it never shows the panel again.
   */
  private void hideOtpViewIfFilled() {
    try {
      boolean isDepartureFilled = departureLayout.getEditText().getText().toString().trim().length() > 2;
      boolean isBudgetFilled = budgetLayout.getEditText().getText().toString().trim().length() > 2;
      boolean isDateFilled = dateLayout.getEditText().getText().toString().trim().length() > 2;

      if (isDepartureFilled && isBudgetFilled && isDateFilled)
        otpView.setVisibility(View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * The argument names the step just completed, not the one to show: 1 reveals the second view, 2
   * reveals the OTP view, 3 closes the modal. getCurrentStep, by contrast, returns 1 to 3 for the
   * view that is visible.
   */
  private void showStep(int step) {
    try {
      switch (step) {
        case 1:
          firstStepView.setVisibility(View.GONE);
          secondStepView.setVisibility(View.VISIBLE);
          thirdStepView.setVisibility(View.GONE);
          break;

        case 2:
          firstStepView.setVisibility(View.GONE);
          secondStepView.setVisibility(View.GONE);
          thirdStepView.setVisibility(View.VISIBLE);
          break;

        case 3:
          // A current step above 1 means the first submit already succeeded, so the thank-you
          // toast only appears once a lead exists.
          if (getCurrentStep() > 1) {
            commonUtils.showToast(activity, getLocalizedString(R.string.thanks_for_connect), 0, false, Toast.LENGTH_LONG);
          }

          // Dismissing runs the dismiss listener, which schedules the chat notification when still
          // on step one and unregisters the SMS receiver.
          if (dialog != null && dialog.isShowing())
            dialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens a date picker whose default and earliest selectable day are both five days after today.
   */
  private void showDatePicker() {
    try {
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.DATE, 5);
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      DatePickerDialog datePickerDialog =
          new DatePickerDialog(activity, R.style.TimePickerDialogTheme, (datePicker, year1, month1, day1) -> {
            // month1 is zero-based, so it indexes the twelve names directly: month1 = 2 and day1 =
            // 7 give "Mar 7, " followed by the year.
            String monthString = new String[] { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" }[month1];
            setDate(monthString + " " + day1 + ", " + year1);
          }, year, month, day);
      // Uses the same shifted calendar, so days before today plus five cannot be picked.
      datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
      datePickerDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Undoes onClick's processing state: removes the padding that made room for the spinner, hides
   * the shared spinner and restores a label.
   */
  private void resetSubmitButton(TextView button) {
    try {
      button.setPadding(0, 0, 0, 0);
      submitProgress.setVisibility(View.GONE);
      button.setText(getLocalizedString(R.string.button_finish));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called after the server rejects a code so the user can type all four digits again; the last
   * box's cursor is hidden.
   */
  private void clearOtpFields() {
    otpDigit1.setText("");
    otpDigit2.setText("");
    otpDigit3.setText("");
    otpDigit4.setText("");
    otpDigit4.setCursorVisible(false);
  }

  /**
   * Called from the dismiss listener only when the modal closes on step one, with the credentials
   * read in showDialog and the "create" action.
   */
  private void scheduleNotification() {
    ScheduleNotificationForChat notificationForCHat = new ScheduleNotificationForChat();
    notificationForCHat.Schedule(context, userHandle, userId, userAuth, "create");
  }

  /**
   * Sent only after the first step succeeds, so item_id carries the referenceId that response just
   * set.
   */
  private void sendLeadGenerateEvent() {
    try {
      Bundle params = new Bundle();
      params.putString("content_type", "lead_submit");
      params.putString("item_id", referenceId);
      analytics.sendFBEvents(context, "generate_lead", params);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSMSReceived(String otp) {
    fillOtpFromSms(otp);
  }

  @Override
  public void onTimeOut() {

  }

  /**
   * Stores a Unix time in seconds: now plus days times 86,400, e.g. 15 days adds 1,296,000
   * seconds; the int product stays in range for such counts before it is added to the long.
   */
  private void setRemindInterval(int days) {
    prefs.removeKey("android_lead_remind_interval");
    prefs.set("android_lead_remind_interval", (new Date().getTime()) / 1000 + days * 24 * 60 * 60);
  }

  /**
   * Builds the budget tiers under "location_name", the same key the shared list adapter and
   * createBudgetAdapter read.
   */
  private void initDefaultLocations() {
    HashMap<String, String> item1 = new HashMap<>();
    item1.put("location_name", "Low-budget");
    HashMap<String, String> item2 = new HashMap<>();
    item2.put("location_name", "Mid-range");
    HashMap<String, String> item3 = new HashMap<>();
    item3.put("location_name", "Luxury");

    defaultLocations.add(item1);
    defaultLocations.add(item2);
    defaultLocations.add(item3);
  }

  /**
   * All three fields reuse one include layout, so each input is found as R.id.textinput inside its
   * own parent view.
   */
  private void setupFirstView(Dialog dialog) {
    firstStepView = dialog.findViewById(R.id.include_first);
    View emailParent = firstStepView.findViewById(R.id.include);
    View mobileParent = firstStepView.findViewById(R.id.include2);
    View destinationParent = firstStepView.findViewById(R.id.include3);

    setupCloseButton(firstStepView.findViewById(R.id.image_close));

    TextView titleText = firstStepView.findViewById(R.id.title);
    titleText.setText(getLocalizedString(R.string.planning_a_trip_soon));

    TextView subTitle = firstStepView.findViewById(R.id.sub_title);
    subTitle.setText(getLocalizedString(R.string.connect_with_travel_agent));

    firstSubmitButton = firstStepView.findViewById(R.id.submit);
    firstSubmitButton.setText(getLocalizedString(R.string.button_submit));
    firstSubmitButton.setOnClickListener(this);

    locationListCard = firstStepView.findViewById(R.id.recycler_card);
    RecyclerView list = firstStepView.findViewById(R.id.list_search_locations);
    list.setLayoutManager(new LinearLayoutManager(context));
    locationsAdapter = createLocationsAdapter();
    list.setAdapter(locationsAdapter);
    // The adapter receives the currentLocations list object; later replacements of that field must
    // be passed again through setData.
    locationsAdapter.setData(currentLocations);

    // The autocomplete, submit and verify API objects are created here, so setupFirstView must run
    // before any search, submit or SMS code arrives.
    initAutocompleteApi();
    initSubmitLeadApi();
    initVerifyOtpApi();

    emailLayout = emailParent.findViewById(R.id.textinput);
    emailLayout.getEditText().setHint(getLocalizedString(R.string.email_id_star));
    emailLayout.getEditText().setText(prefs.getCurrentUserEmail());
    emailLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    mobileLayout = mobileParent.findViewById(R.id.textinput);
    mobileLayout.getEditText().setHint(getLocalizedString(R.string.mobile_number_star));
    // Caps typing at 10 characters, matching the exact length validateInputs requires.
    mobileLayout.getEditText().setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
    mobileLayout.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
    mobileLayout.requestFocus();

    destinationLayout = destinationParent.findViewById(R.id.textinput);
    destinationLayout.getEditText().setHint(getLocalizedString(R.string.destination_star));

    String lastLeadDestination = prefs.get("lastLeadLocation");

    // A remembered destination is reused unless it is empty or the string "false", and counts as a
    // selected location.
    if (lastLeadDestination.length() > 0 && !(lastLeadDestination.equals("false"))) {
      destinationLayout.getEditText().setText(lastLeadDestination);
      locationSelected = true;
    }

    // The watcher is added after the prefill, so setting the remembered destination neither starts
    // a search nor clears locationSelected.
    destinationLayout.getEditText().addTextChangedListener(new LocationTextWatcher());
    destinationLayout.getEditText().setMaxLines(1);
    // Focus shows the suggestion list and losing focus hides it.
    destinationLayout.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        destinationLayout.getEditText().setCursorVisible(true);
        locationListCard.setVisibility(View.VISIBLE);
      } else {
        locationListCard.setVisibility(View.GONE);
      }
    });

    // Email and mobile fields show no label above them; only the destination keeps its hint text.
    emailParent.findViewById(R.id.text_hint).setVisibility(View.GONE);
    mobileParent.findViewById(R.id.text_hint).setVisibility(View.GONE);

    ((TextView) destinationParent.findViewById(R.id.text_hint)).setText(getLocalizedString(R.string.destination));
    ImageView dropdownImage = destinationParent.findViewById(R.id.img_dropdown);
    dropdownImage.setVisibility(View.VISIBLE);
    // The dropdown icon toggles the list and, when opening it, focuses the field.
    dropdownImage.setOnClickListener(view -> toggleLocationList(view));
  }

  /**
   * Opening also moves focus to the destination field with the cursor at the end of its text, so
   * typing continues the current value.
   */
  private void toggleLocationList(View view) {
    try {
      if (locationListCard.getVisibility() == View.VISIBLE) {
        locationListCard.setVisibility(View.GONE);
      } else {
        locationListCard.setVisibility(View.VISIBLE);
        destinationLayout.getEditText().requestFocus();
        destinationLayout.getEditText().setSelection(destinationLayout.getEditText().getText().length());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns at once if the activity is finishing or this instance has already shown the modal;
   * otherwise it shows the dialog before looking up the step views, so the setup below runs on the
   * dialog's inflated layout.
   */
  @SuppressLint("ClickableViewAccessibility") private void showDialog(Activity activity) {
    try {
      if (activity.isFinishing() || popupShown)
        return;

      // Logs the "show" event at once and bumps the shown count one second later.
      scheduleShowCounter();

      try {
        userHandle = prefs.getCurrentUserHandle();
        userAuth = prefs.getCurrentUserAuth();
        userId = prefs.getCurrentUserId();
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The static flag is set before the dialog is built; only the dismiss listener clears it.
      isLeadPopupVisiable = true;
      dialog = new Dialog(activity, R.style.TransparentWithoutTranslucent);
      dialog.setContentView(R.layout.lead_form_popup);
      dialog.getWindow().setDimAmount(0.73f);
      dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      // Outside touches do not cancel; back presses are caught by the key listener further down.
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(true);
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
      // Keeps the keyboard hidden when the dialog opens, even though step one requests focus on
      // the mobile field.
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      dialog.show();
      // SMS listening starts once the dialog is visible, and the receiver stays registered until
      // the dismiss listener removes it.
      startSmsRetriever();

      // When the should_show preference is "false", setupCloseButton hides every close icon and
      // any touch on the scroll container closes the modal instead; returning false lets the touch
      // continue to its views.
      if (prefs.get(context.getResources().getString(R.string.should_show)).equals("false")) {
        ((ScrollView) dialog.findViewById(R.id.parent_layout)).setOnTouchListener((view, event) -> {
          closeReason = "outside_modal";
          sendAnalytics(context.getResources().getString(R.string.close), getCurrentStep());
          showStep(3);
          return false;
        });
      }

      popupShown = true;

      try {
        // formId is read from preferences and passed to every sendLead and editLead call.
        formId = prefs.get(context.getResources().getString(R.string.form_id));
        // A comma-separated preference replaces the suggestion list, e.g. "A,B" gives two entries
        // named "A" and "B"; names are not trimmed, and the list is cached under "" as the
        // fallback for an empty field.
        String defaultLocations = prefs.get(context.getResources().getString(R.string.form_default_location));

        if (defaultLocations != null && defaultLocations.length() > 0) {
          String[] locationNames = defaultLocations.split(",");
          currentLocations.clear();

          for (int i = 0; i < locationNames.length; i++) {
            HashMap<String, String> item1 = new HashMap<>();
            item1.put("location_name", locationNames[i]);
            currentLocations.add(item1);
          }

          locationCache.put("", currentLocations);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      // One spinner is shared by all three submit buttons.
      submitProgress = dialog.findViewById(R.id.progress_btn);

      // Order matters: setupFirstView creates the API objects, and buildFormData's step-one branch
      // writes into otpPhoneLayout created by setupThirdView, so all three must finish before any
      // click.
      setupFirstView(dialog);
      setupSecondView(dialog);
      setupThirdView(dialog);
      // Back records its reason, logs and closes through showStep(3); returning true consumes the
      // key so the default cancel does not also run.
      dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
        if (i == KeyEvent.KEYCODE_BACK) {
          closeReason = "back_button";
          sendAnalytics(context.getResources().getString(R.string.close), getCurrentStep());
          showStep(3);
          return true;
        }
        return false;
      });

      // Runs on every dismissal path: close icon, back key, outside touch, duplicate lead or the
      // final step.
      dialog.setOnDismissListener(dialogInterface -> {
        try {
          isLeadPopupVisiable = false;

          // getCurrentStep returns 1 whenever neither the second nor the third view is visible, so
          // only a modal closed during step one schedules the chat notification.
          if (getCurrentStep() == 1) {
            scheduleNotification();
          }

          // The receiver was registered on the application context in startSmsRetriever, so it is
          // unregistered on that same context here. A failure here must not stop the handler
          // cleanup below.
          try {
            if (smsReceiver != null)
              context.unregisterReceiver(smsReceiver);
          } catch (Exception e) {
            e.printStackTrace();
          }

          // Removes every pending callback, so a modal dismissed within a second of showing never
          // updates the shown count.
          handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Step two collects departure date, departure city and budget: the include with id include holds
   * the date field, include2 the departure city and include3 the budget.
   */
  private void setupSecondView(Dialog dialog) {

    secondStepView = dialog.findViewById(R.id.include_second);

    View departureParent = secondStepView.findViewById(R.id.include);
    View destinationParent = secondStepView.findViewById(R.id.include2);
    View budgetParent = secondStepView.findViewById(R.id.include3);
    ImageView closeImageView = secondStepView.findViewById(R.id.image_close);

    setupCloseButton(closeImageView);

    budgetListCard = secondStepView.findViewById(R.id.recycler_card);
    RecyclerView budgetList = secondStepView.findViewById(R.id.list_search_locations);
    budgetList.setLayoutManager(new LinearLayoutManager(context));

    TextView titleText = secondStepView.findViewById(R.id.title);
    titleText.setText(getLocalizedString(R.string.you_are_almost_done));

    TextView subTitle = secondStepView.findViewById(R.id.sub_title);
    subTitle.setText(getLocalizedString(R.string.help_us_with_details));

    secondSubmitButton = secondStepView.findViewById(R.id.submit);
    secondSubmitButton.setText(getLocalizedString(R.string.button_finish));
    secondSubmitButton.setOnClickListener(this);

    // The status panel starts visible and reports SMS verification while the user fills step two.
    otpView = secondStepView.findViewById(R.id.otp_view);
    otpView.setVisibility(View.VISIBLE);

    otpImage = secondStepView.findViewById(R.id.otp_image);
    otpProgress = secondStepView.findViewById(R.id.progress);
    otpVerifyText = secondStepView.findViewById(R.id.opt_verify);
    otpVerifyText.setText(getLocalizedString(R.string.verifying_otp));

    dateLayout = departureParent.findViewById(R.id.textinput);
    TextView dateTempHint = departureParent.findViewById(R.id.temp_hint_text);
    dateTempHint.setVisibility(View.VISIBLE);
    dateLayout.getEditText().setHint(getLocalizedString(R.string.departure_date_star));
    // TYPE_NULL keeps the keyboard away; the date can only be set through the picker, opened from
    // the hint text or the input layout.
    dateLayout.getEditText().setInputType(InputType.TYPE_NULL);
    dateTempHint.setOnClickListener(view -> showDatePicker());
    dateLayout.setOnClickListener(view -> showDatePicker());

    departureLayout = destinationParent.findViewById(R.id.textinput);
    departureLayout.getEditText().setHint(getLocalizedString(R.string.departure_city_star));
    departureLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
    departureLayout.getEditText().setMaxLines(1);

    budgetLayout = budgetParent.findViewById(R.id.textinput);
    TextView budgetTempHint = budgetParent.findViewById(R.id.temp_hint_text);
    budgetLayout.getEditText().setVisibility(View.VISIBLE);
    budgetLayout.getEditText().setHint(getLocalizedString(R.string.budget_star));
    budgetLayout.getEditText().setMaxLines(1);
    // The budget cursor is hidden because the value is meant to come from the tier list.
    budgetLayout.getEditText().setCursorVisible(false);

    // Both departure and budget get a BudgetTextWatcher, so every change to either re-checks
    // hideOtpViewIfFilled; its clearing rule only applies to a field whose hint matches the budget
    // string.
    departureLayout.getEditText().addTextChangedListener(new BudgetTextWatcher(departureLayout.getEditText()));
    budgetLayout.getEditText().addTextChangedListener(new BudgetTextWatcher(budgetLayout.getEditText()));

    budgetTempHint.setVisibility(View.VISIBLE);

    budgetTempHint.setOnClickListener(view -> {
      budgetListCard.setVisibility(View.VISIBLE);
    });

    budgetLayout.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        budgetListCard.setVisibility(View.VISIBLE);
      } else {
        budgetListCard.setVisibility(View.GONE);
      }
    });

    // Tapping a tier writes its name into the budget field and closes the list.
    AdapterLocationsList adapterLocationsList = createBudgetAdapter(budgetLayout.getEditText());
    budgetList.setAdapter(adapterLocationsList);

    adapterLocationsList.setData(defaultLocations);

    departureParent.findViewById(R.id.text_hint).setVisibility(View.GONE);
    destinationParent.findViewById(R.id.text_hint).setVisibility(View.GONE);
    budgetParent.findViewById(R.id.text_hint).setVisibility(View.GONE);

    ImageView budgetDropdownImage = budgetParent.findViewById(R.id.img_dropdown);
    budgetDropdownImage.setVisibility(View.VISIBLE);
    budgetDropdownImage.setOnClickListener(view -> {
      if (budgetListCard.getVisibility() == View.VISIBLE) {
        budgetListCard.setVisibility(View.GONE);
      } else {
        budgetListCard.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * Checks only the visible step and stops at the first failing field, which gets an error
   * message; any exception counts as invalid.
   */
  private boolean validateInputs() {
    try {
      if (firstStepView.getVisibility() == View.VISIBLE) {

        //Validating email
        if (emailLayout.getEditText().getText().toString().trim().length() == 0) {
          emailLayout.getEditText().setError(getLocalizedString(R.string.field_is_mandetory));
          return false;
        } else {
          // The format check itself is done by CommonUtils.isValidEmail.
          if (!CommonUtils.isValidEmail(emailLayout.getEditText().getText().toString().trim())) {
            emailLayout.getEditText().setError(context.getResources().getString(R.string.lead_validemail));
            return false;
          }
        }

        //Validating mobile number
        if (mobileLayout.getEditText().getText().toString().trim().length() == 0) {
          mobileLayout.getEditText().setError(getLocalizedString(R.string.field_is_mandetory));
          return false;
        } else {
          // Requires exactly 10 digits after trimming: "98765 4321" fails the digit pattern, and
          // "12345" fails the length.
          if (mobileLayout.getEditText().getText().toString().trim().length() != 10
              || !mobileLayout.getEditText().getText().toString().trim().matches("[0-9]+")) {
            mobileLayout.getEditText().setError(getLocalizedString(R.string.invalid_phone));
            return false;
          }
        }

        //Validating destination
        if (destinationLayout.getEditText().getText().toString().trim().length() == 0) {
          destinationLayout.getEditText().setError(getLocalizedString(R.string.field_is_mandetory));
          return false;
        }

        // Text typed but not picked from the list, or edited after picking, is rejected here.
        if (!locationSelected) {
          destinationLayout.getEditText().setError(getLocalizedString(R.string.select_a_valid_location));
          return false;
        }
      } else if (secondStepView.getVisibility() == View.VISIBLE) {
        //validating departure date
        if (dateLayout.getEditText().getText().toString().trim().length() == 0) {
          dateLayout.getEditText().setError(getLocalizedString(R.string.field_is_mandetory));
          return false;
        }

        //validating departure city
        if (departureLayout.getEditText().getText().toString().trim().length() == 0) {
          departureLayout.getEditText().setError(getLocalizedString(R.string.field_is_mandetory));
          return false;
        }

        //validating budget
        if (budgetLayout.getEditText().getText().toString().trim().length() == 0) {
          budgetLayout.getEditText().setError(getLocalizedString(R.string.field_is_mandetory));
          return false;
        }
      } else if (thirdStepView.getVisibility() == View.VISIBLE) {
        // The phone field is disabled and filled from step one's mobile number by buildFormData,
        // so it normally passes both checks.
        if (otpPhoneLayout.getEditText().getText().toString().trim().length() == 0) {
          otpPhoneLayout.getEditText().setError(getLocalizedString(R.string.field_is_mandetory));
          return false;
        }

        if (otpPhoneLayout.getEditText().getText().toString().trim().length() < 10) {
          otpPhoneLayout.getEditText().setError(getLocalizedString(R.string.invalid_phone));
          return false;
        }

        // Each of the four boxes must hold at least one non-space character; a toast is shown
        // instead of a field error.
        if (otpDigit1.getText().toString().trim().length() == 0
            || otpDigit2.getText().toString().trim().length() == 0
            || otpDigit3.getText().toString().trim().length() == 0
            || otpDigit4.getText().toString().trim().length() == 0) {
          Toast.makeText(context, getLocalizedString(R.string.please_enter_otp), Toast.LENGTH_SHORT).show();
          return false;
        }
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Starts the Play services SMS retriever, which delivers a matching message as an
   * SMS_RETRIEVED_ACTION broadcast; success and failure of the start task take no action.
   */
  private void startSmsRetriever() {
    SmsRetrieverClient client = SmsRetriever.getClient(context);

    Task<Void> task = client.startSmsRetriever();
    task.addOnSuccessListener(aVoid -> {

    });

    task.addOnFailureListener(e -> {

    });

    try {
      smsReceiver = new SMSBroadcastReceiver();

      IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
      // Registered on the application context, the same context the dismiss listener unregisters
      // it from.
      context.registerReceiver(smsReceiver, filter);

      // The listener is injected after registration, so codes reach onSMSReceived on this
      // instance.
      smsReceiver.injectListener(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The resend API object is created here, before the resend link is wired.
   */
  private void setupThirdView(Dialog dialog) {
    initResendOtpApi();
    thirdStepView = dialog.findViewById(R.id.include_third);

    View otpParent = thirdStepView.findViewById(R.id.include);
    ImageView closeImageView = thirdStepView.findViewById(R.id.image_close);

    setupCloseButton(closeImageView);

    TextView titleText = thirdStepView.findViewById(R.id.title);
    titleText.setText(getLocalizedString(R.string.chatbot_otp_failed));

    TextView subTitle = thirdStepView.findViewById(R.id.sub_title);
    subTitle.setText(getLocalizedString(R.string.chatbot_otp_sentcode));

    TextView resendOtpText = thirdStepView.findViewById(R.id.resend_otp);
    thirdSubmitButton = thirdStepView.findViewById(R.id.submit);
    thirdSubmitButton.setText(getLocalizedString(R.string.button_finish));
    thirdSubmitButton.setOnClickListener(this);

    otpDigit1 = thirdStepView.findViewById(R.id.otp_1);
    otpDigit2 = thirdStepView.findViewById(R.id.otp_2);
    otpDigit3 = thirdStepView.findViewById(R.id.otp_3);
    otpDigit4 = thirdStepView.findViewById(R.id.otp_4);

    otpDigit1.addTextChangedListener(new OtpTextWatcher(otpDigit1));
    otpDigit2.addTextChangedListener(new OtpTextWatcher(otpDigit2));
    otpDigit3.addTextChangedListener(new OtpTextWatcher(otpDigit3));
    otpDigit4.addTextChangedListener(new OtpTextWatcher(otpDigit4));

    otpPhoneLayout = otpParent.findViewById(R.id.textinput);
    // The phone field cannot be edited; it only shows the number copied from step one.
    otpPhoneLayout.getEditText().setFocusable(false);
    otpPhoneLayout.getEditText().setEnabled(false);
    TextView tempHintText = otpParent.findViewById(R.id.text_hint);
    tempHintText.setText(getLocalizedString(R.string.chatbot_mobilenumber));
    tempHintText.setVisibility(View.VISIBLE);

    // Resends only for a 10-character number; the link then turns to plain black text and stops
    // taking clicks, so at most one resend happens per dialog.
    resendOtpText.setOnClickListener(view -> {
      if (otpPhoneLayout.getEditText().getText().toString().trim().length() == 10) {
        resendOtpApi.resendOtp(context, userHandle, userAuth, referenceId, otpPhoneLayout.getEditText().getText().toString().trim());
        resendOtpText.setText(getLocalizedString(R.string.chantbot_otp_sent));
        resendOtpText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_black));
        resendOtpText.setClickable(false);
      } else {
        otpPhoneLayout.getEditText().setError(getLocalizedString(R.string.invalid_phone));
      }
    });
  }

  /**
   * Maps the visible view to 1, 2 or 3, checking the second view before the third; e.g. the OTP
   * view visible gives 3, and the first view visible gives 1.
   */
  private int getCurrentStep() {
    int step = 1;

    if (secondStepView.getVisibility() == View.VISIBLE) {
      step = 2;
    } else if (thirdStepView.getVisibility() == View.VISIBLE) {
      step = 3;
    }

    return step;
  }

  /**
   * The counter update is delayed by one second on handler, so it can be cancelled by the dismiss
   * listener.
   */
  private void scheduleShowCounter() {
    handler.postDelayed(() -> {
      updateShownCount();
    }, 1000);

    sendAnalytics(context.getResources().getString(R.string.show), 1);
  }

  /**
   * Returns the visible step's fields as JSON, or null when validation fails or no step view is
   * visible.
   */
  private JSONObject buildFormData() {
    JSONObject formData = new JSONObject();

    if (validateInputs()) {
      try {
        if (firstStepView.getVisibility() == View.VISIBLE) {
          formData.put("email", emailLayout.getEditText().getText().toString());
          formData.put("contact", mobileLayout.getEditText().getText().toString());
          formData.put("destination", destinationLayout.getEditText().getText().toString());
          formData.put("form_status", "1");
          // Copies the mobile number into the OTP step's phone field, which is how step three and
          // the resend link get it.
          otpPhoneLayout.getEditText().setText(mobileLayout.getEditText().getText().toString());
          return formData;
        } else if (secondStepView.getVisibility() == View.VISIBLE) {
          formData.put("departure_date", dateLayout.getEditText().getText().toString());
          formData.put("departure", departureLayout.getEditText().getText().toString());
          formData.put("package_type", budgetLayout.getEditText().getText().toString());
          formData.put("form_status", "2");
          return formData;
        } else if (thirdStepView.getVisibility() == View.VISIBLE) {
          formData.put("contact", otpPhoneLayout.getEditText().getText().toString());

          // Concatenates the four boxes in order, e.g. "4", "8", "1", "9" give "4819".
          String otp = "" + otpDigit1.getText() + otpDigit2.getText() + otpDigit3.getText() + otpDigit4.getText();
          formData.put("form_status", "2");
          formData.put("otp", otp);
          return formData;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return null;
  }

  /**
   * Submit buttons are TextViews and take the first branch; close icons are ImageViews, not
   * TextViews, so they reach the tag check.
   */
  @Override
  public void onClick(final View view) {
    if (view instanceof TextView) {
      JSONObject formData = buildFormData();

      // Runs on every submit click, valid or not: the button loses focus and the keyboard is
      // hidden.
      view.setFocusable(false);
      CommonUtils.hideSoftKeyboard(context);
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

      if (formData != null) {
        // Padding of 30 scaled units makes room for the spinner; resetSubmitButton removes it when
        // a request fails.
        view.setPadding(0, 0, CommonUtils.getScaledSize(context, 30.0), 0);
        submitProgress.setVisibility(View.VISIBLE);
        ((TextView) view).setText(getLocalizedString(R.string.processing));

        if (firstStepView.getVisibility() == View.VISIBLE) {
          // Step one creates the lead, step two edits it using referenceId, and step three
          // verifies the typed code.
          submitLeadApi.sendLead(context, userHandle, userAuth, formData, "lead_form_modal", "", formId, "", "", "", "false", "");
          sendAnalytics(context.getResources().getString(R.string.click), 1);
        } else if (secondStepView.getVisibility() == View.VISIBLE) {
          submitLeadApi.editLead(context, userHandle, userAuth, formData, "lead_form_modal", "", formId, "", "", "", "false", referenceId);
          sendAnalytics(context.getResources().getString(R.string.click), 2);
        } else {
          try {
            verifyOtp(formData.getString("otp"), false);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          sendAnalytics(context.getResources().getString(R.string.click), 3);
        }
      }

      // After any submit click while step two is visible, the SMS status panel is hidden.
      if (secondStepView.getVisibility() == View.VISIBLE) {
        otpView.setVisibility(View.GONE);
      }
    } else if ("close".equals(view.getTag().toString())) {
      closeReason = "cross_button";
      sendAnalytics(context.getResources().getString(R.string.close), getCurrentStep());
      showStep(3);
    }
  }

  /**
   * Sends the code with the current referenceId; only manually entered codes log a "submit" event
   * for step three, SMS-filled ones do not.
   */
  private void verifyOtp(String otp, boolean isFromSms) {
    try {
      verifyOtpApi.verifyOtp(context, otp, referenceId, true);
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (!isFromSms)
      sendAnalytics(context.getResources().getString(R.string.submit), 3);
  }

  /**
   * Resolves every UI string through LanguageUtils for the device's default locale, so comparisons
   * against displayed text use the same lookup.
   */
  private String getLocalizedString(int resId) {
    return languageUtils.getStringByLocal(resId, Locale.getDefault());
  }

  /**
   * During step two the code is verified silently and the status text set to the "verified"
   * string, which the submit callback later checks to skip the OTP step; otherwise the first four
   * characters fill the boxes, so the code needs at least four.
   */
  private void fillOtpFromSms(String otp) {
    if (secondStepView.getVisibility() == View.VISIBLE) {
      otpProgress.setVisibility(View.GONE);
      otpImage.setVisibility(View.VISIBLE);
      otpVerifyText.setText(getLocalizedString(R.string.chatbot_otp_verified));
      verifyOtp(otp, true);
    } else {
      otpDigit1.setText(String.valueOf(otp.charAt(0)));
      otpDigit2.setText(String.valueOf(otp.charAt(1)));
      otpDigit3.setText(String.valueOf(otp.charAt(2)));
      otpDigit4.setText(String.valueOf(otp.charAt(3)));
    }
  }

  /**
   * With text in the field, non-null results replace the list and are cached under the reported
   * API name; with an empty field the list falls back to the "" cache entry. Null results leave
   * the list unchanged.
   */
  private void initAutocompleteApi() {
    autocompleteApi = new AutocompleteLocationAPI() {
      @Override protected void onComplete(String locationName, ArrayList<HashMap<String, String>> locations, String apiName) {
        if (destinationLayout.getEditText().getText().toString().length() > 0) {
          if (locations != null) {
            currentLocations = locations;
            locationCache.put(apiName, currentLocations);
          }
        } else {
          currentLocations = locationCache.get("");
        }

        locationsAdapter.setData(currentLocations);
      }
    };
  }

  private void initResendOtpApi() {
    resendOtpApi = new ResendOtpAPI() {
      @Override protected void onComplete(String result) {

      }
    };
  }

  /**
   * referenceId is taken from the response before the result is checked, so later edit and verify
   * calls use the most recent one.
   */
  private void initSubmitLeadApi() {
    submitLeadApi = new SubmitLeadAPI() {
      @Override protected void onComplete(String taskResult, LeadSubmitModal model) {
        try {
          submitProgress.setVisibility(View.GONE);
          referenceId = model.getReferenceId();

          if (taskResult.equalsIgnoreCase("onSuccess")) {
            // A successful submit resets the shown count, so the next remind interval starts from
            // zero shows.
            prefs.set(shownCountKey, 0);
            if (firstStepView.getVisibility() == View.VISIBLE) {
              sendLeadGenerateEvent();
              showStep(1);
              sendAnalytics(context.getResources().getString(R.string.submit), 1);
            } else if (secondStepView.getVisibility() == View.VISIBLE) {
              sendAnalytics(context.getResources().getString(R.string.submit), 2);
              // If an SMS code was already verified during step two, the modal finishes; otherwise
              // the OTP step is shown.
              if (otpVerifyText.getText().equals(getLocalizedString(R.string.chatbot_otp_verified)))
                showStep(3);
              else
                showStep(2);
            }
          } else if (taskResult.equalsIgnoreCase("onDuplicate")) {
            showDuplicateMessage(model.getMessage());
          } else {
            // Any other result resets the button of the visible step, and only "noInternet" also
            // shows a toast.
            if (firstStepView.getVisibility() == View.VISIBLE) {
              resetSubmitButton(firstSubmitButton);
            } else if (secondStepView.getVisibility() == View.VISIBLE) {
              resetSubmitButton(secondSubmitButton);
            }

            if (taskResult.equals("noInternet")) {
              commonUtils.showToast(activity, context.getResources().getString(R.string.nointernet), 0, false, 2000);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
  }

  /**
   * Success closes the modal only from the OTP step; an SMS verification during step two is
   * finished by the submit callback instead. "noData" clears the boxes for a new attempt, and
   * other results take no action.
   */
  private void initVerifyOtpApi() {
    verifyOtpApi = new VerifyOtpAPI() {
      @Override protected void onComplete(String taskResult) {
        if (taskResult.equalsIgnoreCase("onSuccess")) {
          if (thirdStepView.getVisibility() == View.VISIBLE) {
            showStep(3);
          }
        } else if (taskResult.equalsIgnoreCase("noInternet")) {
          commonUtils.showToast(activity, context.getResources().getString(R.string.nointernet), 0, false, 2000);
          resetSubmitButton(thirdSubmitButton);
        } else if (taskResult.equalsIgnoreCase("noData")) {
          commonUtils.showToast(activity, context.getResources().getString(R.string.lead_verifyno_error), 0, false, 2000);
          clearOtpFields();
          resetSubmitButton(thirdSubmitButton);
        }
      }
    };
  }

  /**
   * A tap copies the location name into the field, closes the list and marks the destination as
   * selected; if that fails, the list falls back to the "" cache entry.
   */
  private AdapterLocationsList createLocationsAdapter() {
    return new AdapterLocationsList(context) {
      @Override protected void onItemClick(int position) {
        try {
          destinationLayout.getEditText().setText(currentLocations.get(position).get("location_name"));
          locationListCard.setVisibility(View.GONE);
          destinationLayout.setFocusable(false);
          destinationLayout.getEditText().setSelection(destinationLayout.getEditText().getText().length());
          CommonUtils.hideSoftKeyboard(context);
          dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
          locationSelected = true;
        } catch (Exception e) {
          e.printStackTrace();
          currentLocations = locationCache.get("");
          locationsAdapter.setData(currentLocations);
        }
      }
    };
  }

  /**
   * Indexes defaultLocations, the same list passed to this adapter's setData, so positions line
   * up.
   */
  private AdapterLocationsList createBudgetAdapter(EditText budgetEditText) {
    return new AdapterLocationsList(context) {
      @Override protected void onItemClick(int position) {
        budgetEditText.setText(defaultLocations.get(position).get("location_name"));
        budgetListCard.setVisibility(View.GONE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        CommonUtils.hideSoftKeyboard(context);
      }
    };
  }

  /**
   * Stores the activity for toasts and the date picker and the page name for analytics; showDialog
   * then checks only whether the activity is finishing and whether this instance already showed
   * the modal.
   */
  public void showLeadDialogIfMeetsConditions(Activity activity, String currentPage) {
    try {
      this.activity = activity;
      this.currentPage = currentPage;
      showDialog(activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * With should_show set to "false" the icon is hidden; otherwise the "close" tag routes its click
   * to onClick's close branch.
   */
  private void setupCloseButton(ImageView imageView) {
    try {
      if (prefs.get(context.getResources().getString(R.string.should_show)).equals("false")) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setTag("close");
        imageView.setTag(R.string.tag_one, 1);
        imageView.setOnClickListener(this);
        imageView.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Clears two session flags and raises the shown count; when it goes above 1, e.g. from 1 to 2, a
   * 15-day remind interval is stored and the count starts again at 0.
   */
  private void updateShownCount() {
    prefs.setBoolean("validForSession", false);
    prefs.setBoolean("shouldTrack", false);

    prefs.set(shownCountKey, prefs.getInt(shownCountKey) + 1);

    if (prefs.getInt(shownCountKey) > 1) {
      setRemindInterval(15);
      prefs.set(shownCountKey, 0);
    }
  }

  /**
   * False before the first showDialog and after dismissal.
   */
  public boolean isDialogVisible() {
    if (dialog != null) {
      return dialog.isShowing();
    }

    return false;
  }

  /**
   * Called from the date picker; clears any earlier "mandatory" error and re-checks whether the
   * status panel can be hidden.
   */
  public void setDate(String date) {
    try {
      dateLayout.getEditText().setText(date);
      dateLayout.getEditText().setError(null);
    } catch (Exception e) {
      e.printStackTrace();
    }

    hideOtpViewIfFilled();
  }

  /**
   * Clears locationSelected when the user really changes the destination, and debounces searches
   * by 100 ms.
   */
  private class LocationTextWatcher implements TextWatcher {

    String previousText = "";

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Captures the trimmed text before each change, so onTextChanged can compare old and new
      // values.
      previousText = destinationLayout.getEditText().getText().toString().trim();
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (searchHandler != null)
        searchHandler.removeCallbacksAndMessages(null);

      // Only a change in the trimmed text counts: adding a trailing space keeps the selection,
      // while editing a letter clears it.
      if (!previousText.equals(charSequence.toString().trim())) {
        locationSelected = false;
      }

      destinationLayout.setError(null);
    }

    @Override public void afterTextChanged(Editable editable) {
      // Each change cancelled the pending search in onTextChanged, so only the last change in a
      // quick burst runs a search, 100 ms after it.
      searchHandler.postDelayed(() -> filterLocations(editable), 100);
      if (locationListCard.getVisibility() == View.GONE) {
        locationListCard.setVisibility(View.VISIBLE);
      }
    }

    /**
     * An exact match on the untrimmed text uses the cached list; otherwise a search runs for two
     * or more trimmed characters, cancelling any request still in flight.
     */
    private void filterLocations(Editable editable) {
      if (locationCache.containsKey(editable.toString())) {
        currentLocations = locationCache.get(editable.toString());
        locationsAdapter.setData(currentLocations);
      } else {
        if (editable.toString().trim().length() > 1) {
          autocompleteApi.cancelRequest();
          autocompleteApi.getSearchLocation(context, editable.toString(), "lead_form_modal", "", "");
        }
      }
    }
  }

  /**
   * Moves focus forward through the four OTP boxes as each one is filled.
   */
  private class OtpTextWatcher implements TextWatcher {
    EditText editText;

    OtpTextWatcher(EditText editText) {
      this.editText = editText;
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Any text in a box moves focus to the next; filling the fourth hides the keyboard. Deleting
     * text does not move focus back.
     */
    @Override public void afterTextChanged(Editable editable) {
      if (editable.toString().length() > 0) {
        int id = editText.getId();
        if (id == R.id.otp_1) {
          otpDigit2.requestFocus();
        } else if (id == R.id.otp_2) {
          otpDigit3.requestFocus();
        } else if (id == R.id.otp_3) {
          otpDigit4.requestFocus();
        } else if (id == R.id.otp_4) {
          try {
            CommonUtils.hideSoftKeyboard(context);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Shared by the departure and budget fields; only the budget hint triggers its clearing rule.
   */
  private class BudgetTextWatcher implements TextWatcher {
    EditText editText;

    public BudgetTextWatcher(EditText editText) {
      this.editText = editText;
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Clears a 1- or 2-character value only when this field's hint equals the localized budget
      // string; the clear re-enters this method with length 0, which the condition excludes, so it
      // does not repeat.
      if (editText.getHint().equals(getLocalizedString(R.string.budget)) && (charSequence.length() < 3 && charSequence.length() > 0)) {
        budgetLayout.getEditText().setText("");
      }
    }

    @Override public void afterTextChanged(Editable editable) {
      // Every finished change re-checks whether all three step-two fields are filled.
      hideOtpViewIfFilled();
    }
  }
}
