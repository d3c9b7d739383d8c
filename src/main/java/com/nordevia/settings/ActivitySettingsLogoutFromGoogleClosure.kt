/*
 * Connection callback for a GoogleApiClient: once connected, it signs the Google account out
 * through that client and sends the result to LogoutResultCallback; a suspended connection is
 * ignored.
 */
package com.nordevia.settings

import android.os.Bundle
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient

class ActivitySettingsLogoutFromGoogleClosure(private val client: GoogleApiClient) : GoogleApiClient.ConnectionCallbacks {
    override fun onConnected(bundle: Bundle?) {
        if (client.isConnected) {
            Auth.GoogleSignInApi.signOut(client).setResultCallback(LogoutResultCallback)
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        //empty block
    }
}
