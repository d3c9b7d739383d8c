package com.nordevia.socialdiscovery.lib;

/**
 * Event listener to listen to cards' swipes on the screen and returns the horizontal fraction of the swipe move
 * from -1 to 1.
 */
public interface OnItemSwipePercentageListener {

    /**
     * Function called on the swipe of the card and return the fraction (double) of the swipe.
     */
    void onItemSwipePercentage(double percentage);
}
