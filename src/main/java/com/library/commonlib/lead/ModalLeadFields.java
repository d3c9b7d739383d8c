package com.library.commonlib.lead;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One field of a lead form: the field's JSON entry (name -> {type, caption, value, validation_rule,
 * maxlength, display_order, config, values, parents, ...}) and what the user has chosen or typed
 * in it so far.
 */
public class ModalLeadFields {

    private final String fieldName;
    private final JsonObject fieldJson;
    private final JsonObject config;

    /** Every option of "values", in order; options that are objects are listed by their "value". */
    private final String[] tempSelectionValues;
    private String[] defaultSelectionValues;
    /** The options of a dependent field, each with its "value" and its "index" in "values". */
    private HashMap<String, String>[] defaultSelectionMaps;
    private ArrayList<HashMap<String, String>> customSelectionValues;
    private final ArrayList<String> parent = new ArrayList<>();

    private String valueForLeadSubmit = "";
    private String configValue;
    private Object selectedValue;
    private int valueIndex = -1;
    private int guestForBudget = 0;

    public ModalLeadFields(Map.Entry entry) {
        fieldJson = ((JsonElement) entry.getValue()).getAsJsonObject();
        final String name = CommonUtils.getValueFromJson(fieldJson, "name");
        fieldName = name.length() > 0 ? name : String.valueOf(entry.getKey());
        config = fieldJson.has("config") && fieldJson.get("config").isJsonObject() ? fieldJson.getAsJsonObject("config") : new JsonObject();
        configValue = CommonUtils.getValueFromJson(config, "value");

        final ArrayList<String> values = new ArrayList<>();
        if (fieldJson.has("values") && fieldJson.get("values").isJsonArray()) {
            for (JsonElement element : fieldJson.getAsJsonArray("values")) {
                if (element.isJsonObject()) {
                    final JsonObject option = element.getAsJsonObject();
                    final String value = CommonUtils.getValueFromJson(option, "value");
                    values.add(value);

                    if (customSelectionValues == null) customSelectionValues = new ArrayList<>();
                    HashMap<String, String> data = new HashMap<>();
                    data.put("value", value);
                    data.put("text", CommonUtils.getValueFromJson(option, "text"));
                    data.put("sub_text", CommonUtils.getValueFromJson(option, "sub_text"));
                    data.put("1", value.equalsIgnoreCase(getFieldValue()) ? "true" : "false");
                    customSelectionValues.add(data);
                } else if (!element.isJsonNull()) {
                    values.add(element.getAsString());
                }
            }
        }
        if (fieldJson.has("parents") && fieldJson.get("parents").isJsonArray()) {
            for (JsonElement element : fieldJson.getAsJsonArray("parents")) {
                parent.add(element.getAsString());
            }
        }

        tempSelectionValues = values.toArray(new String[0]);
        // A dependent field offers nothing until its parents are chosen.
        defaultSelectionValues = parent.isEmpty() ? tempSelectionValues : new String[0];
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return CommonUtils.getValueFromJson(fieldJson, "type");
    }

    public String getFieldCaption() {
        return CommonUtils.getValueFromJson(fieldJson, "caption");
    }

    public String getFieldValue() {
        return CommonUtils.getValueFromJson(fieldJson, "value");
    }

    public String getFieldText() {
        return CommonUtils.getValueFromJson(fieldJson, "text");
    }

    public String getFieldSubText() {
        return CommonUtils.getValueFromJson(fieldJson, "sub_text");
    }

    public String getFieldValidationRule() {
        return CommonUtils.getValueFromJson(fieldJson, "validation_rule");
    }

    public String getFieldMaxlength() {
        return CommonUtils.getValueFromJson(fieldJson, "maxlength");
    }

    public int getFieldDisplayOrder() {
        final String order = CommonUtils.getValueFromJson(fieldJson, "display_order");
        return order.length() > 0 ? (int) Double.parseDouble(order) : 0;
    }

    public boolean getValueForIsEditable() {
        final String editable = CommonUtils.getValueFromJson(fieldJson, "is_editable");
        return !(editable.equals("0") || editable.equalsIgnoreCase("false"));
    }

    public String getConfigMin() {
        return CommonUtils.getValueFromJson(config, "min");
    }

    public String getConfigMax() {
        return CommonUtils.getValueFromJson(config, "max");
    }

    public String getConfigStep() {
        return CommonUtils.getValueFromJson(config, "step");
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getValueForLeadSubmit() {
        return valueForLeadSubmit;
    }

    public void setValueForLeadSubmit(String valueForLeadSubmit) {
        this.valueForLeadSubmit = valueForLeadSubmit == null ? "" : valueForLeadSubmit;
    }

    public String[] getFieldDefaultSelectionValues() {
        return defaultSelectionValues;
    }

    public String[] getFieldDefaultTempSelectionValues() {
        return tempSelectionValues;
    }

    /** The options a dependent field has now, each map holding its "value" and its "index" in "values". */
    public void setFieldDefaultSelectionValues(HashMap<String, String>[] maps) {
        defaultSelectionMaps = maps;
        defaultSelectionValues = new String[maps.length];
        for (int index = 0; index < maps.length; index++) {
            defaultSelectionValues[index] = maps[index].get("value");
        }
    }

    /** Where the chosen value stands in the field's "values", or -1 when none is chosen. */
    public int getFieldDefaultSelectionIndex() {
        if (defaultSelectionMaps != null) {
            for (HashMap<String, String> map : defaultSelectionMaps) {
                if (valueForLeadSubmit.equals(map.get("value"))) return Integer.parseInt(map.get("index"));
            }
            return -1;
        }
        for (int index = 0; index < tempSelectionValues.length; index++) {
            if (tempSelectionValues[index].equals(valueForLeadSubmit)) return index;
        }
        return -1;
    }

    public ArrayList<HashMap<String, String>> getFieldCustomSelectionValues() {
        return customSelectionValues;
    }

    public void setFieldCustomSelectionValues(ArrayList<HashMap<String, String>> customSelectionValues) {
        this.customSelectionValues = customSelectionValues;
    }

    public ArrayList<String> getParent() {
        return parent;
    }

    public boolean getParentContains(String name) {
        return parent.contains(name);
    }

    public Object getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(Object selectedValue) {
        this.selectedValue = selectedValue;
    }

    public int getValueIndex() {
        return valueIndex;
    }

    public void setValueIndex(int valueIndex) {
        this.valueIndex = valueIndex;
    }

    public int getGuestForBudget() {
        return guestForBudget;
    }

    public void setGuestForBudget(int guestForBudget) {
        this.guestForBudget = guestForBudget;
    }
}
