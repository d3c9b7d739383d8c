package com.nordevia.socialdiscovery.lib;

/**
 * A swipe event listener to listen to swipes of cards and calls abstract functions on those swipes for left, right, up and down.
 */
public interface OnItemSwiped {

    /**
     * Left defines for swipe to left w.r.t the phone screen.
     */
    void onItemSwipedLeft();

    /**
     * Right defines for swipe to right w.r.t the phone screen.
     */
    void onItemSwipedRight();

    /**
     * Up defines for swipe to Up w.r.t the phone screen.
     */
    void onItemSwipedUp(int position);

    /**
     * Down defines for swipe to down w.r.t the phone screen.
     */
    void onItemSwipedDown();

    /**
     * To be called on each swipe.
     */
    void onItemSwiped();
}
