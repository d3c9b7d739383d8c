/*
 * View-model callbacks reporting either an error with a type string or a loaded profile.
 */
package com.nordevia.socialdiscovery.viewmodal

import com.library.modal.profile.ModelProfile

interface NavigatorSocialDiscovery {
    fun handleError(throwable: Throwable?,type: String)
    fun handleProfileReponse(modelUserProfile: ModelProfile)
}
