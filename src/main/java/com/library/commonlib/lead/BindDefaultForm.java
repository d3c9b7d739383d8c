/*
 * Builds a vertical Android form from a JSON object of field definitions and collects the user's
 * answers into a JSONObject for submission. A getView overload stores the inflater, container,
 * scroll view and JSON, then buildFields inflates one row per field, tags the row with its
 * ModalLeadFields model, binds it by type, pre-fills dependents of single-option fields, and adds
 * the rows sorted by display order. Dialogs, counters, checkboxes and text watchers all write the
 * chosen value into the model's submit value; picking a value resets later dependent fields and
 * recomputes their options from dependentsJson. checkEmptyFields walks the same fieldViews list,
 * so getView must run before it.
 */
package com.library.commonlib.lead;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.library.R;
import com.library.commonlib.OnSingleClickListener;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.library.commonlib.utils.AnimationUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.databinding.ShareListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds one form at a time: each getView call replaces the container and buildFields
 * clears fieldViews, so views from an earlier build are no longer validated or submitted.
 */
public class BindDefaultForm {

    /**
     * Constant names must match each field's "type" string exactly, because FieldsType.valueOf is
     * case-sensitive. buildFields gives bool, counter, checkbox_custom and radio_custom their own
     * layouts; every other constant uses the shared text/selection layout.
     */
    public enum FieldsType {select, textarea, text, radio, checkbox, calendar, autosuggestion, radio_custom, checkbox_custom, counter, bool, hidden}

    /**
     * Receives location-picker requests, budget changes and debounced text changes; only some call
     * sites check it for null before use.
     */
    private final LeadFormListener listener;
    /**
     * Set only by the five-argument getView and used solely by the date picker; sourceType is
     * parsed as an int there, with 3 used when it is null or empty.
     */
    private String sourceKey, sourceType;
    private final Context context;
    /**
     * These three are assigned by getView and stay null until then, so the bind and dialog methods
     * depend on getView having run first.
     */
    private LayoutInflater inflater;
    private LinearLayout container;
    private NestedScrollView scrollView;
    /**
     * Rule names are always compared with equalsIgnoreCase, so "Email" and "EMAIL" both match
     * emailRule.
     */
    private final String emailRule = "email", numberRule = "number", mobileRule = "mobile";

    private final CommonUtils commonUtils = new CommonUtils();
    /**
     * Raw list of the inflated row views, filled in JSON order and then sorted by display order;
     * each view's model is reached through its tag, never stored separately.
     */
    private final List fieldViews = new ArrayList();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the debounced text callbacks run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * dependentsJson stays null when the three-argument getView is used; updateDependentFields
     * then finds no option keys and leaves dependent fields without options.
     */
    private JsonObject dependentsJson = null, fieldsJson = null;


    public BindDefaultForm(Context context, LeadFormListener listener) {
        sourceKey = null;
        sourceType = null;

        this.context = context;
        this.listener = listener;
    }

    /**
     * Any of these four rules makes a field required: it gets an asterisk in its hint and must be
     * non-empty in checkEmptyFields. The rule must not be null, since equalsIgnoreCase is called
     * on it.
     */
    private boolean isRequiredRule(String rule) {
        return rule.equalsIgnoreCase("notEmpty") ||
                rule.equalsIgnoreCase(emailRule) ||
                rule.equalsIgnoreCase(numberRule) ||
                rule.equalsIgnoreCase(mobileRule);
    }

    /**
     * Called only for required fields that already have a non-empty value. Only the email and
     * mobile rules are checked; the number and notEmpty rules pass straight through as valid.
     */
    private boolean validateField(View view, ModalLeadFields fields) {
        final String rule = fields.getFieldValidationRule();
        final String value = fields.getValueForLeadSubmit();
        final String maxLength = fields.getFieldMaxlength();

        if (rule.equalsIgnoreCase(emailRule)) {
            final boolean isValidEmail = CommonUtils.isValidEmail(value);
            if (!isValidEmail) {
                // The failing row is scrolled into view with a 30 offset before the toast, so the
                // user sees which field needs fixing.
                AnimationUtils.focusViewInScrollView(scrollView, view, 30);
                showToast(context.getResources().getString(R.string.lead_validemail));
                return false;
            }
        } else if (rule.equalsIgnoreCase(mobileRule) && maxLength != null && maxLength.length() > 0) {
            final int length = Integer.parseInt(maxLength);
            boolean match = (length == value.length());

            if (!match) {
                AnimationUtils.focusViewInScrollView(scrollView, view, 30);
                showToast("Phone number must have " + length + " digits");
                return false;
            }
        }

        return true;
    }

    /**
     * Walks fieldViews in display order and stops at the first failing required field, which is
     * scrolled to and explained in a toast, and returns null. A row without a model, or a
     * JSONException, also yields null; otherwise the result maps each field name to its value.
     */
    public JSONObject checkEmptyFields() {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Object fieldView : fieldViews) {
                final View view = (View) fieldView;
                final ModalLeadFields fields = getFieldsFromView(view);
                if (fields == null) return null;

                final String rule = fields.getFieldValidationRule();
                final String value = fields.getValueForLeadSubmit();
                final String caption = fields.getFieldCaption();
                final String paramName = fields.getFieldName();

                if (isRequiredRule(rule)) {

                    // A required field with an empty value fails, except a hidden field: the user
                    // cannot fill it, so its configured field value is sent instead and validation
                    // is skipped.
                    if (value.length() == 0) {
                        if (fields.getFieldType().equals("hidden")) {
                            jsonObject.put(paramName, fields.getFieldValue());
                            continue;
                        }
                        AnimationUtils.focusViewInScrollView(scrollView, view, 30);
                        if (context != null)
                            showToast(context.getString(R.string.lead_enter_field, caption));
                        return null;
                    } else {
                        final boolean isValid = validateField(view, fields);
                        if (!isValid) return null;
                    }

                    jsonObject.put(paramName, value);
                } else {
                    // Optional hidden root fields (no parents) with no submit value fall back to
                    // their configured field value; hidden fields with parents send their submit
                    // value, which updateDependentFields is expected to fill.
                    if (value.length() == 0 && fields.getFieldType().equals("hidden")
                            && (fields.getParent() == null || fields.getParent().size() == 0)
                    )
                        jsonObject.put(paramName, fields.getFieldValue());
                    else jsonObject.put(paramName, value);
                }
            }

