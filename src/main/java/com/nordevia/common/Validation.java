package com.nordevia.common;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

/**
 * Form checks of the older login screen; an address is valid when it has the form of an e-mail
 * address (the screen shows the error itself).
 */
public class Validation {
    private final Context context;

    public Validation(Context context) {
        this.context = context;
    }

    public boolean isEmailValid(EditText field) {
        return Patterns.EMAIL_ADDRESS.matcher(field.getText().toString().trim()).matches();
    }
}
