package com.nordevia.lead.leadutils;

import android.widget.EditText;

import com.nordevia.lead.model.ModalLeadFields;

/**
 * Callbacks from lead form fields to the screen that hosts them.
 */
public interface LeadFormListener {
    void openLocationPicker(EditText editText);

    void onTextChange(ModalLeadFields modalLeadFields, String value, String displayText);
}
