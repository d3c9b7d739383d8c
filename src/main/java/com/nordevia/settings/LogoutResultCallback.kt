/*
 * Sign-out result callback that casts each Result to Status before passing it to onLogoutResult,
 * which takes no action.
 */
package com.nordevia.settings

import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

object LogoutResultCallback : ResultCallback<Result> {
    override fun onResult(result: Result) {
        onLogoutResult(result as Status)
    }

    fun onLogoutResult(status: Status) {
        //empty block
    }
}
