/*
 * Builds a vertical form of lead fields from a JSON object, one row per field, and gathers the
 * entered values for submission. getView creates the container and inflater, then buildForm turns
 * each object-valued entry into a ModalLeadFields, inflates a layout picked by its "type", tags
 * the row with that modal, binds it, and adds the rows to the container sorted by display order.
 * Each binder, dialog and watcher writes the user's choice into the modal through setFieldValue,
 * so the tagged modals are the state shared between widgets and checkEmptyFields. Text edits are
 * also reported to the LeadFormListener after a 500 ms pause, and location picking is handed to
 * it. checkEmptyFields must run after getView; it walks the same rows, checks required fields and
 * returns field name to value as JSON, or null on the first failure.
 */
package com.nordevia.lead.leadutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordevia.R;
import com.nordevia.appcomponents.utils.OnSingleClickListener;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.nordevia.lead.model.ModalLeadFields;
import com.nordevia.library.calender.DatePickerDialog;
import com.nordevia.library.common.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of one rendered form; calling getView again replaces container, scrollView and
 * the row list, so later checkEmptyFields calls see only the newest form.
 */
public class BindDefaultForm {

    private Context context;
    private LinearLayout container;
    private LayoutInflater inflater;
    /**
     * Inflated rows, each tagged with its modal; cleared at the start of buildForm, sorted in
     * place by display order, then read by checkEmptyFields.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Scrolled to the row that fails validation so the user sees which field needs attention.
     */
    private NestedScrollView scrollView;
    private LeadFormListener leadFormListener;
    /**
     * One handler shared by every text watcher; it is created on the constructing thread's looper,
     * so delayed listener callbacks run there.
     */
    private Handler handler = new Handler();

    /**
     * Instance used only by showToast below; the other Utils calls in this class are static.
     */
    private Utils utils = new Utils();

    public BindDefaultForm(Context context, LeadFormListener leadFormListener) {
        this.context = context;
        this.leadFormListener = leadFormListener;
    }


    /**
     * Called to initiate the showing of dynamic fields form
     */
    public LinearLayout getView(JsonObject changeJsonObj, NestedScrollView mainScrollView) {
        try {
            // The inflater and a fresh container must exist before buildForm, because inflateField
            // inflates against container and sortAndAddViews fills it.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            scrollView = mainScrollView;
            return buildForm(changeJsonObj);
        } catch (Exception err) {
            err.printStackTrace();
        }
        // Reached only when setup or buildForm throws; the container may then be empty or partly
        // filled.
        return container;
    }

    private LinearLayout buildForm(JsonObject changeJsonObj) {
        try {
            views.clear();
            for (Map.Entry<String, JsonElement> entry : changeJsonObj.entrySet()) {
                // Only object values describe fields; any primitive, array or null entry in the
                // JSON is ignored.
                if (entry.getValue() instanceof JsonObject) {
                    String value = Utils.GetValueFromJson(entry.getValue().getAsJsonObject(), "type");

                    // valueOf throws for a missing "type" or one not named in FieldsType; such a
                    // field is skipped and the loop goes on with the remaining fields.
                    FieldsType fieldType;
                    try {
                        fieldType = FieldsType.valueOf(value);
                    } catch (IllegalArgumentException | NullPointerException err) {
                        err.printStackTrace();
                        continue;
                    }

                    View fieldView;

                    switch (fieldType) {

                        case calendar:
                        case autosuggestion:
                        case select:
                        case checkbox:
                        case radio:
                        case hidden:
                        case textarea:
                        case text:
                            // Choice fields and plain text share one layout; bindInputField then
                            // tells them apart by type.
                            fieldView = inflateField(entry, R.layout.ledgen_include_inputselection_fields);
                            bindInputField(fieldView);
                            break;

                        case radio_custom:
                        case checkbox_custom:
                            fieldView = inflateField(entry, R.layout.ledgen_include_customfield);
                            bindCustomSelectionField(fieldView);
                            break;

                        case counter:
                            fieldView = inflateField(entry, R.layout.ledgen_include_counterfield);
                            bindCounterField(fieldView);
                            break;

                        case bool:
                            fieldView = inflateField(entry, R.layout.ledgen_include_boolfields);
                            bindBooleanField(fieldView);
                            break;

                        // Every current FieldsType constant is listed above, so this branch only
                        // serves constants added later.
                        default:
                            fieldView = inflateField(entry, R.layout.ledgen_include_inputselection_fields);
                            bindInputField(fieldView);
                            break;
                    }
                    // Rows are collected in JSON order here and only ordered later by
                    // sortAndAddViews.
                    views.add(fieldView);
                }
            }

        } catch (Exception err) {
            err.printStackTrace();
        }
        // Runs even if the loop threw partway, so any rows already built are still sorted and
        // shown.
        sortAndAddViews(container);
        return container;
    }

