/*
 * Handles swipe events on discovery items, but only an upward swipe does anything. It removes the
 * item at the swiped position from the view model's data, redraws the adapter, refreshes the
 * activity's list, and then calls trackEvent and logSwipeEvent.
 */
package com.nordevia.socialdiscovery

import com.nordevia.socialdiscovery.lib.OnItemSwiped

class SocialDiscoverySwipeListener(
    private val activity: ActivitySocialDiscovery,
    private val adapter: AdapterSocialDiscovery
) : OnItemSwiped {

    override fun onItemSwipedLeft() {
    }

    override fun onItemSwipedRight() {
    }

    override fun onItemSwiped() {
    }

    override fun onItemSwipedDown() {
    }

    override fun onItemSwipedUp(pos: Int) {
        activity.setSwipeState(0)
        // If any link in this chain is null, nothing is removed, but the later steps still run.
        activity.viewModel?.modelSocialDiscovery?.value?.data?.removeAt(pos)
        adapter.notifyDataSetChanged()
        activity.refreshList()
        activity.trackEvent(activity.userId.toString(), "user_matches")
        activity.logSwipeEvent("swiped_up")
    }
}
