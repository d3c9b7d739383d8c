/*
 * Module-internal UserProfileAPI subclass whose no-data, no-internet and completion overrides are
 * all empty, so any profile delivered to OnComplete goes unused.
 */
package com.nordevia.socialdiscovery.utils

import com.library.commonlib.oldapi.UserProfileAPI
import com.library.modal.profile.ModelProfile

class SocialConnectionUtilsHitGetUserDetailsFromServerUserProfileAPIClosure internal constructor() : UserProfileAPI() {
    override fun onNoData() {

    }

    override fun onNoInternet() {
    }

    override fun OnComplete(modelUserProfile: ModelProfile) {

    }
}