            return jsonObject;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Form without source or dependency data. If building throws, the container is still returned,
     * possibly empty or partly filled.
     */
    public LinearLayout getView(JsonObject fieldsJson, NestedScrollView scrollView) {
        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            this.scrollView = scrollView;
            this.fieldsJson = fieldsJson;

            return buildFields(fieldsJson);
        } catch (Exception ex) {
            ex.printStackTrace();
            return container;
        }
    }

    /**
     * Full form: sourceKey and sourceType feed the date picker, and dependentsJson drives the
     * parent-to-child option lookups in updateDependentFields.
     */
    public LinearLayout getView(String sourceKey, String sourceType, JsonObject fieldsJson, JsonObject dependentsJson, NestedScrollView scrollView) {
        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);

            this.sourceKey = sourceKey;
            this.sourceType = sourceType;
            this.scrollView = scrollView;
            this.dependentsJson = dependentsJson;
            this.fieldsJson = fieldsJson;

            return buildFields(fieldsJson);
        } catch (Exception ex) {
            ex.printStackTrace();
            return container;
        }
    }

    /**
     * Runs two passes: inflate and bind one view per JSON-object entry, then pre-fill the
     * dependents of single-option fields. Entries whose value is not a JSON object are skipped. If
     * the first pass throws, it stops there, but the views built so far are still sorted and
     * added.
     */
    private LinearLayout buildFields(JsonObject fieldsJsonObject) {
        try {
            fieldViews.clear();
            for (Map.Entry entry : fieldsJsonObject.entrySet()) {
                View view = null;
                if (entry.getValue() instanceof JsonObject) {
                    final JsonObject itemJsonObject = (JsonObject) entry.getValue();
                    final String type = CommonUtils.getValueFromJson(itemJsonObject, "type");
                    // valueOf throws for an unknown "type"; such a field is skipped and the loop
                    // goes on with the remaining fields.
                    final FieldsType fieldsType;
                    try {
                        fieldsType = FieldsType.valueOf(type);
                    } catch (IllegalArgumentException err) {
                        err.printStackTrace();
                        continue;
                    }

                    switch (fieldsType) {
                        case bool:
                            view = inflateField(entry, R.layout.ledgen_include_boolfields);
                            bindBoolField(view);
                            break;
                        case counter:
                            view = inflateField(entry, R.layout.ledgen_include_counterfield);
                            bindCounterField(view);
                            break;
                        case checkbox_custom:
                        case radio_custom:
                            view = inflateField(entry, R.layout.ledgen_include_customfield);
                            bindCustomSelectionField(view);
                            break;
                        default:
                            view = inflateField(entry, R.layout.ledgen_include_inputselection_fields);
                            bindTextField(view);
                            break;
                    }

                    // Views are only collected here; they are added to the container after
                    // sorting, so the JSON order never reaches the screen.
                    fieldViews.add(view);
                }
            }

            // Needs every view to exist first, because updateDependentFields finds children and
            // parents through fieldViews. A field with exactly one default option counts as
            // chosen, so its children get their options at build time. A row without a model
            // throws here and ends this pass.
            try {
                for (Object fieldView : fieldViews) {
                    View view = (View) fieldView;
                    final ModalLeadFields fields = getFieldsFromView(view);
                    if (fields.getFieldDefaultSelectionValues() != null && fields.getFieldDefaultSelectionValues().length == 1) {
                        updateDependentFields(fields);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        sortAndAddViews(container);

        return container;
    }

    /**
     * Inflates with attachToRoot false, so the view gets the container's layout params without
     * being added yet. The model built from the JSON entry is stored as the view tag, and every
     * other method reads it back through getFieldsFromView.
     */
    private View inflateField(Map.Entry entry, int layoutRes) {
        final View view = inflater.inflate(layoutRes, container, false);
        tagView(view, new ModalLeadFields(entry));

        return view;
    }

    /**
     * Shared binder for every type that uses the text/selection layout: it configures click or
     * input behaviour, attaches the watcher, then sets the hint and initial text.
     */
    private void bindTextField(View view) {
        final ModalLeadFields fields = getFieldsFromView(view);
        if (fields == null) return;

        try {
            final TextInputLayout textInputLayout = view.findViewById(R.id.textinput);
            final TextView likeText = view.findViewById(R.id.text_horizontal_lable);

            if (textInputLayout == null) return;

            final String type = fields.getFieldType();

            final String validationRule = fields.getFieldValidationRule();
            final FieldsType fieldsType = FieldsType.valueOf(type);
            applyFieldTypeBehavior(fieldsType, validationRule, textInputLayout, view, fields, likeText);

            // The watcher is attached before the initial text is set below, so that text also
            // passes through onTextChanged and becomes the submit value.
            final FieldTextWatcher fieldTextWatcher = new FieldTextWatcher(textInputLayout.getEditText(), fields);
            textInputLayout.getEditText().addTextChangedListener(fieldTextWatcher);
            final String[] defaultSelectionValues = fields.getFieldDefaultSelectionValues();
            String fieldText = "";
            // Only root fields get an initial text; fields with parents start blank until a parent
            // value is chosen and updateDependentFields fills their options.
            if ((fields.getParent() == null || fields.getParent().size() == 0)) {

                fieldText = fields.getFieldValue();
                // When there are no default options, the temp options are tried. A hidden root
                // field with exactly one option shows that option, and index 0 is recorded so
                // children treat it as chosen.
                String[] temp = defaultSelectionValues;
                if (temp == null || temp.length == 0) {
                    temp = fields.getFieldDefaultTempSelectionValues();
                }

                try {
                    if (temp != null && temp.length == 1 && fields.getFieldType().equals(FieldsType.hidden.name())) {
                        fieldText = temp[0];
                        fields.setValueIndex(0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            textInputLayout.setHint(fields.getFieldCaption() + (isRequiredRule(validationRule) ? "*" : ""));

            setTextAndFont(fieldText, textInputLayout.getEditText());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The selection types become read-only boxes with a dropdown arrow that open a picker through
     * onFieldClick; hidden rows are removed from layout; every other type gets a keyboard input
     * type and is made editable or not from the model.
     */
    private void applyFieldTypeBehavior(FieldsType fieldsType, String validationRule, TextInputLayout textInputLayout, View view, ModalLeadFields fields, TextView likeText) {
        switch (fieldsType) {
            case calendar:
            case autosuggestion:
            case checkbox:
            case radio:
            case select:
                textInputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iconp_arrow_down_small, 0);
                textInputLayout.getEditText().setLongClickable(false);
                textInputLayout.getEditText().setFocusable(false);
                // The EditText forwards clicks to the row, so tapping either the box or the
                // surrounding row opens the same picker.
                textInputLayout.getEditText().setOnClickListener(v -> view.performClick());
                view.setOnClickListener(v -> onFieldClick(view, textInputLayout.getEditText()));
                break;
            case hidden:
                view.setVisibility(View.GONE);
                break;
            default:
                if (validationRule.equalsIgnoreCase(mobileRule)) {
                    // The mobile rule shows a fixed prefix label beside the input.
                    likeText.setVisibility(View.VISIBLE);
                    likeText.setText("+91");
                }
                applyInputType(textInputLayout, fields.getFieldName(), validationRule);
                try {
                    final boolean isEditable = fields.getValueForIsEditable();
                    if (isEditable) {
                        textInputLayout.getEditText().setFocusable(true);
                    } else {
                        textInputLayout.getEditText().setFocusable(false);
                        // A non-editable text field routes taps to onFieldClick, whose default
                        // branch shows the not-editable toast.
                        textInputLayout.getEditText().setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                onFieldClick(view, textInputLayout.getEditText());
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Ascending display order: orders 5 and 2 give 3, so the order-2 field sorts first. Returns -1
     * when either model is missing or reading it throws.
     */
    private int compareDisplayOrder(View view1, View view2) {
        try {
            final ModalLeadFields fields1 = getFieldsFromView(view1);
            final ModalLeadFields fields2 = getFieldsFromView(view2);
            return fields1 != null && fields2 != null ? fields1.getFieldDisplayOrder() - fields2.getFieldDisplayOrder() : -1;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Field-name checks win over the rule: a field named "amount" with no rule still gets the
     * phone keypad, and only names that reach no earlier branch fall back to plain text.
     */
    private void applyInputType(TextInputLayout textInputLayout, String fieldName, String validationRule) {
        if (fieldName.equalsIgnoreCase("contact") || fieldName.equalsIgnoreCase("customer_contact") || fieldName.equalsIgnoreCase("amount") || validationRule.equalsIgnoreCase(numberRule) || validationRule.equalsIgnoreCase(mobileRule)) {
            textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (fieldName.equalsIgnoreCase("email") || fieldName.equalsIgnoreCase("customer_email")) {
            textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (fieldName.equalsIgnoreCase("full_name")) {
            textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        } else {
            textInputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * The font is reapplied every time text is set, and also on each keystroke by
     * FieldTextWatcher.
     */
    private void setTextAndFont(String value, EditText editText) {
        editText.setText(value);
        applyMediumFont(editText);
    }

    private void applyMediumFont(EditText editText) {
        editText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
    }

    /**
     * Submit value is "1" when checked and "0" when not. Initial state is always unchecked, and a
     * configured value of "1" is applied by simulating a row click, which checks the box and saves
     * "1"; any other value leaves the submit value unset.
     */
    private void bindBoolField(View view) {
        final ModalLeadFields fields = getFieldsFromView(view);
        if (fields == null) return;

        try {
            final CheckBox checkBox = view.findViewById(R.id.checkbox);
            final TextView textHeader = view.findViewById(R.id.text_boolenfield_title);
            final TextView textInfo = view.findViewById(R.id.text_boolenfield_info);

            checkBox.setChecked(false);
            textHeader.setHint(fields.getFieldCaption());
            textHeader.setText(fields.getFieldText());
            textInfo.setText(fields.getFieldSubText());

            // isPressed is true only for a direct touch on the checkbox. The row click below
            // toggles the box itself and saves, and this check stops that programmatic toggle from
            // saving twice.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    saveCheckboxValue(fields, checkBox);
                }
            });

            view.setOnClickListener(view1 -> {
                checkBox.toggle();
                saveCheckboxValue(fields, checkBox);
            });

            final String fieldValue = fields.getFieldValue();
            if (fieldValue.equalsIgnoreCase("1")) {
                view.performClick();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empty config values fall back to step 1, min 0 and max 0, and an empty value starts the
     * count at 0. The submit value is set up front only when a value is configured.
     */
    private void bindCounterField(View view) {
        final ModalLeadFields fields = getFieldsFromView(view);
        if (fields == null) return;

        try {
            final TextView textCaption = view.findViewById(R.id.text_counter_title);
            final View plus = view.findViewById(R.id.relative_plus);
            final View minus = view.findViewById(R.id.relative_minus);
            final TextView selectedValue = view.findViewById(R.id.text_counter_selectedvalue);

            final int fieldValue = fields.getFieldValue().length() > 0 ? Integer.parseInt(fields.getFieldValue()) : 0;
            final String fieldCaption = fields.getFieldCaption();
            textCaption.setHint(isRequiredRule(fields.getFieldValidationRule()) ? fieldCaption + "*" : fieldCaption);

            if (fields.getFieldValue().length() > 0) {
                selectedValue.setText(fields.getFieldValue());
                setSubmitValue(fields, fields.getFieldValue());
            }

            int step = fields.getConfigStep().length() > 0 ? Integer.parseInt(fields.getConfigStep()) : 1;
            int maxValue = fields.getConfigMax().length() > 0 ? Integer.parseInt(fields.getConfigMax()) : 0;
            int minValue = fields.getConfigMin().length() > 0 ? Integer.parseInt(fields.getConfigMin()) : 0;
            // A one-element array because lambdas can capture only effectively final locals; both
            // buttons read and write this same running count.
            final int[] result = {fieldValue};

            minus.setOnClickListener(v -> result[0] = stepCounter(false, result[0], step, minValue, maxValue, fields, selectedValue));

            plus.setOnClickListener(v -> result[0] = stepCounter(true, result[0], step, minValue, maxValue, fields, selectedValue));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The counter's minus click in listener form (unnamed.DefaultFormClickListener): steps the shared
     * count down the same way as the minus lambda of bindCounterField.
     */
    public static void decrementFromListener(BindDefaultForm form, int[] result, int step, int min, int max, ModalLeadFields fields, TextView counter, View v) {
        result[0] = form.stepCounter(false, result[0], step, min, max, fields, counter);
    }

    /**
     * Clamps a step that would cross the bound. Up with max 10, step 3: 7 gives 10, 9 gives 10 and
     * 10 stays 10. Down with min 1, step 2: 2 gives 1 and 1 stays 1. With the default max 0, a
     * count of 0 stays 0 when plus is pressed.
     */
    private int stepCounter(boolean isUp, int res, int step, int min, int max, ModalLeadFields fields, TextView counter) {
        int result = res;
        if (isUp) {
            if (result <= max && result + step > max) {
                result = max;
            } else {
                result += step;
            }

        } else {
            if (result >= min && result - step < min) {
                result = min;
            } else {
                result -= step;
            }
        }

        // Every step updates both the display and the submit value, so the form submits what is on
        // screen.
        counter.setText(String.valueOf(result));
        setSubmitValue(fields, String.valueOf(result));

        try {
            // A counter named "guest" also pushes its count to the budget field and the listener
            // through syncBudgetGuestCount.
            if (fields.getFieldName().equals("guest")) {
                syncBudgetGuestCount(result);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Custom selection rows show a summary of the chosen entries; the "+N more" label starts
     * hidden and the row click opens the selection dialog.
     */
    @SuppressWarnings("unchecked")
    private void bindCustomSelectionField(View view) {
        final ModalLeadFields fields = getFieldsFromView(view);
        if (fields == null) return;

        try {
            TextView textCaption = view.findViewById(R.id.text_customselection_caption);
            TextView textTitle = view.findViewById(R.id.text_customselection_title);
            TextView textSubinfo = view.findViewById(R.id.text_customselection_subinfo);
            TextView textShowmore = view.findViewById(R.id.text_customselection_showmore);

            textShowmore.setVisibility(View.GONE);
            textCaption.setHint(fields.getFieldCaption());

            refreshCustomSelectionSummary(fields, textTitle, textSubinfo, textShowmore);
            view.setOnClickListener(v -> {
                handleCustomSelection(view, textTitle, textSubinfo, textShowmore);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An entry counts as selected when its "1" key holds "true". One selection submits its
     * "value"; several submit the values joined with commas, so selected entries with values a and
     * c give "a,c". The title and subtext come from the first selected entry, or entry 0 when none
     * is selected. A null or empty list changes nothing.
     */
    private void refreshCustomSelectionSummary(ModalLeadFields fields, TextView textTitle, TextView textSubinfo, TextView textShowmore) {
        ArrayList<HashMap<String, String>> selectionValues = fields.getFieldCustomSelectionValues();

        if (selectionValues != null && selectionValues.size() > 0) {
            ArrayList<Integer> selectedIndexes = new ArrayList<>();

            for (int index = 0; index < selectionValues.size(); index++) {
                final String selected = selectionValues.get(index).get("1");

                if (selected != null && selected.equalsIgnoreCase("true")) {
                    selectedIndexes.add(index);
                }
            }

            if (selectedIndexes.size() > 0) {
                String resultValue;
                if (selectedIndexes.size() == 1) {
                    resultValue = selectionValues.get(selectedIndexes.get(0)).get("value");
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int index = 0; index < selectedIndexes.size(); index++) {
                        stringBuilder.append(selectionValues.get(selectedIndexes.get(index)).get("value"));
                        stringBuilder.append(",");
                    }

                    // Drops the trailing comma left by the loop.
                    stringBuilder.setLength(stringBuilder.length() - 1);
                    resultValue = stringBuilder.toString();
                }

                // With no selected entry, or an empty joined value, the earlier submit value is
                // kept.
                if (resultValue != null && resultValue.length() > 0) {
                    setSubmitValue(fields, resultValue);
                }
            }

            int index = selectedIndexes.size() == 0 ? 0 : selectedIndexes.get(0);
            final String text = selectionValues.get(index).get("text");
            final String subText = selectionValues.get(index).get("sub_text");

            if (text != null && text.length() > 0) {
                textTitle.setText(text);
                textTitle.setVisibility(View.VISIBLE);
            } else {
                textTitle.setVisibility(View.GONE);
            }

            if (subText != null && subText.length() > 0) {
                textSubinfo.setText(subText);
                textSubinfo.setVisibility(View.VISIBLE);
            } else {
                textSubinfo.setVisibility(View.GONE);
            }

            // Three selected entries give "+2 more", since the first is already shown as the
            // title.
            if (selectedIndexes.size() > 1) {
                String showMoreText = "+" + (selectedIndexes.size() - 1) + " more";

                textShowmore.setVisibility(View.VISIBLE);
                textShowmore.setText(showMoreText);
            } else {
                textShowmore.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only the two custom types open a dialog; every other type does nothing here.
     */
    private void handleCustomSelection(View view, TextView textTitle, TextView textSubinfo, TextView textShowmore) {
        ModalLeadFields fields = getFieldsFromView(view);
        if (fields == null) return;

        final FieldsType type = FieldsType.valueOf(fields.getFieldType());
        switch (type) {
            case checkbox_custom:
            case radio_custom:
                // checkbox_custom makes the adapter multi-select; radio_custom makes it
                // single-select.
                showCustomSelectionDialog(view, fields, type.toString().equalsIgnoreCase(FieldsType.checkbox_custom.toString()), textTitle, textSubinfo, textShowmore);
                break;

            case hidden:
            case text:
            case counter:
            case calendar:
            case checkbox:
            case textarea:
            case autosuggestion:
                break;
        }

    }

    /**
     * Dispatches a tap on a selection row to the picker for its type; types with no picker reach
     * the default branch, which only warns when the field is not editable.
     */
    private void onFieldClick(View view, EditText editText) {
        // handle common selection states
        final ModalLeadFields fields = getFieldsFromView(view);
        if (fields == null) return;

        final FieldsType type = FieldsType.valueOf(fields.getFieldType());
        switch (type) {
            case radio:
                showRadioDialog(fields, editText);
                break;
            case select:
                showSelectDialog(fields, editText);
                break;
            case calendar:
                showDatePicker(fields, editText);
                break;
            case checkbox:
                showMultiChoiceDialog(fields, editText);
                break;
            case autosuggestion:
                // The listener receives the EditText itself, so the location picker can fill it
                // directly.
                if (listener != null) listener.openLocationPicker(editText);
                break;
            default:
                try {
                    final boolean isEditable = fields.getValueForIsEditable();
                    if (!isEditable) {
                        Toast.makeText(context, context.getString(R.string.lead_not_editable), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Three stages: gather fields that name the changed field as a parent, keep only those whose
     * every parent row has a submit value and a non-negative index, then read each kept child's
     * option indexes from dependentsJson. The walk goes parent name, then that parent's index,
     * level by level: with {"city":{"2":{"area":[0,3]}}} and city at index 2, area gets values[0]
     * and values[3] from fieldsJson.
     */
    private void updateDependentFields(ModalLeadFields changedField) {
        List<Map.Entry> childFields = new ArrayList<>();

        // collect all fields that depend on the changed field
        for (Map.Entry entry : fieldsJson.entrySet()) {
            final JsonObject fieldJson = ((JsonElement) entry.getValue()).getAsJsonObject();

            if (fieldJson.has("parents")) {
                for (JsonElement parent : fieldJson.get("parents").getAsJsonArray()) {
                    if (changedField.getFieldName().equals(parent.getAsString())) {
                        childFields.add(entry);
                    }
                }
            }
        }

        List<DependentEntry> dependentEntries = new ArrayList<>();

        // ensure all parent fields are valid
        outer:
        for (Map.Entry child : childFields) {
            final JsonObject fieldJson = ((JsonElement) child.getValue()).getAsJsonObject();

            for (JsonElement parentName : fieldJson.get("parents").getAsJsonArray()) {
                for (Object fieldView : fieldViews) {
                    final View view = (View) fieldView;
                    final ModalLeadFields parentField = getFieldsFromView(view);

                    if (parentField == null) continue;

                    if (parentField.getFieldName().equals(parentName.getAsString())) {
                        final boolean isEmpty = parentField.getValueForLeadSubmit().length() == 0 || parentField.getValueIndex() < 0;
                        // One empty parent skips this child entirely, so a child is rebuilt only
                        // once all its parents are chosen.
                        if (isEmpty) continue outer;
                    }
                }
            }

            final String key = (String) child.getKey();
            final ModalLeadFields fields = findFieldByName(key);
            dependentEntries.add(new DependentEntry(child, fields));
        }

        // update dependent fields
        for (DependentEntry dependent : dependentEntries) {
            final Map.Entry child = dependent.entry;
            List<HashMap<String, String>> defaultValues = new ArrayList<>();
            ArrayList<HashMap<String, String>> customValues = new ArrayList<>();

            JsonObject currentDependent = dependentsJson;

            // navigate to the correct dependent object
            for (JsonElement parentName : ((JsonElement) child.getValue()).getAsJsonObject().get("parents").getAsJsonArray()) {
                int parentIndex;

                try {
                    parentIndex = findFieldByName(parentName.getAsString()).getFieldDefaultSelectionIndex();

                    // A negative parent index returns from the whole method, so the remaining
                    // children are not updated either.
                    if (parentIndex < 0) return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }

                // If a step of the path is missing, the exception is logged and the walk continues
                // from the level reached so far.
                if (currentDependent != null) {
                    try {
                        currentDependent = currentDependent.get(parentName.getAsString()).getAsJsonObject().get(String.valueOf(parentIndex)).getAsJsonObject();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // The child's entry may be an object, whose keys are the indexes, or an array, whose
            // elements' JSON text is used as the indexes.
            if (currentDependent != null && currentDependent.has((String) child.getKey())) {
                Set<String> keys = new HashSet<>();

                if (currentDependent.get((String) child.getKey()).isJsonObject()) {
                    keys = currentDependent.get((String) child.getKey()).getAsJsonObject().keySet();
                } else if (currentDependent.get((String) child.getKey()).isJsonArray()) {
                    for (JsonElement element : currentDependent.get((String) child.getKey()).getAsJsonArray()) {
                        keys.add(element.toString());
                    }
                }

                try {
                    for (String key : keys) {
                        // Parsed through double so an element written as 3.0 still gives index 3.
                        final int index = (int) Double.parseDouble(key);
                        final JsonElement element = fieldsJson.get((String) child.getKey()).getAsJsonObject().get("values").getAsJsonArray().get(index);

                        // Object options become custom selection entries. An entry is marked
                        // selected ("1" = "true") when its value equals the changed field's
                        // configured field value.
                        if (element instanceof JsonObject) {
                            HashMap<String, String> data = new HashMap<>();
                            final JsonObject jsonObject = element.getAsJsonObject();

                            data.put("value", jsonObject.get("value").getAsString());
                            data.put("text", jsonObject.get("text").getAsString());
                            data.put("sub_text", jsonObject.get("sub_text").getAsString());
                            final String selected = jsonObject.get("value").getAsString().equalsIgnoreCase(changedField.getFieldValue()) ? "true" : "false";
                            data.put("1", selected);

                            customValues.add(data);
                        } else {
                            HashMap<String, String> data = new HashMap<>();

                            // Plain options keep their JSON text with quotes removed, so a JSON
                            // string "A" becomes A, plus the option's index for later selection.
                            data.put("value", element.toString().replace("\"", ""));
                            data.put("index", String.valueOf(index));
                            defaultValues.add(data);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (customValues.size() > 0) dependent.fields.setFieldCustomSelectionValues(customValues);

            // Only plain options replace the child's default options. A hidden child cannot be
            // picked by hand, so its first option is applied as if chosen.
            if (defaultValues.size() > 0) {
                try {
                    dependent.fields.setFieldDefaultSelectionValues(defaultValues.toArray(new HashMap[defaultValues.size()]));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                boolean updatedNewField = false;
                ModalLeadFields actualChangedField = null;

                try {
                    // handle hidden fields
                    if (dependent.fields.getFieldType().equals("hidden")) {
                        final String fieldName = dependent.fields.getFieldName();

                        for (Object fieldView : fieldViews) {
                            actualChangedField = getFieldsFromView((View) fieldView);
                            if (actualChangedField == null) continue;

                            if (actualChangedField.getFieldName().equals(fieldName)) {
                                actualChangedField.setValueForLeadSubmit(defaultValues.get(0).get("value"));
                                actualChangedField.setValueIndex(Integer.parseInt(defaultValues.get(0).get("index")));

                                try {
                                    // A hidden budget field also tells the listener the new budget
                                    // together with the guest count it holds.
                                    if (actualChangedField.getFieldName().equals("budget") && defaultValues.get(0).get("value") != null) {
                                        final float budget = Float.parseFloat(defaultValues.get(0).get("value"));
                                        listener.onBudgetChange(budget, actualChangedField.getGuestForBudget());
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                updatedNewField = true;
                                break;
                            }
                        }
                    }

                    // If some field names the hidden child as a parent, the update recurses once
                    // with that child, so a chain of hidden fields fills in cascade.
                    if (updatedNewField) {
                        try {
                            for (Object fieldView : fieldViews) {
                                final ModalLeadFields fields = getFieldsFromView((View) fieldView);

                                if (fields.getParent() != null && fields.getParent().size() > 0 && fields.getParentContains(actualChangedField.getFieldName())) {
                                    updateDependentFields(actualChangedField);
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the tag is missing or holds another type; callers return or skip on null.
     */
    private ModalLeadFields getFieldsFromView(View view) {
        return view.getTag(R.string.tag_lead_fields_modal) instanceof ModalLeadFields ? (ModalLeadFields) view.getTag(R.string.tag_lead_fields_modal) : null;
    }

    /**
     * First match in fieldViews order, or null when no row has that name.
     */
    private ModalLeadFields findFieldByName(String name) {
        for (Object fieldView : fieldViews) {
            ModalLeadFields fields = getFieldsFromView((View) fieldView);
            if (fields != null && fields.getFieldName().equals(name)) {
                return fields;
            }
        }
        return null;
    }

    private void tagView(View view, ModalLeadFields fields) {
        view.setTag(R.string.tag_lead_fields_modal, fields);
    }

    private void showToast(String message) {
        commonUtils.showToast(context, message, Toast.LENGTH_SHORT, false, 0);
    }

    /**
     * A chosen date becomes the text, config and submit value, and index 0 is recorded so children
     * see the date as chosen; later dependents are then reset and rebuilt.
     */
    private void showDatePicker(ModalLeadFields fields, EditText editText) {
        if (editText == null || fields == null) return;

        CommonUtils.hideSoftKeyboard(context);

        CustomCalenderUtils customCalenderUtils = new CustomCalenderUtils() {
            @Override
            public void onDateSelect(String date, String config) {
                setTextAndFont(date, editText);
                fields.setConfigValue(config);
                setSubmitValue(fields, date);
                fields.setValueIndex(0);

                resetDependentFields(fields);
                updateDependentFields(fields);
            }
        };

        customCalenderUtils.showCalender(
                context,
                sourceKey,
                fields.getConfigValue(),
                fields.getConfigMin(),
                fields.getConfigMax(),
                sourceType != null && sourceType.length() > 0 ? Integer.parseInt(sourceType) : 3,
                Arrays.asList(fields.getFieldDefaultSelectionValues())
        );
    }

    /**
     * The context must be an Activity, because it is cast to one to inflate the list layout.
     * Neither button does anything itself; any dismissal stores the list that was given to the
     * adapter back on the model and refreshes the summary.
     */
    private void showCustomSelectionDialog(View view, ModalLeadFields fields, boolean isCheckbox, TextView textTitle, TextView textSubinfo, TextView textShowmore) {
        // handle custom selection states
        final ArrayList<HashMap<String, String>> values = fields.getFieldCustomSelectionValues();
        if (values == null || textTitle == null) return;

        ShareListBinding shareListBinding = ShareListBinding.inflate(((Activity) context).getLayoutInflater());
        shareListBinding.relativeHeader.setVisibility(View.GONE);
        shareListBinding.listApp.setPadding(CommonUtils.dpToPx(15), CommonUtils.dpToPx(15), CommonUtils.dpToPx(15), CommonUtils.dpToPx(15));

        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(shareListBinding.getRoot());
        builder.setTitle(context.getResources().getString(R.string.lead_select))
                .setNegativeButton(android.R.string.cancel, (d, in) -> {
                })
                .setPositiveButton(R.string.button_select, (d, in) -> {
                });

        final AlertDialog dialog = builder.create();
        dialog.show();
        // Called after show, because AlertDialog creates its buttons only when shown; before that
        // getButton returns null.
        tintDialogButtons(dialog);
        shareListBinding.listApp.setLayoutManager(new LinearLayoutManager(context));
        shareListBinding.listApp.addItemDecoration(new VerticalSpaceItemDecoration(CommonUtils.getScaledSize(context, 20.0)));

        final AdapterCustomSelection adapter = new AdapterCustomSelection(context, values, isCheckbox);
        shareListBinding.listApp.setAdapter(adapter);
        dialog.setOnDismissListener(dialogInterface -> onCustomSelectionDismissed(fields, values, textTitle, textSubinfo, textShowmore, dialogInterface));
    }

    /**
     * Reuses the stored boolean array when there is one, so the previous checks reappear;
     * otherwise all items start unchecked. Checks write straight into that array, and only OK
     * turns it into text. Unlike single choice, no dependent fields are reset.
     */
    private void showMultiChoiceDialog(ModalLeadFields fields, EditText editText) {
        if (fields == null || editText == null) return;

        final String[] items = fields.getFieldDefaultSelectionValues();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final boolean[] checkedItems = new boolean[items.length];
        final boolean[] currentSelection = fields.getSelectedValue() != null && fields.getSelectedValue() instanceof boolean[] ? (boolean[]) fields.getSelectedValue() : checkedItems;

        builder.setTitle(context.getResources().getString(R.string.lead_select))
                .setMultiChoiceItems(items, currentSelection, (dialog, which, isChecked) -> setCheckedAt(currentSelection, dialog, which, isChecked))
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) ->
                        onMultiChoiceConfirmed(currentSelection, items, fields, editText, dialogInterface, i)
                );

        final AlertDialog dialog = builder.create();
        dialog.show();
        tintDialogButtons(dialog);
    }

    /**
     * Returns without a dialog when there are no options. A plain item list closes as soon as an
     * item is tapped, and the choice is applied at once.
     */
    private void showSelectDialog(ModalLeadFields fields, EditText editText) {
        // handle common select fields
        final String[] items = fields != null && editText != null && fields.getFieldDefaultSelectionValues() != null && fields.getFieldDefaultSelectionValues().length != 0
                ? fields.getFieldDefaultSelectionValues()
                : null;
        if (items == null) return;

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.lead_select))
                .setItems(items, (dialogInterface, i) ->
                        onSingleItemChosen(items, editText, fields, dialogInterface, i)
                );
        builder.show();
    }

    /**
     * The stored Integer preselects the previous choice, and -1 means none is selected. Each tap
     * applies the choice immediately, so the OK and Cancel buttons only close the dialog.
     */
    private void showRadioDialog(ModalLeadFields fields, EditText editText) {
        if (fields == null || editText == null) return;

        final String[] items = fields.getFieldDefaultSelectionValues();
        int currentItem = fields.getSelectedValue() != null && fields.getSelectedValue() instanceof Integer
                ? (Integer) fields.getSelectedValue()
                : -1;

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setSingleChoiceItems(items, currentItem, null);
        builder.setTitle(context.getResources().getString(R.string.lead_select))
                .setSingleChoiceItems(items, currentItem, (dialog, which) ->
                        onRadioChoiceSelected(fields, items, editText, dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                })
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                });

        final AlertDialog dialog = builder.create();
        dialog.show();
        tintDialogButtons(dialog);
    }

    /**
     * Negative is grey and positive uses the primary colour; dialogs shown with builder.show skip
     * this.
     */
    private void tintDialogButtons(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.nordevia_grey));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
    }

    /**
     * Only the first field named "budget" is updated. The guest count is stored before the budget
     * is parsed, so an empty or non-numeric budget still keeps the count, but the listener is not
     * called.
     */
    private void syncBudgetGuestCount(int count) {
        for (Object fieldView : fieldViews) {
            final ModalLeadFields fields = getFieldsFromView((View) fieldView);

            if (fields != null && fields.getFieldName().equals("budget")) {
                try {
                    fields.setGuestForBudget(count);
                    final float budget = Float.parseFloat(fields.getValueForLeadSubmit());
                    listener.onBudgetChange(budget, count);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Collections.sort is stable, so fields with equal display order keep their JSON order.
     */
    private void sortAndAddViews(LinearLayout container) {
        Collections.sort(fieldViews, this::compareDisplayOrder);
        for (int index = 0; index < fieldViews.size(); index++) {
            container.addView((View) fieldViews.get(index));
        }
    }

    /**
     * Clears every field that has parents and a higher display order than the changed field, which
     * relies on children being ordered after their parents. With a change at order 3, a child at 5
     * is cleared, while a field at 2 or a root field at 7 is untouched. The listener gets budget 0
     * and 0 guests if anything was cleared.
     */
    private void resetDependentFields(ModalLeadFields changedField) {
        final int currentDisplayOrder = changedField.getFieldDisplayOrder();
        boolean hasReset = false;

        for (Object fieldView : fieldViews) {
            final View view = (View) fieldView;
            final ModalLeadFields fields = getFieldsFromView(view);
            if (fields == null) continue;

            final boolean shouldReset = fields.getFieldDisplayOrder() > currentDisplayOrder && fields.getParent() != null && fields.getParent().size() > 0;
            if (shouldReset) {
                fields.setFieldDefaultSelectionValues(new HashMap[0]);
                // A plain Object fails the boolean[] and Integer checks in the dialogs, so a
                // cleared field reopens with nothing selected.
                fields.setSelectedValue(new Object());
                fields.setValueForLeadSubmit("");
                fields.setValueIndex(-1);
                fields.setConfigValue("");

                TextInputLayout textInputLayout = view.findViewById(R.id.textinput);
                // Clearing the text also runs the field's watcher, which sets the submit value to
                // "" again and sends no debounced callback.
                if (textInputLayout != null) textInputLayout.getEditText().setText("");
                hasReset = true;
            }
        }

        if (hasReset) {
            listener.onBudgetChange(0f, 0);
        }
    }

    private void saveCheckboxValue(ModalLeadFields fields, CheckBox checkBox) {
        setSubmitValue(fields, checkBox.isChecked() ? "1" : "0");
    }

    /**
     * Model setter failures are only logged, so the caller carries on with the previous submit
     * value.
     */
    private void setSubmitValue(ModalLeadFields fields, String value) {
        try {
            fields.setValueForLeadSubmit(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes into the array shown by the dialog, so the choice made so far is available when OK is
     * pressed.
     */
    private void setCheckedAt(boolean[] currentSelection, DialogInterface dialog, int which, boolean isChecked) {
        currentSelection[which] = isChecked;
    }

    /**
     * Items A, B, C with flags true, false, true give "A,C" as both text and submit value, and a
     * copy of the flags is stored for the next opening. With nothing checked, the box is cleared
     * and its watcher empties the submit value.
     */
    private void onMultiChoiceConfirmed(boolean[] currentSelection, String[] items, ModalLeadFields fields, EditText editText, DialogInterface dialogInterface, int which) {
        final boolean[] selectedColor = new boolean[currentSelection.length];
        final StringBuilder builder = new StringBuilder();

        for (int index = 0; index < currentSelection.length; index++) {
            if (currentSelection[index]) {
                selectedColor[index] = currentSelection[index];
                builder.append(items[index]).append(",");
            }
        }

        if (builder.length() > 0) {
            fields.setSelectedValue(selectedColor);
            builder.setLength(builder.length() - 1);
            setTextAndFont(builder.toString(), editText);
            setSubmitValue(fields, builder.toString());
        } else {
            setTextAndFont("", editText);
        }
    }

    /**
     * The index is recorded because dependentsJson is keyed by option position. Resetting runs
     * before updating, so stale children are cleared before new options are read.
     */
    private void onSingleItemChosen(String[] items, EditText editText, ModalLeadFields fields, DialogInterface dialogInterface, int which) {
        setTextAndFont(items[which], editText);
        setSubmitValue(fields, items[which]);
        fields.setValueIndex(which);

        resetDependentFields(fields);
        updateDependentFields(fields);
    }

    /**
     * Also stores the index as the selected value, so reopening the dialog preselects this item.
     */
    private void onRadioChoiceSelected(ModalLeadFields fields, String[] items, EditText editText, DialogInterface dialog, int which) {
        fields.setSelectedValue(which);
        setTextAndFont(items[which], editText);
        setSubmitValue(fields, items[which]);
        fields.setValueIndex(which);

        resetDependentFields(fields);
        updateDependentFields(fields);
    }

    /**
     * Writes the list back to the model and rebuilds the summary, which also updates the submit
     * value.
     */
    private void onCustomSelectionDismissed(ModalLeadFields fields, ArrayList<HashMap<String, String>> values, TextView textTitle, TextView textSubinfo, TextView textShowmore, DialogInterface dialogInterface) {
        fields.setFieldCustomSelectionValues(values);
        refreshCustomSelectionSummary(fields, textTitle, textSubinfo, textShowmore);
    }

    /**
     * One watcher per text-layout row: each change becomes the submit value at once, while the
     * listener is told only after typing pauses.
     */
    private class FieldTextWatcher implements TextWatcher {

        private final EditText editText;
        private final ModalLeadFields fields;
        /**
         * The last scheduled callback; it is replaced on every afterTextChanged, so only the
         * newest can still be cancelled.
         */
        private Runnable pending;

        FieldTextWatcher(EditText editText, ModalLeadFields fields) {
            this.editText = editText;
            this.fields = fields;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            applyMediumFont(editText);
            setSubmitValue(fields, s.toString());

            if (handler != null && pending != null) {
                // Removes only this field's pending callback, so the debounced callbacks of
                // other fields on the shared handler still run.
                handler.removeCallbacks(pending);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (listener != null) {
                // Debounce: runs 500 ms after the last edit, since onTextChanged clears this
                // field's pending callback first. Only non-empty text reaches the
                // listener, so clearing a field sends no callback.
                pending = () -> {
                    if (s.toString().length() > 0) {
                        listener.onTextChange(fields, s.toString(), fields.getFieldName());
                    }
                };
                handler.postDelayed(pending, 500L);
            }
        }
    }

    /**
     * Pairs a child's JSON entry, whose key and parents drive the lookup, with the model found by
     * that key; the model is null when no row carries that name.
     */
    class DependentEntry {
        Map.Entry entry;
        ModalLeadFields fields;

        DependentEntry(Map.Entry entry, ModalLeadFields modalLeadFields) {
            this.entry = entry;
            this.fields = modalLeadFields;
        }
    }

}
