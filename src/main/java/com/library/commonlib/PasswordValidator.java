/*
 * Accepts a password only when it is non-null and 6 to 30 characters long, with no line-terminator
 * characters.
 */
package com.library.commonlib;

import java.util.regex.Pattern;

public class PasswordValidator {
    private Pattern pattern;
    public PasswordValidator() {
        pattern = Pattern.compile("(.{6,30})");
    }

    public boolean validate(final String password) {
        if (password == null) {
            return false;
        } else {
            return pattern.matcher(password).matches();
        }

    }
}
