/*
 * Callbacks the edit-profile view model uses to report a saved profile, tagged errors and OTP
 * results.
 */
package com.nordevia.profile.viewmodal

import com.nordevia.profile.model.profile.ModalEditedProfileResponse

interface EditProfileNavigator {
    fun updateSuccess(modalEditedProfileResponse: ModalEditedProfileResponse?)
    fun handleError(throwable: Throwable?, type: String?)
    fun onOtpVerifySuccess(isSuccess: Boolean)
}
