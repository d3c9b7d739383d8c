/*
 * Stateless helpers for arrays, HTML, device id, loading dialogs, timestamps, form checks and
 * asset loading. They live in an object, and members marked @JvmStatic can be called from Java as
 * static methods. The validation methods return an error message, or an empty string when the
 * input passes. They check fields in a fixed order, so only the first failure is reported.
 * showLoadingDialog builds a styled ProgressDialog whose text falls back to a random quote from
 * resources when no message is given.
 */
package com.nordevia.appcomponents.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.view.KeyEvent
import android.widget.TextView
import com.nordevia.R
import com.library.commonlib.PasswordValidator
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

object CommonUtils {
    @JvmStatic
    fun checkIsNull(string: String?): String {
        return string ?: ""
    }

    @JvmStatic
    fun concat(a: Array<Any>, b: Array<Any>): Array<Any?> {
        val oLength = a.size
        val bLength = b.size

        val c = arrayOfNulls<Any>(oLength + bLength)
        System.arraycopy(a, 0, c, 0, oLength)
        System.arraycopy(b, 0, c, oLength, bLength)

        return c
    }

    @JvmStatic
    fun fromHtml(source: String?): Spanned? {
        if (source != null) {
            try {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(source)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return null
    }

    @SuppressLint("all")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @JvmStatic
    fun showLoadingDialog(context: Context, message: String): ProgressDialog? {
        return try {
            val pd: ProgressDialog? = ProgressDialog(context)
            pd!!.apply {
                show()
                if (window != null) {
                    // A transparent background with a 0.83 dim leaves only the custom layout
                    // visible over a darkened screen.
                    window!!.setBackgroundDrawable(ColorDrawable(0))
                    window!!.setDimAmount(0.83f)
                }
            }

            val quotesList = context.resources.getStringArray(R.array.quotes)
            // The index ranges from 0 to size - 2; for example, 5 quotes give 0..3. A one-item
            // array makes nextInt(0) throw, which the catch below turns into null.
            val randomQuotePosition = Random().nextInt(quotesList.size - 1)

            pd.setContentView(R.layout.progressbar)
            val textView: TextView = pd.findViewById<TextView>(R.id.text_view)!!
            textView.apply {
                setTextColor(Color.WHITE)
                text = if (message.isEmpty()) {
                    quotesList[randomQuotePosition]
                } else {
                    message
                }
            }

            pd.isIndeterminate = true
            // The back key can cancel the dialog, but touches outside it cannot.
            pd.setCancelable(true)
            pd.setCanceledOnTouchOutside(false)
            // Back finishes the host Activity, so context must be an Activity or the cast fails
            // when back is pressed. Returning false leaves the key unconsumed, so the dialog's own
            // back handling still runs.
            pd.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    (context as Activity).finish()
                }
                false
            })
            pd
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        } catch (er: Error) {
            er.printStackTrace()
            null
        }
    }

    /**
     * Recomputed from the current time on every read, using the pattern yyyyMMdd_HHmmss with US
     * digits. This gives a 15-character string that sorts in time order.
     */
    val timestamp: String
        get() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            .format(Date())

    /**
     * Checks email blank, then email format, then password blank. Unlike isSignUpFormValid, it
     * does not run PasswordValidator.
     */
    fun isEmailAndPasswordValid(email: String, password: String?): String {

        if (TextUtils.isEmpty(email)) return "Email can't be blank"
        if (!isEmailValid(email)) return "Email is Invalid"
        return if (TextUtils.isEmpty(password)) {
            "Password can't be blank"
        } else {
            ""
        }
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Checks name, email blank, email format and PasswordValidator in that order, returning the
     * first failing message or an empty string.
     */
    fun isSignUpFormValid(name: String?, email: String, password: String): String {

        if (TextUtils.isEmpty(name)) return "Name can't be blank"
        if (TextUtils.isEmpty(email)) return "Email can't be blank"
        if (!isEmailValid(email)) return "Email is Invalid"
        return if (!isPasswordValid(password)) "Password should be between 6 to 30 characters" else ""
    }

    private fun isPasswordValid(password: String): Boolean {
        return PasswordValidator().validate(password)
    }

    /**
     * Message-returning form of isEmailValid: it checks blank first, then the pattern, and returns
     * an empty string on success.
     */
    fun isValidEmail(email: String): String {
        if (TextUtils.isEmpty(email)) return "Email can't be blank" else return if (!isEmailValid(email)) {
            "Email is Invalid"
        } else {
            ""
        }
    }

    /**
     * Requires exactly 10 characters that also match the platform PHONE pattern. For example,
     * "+19876543210" fails on length before the pattern is tried. Any exception yields false.
     */
    fun isValidPhoneNo(phoneNo: String): Boolean {
        return try {
            if (phoneNo.length == 10) {
                Patterns.PHONE.matcher(phoneNo).matches()
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The buffer is sized from available() and filled by a single read, then decoded as UTF-8. A
     * null file name throws from !!, and a missing asset throws IOException.
     */
    @Throws(IOException::class)
    fun loadJSONFromAsset(context: Context, jsonFileName: String?): String {
        val inputStream = context.assets.open(jsonFileName!!)

        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer, StandardCharsets.UTF_8)
    }
}
