// Stand-in for Play services' sign-in client (com.google.android.gms, not served here):
// getSignInIntent() is the Intent that starts sign-in; the stand-in sign-in screen's answer is
// signedIn(), with a token.
package com.google.android.gms.auth.api.signin

import android.content.Intent

import java.util.UUID

class GoogleSignInClient {
    fun getSignInIntent(): Intent = Intent(ACTION_SIGN_IN)

    fun signedIn(): Intent = Intent().putExtra(EXTRA_TOKEN, "token-" + UUID.randomUUID())

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN"
        const val EXTRA_TOKEN = "authToken"
    }
}
