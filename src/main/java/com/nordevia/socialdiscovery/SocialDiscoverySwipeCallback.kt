/*
 * Sets up the shared swipeable touch helper for discovery items, sending swipe events to a
 * SocialDiscoverySwipeListener.
 */
package com.nordevia.socialdiscovery

import androidx.recyclerview.widget.ItemTouchHelper
import com.nordevia.socialdiscovery.lib.SwipeableTouchHelperCallback

class SocialDiscoverySwipeCallback(listener: SocialDiscoverySwipeListener) :
    SwipeableTouchHelperCallback(listener) {

    // Only upward swipes are allowed
    override fun getAllowedSwipeDirectionsMovementFlags(): Int {
        return ItemTouchHelper.UP
    }
}
