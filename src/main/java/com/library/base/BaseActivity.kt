/*
 * Base activity that builds its screen from a view binding and view model supplied by the
 * subclass, injects dependencies through Dagger Android, and routes locale handling through a
 * LocaleHelperActivityDelegateImpl. In onCreate, injection runs first, then the binding becomes
 * the content view and the view model is stored, and last the locale delegate sees the created
 * activity. attachBaseContext and applyOverrideConfiguration also pass through that delegate, and
 * pause and resume are forwarded to it. Loader, toast and snackbar helpers share one CommonUtils
 * instance, and the loader is hidden before a snackbar and on destroy.
 */
package com.library.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.CommonUtils
import com.library.locallanguage.LocaleHelperActivityDelegateImpl
import dagger.android.AndroidInjection
import java.util.Locale

abstract class BaseActivity <T : ViewBinding, V : BaseViewModel<*>> : AppCompatActivity() {
    abstract fun getLayoutId(): T

    abstract fun getmViewModel(): V
    /**
     * Open so a subclass can expose another delegate, but every lifecycle override and
     * updateLocale here use the private localeDelegate.
     */
    open val localDelegate: LocaleHelperActivityDelegateImpl
        get() = localeDelegate
    private val localeDelegate = LocaleHelperActivityDelegateImpl()
    private val commonUtils = CommonUtils()
    var viewModel: V? = null
    var viewDataBinding: T? = null

    /**
     * Each call invokes getLayoutId and, only if that returns null, getmViewModel. It runs once
     * from performDependencyInjection before super.onCreate and again in setupContentView.
     */
    private fun hasNoLayoutOrViewModel(): Boolean {
        return getLayoutId() == null && getmViewModel() == null
    }

    private fun setupContentView() {
        if (hasNoLayoutOrViewModel()) return

        // The binding is fetched once and kept, so later calls reuse the same root view without
        // calling getLayoutId again.
        if (viewDataBinding == null) {
            viewDataBinding = getLayoutId()
        }
        setContentView(viewDataBinding?.root)

        // Keeps a view model that is already set; otherwise stores the one from getmViewModel.
        viewModel = viewModel ?: getmViewModel()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(
            localeDelegate.applyOverrideConfiguration(
                baseContext,
                overrideConfiguration
            )
        )
    }

    /**
     * The base context is wrapped by the locale delegate before the activity attaches to it; any
     * exception is printed and not rethrown.
     */
    override fun attachBaseContext(newBase: Context) {
        try {
            super.attachBaseContext(localeDelegate.attachBaseContext(newBase))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoading() {
        commonUtils.showAppLoader(this, false)
    }

    fun isNetworkConnected(): Boolean {
        return Connectivity.isConnected(applicationContext)
    }

    /**
     * Dagger Android expects activity injection before super.onCreate; the locale delegate runs
     * last, after the content view is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        setupContentView()
        localeDelegate.onCreate(this)
    }

    override fun onDestroy() {
        // Dismisses any loader shown through CommonUtils before the activity is destroyed.
        hideLoading()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        localeDelegate.onPaused()
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)
    }

    /**
     * With the flag set, injection always runs; otherwise it runs only when the subclass supplies
     * a binding or view model. Injection exceptions are printed and not rethrown.
     */
    fun performDependencyInjection(isDaggerEnableWithoutMVVM : Boolean=false) {
        try {
            if (isDaggerEnableWithoutMVVM) {
                AndroidInjection.inject(this)
            } else {
                if (!hasNoLayoutOrViewModel()) {
                    AndroidInjection.inject(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null message makes the !! throw, and that is caught like any loader failure, hiding the
     * loader. A call to showLoading() with no arguments resolves to the parameterless overload
     * below, not to this one with its default.
     */
    fun showLoading(message: String? = "") {
        try {
            commonUtils.showAppLoader(this, true, message!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            hideLoading()
        }

    }

    /**
     * Hides the loader, then shows a long snackbar on the window's content view, with text and
     * background colours taken from the library colour resources.
     */
    fun showSnack(message: String?) {
        hideLoading()
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!, message!!,
            Snackbar.LENGTH_LONG
        )

        val sbView = snackbar.view
        val textView =
            sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        textView.setTextColor(ContextCompat.getColor(this, R.color.nordevia_white))
        sbView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.nordevia_header_black
            )
        )
        snackbar.show()
    }

    fun showToast(
        message: String? = "",
        icon: Int = 0,
        isShowLoader: Boolean = false,
        length: Int = Toast.LENGTH_SHORT
    ): Toast? {
        // Returns the Toast built by CommonUtils, or null when that call throws.
        try {
            return commonUtils.showToast(this, message, icon, isShowLoader, length)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Open so subclasses can react to a locale change; the base version hands the activity and
     * locale to the delegate.
     */
    open fun updateLocale(locale: Locale) {
        localeDelegate.setLocale(this, locale)
    }
    fun showLoading() {
        try {
            commonUtils.showAppLoader(this, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            hideLoading()
        }

    }
}
