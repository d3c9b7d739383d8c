package com.nordevia.splash;

/**
 * Splash navigator that provides methods to handle splash events
 */
public interface SplashNavigator {
    /**
     * Handles error.
     *
     * @param e           the error
     * @param errorString the error string
     */
    void handleError(Throwable e, String errorString);


}
