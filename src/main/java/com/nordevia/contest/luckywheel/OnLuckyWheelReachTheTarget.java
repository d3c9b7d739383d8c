package com.nordevia.contest.luckywheel;

/**
 * Called when a LuckyWheel spin has stopped on its target slice.
 */
public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
