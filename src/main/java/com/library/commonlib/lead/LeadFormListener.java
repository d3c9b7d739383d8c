/*
 * Declares the callbacks through which a lead form reports location-picker requests, field text
 * changes and budget or guest changes.
 */
package com.library.commonlib.lead;

import android.widget.EditText;

public interface LeadFormListener {
    void openLocationPicker(EditText editText);

    void onTextChange(ModalLeadFields modalLeadFields, String value, String displayText);

    void onBudgetChange(float budget, int guest);
}
