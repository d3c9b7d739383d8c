package com.nordevia.loginsignup.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.library.intent.AssociationUtils

/**
 * The earlier login and sign-up screen that older screens open (some for a result). Login is the
 * Flutter page now (type 59): this screen hands over to it, passing the caller's request on, and
 * closes.
 */
class LoginSignUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AssociationUtils.openLoginPage(this)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(it)
        }
        finish()
    }
}
