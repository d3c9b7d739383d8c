/*
 * Collects stateless helpers for Android UI, text, JSON, files and validation, plus one stateful
 * loading dialog. Instance methods open links in a custom tab, read Gson values, show a custom
 * toast and run a full-screen loader kept in the dialog field, so a hide call only works on the
 * instance that showed it. Companion helpers convert units, parse HTML into spans, copy content
 * URIs into app-specific storage, style HTML for a WebView and validate input. The guideline
 * bottom sheet ties several of these together: it reads an asset, styles it with getStyledFont and
 * sends tapped links to clickLink.
 */
package com.library.commonlib.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.PatternsCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.PasswordValidator
import com.library.databinding.IncludeGuidelineWebviewBinding
import com.library.databinding.LibraryCoustomtoastBinding
import com.library.remote.ApiEndPoint

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.Random

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import org.json.JSONObject

/**
 * Injectable holder whose only state is the loader dialog; every other instance method works on
 * its arguments alone.
 */
class CommonUtils @Inject constructor() {

    /**
     * Set by showAppLoader. It is replaced on every show, dismissed on hide and set to null when
     * the user cancels it.
     */
    private var dialog: Dialog? = null

    /*This method opens url in external app using custom tabs*/
    fun clickLink(weburl: String?, context: Context) {
        var url: String? = weburl
        // Any exception from cleaning the text, building the intent or launching the tab is
        // printed and swallowed, so the caller gets no failure signal.
        try {
            if (url != null) {
                // Trims every character at or below space, so tabs and newlines at either end go
                // too. Text that is blank after trimming opens nothing.
                url = url.toString().trim { it <= ' ' }
                if (url.isEmpty()) return
                // Encodes inner spaces and strips paragraph and break tags that may wrap a link
                // taken from HTML, e.g. "<p>page one</p>" becomes "page%20one".
                url = url.replace(" ".toRegex(), "%20")
                url = url.replace("<p>", "")
                url = url.replace("</p>", "")
                url = url.replace("<br>", "")
                var builder = CustomTabsIntent.Builder()
                builder.enableUrlBarHiding()
                // Uses the dark scheme only when ThemeUtils.isDarkThemeEnable is true; otherwise
                // the tab follows the system setting.
                builder.setColorScheme(if (ThemeUtils.isDarkThemeEnable(context)) CustomTabsIntent.COLOR_SCHEME_DARK else CustomTabsIntent.COLOR_SCHEME_SYSTEM)
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.nordevia_white))
                var customTab = builder.build()
                customTab.launchUrl(context, Uri.parse(url))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the key's string value, or "" when the key is absent or JSON null. It also returns
     * "" when the value cannot be read as a string: a nested object or array makes asString throw,
     * and the empty catch turns that into "".
     */
    fun getValueFromKey(json: JsonObject, key: String?): String {
        var value = ""
        try {
            if (json.has(key) && !json[key!!].isJsonNull && json[key].asString != null)
                value = json[key].asString
        } catch (e: Exception) {
        }
        return value
    }


    /**
     * Probes the package manager: getPackageInfo throws NameNotFoundException for an unknown
     * package, which becomes false. A null name is passed as the text "null".
     */
    fun isPackageInstalled(context: Context, packagename_: String?): Boolean {
        val pm = context.packageManager
        var app_installed: Boolean
        try {
            pm.getPackageInfo(packagename_.toString(), PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }
        return app_installed
    }


    /**
     * Acts only on API 22 and below. c must be an Activity; any other context fails the cast, and
     * the catch leaves the window untouched.
     */
    fun manageLowerVersion(c: Context) {
        try {
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                (c as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                ThemeUtils.setStatusBarTheme(c, true, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads a bitmap resource and returns a size-by-size square copy, so aspect ratio is not kept:
     * a 48x24 source with size 32 becomes 32x32. Returns null when the resource is not a
     * BitmapDrawable, because the cast or the !! then throws.
     */
    fun scaleDrawable(context: Context, image: Int, size: Int): Drawable? {

        var drawable: Drawable? = null

        try {

            val bitmapDrawable = ResourcesCompat.getDrawable(context.resources, image, null) as BitmapDrawable?
            val bitmap = bitmapDrawable!!.bitmap
            try {
                // Tags the source bitmap with the screen density. A failure here is only logged,
                // and scaling still goes ahead.
                bitmap.density = context.resources.displayMetrics.densityDpi
            } catch (e: Exception) {
                e.printStackTrace()
            }

            drawable = BitmapDrawable(context.resources, Bitmap.createScaledBitmap(bitmap, size, size, true))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return drawable

    }

    /**
     * Passes an empty message, so a show call displays a random quote.
     */
    fun showAppLoader(context: Context, isShow: Boolean) {
        showAppLoader(context, isShow, "")
    }

    /**
     * Builds a toast from the custom layout and returns it so the caller can cancel it, or null if
     * inflation or display throws. With icon 0 the image is hidden and the loader shows only when
     * isShowLoader is true. With a non-zero icon the loader keeps its layout visibility. The
     * message is parsed as HTML through fromHtml.
     */
    fun showToast(c: Context, message: String? = "", icon: Int = 0, isShowLoader: Boolean = false, length: Int = Toast.LENGTH_SHORT): Toast? {
        var toast: Toast? = null;

        try {
            var binding = LibraryCoustomtoastBinding.inflate(LayoutInflater.from(c))
            if (icon == 0) {
                if (isShowLoader) {
                    binding.loader.visibility = View.VISIBLE
                }
                binding.imgToast.visibility = View.GONE
            } else {
                binding.imgToast.visibility = View.VISIBLE
                binding.imgToast.setImageResource(icon)
            }
            binding.textToast.text = fromHtml(message)
            toast = Toast(c)
            toast.duration = length
            toast.view = binding.root
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
            toast = null
        }
        return toast
    }

    /**
     * With isShow true, dismisses any dialog still showing on this instance, so repeated calls
     * never stack loaders. It then shows a dimmed full-screen dialog with message, or with a
     * random R.array.quotes entry when message is empty. With isShow false, it fills the progress
     * bar to 100 and dismisses the current dialog.
     */
    fun showAppLoader(c: Context, isShow: Boolean, message: String = "") {

        try {
            if (isShow) {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }

                dialog = Dialog(c, R.style.Transparent)
                dialog!!.setContentView(R.layout.dialog_loading)
                dialog!!.window!!.setDimAmount(0.93f)
                dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog!!.setCanceledOnTouchOutside(false)
                // The back key cancels the dialog but outside touches do not. Cancelling runs the
                // listener set below.
                dialog!!.setCancelable(true)
                dialog!!.show()
                dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)


                val txtquotes = dialog?.findViewById<TextView>(R.id.txtquotes)
                var data = message
                if (message.isEmpty()) {
                    val Qutoes = c.resources.getStringArray(R.array.quotes)
                    val number = Random()
                    // nextInt(size) picks an index in 0..size-1, e.g. 0..9 for ten quotes. An
                    // empty array makes nextInt throw after the dialog is already shown; the outer
                    // catch swallows it and the text stays unset.
                    val index = number.nextInt(Qutoes.size)
                    data = Qutoes[index]
                }
                txtquotes?.setText(data)

            } else {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.findViewById<ProgressBar>(R.id.progressbar)?.progress = 100
                    dialog!!.dismiss()
                }
            }

            // Cancelling the loader also closes the hosting activity
            dialog?.setOnCancelListener {
                // Clears the field so a later show builds a new dialog instead of reusing the
                // cancelled one.
                if (dialog != null) {
                    dialog?.dismiss()
                    dialog = null
                }
                (c as Activity).finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Starts a new thread for each call, named after the runnable's class. The caller gets no
         * result or exception back, so r must deliver its own outcome.
         */
        @JvmStatic
        fun callApi(r: Runnable) {
            val thread = Thread(r)
            thread.name = r.javaClass.name
            thread.start()
        }

        /**
         * Returns a new array holding a's elements followed by b's, e.g. [1,2] and [3] give
         * [1,2,3]. Neither input is changed.
         */
        @JvmStatic
        fun concat(a: Array<Any?>, b: Array<Any?>): Array<Any?> {
            val aLen = a.size
            val bLen = b.size
            val c = arrayOfNulls<Any>(aLen + bLen)
            System.arraycopy(a, 0, c, 0, aLen)
            System.arraycopy(b, 0, c, aLen, bLen)
            return c
        }

        /**
         * Uses the system resources' density rather than a Context and truncates: at density 2.75,
         * 10 dp gives 27 px.
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }

        /**
         * Also truncates: at density 2.75, 27 px gives 9 dp, so a dp-to-px-to-dp round trip can
         * lose a unit.
         */
        @JvmStatic
        fun pxToDp(px: Int): Int {
            return (px / Resources.getSystem().displayMetrics.density).toInt()
        }

        /**
         * Upper-cases only the first character and keeps the rest as given, e.g. "pixel phone"
         * gives "Pixel phone" and "eXample" gives "EXample". Null or empty input gives "".
         */
        @JvmStatic
        fun capitalize(s: String?): String {
            if (s == null || s.isEmpty()) {
                return ""
            }
            val first = s[0]
            var returnVal = ""
            if (Character.isUpperCase(first)) {
                returnVal = s
            } else {
                returnVal = Character.toUpperCase(first) + s.substring(1)
            }
            return returnVal
        }

        /* Returns true when the activity was started with extras other than the Facebook SDK marker alone */
        @JvmStatic
        fun checkEmptyIntent(context: Context): Boolean {
            // Starts false, so both a non-Activity context (the cast throws) and an intent without
            // extras count as having none.
            var hasExtras = false
            try {
                val extras = (context as Activity).intent.extras
                if (extras != null) {
                    // Only a bundle whose single key is the marker counts as empty. Two keys,
                    // marker included, count as extras.
                    if (extras.keySet().size == 1 && extras.containsKey("_fbSourceApplicationHasBeenSet")) {
                        return hasExtras
                    }
                    hasExtras = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return hasExtras
        }

        /**
         * Returns the value stored under key when jsonString parses as a JSON object that has it.
         * getString turns numbers and nested objects into text. Otherwise jsonString comes back
         * unchanged, e.g. "plain text", including malformed input whose parse throws. A result of
         * "{}" becomes "", whether it came from the input or from the stored value.
         */
        fun extractValueFromStringJson(jsonString: String, key: String): String {
            var value = jsonString
            try {
                if (jsonString.isNotEmpty() && jsonString != "{}" && jsonString.contains("{")) {
                    val json = JSONObject(jsonString)
                    if (json?.has(key) == true)
                        value = json.getString(key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return if (value == "{}") "" else value
        }

        /**
         * Returns null for null input or a parse failure. From API 24 it uses legacy mode, which
         * separates block elements with blank lines; older versions use the single-argument call.
         */
        @JvmStatic
        fun fromHtml(text: String?): Spanned? {
            var spanned: Spanned? = null
            if (text != null) {
                try {
                    spanned = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                    else
                        Html.fromHtml(text)
                } catch (e: Exception) {
                    e.printStackTrace();
                }

            }

            return spanned
        }

        /**
         * Extension form that takes the caller's flag value and passes it straight to
         * Html.fromHtml. Below API 24 the mode is ignored.
         */
        fun String?.fromHtmlWithMode(mode: Int = 4): Spanned? {
            var text = this

            var spanned: Spanned? = null
            if (text != null) {
                try {
                    spanned = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                        Html.fromHtml(text, mode)
                    else
                        Html.fromHtml(text)
                } catch (e: Exception) {
                    e.printStackTrace();
                }

            }

            return spanned
        }


        /**
         * Reads ANDROID_ID through the application instance's content resolver. If that read
         * throws, the result stays "".
         */
        @JvmStatic
        fun getDeviceID(): String {
            var androidId = ""
            try {
                androidId = Settings.Secure.getString(BaseNordeviaApp.instance?.applicationContext?.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return androidId;
        }

        /**
         * Divides as a float, e.g. 1536 gives "1.5 Kb" and 5242880 gives "5.0 Mb". Values under
         * 1024 still report Kb, so 512 gives "0.5 Kb". From 1024^4 bytes upward no branch matches
         * and the result is "0".
         */
        @JvmStatic
        fun getMediaSize(size: Long): String {
            var temp = "0";

            try {
                if (size < 1024F * 1024F) {
                    temp = (size / (1024F)).toString() + " Kb"
                } else if (size < 1024F * 1024F * 1024F) {
                    temp = (size / (1024F * 1024F)).toString() + " Mb"
                } else if (size < 1024F * 1024F * 1024F * 1024F) {
                    temp = (size / (1024F * 1024F * 1024F)).toString() + " Gb"
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }

            return temp;
        }

        /**
         * Avoids repeating the manufacturer when the model already starts with it. The check is
         * case-sensitive, so manufacturer "acme" with model "Acme X1" yields "Acme Acme X1".
         */
        @JvmStatic
        val deviceName: String
            get() {

                var manufacturer = Build.MANUFACTURER

                var model = Build.MODEL

                return if (model.startsWith(manufacturer)) {
                    capitalize(model)
                } else {
                    capitalize(manufacturer) + " " + model
                }
            }

        /**
         * Unlike dpToPx, uses the given context's density and rounds to the nearest pixel for
         * positive input: 10.3 at density 2.0 gives 20.6 + 0.5, truncated to 21.
         */
        @JvmStatic
        fun getScaledSize(c: Context, i: Double): Int {
            val scale = c.resources.displayMetrics.density
            return (i * scale + 0.5f).toInt()
        }

        /**
         * Returns the File parentDirectory/path and creates only its missing parent folders, never
         * path itself. By default it points at Media under the app's external files directory. If
         * that directory or the application instance is unavailable, the parent is the text
         * "null".
         */
        @JvmStatic
        fun getStorageDirectoryPath(parentDirectory: String = BaseNordeviaApp.instance?.getExternalFilesDir(null)?.absolutePath.toString(), path: String? = "Media"): File {

            val file = File(parentDirectory + "/" + path)

            if (file.parentFile != null && !file!!.parentFile!!.exists()) {
                if (!file.parentFile!!.mkdirs()) {
                    file.mkdir()
                }
            }

            return file

        }

        /**
         * Appends " verified" to the current text and puts the icon span over that word, so the
         * icon follows a space. Returns quietly if the icon cannot be loaded. The default size is
         * 10 by 13 dp, converted through dpToPx.
         */
        fun addVerifiedLogo(userNameView: TextView, imgWidth: Int = dpToPx(10), imgHeight: Int = dpToPx(13)) {
            try {
                var textDisplayLength = (userNameView.text.toString() + " verified")
                val ssb = SpannableStringBuilder(textDisplayLength)
                var drawable = ContextCompat.getDrawable(userNameView.context, R.drawable.icon_verified) ?: return
                // Mutates first so this drawable's state is kept apart from other drawables loaded
                // from the same resource.
                drawable.mutate()
                drawable.setBounds(0, 0, imgWidth, imgHeight)
                ssb.setSpan(ImageSpan(drawable), textDisplayLength.indexOf("verified"), textDisplayLength.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                userNameView.setText(ssb, TextView.BufferType.SPANNABLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Copies the content behind uri on the calling thread into a file in the Media folder and
         * returns that file. It returns null when context is null or the stream cannot be opened.
         * It also returns null when any step throws, including a name lookup on an empty cursor. A
         * file with the same name is overwritten.
         */
        fun getFilePathFromUri(uri: Uri, context: Context?, shouldFetchOriginalFileName: Boolean = false): File? {
            var returnValue: File? = null
            try {
                uri.let {
                    val inputStream: InputStream? = context?.contentResolver?.openInputStream(it)
                    if (inputStream != null) {
                        // Because path ends with the file name, getStorageDirectoryPath creates
                        // only the Media folder, and FileOutputStream creates the file.
                        returnValue = getStorageDirectoryPath(path = "Media/" + resolveFileName(uri = it, context = context, shouldFetchOriginalFileName = shouldFetchOriginalFileName))
                        val output = FileOutputStream(returnValue)
                        val buffer = ByteArray(1024)
                        var read = inputStream.read(buffer)
                        // read returns -1 at end of stream, which ends the loop. Each pass writes
                        // only the bytes just read, at most 1024.
                        while (read > 0) {
                            output.write(buffer, 0, read)
                            read = inputStream.read(buffer)
                        }
                        output.close()
                        inputStream.close()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                returnValue = null
            }

            return returnValue

        }

        /**
         * With shouldFetchOriginalFileName, takes the provider's display name and keeps only its
         * last segment, so "a/b.jpg" becomes "b.jpg". Empty, "." and ".." are rejected. Otherwise,
         * or when no usable name is found, it uses the current time in milliseconds plus the MIME
         * type's extension, e.g. "<millis>.jpg". A type with no known extension gives a name
         * ending in ".null".
         */
        private fun resolveFileName(uri: Uri, context: Context?, shouldFetchOriginalFileName: Boolean): String {
            var returnValue: String? = null

            if (shouldFetchOriginalFileName) {
                val cursor: Cursor? = context?.contentResolver?.query(uri, null, null, null, null)

                cursor?.use {
                    it.moveToFirst()
                    returnValue = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        ?.let { name -> File(name).name }
                        ?.takeUnless { name -> name.isEmpty() || name == "." || name == ".." }
                }
            }

            if (returnValue == null) {
                returnValue = System.currentTimeMillis().toString() + "." + getFileExtension(uri, context)
            }
            return returnValue as String
        }

        /**
         * Null when the context, the MIME type or its extension mapping is missing.
         */
        private fun getFileExtension(uri: Uri, context: Context?): String? {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(context?.contentResolver?.getType(uri))
        }


        /**
         * Maps null to ""; any other value, blank included, is returned as is.
         */
        @JvmStatic
        fun checkIsNull(value: String?): String {

            return if (value == null) "" else value

        }


        /**
         * Like getValueFromKey, but it detects JSON null by the element's text and logs read
         * failures. A string value "null" serializes with quotes, so it passes the check and
         * "null" is returned.
         */
        @JvmStatic
        fun getValueFromJson(json: JsonObject?, key: String?): String {
            var value = ""
            try {
                if (json != null && json.has(key) && json.get(key).toString() != "null") {
                    value = json.get(key).asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return value
        }


        /**
         * For view screens, only viewType must equal "photoblog", ignoring case. Otherwise
         * createType must also equal "micro_blog". A null type gives false.
         */
        @JvmStatic
        fun checkIsPhotoBlog(isCheckForViewTrip: Boolean, createType: String?, viewType: String?): Boolean {
            var isMicroBlog = false
            try {
                isMicroBlog = if (isCheckForViewTrip)
                    viewType != null && viewType.equals("photoblog", true)
                else {
                    viewType != null && viewType.equals("photoblog", true) && createType != null && createType.equals("micro_blog", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isMicroBlog
        }

        /**
         * Joins ApiEndPoint.websiteLink, "/trip/" and the slug with no encoding.
         */
        @JvmStatic
        fun getTripUrl(tripSlug: String): String? {
            return ApiEndPoint.websiteLink + "/trip/" + tripSlug
        }

        /**
         * Puts a style block with 1.5 line height, weight 300 and a text colour set by the dark
         * theme check in front of html. It adds body tags only where a plain case-insensitive
         * contains check finds none, so "<body class=x>" still gets an extra opening tag. It also
         * makes the WebView background transparent.
         */
        @JvmStatic
        fun getStyledFont(webView: WebView, html: String): String {
            val htmlString: String
            val fontWidth = if (html.lowercase(Locale.getDefault()).contains("<body>")) "" else "<body>"
            val lastTag = if (html.lowercase(Locale.getDefault()).contains("</body")) "" else "</body>"
            webView.setBackgroundColor(Color.TRANSPARENT)
            htmlString = "<style type=\"text/css\">" +
                    "*{" +
                    "line-height: 1.5;" +
                    "}" +
                    "body {" +
                    "color:#" + (if (ThemeUtils.isDarkThemeEnable(webView.context)) "f3f5f9" else "1a1b1c") +
                    ";}" +
                    "body {" +
                    "font-family: CustomFont;" +
                    "font-size: normal;" +
                    "font-weight: 300;"+
                    "}" +
                    "</style>" + fontWidth + html + lastTag
            return htmlString
        }


        /**
         * Hides the keyboard using the focused view's window token. It does nothing when no view
         * has focus, and a non-Activity context fails the cast and is caught.
         */
        @JvmStatic
        fun hideSoftKeyboard(c: Context) {
            try {
                val view = (c as Activity).currentFocus
                if (view != null) {
                    val imm = c.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (c.getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        /**
         * SHOW_IMPLICIT is only a request, and the platform can ignore it, e.g. when view does not
         * hold input focus.
         */
        @JvmStatic
        fun showKeyboard(context: Context, view: View?) {
            try {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only checks whether the permission is granted and never requests it. A null context or
         * permission throws at !! and is reported as false.
         */
        @JvmStatic
        fun checkOnlyPermission(context: Context?, permission: String?): Boolean {
            try {
                return ContextCompat.checkSelfPermission(context!!, permission!!) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        /**
         * Draws the view's background, then the view itself, into a new ARGB_8888 bitmap. The
         * view's current size is used unless both width and height are given; passing only one
         * keeps the view's size. A view not yet laid out has size 0, which makes createBitmap
         * throw, and nothing here catches it.
         */
        fun getViewScreenshot(view: View, width: Int = -1, height: Int = -1): Bitmap {

            var w = view.width
            var h = view.height
            if (width != -1 && height != -1) {
                w = width
                h = height
            }
            val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(b);
            val bgDrawable = view.background;
            if (bgDrawable != null) {
                bgDrawable.draw(c);
            } else {
                c.drawColor(Color.TRANSPARENT);
            }
            view.draw(c);
            return b;
        }

        /**
         * Shows guideline HTML in a bottom sheet with a cover image and a continue button that
         * dismisses it. An empty guidelines string falls back to the named asset. If that asset is
         * empty, nothing is shown, and a missing asset makes readAssetsFile throw to the caller.
         */
        fun openGuideLinePopup(context: Context, guidelines: String, guidelinesFromAssets: String = "photovideo_blog_guidelines_text", isCancelable: Boolean = true) {
            var dialogGuideLineData = guidelines

            if (dialogGuideLineData.isEmpty()) {
                val htmlData = readAssetsFile(context = context, fileName = guidelinesFromAssets)
                if (htmlData?.isNotEmpty() == true) {
                    dialogGuideLineData = htmlData
                } else
                    return
            }

            var sheetDialog: BottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

            var binding = IncludeGuidelineWebviewBinding.inflate(LayoutInflater.from(context))
            sheetDialog.setContentView(binding.root)

            sheetDialog.show()
            sheetDialog.window?.setDimAmount(0.8F)

            // The content's parent is the sheet container, and it is forced to expanded so the
            // sheet opens fully rather than at its peek height.
            var bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Can only turn cancelling off; true keeps the dialog's default.
            if (!isCancelable)
                sheetDialog.setCancelable(false)

            //setting UI

            val imgCover = if (ThemeUtils.isDarkThemeEnable(context))
                "https://cdn.media-host.example/media/filter/nl/img/200676/Image/1671357804_guideline_dark.png"
            else
                "https://cdn.media-host.example/media/filter/nl/img/200676/Image/1671357804_guideline_white.png"

            // Picks the cover by the same dark theme check that getStyledFont uses for the text
            // colour.
            ImageUrlLoader.load(url = imgCover, imageView = binding.imgCover)

            binding.imgCover.visibility = View.VISIBLE

            binding.includeCta.textCtaTitle.text = context.getString(R.string.button_continue)
            binding.includeCta.cardParent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour))
            binding.includeCta.textCtaTitle.setTextColor(Color.WHITE)
            binding.includeCta.imgNext.setColorFilter(Color.WHITE)

            binding.includeCta.root.visibility = View.VISIBLE
            binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            binding.webview.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_INSET
            binding.webview.isHorizontalScrollBarEnabled = false

            binding.webview.visibility = View.VISIBLE
            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true keeps every link out of the WebView. A new CommonUtils is
                    // created because the companion holds no instance.
                    CommonUtils().clickLink(request?.url?.toString(), context)
                    return true
                }
            }
            // The HTML goes through getStyledFont first and loads inline, with no base URL.
            binding.webview.loadDataWithBaseURL(null, getStyledFont(binding.webview, dialogGuideLineData), "text/html; charset=utf-8", "utf-8", null)


            binding.includeCta.root.setOnClickListener {
                sheetDialog.dismiss()
            }

        }

        /**
         * Reads the whole asset as text and closes the reader. A missing file throws an
         * IOException rather than returning null.
         */
        fun readAssetsFile(context: Context, fileName: String): String? = context.assets.open(fileName).bufferedReader().use{it.readText()}

        /**
         * Accepts exactly ten characters that also match Patterns.PHONE, so "9876543210" passes
         * while an eleven-digit number fails.
         */
        @JvmStatic
        fun isValidPhoneNo(phoneNo: String): Boolean {
            var flag = false;
            try {
                if (phoneNo.length == 10)
                    flag = Patterns.PHONE.matcher(phoneNo).matches()
            } catch (e: Exception) {
            }
            return flag
        }

        /**
         * Accepts an optional leading minus followed by one or more ASCII digits; '/' and ':' sit
         * just outside '0'..'9'. There is no length limit, so "99999999999" is true though it
         * exceeds Int. "+5", " 5" and "-" are false.
         */
        @JvmStatic
        fun isInteger(strNum: String?): Boolean {
            if (strNum == null) {
                return false
            }
            try {
                val length = strNum.length
                if (length == 0) return false
                var i = 0
                if (strNum[0] == '-') {
                    if (length == 1) return false
                    i = 1
                }
                while (i < length) {
                    val c = strNum[i]
                    if (c <= '/' || c >= ':') {
                        return false
                    }
                    i++
                }
            } catch (nfe: Exception) {
                return false
            }

            return true
        }

        /**
         * The whole sequence must match PatternsCompat.EMAIL_ADDRESS. Null is false.
         */
        @JvmStatic
        fun isValidEmail(target: CharSequence?): Boolean {
            return target != null && PatternsCompat.EMAIL_ADDRESS.matcher(target).matches()
        }

        /**
         * Creates a new PasswordValidator on each call and returns its result.
         */
        @JvmStatic
        fun isValidPassword(target: String): Boolean {
            val passwordValidator = PasswordValidator()
            return passwordValidator.validate(target)
        }
    }

}
