/*
 * Declares the callbacks a phone-verification screen raises, from picking a country through
 * sending, resending and checking the OTP.
 */
package com.library.commonlib.otp

interface OtpVerifierClickInterface {
    fun onSelectCountry(displayCountryLabel: String, countryCode: String)
    fun onClickNextCTa()
    fun onClickResendOtp()
   fun onClickVerifyOtp(otp: String, mobileNo: String, countryCode: String)
    fun onClickUpdateNumber(mobileNo: String, countryCode: String)
}