    private View inflateField(Map.Entry<String, JsonElement> entry, int id) {
        // attachToRoot is false so the row keeps the layout params from its XML but is not added
        // yet; adding happens after sorting.
        View fieldsInputSelection = inflater.inflate(id, container, false);
        ModalLeadFields modal = new ModalLeadFields(entry);
        tagFields(fieldsInputSelection, modal);
        return fieldsInputSelection;
    }

    private void tagFields(View itemView, ModalLeadFields modal) {
        // The tag is keyed by a string resource id, which lets any handler recover the field's
        // modal from the row alone.
        itemView.setTag(R.string.tag_lead_fields_modal, modal);
    }

    private ModalLeadFields getFieldsFromView(View itemView) {
        // Rows without a modal tag, or with some other tag object, yield null and callers skip
        // them.
        if (itemView.getTag(R.string.tag_lead_fields_modal) instanceof ModalLeadFields) {
            return ((ModalLeadFields) itemView.getTag(R.string.tag_lead_fields_modal));
        }
        return null;
    }

    private void sortAndAddViews(LinearLayout container) {

        // Sorts ascending by display order, for example orders 3 and 1 put the order-1 row first;
        // the sort reorders views itself, so validation later walks rows in on-screen order.
        Collections.sort(views, (v, v1) -> {
            try {
                ModalLeadFields fields1 = getFieldsFromView(v);
                ModalLeadFields fields2 = getFieldsFromView(v1);

                if (fields1 != null && fields2 != null) {
                    return fields1.getFieldDisplayOrder() - fields2.getFieldDisplayOrder();
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
            return -1;
        });
        for (int view = 0; view < views.size(); view++) {
            container.addView(views.get(view));
        }
    }

    /**
     * To show all types of input selection fields
     */
    private void bindInputField(View view) {
        ModalLeadFields modal = getFieldsFromView(view);
        if (modal == null) {
            return;
        }
        try {
            TextInputLayout inputLayout = view.findViewById(R.id.textinput);
            TextView mobileNumberCode = view.findViewById(R.id.text_horizontal_lable);

            // A row lacking the TextInputLayout is left unbound: no hint, no watcher and no
            // initial value.
            if (inputLayout == null) {
                return;
            }

            String fieldType = modal.getFieldType();
            String fieldValidationRule = modal.getFieldValidationRule();

            FieldsType type = FieldsType.valueOf(fieldType);

            switch (type) {
                // autosuggestion falls through to the same dropdown setup as select; it differs
                // only in what handleFieldClick opens.
                case autosuggestion:

                case select:
                case calendar:
                case checkbox:
                case radio:
                    inputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lead_dropdown, 0);
                    // Non-focusable so no keyboard appears; taps on the text are forwarded to the
                    // row, so a single row listener handles both.
                    inputLayout.getEditText().setFocusable(false);
                    inputLayout.getEditText().setOnClickListener(view1 -> view.performClick());
                    view.setOnClickListener(view1 -> handleFieldClick(view, inputLayout.getEditText()));
                    break;

                case hidden:
                    // Hidden rows stay in views, so their value is still submitted by
                    // checkEmptyFields.
                    view.setVisibility(View.GONE);
                    break;

                default:
                    // A "mobile" rule shows a fixed "+91" label beside the input; the label is not
                    // part of the text the watcher stores.
                    if (fieldValidationRule.equalsIgnoreCase("mobile")) {
                        mobileNumberCode.setVisibility(View.VISIBLE);
                        mobileNumberCode.setText("+91");
                    }

                    applyInputType(inputLayout, modal.getFieldName(), fieldValidationRule);

                    try {
                        // Non-editable text rows cannot take focus; a tap goes to
                        // handleFieldClick, whose default branch shows the "can't be modified"
                        // toast.
                        if (!modal.getValueForIsEditable()) {
                            inputLayout.getEditText().setFocusable(false);
                            inputLayout.getEditText().setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(@NotNull View clickedView) {
                                    handleFieldClick(view, inputLayout.getEditText());
                                }
                            });
                        } else {
                            inputLayout.getEditText().setFocusable(true);
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
            }

            // The watcher is attached before the initial setText, so the prefilled text passes
            // through onTextChanged into the modal's submit value; setting the text first would
            // skip that.
            inputLayout.getEditText().addTextChangedListener(new TextChangeWatcher(inputLayout.getEditText(), modal));

            String[] fieldDefaultSelectionValues = modal.getFieldDefaultSelectionValues();
            String fieldValue = modal.getFieldValue();
            // Hidden fields take their default selection values joined by commas, e.g. ["a","b"]
            // becomes "a,b", or an empty string when none; all other types use the field value.
            String initialValue = fieldType.equalsIgnoreCase(FieldsType.hidden.toString()) ? (fieldDefaultSelectionValues != null && fieldDefaultSelectionValues.length > 0 ? TextUtils.join(",", fieldDefaultSelectionValues) : "") : fieldValue;

            // The asterisk marks fields whose rule isValidatedRule treats as required.
            inputLayout.setHint(modal.getFieldCaption() + (isValidatedRule(fieldValidationRule) ? "*" : ""));

            setTextAndTypeface(initialValue, inputLayout.getEditText());

        } catch (Exception err) {
            err.printStackTrace();
        }

    }


    /**
     * Text changeListener
     */
    private class TextChangeWatcher implements TextWatcher {
        private final EditText editText;
        private final ModalLeadFields modal;

        TextChangeWatcher(EditText editText, ModalLeadFields modal) {
            this.editText = editText;
            this.modal = modal;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            applyTypeface(editText);
            // Stored on every change, so checkEmptyFields sees the current text without reading
            // the views.
            setFieldValue(modal, charSequence.toString());
            if (handler != null) {
                // Because the handler is shared, a change in any field cancels the pending
                // callback of every field, not just this one.
                handler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (leadFormListener != null) {
                // Runs 500 ms after the last change unless another change cancels it first; typing
                // "ab" quickly yields one callback with "ab". The text is read when the runnable
                // runs, and empty text is never reported.
                handler.postDelayed(() -> {
                    if (editable.toString().length() > 0) {
                        leadFormListener.onTextChange(modal, editable.toString(), modal.getFieldName());
                    }
                }, 500);
            }
        }
    }

    /**
     * "autosuggestion": -> location picker
     * "select": -> showSelectionDialog
     * "radio": -> showSingleChoiceDialog
     * "checkbox": -> showMultiChoiceDialog
     * "calendar": -> showDatePicker
     */
    private void handleFieldClick(View view, EditText editText) {
        FieldsType fieldsType;
        // The type is read again from the modal rather than passed in, so the same method serves
        // both the row listener and the non-editable text listener.
        ModalLeadFields modal = getFieldsFromView(view);
        if (modal == null) {
            return;
        }
        fieldsType = FieldsType.valueOf(modal.getFieldType());
        switch (fieldsType) {
            case autosuggestion:
                if (leadFormListener != null) {
                    leadFormListener.openLocationPicker(editText);
                }
                break;
            case select:
                showSelectionDialog(modal, editText);
                break;
            case radio:
                showSingleChoiceDialog(modal, editText);
                break;
            case checkbox:
                showMultiChoiceDialog(modal, editText);
                break;
            case calendar:
                showDatePicker(modal, editText);
                break;

            default:
                //show toast if field is not editable
                try {
                    // In bindInputField only the non-editable listener leads here, so the check
                    // normally passes and the toast is shown.
                    if (!modal.getValueForIsEditable()) {
                        Utils.showToast(context, "This field can't be modified, " + context.getString(R.string.try_calling_from_app), Toast.LENGTH_SHORT);
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }
        }
    }

    /**
     * Only the two custom types open the slots dialog; any other type does nothing on click.
     */
    private void handleCustomSelectionClick(View view, TextView titleView, TextView infoView, TextView showMoreView) {
        FieldsType fieldsType;
        ModalLeadFields modal = getFieldsFromView(view);
        if (modal == null) {
            return;
        }
        fieldsType = FieldsType.valueOf(modal.getFieldType());
        switch (fieldsType) {
            //Only for slots
            case checkbox_custom:
            case radio_custom:
                // checkbox_custom allows several slots to be chosen, radio_custom only one.
                boolean allowMultiSelection = fieldsType.toString().equalsIgnoreCase(FieldsType.checkbox_custom.toString());
                showSlotsDialog(view, modal, allowMultiSelection, titleView, infoView, showMoreView);
                break;
        }
    }

    private void showSlotsDialog(View view, ModalLeadFields modal, boolean allowMultiSelection, TextView titleView, TextView infoView, TextView showMoreView) {
        ArrayList<HashMap<String, String>> slotsMap = modal.getFieldCustomSelectionValues();
        if (slotsMap == null || titleView== null) {
            return;
        }

        // The context is cast to Activity, so this class must be given an Activity as its context
        // for this dialog and the date picker.
        final View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.plan_dialog_slots, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(dialogView);

        // Both buttons have empty handlers and just close the dialog; the dismiss listener below
        // does the work.
        dialog.setTitle(context.getResources().getString(R.string.lead_select))
                .setNegativeButton(android.R.string.cancel, (dialog12, which) -> {
                })
                .setPositiveButton(R.string.button_select, (dialog1, which) -> {
                });
        AlertDialog alert = dialog.create();
        alert.show();
        styleDialogButtons(alert);

        RecyclerView recyclerNumberRoom = dialogView.findViewById(R.id.list_slots);
        recyclerNumberRoom.setLayoutManager(new LinearLayoutManager(context));
        // Items in the slot list are spaced 20 units apart, scaled for the screen by
        // Utils.GetScaledSize.
        recyclerNumberRoom.addItemDecoration(new VerticalSpaceItemDecoration(Utils.GetScaledSize(context, 20.0)));
        AdapterCustomSelection customSelection = new AdapterCustomSelection(context, slotsMap, allowMultiSelection);
        recyclerNumberRoom.setAdapter(customSelection);

        // Any dismissal, whether by button, back key or an outside tap, stores the same list
        // object that was handed to the adapter back on the modal and redraws the row summary.
        alert.setOnDismissListener(dialog1 -> {
            modal.setFieldCustomSelectionValues(slotsMap);
            showCustomSelection(modal, titleView, infoView, showMoreView);
        });
    }

    private void applyInputType(TextInputLayout inputLayout, String fieldName, String fieldValidationRule) {
        // Field names are checked before rules, so a field named "amount" gets the phone keypad
        // whatever its rule; anything unmatched gets plain text.
        if (fieldName.equalsIgnoreCase("contact") || fieldName.equalsIgnoreCase("customer_contact") || fieldName.equalsIgnoreCase("amount") || fieldValidationRule.equalsIgnoreCase("number") || fieldValidationRule.equalsIgnoreCase("mobile")) {
            inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (fieldName.equalsIgnoreCase("email") || fieldName.equalsIgnoreCase("customer_email")) {
            inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (fieldName.equalsIgnoreCase("full_name")) {
            inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        } else {
            inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private void applyTypeface(EditText editText) {
        // The font is loaded from the app assets on each call and applied to the given text box.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
        editText.setTypeface(typeface);
    }

    private void setTextAndTypeface(String value, EditText editText) {
        editText.setText(value);
        applyTypeface(editText);
    }

    /**
     * Counts an entry as selected when its "1" key equals "true" ignoring case; e.g. with entries
     * 0 to 3 and entries 1 and 3 selected, the value stored is "v1,v3" (their "value" strings),
     * the title and sub text come from entry 1, and "+1 more" is shown.
     */
    private void showCustomSelection(ModalLeadFields modal, TextView titleView, TextView infoView, TextView showMoreView) {
        ArrayList<HashMap<String, String>> fieldCustomSelectionValues = modal.getFieldCustomSelectionValues();
        ArrayList<Integer> selectedIndex = new ArrayList<>();
        if (fieldCustomSelectionValues != null && fieldCustomSelectionValues.size() > 0) {
            for (int i = 0; i < fieldCustomSelectionValues.size(); i++) {
                String rt = fieldCustomSelectionValues.get(i).get("1");
                if (rt != null && (rt.equalsIgnoreCase("true"))) {
                    selectedIndex.add(i);
                }
            }

            if (selectedIndex.size() > 0) {
                String selectInfoValue = "";
                if (selectedIndex.size() == 1) {
                    //get selected index value
                    selectInfoValue = fieldCustomSelectionValues.get(selectedIndex.get(0)).get("value");
                } else {
                    //join values of all selected indexes
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectedIndex.size(); i++) {
                        sb.append(fieldCustomSelectionValues.get(selectedIndex.get(i)).get("value")).append(",");
                    }
                    // Drops the trailing comma left by the loop.
                    sb.setLength(sb.length() - 1);
                    selectInfoValue = sb.toString();
                }

                // If the selected entries carry no "value", nothing is stored and the previous
                // submit value stays.
                if (selectInfoValue != null && selectInfoValue.length() > 0) {
                    setFieldValue(modal, selectInfoValue);
                }
            }

            // With nothing selected the summary still shows entry 0's text, though no value is
            // stored for it.
            int selectedString = selectedIndex.size() == 0 ? 0 : selectedIndex.get(0);
            String text = fieldCustomSelectionValues.get(selectedString).get("text");
            String sub_text = fieldCustomSelectionValues.get(selectedString).get("sub_text");
            if (text != null && text.length() > 0) {
                titleView.setText(text);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (sub_text != null && sub_text.length() > 0) {
                infoView.setText(sub_text);
                infoView.setVisibility(View.VISIBLE);
            } else {
                infoView.setVisibility(View.GONE);
            }

            if (selectedIndex.size() > 1) {
                // Counts selections beyond the first, e.g. three selected gives "+2 more".
                String moreText = "+" + (selectedIndex.size() - 1) + " more";
                showMoreView.setVisibility(View.VISIBLE);
                showMoreView.setText(moreText);
            } else {
                showMoreView.setVisibility(View.GONE);
            }

        }
    }

    private void bindCustomSelectionField(View view) {
        ModalLeadFields modal = getFieldsFromView(view);
        if (modal == null) {
            return;
        }
        try {
            TextView captionView = view.findViewById(R.id.text_customselection_caption);
            TextView titleView = view.findViewById(R.id.text_customselection_title);
            TextView infoView = view.findViewById(R.id.text_customselection_subinfo);
            TextView showMoreView = view.findViewById(R.id.text_customselection_showmore);
            // Hidden up front because showCustomSelection leaves it alone when the value list is
            // empty or missing.
            showMoreView.setVisibility(View.GONE);
            captionView.setHint(modal.getFieldCaption());

            // The summary is drawn once at bind time and again after each slots dialog is
            // dismissed.
            showCustomSelection(modal, titleView, infoView, showMoreView);
            view.setOnClickListener(view2 -> handleCustomSelectionClick(view, titleView, infoView, showMoreView));

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Called to Show counter
     */
    private void bindCounterField(View view) {
        ModalLeadFields modal = getFieldsFromView(view);
        if (modal == null) {
            return;
        }
        try {
            TextView captionTextView = view.findViewById(R.id.text_counter_title);
            View minuView = view.findViewById(R.id.relative_minus);
            View plusViewRelative = view.findViewById(R.id.relative_plus);
            TextView selectedValueView = view.findViewById(R.id.text_counter_selectedvalue);

            int defaultValue = 0;
            // An empty value starts the counter at 0; a non-numeric value throws, which the catch
            // below prints, leaving the buttons without listeners.
            if (modal.getFieldValue().length() > 0) {
                defaultValue = Integer.parseInt(modal.getFieldValue());
            }

            String caption = modal.getFieldCaption();
            captionTextView.setHint(isValidatedRule(modal.getFieldValidationRule()) ? caption + "*" : caption);
            // A non-empty initial value is both shown and stored as the submit value; otherwise
            // nothing is stored until the first tap.
            if (modal.getFieldValue().length() > 0) {
                selectedValueView.setText(modal.getFieldValue());
                setFieldValue(modal, modal.getFieldValue());
            }

            // Blank config strings fall back to step 1, max 0 and min 0.
            int configStep = 1;
            if (modal.getConfigStep().length() > 0) {
                configStep = Integer.parseInt(modal.getConfigStep());
            }

            int configMax = 0;
            if (modal.getConfigMax().length() > 0) {
                configMax = Integer.parseInt(modal.getConfigMax());
            }

            int configMin = 0;
            if (modal.getConfigMin().length() > 0) {
                configMin = Integer.parseInt(modal.getConfigMin());
            }

            // A one-element array lets both button lambdas read and update the same count across
            // clicks.
            int[] counter = new int[]{defaultValue};

            int finalConfigStep = configStep;
            int finalConfigMin = configMin;
            int finalConfigMax = configMax;
            // Minus goes through stepCounter, plus calls computeCounterValue directly; both write
            // the result back into counter[0].
            minuView.setOnClickListener(view1 -> stepCounter(counter, finalConfigStep, finalConfigMin, finalConfigMax, modal, selectedValueView, view1));

            plusViewRelative.setOnClickListener(view1 -> {
                counter[0] = computeCounterValue(true, counter[0], finalConfigStep, finalConfigMin, finalConfigMax, modal, selectedValueView);
            });
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Stores the value to be submitted for the field
     */
    private void setFieldValue(ModalLeadFields modal, String value) {
        // Every binder, dialog and watcher stores its value through here; an exception from the
        // modal is printed and the value is dropped.
        try {
            modal.setValueForLeadSubmit(value);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Shows the date picker for "calendar" type fields
     */
    private void showDatePicker(final ModalLeadFields modal, final EditText editText) {
        if (editText == null || modal == null) {
            return;
        }

        // Hides the soft keyboard so it does not cover the picker.
        Utils.softKeyBoard(context, false);
        try {
            Calendar calendar = Calendar.getInstance();

            // Indexed by the zero-based month numbers Calendar uses, so index 0 gives "Jan".
            String monthName[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
            try {
                String selectedCalendar = modal.getConfigValue();
                // configValue holds the milliseconds of an earlier pick; when present the picker
                // opens on that day and the value is stored as month abbreviation, day, comma,
                // year. A non-numeric value is caught here and the picker opens on the current
                // day.
                if (!selectedCalendar.equalsIgnoreCase("")) {
                    calendar.setTimeInMillis(Long.parseLong(selectedCalendar));
                    int mm = calendar.get(Calendar.MONTH);
                    int yy = calendar.get(Calendar.YEAR);
                    int dd = calendar.get(Calendar.DAY_OF_MONTH);
                    setFieldValue(modal, monthName[mm] + " " + dd + ", " + yy);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
            DatePickerDialog dpd = DatePickerDialog.newInstance("single", new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog datepickerdialog, int year, int month, int day, int hourOfDay, int minute, int second) {
                    // The month from the picker is used directly as an index into monthName,
                    // giving the same format as above.
                    final String value = monthName[month] + " " + day + ", " + year;
                    setTextAndTypeface(value, editText);
                    setFieldValue(modal, value);
                }

                @Override
                public void getSelectedCalender(Calendar calendar) {
                    // Keeps the picked time in milliseconds so the next opening starts on that
                    // day.
                    modal.setConfigValue(String.valueOf(calendar.getTimeInMillis()));
                }

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
            dpd.show(((Activity) context).getFragmentManager(), "Datepickerdialog");
            // Min and max are millisecond strings and are applied to the picker after it is shown;
            // blank ones leave it unbounded.
            if (modal.getConfigMin().length() > 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(Long.parseLong(modal.getConfigMin()));
                dpd.setMinDate(cal);
            }

            if (modal.getConfigMax().length() > 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(Long.parseLong(modal.getConfigMax()));
                dpd.setMaxDate(cal);
            }

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Single choice dialog for "radio" type fields
     */
    private void showSingleChoiceDialog(ModalLeadFields modal, EditText editText) {
        if (modal == null || editText == null) {
            return;
        }
        final String[] selectItems;
        int selectedIndex;
        selectItems = modal.getFieldDefaultSelectionValues();
        selectedIndex = -1;
        // The radio selection is kept as an Integer index, written on each tap below; -1 shows
        // nothing checked.
        if (modal.getSelectedValue() != null && modal.getSelectedValue() instanceof Integer) {
            selectedIndex = (int) modal.getSelectedValue();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setSingleChoiceItems(selectItems, selectedIndex, null);
        builder.setTitle(context.getResources().getString(R.string.lead_select))
                .setSingleChoiceItems(selectItems, selectedIndex, (dialog, item) -> {
                    // A tap applies at once, storing the index, the shown text and the submit
                    // value; OK and Cancel only close the dialog.
                    modal.setSelectedValue(item);
                    setTextAndTypeface(selectItems[item], editText);
                    setFieldValue(modal, selectItems[item]);
                }).setNegativeButton(android.R.string.cancel, (dialog, which) -> {
        }).setPositiveButton(android.R.string.ok, (dialog, which) -> {
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        styleDialogButtons(alertDialog);
    }

    /**
     * Multi choice dialog for "checkbox" type fields
     */
    private void showMultiChoiceDialog(ModalLeadFields modal, EditText editText) {
        if (modal == null || editText == null) {
            return;
        }
        String[] selectItems = modal.getFieldDefaultSelectionValues();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Default state with every item unchecked, sized to the item count.
        boolean[] selectedItemsBool = new boolean[selectItems.length];
        // A boolean[] stored by an earlier OK is reused, and the listener below changes that same
        // array as items are ticked.
        boolean[] selectedItemsLocal = modal.getSelectedValue() != null && modal.getSelectedValue() instanceof boolean[]
                ? (boolean[]) modal.getSelectedValue() : selectedItemsBool;

        builder.setTitle(context.getResources().getString(R.string.lead_select))
                .setMultiChoiceItems(selectItems, selectedItemsLocal, (dialog, which, isChecked) -> selectedItemsLocal[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                    // Joins checked items in list order, e.g. items A, B, C with A and C checked
                    // give "A,C", and stores a new array of the checks as the selected value.
                    StringBuilder sb = new StringBuilder();
                    boolean[] booleans = new boolean[selectedItemsLocal.length];
                    for (int i = 0; i < selectedItemsLocal.length; i++) {
                        if (selectedItemsLocal[i]) {
                            booleans[i] = selectedItemsLocal[i];
                            sb.append(selectItems[i]).append(",");
                        }
                    }

                    if (sb.length() > 0) {
                        modal.setSelectedValue(booleans);
                        sb.setLength(sb.length() - 1);
                        setTextAndTypeface(sb.toString(), editText);
                        setFieldValue(modal, sb.toString());
                    } else {
                        // With nothing checked, only the shown text is cleared here.
                        setTextAndTypeface("", editText);
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
        styleDialogButtons(dialog);
    }

    /**
     * Item list dialog for "select" type fields
     */
    private void showSelectionDialog(final ModalLeadFields modal, final EditText editText) {
        if (modal == null || editText == null) {
            return;
        }
        final String[] selectItems = modal.getFieldDefaultSelectionValues();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.lead_select))
                .setItems(selectItems, (dialog, which) -> {
                    setTextAndTypeface(selectItems[which], editText);
                    setFieldValue(modal, selectItems[which]);
                });
        builder.show();
    }

    /**
     * Helping methods
     */
    public void stepCounter(int[] counter, int configStep, int configMin, int configMax, ModalLeadFields modal, TextView selectedValueView, View view1) {
        // Steps the counter down and stores the result back into the shared array.
        counter[0] = computeCounterValue(false, counter[0], configStep, configMin, configMax, modal, selectedValueView);
    }

    /**
     * Clamps only when a step would cross the bound from inside it: plus from 8 with step 3 and
     * max 10 gives 10, and at 10 it stays 10; minus from 2 with step 3 and min 0 gives 0. The
     * result is shown and stored as the submit value.
     */
    private int computeCounterValue(boolean isPlus, int counterValue, int configStep, int configMin, int configMax, ModalLeadFields modal, TextView selectedValueView) {

        if (isPlus) {
            if (counterValue <= configMax && (counterValue + configStep) > configMax) {
                counterValue = configMax;
            } else {
                counterValue = counterValue + configStep;
            }
        } else {
            if (counterValue >= configMin && (counterValue - configStep) < configMin) {
                counterValue = configMin;
            } else {
                counterValue = counterValue - configStep;
            }
        }

        String valueString = String.valueOf(counterValue);
        selectedValueView.setText(valueString);
        setFieldValue(modal, valueString);
        return counterValue;
    }

    private boolean isValidatedRule(String validationRulesObject) {
        // These four rules make a field required; any other rule, including an empty one, leaves
        // it optional.
        return (validationRulesObject.equalsIgnoreCase("notEmpty") || validationRulesObject.equalsIgnoreCase("email") || validationRulesObject.equalsIgnoreCase("number") || validationRulesObject.equalsIgnoreCase("mobile"));
    }

    private void styleDialogButtons(AlertDialog alertDialog) {
        // getButton returns null until the dialog is shown, so this must be called after show();
        // negative is tinted grey and positive the primary colour.
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.nordevia_grey));

        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
    }

    // Validates fields and returns json of field name:value
    public JSONObject checkEmptyFields() {
        // Walks rows in display order and stops at the first problem with null: a row without a
        // modal, an empty required field, or a failed email or mobile check. Otherwise every row,
        // hidden ones included, is put into the JSON under its field name.
        try {
            JSONObject jsonObject = new JSONObject();

            for (View itemView : views) {
                ModalLeadFields modal = getFieldsFromView(itemView);
                if (modal == null) {
                    return null;
                }
                String validationRuleObject = modal.getFieldValidationRule();
                String value = modal.getValueForLeadSubmit();
                String key = modal.getFieldCaption();
                String fieldName = modal.getFieldName();
                if (isValidatedRule(validationRuleObject)) {
                    // An empty required field scrolls to its row and shows "Enter " plus its
                    // caption, e.g. "Enter Email".
                    if (value.length() == 0) {
                        Utils.focusViewInScrollView(scrollView, itemView);
                        showToast("Enter " + key);
                        return null;
                    } else if (validateField(itemView, modal)) {
                        jsonObject.put(fieldName, value);
                    } else {
                        return null;
                    }
                } else {
                    // Optional fields are added as they are, empty strings included.
                    jsonObject.put(fieldName, value);
                }
            }
            return jsonObject;
        } catch (JSONException err) {
            err.printStackTrace();
        }
        return null;
    }

    private boolean validateField(View itemView, ModalLeadFields modal) {
        // Only email and mobile rules get extra checks; notEmpty, number and others pass once
        // checkEmptyFields has seen a non-empty value.
        String rules = modal.getFieldValidationRule();
        String value = modal.getValueForLeadSubmit();
        String maxLength = modal.getFieldMaxlength();
        if (rules.equalsIgnoreCase("email")) {
            if (Utils.isValidEmail(value)) {
                return true;
            } else {
                Utils.focusViewInScrollView(scrollView, itemView);
                showToast(context.getResources().getString(R.string.lead_validemail));
                return false;
            }
        } else if (rules.equalsIgnoreCase("mobile")) {
            if (maxLength != null && maxLength.length() > 0) {
                // phone number must have exactly the configured number of digits
                int dLength = Integer.parseInt(maxLength);
                // The length of the stored text must equal maxlength exactly, e.g. maxlength "10"
                // with a 9-character value shows "Phone number must have 10 digits" and fails.
                boolean isCorrectMobileNumber = dLength == value.length();
                if (!isCorrectMobileNumber) {
                    Utils.focusViewInScrollView(scrollView, itemView);
                    showToast("Phone number must have " + dLength + " digits");
                }
                return isCorrectMobileNumber;
            }
        }

        return true;
    }

    private void showToast(String msg) {
        // Uses the Utils instance overload rather than the static one used in handleFieldClick.
        utils.showToast(context, msg, 0, false, Toast.LENGTH_SHORT);
    }

    /**
     * Constant names must equal the JSON "type" strings exactly, since valueOf is case-sensitive:
     * "Select" would not match select, and buildForm skips that field.
     */
    private enum FieldsType {
        select,
        textarea,
        text,
        radio,
        checkbox,
        calendar,
        autosuggestion,
        radio_custom,
        checkbox_custom,
        counter,
        bool,
        hidden
        ;
    }

    /**
     * View binding of BooleanField
     */
    private void bindBooleanField(View view) {
        ModalLeadFields modal = getFieldsFromView(view);
        if (modal == null) {
            return;
        }

        try {
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            TextView titleTextView = view.findViewById(R.id.text_boolenfield_title);
            TextView infoTextView = view.findViewById(R.id.text_boolenfield_info);

            // Starts unchecked so that the performClick below toggles it to checked.
            checkBox.setChecked(false);
            titleTextView.setHint(modal.getFieldCaption());
            titleTextView.setText(modal.getFieldText());
            infoTextView.setText(modal.getFieldSubText());

            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                // isPressed holds only for the user's own touch on the checkbox, so the row click,
                // which toggles programmatically and stores the value itself, is not handled
                // twice.
                if (compoundButton.isPressed()) {
                    updateBooleanValue(modal, checkBox);
                }
            });

            view.setOnClickListener(view1 -> {
                checkBox.toggle();
                updateBooleanValue(modal, checkBox);
            });

            if (modal.getFieldValue().equalsIgnoreCase("1")) {
                // A value of "1" simulates a row click, checking the box and storing "1"; any
                // other value leaves the box unchecked without storing anything.
                view.performClick();
            }

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void updateBooleanValue(ModalLeadFields modal, CheckBox checkBox) {
        // Checked stores "1" and unchecked "0" as the submit value.
        setFieldValue(modal, (checkBox.isChecked() ? "1" : "0"));
    }

}
