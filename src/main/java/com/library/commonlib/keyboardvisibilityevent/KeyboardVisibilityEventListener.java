package com.library.commonlib.keyboardvisibilityevent;

/**
 * Told each time the soft keyboard opens (true) or closes (false).
 */
public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
