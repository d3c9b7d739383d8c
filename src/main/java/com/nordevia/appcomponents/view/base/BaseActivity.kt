/*
 * Base activity that sets up dependency injection, data binding and a view model when it is
 * created, and gives subclasses helpers for permissions, the keyboard, toasts, snackbars and a
 * loading dialog. onCreate runs injection, then the platform onCreate, then initBinding, which
 * inflates getLayoutId(), gets the view model and binds it to getBindingVariable(). The
 * showLoading variants, hideLoading and isLoaderShowing all share one progressDialog field, and
 * onDestroy closes that dialog.
 */
package com.nordevia.appcomponents.view.base

import android.annotation.TargetApi
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import com.nordevia.R
import com.nordevia.appcomponents.utils.CommonUtils
import com.nordevia.databinding.LibraryCoustomtoastBinding
import com.library.commonlib.Connectivity
import dagger.android.AndroidInjection

/**
 * T is the binding class generated for getLayoutId(); V is the view model placed into that
 * binding.
 */
abstract class BaseActivity<T : ViewDataBinding, V : ViewModel?> : AppCompatActivity(),
        BaseFragment.Callback {

    var viewDataBinding: T? = null
    /**
     * Null until initBinding runs; if it is already non-null by then, it is kept and
     * getmViewModel() is not called.
     */
    var viewModel: V? = null
    /**
     * Only one dialog is tracked, because both showLoading variants create a new one only when
     * none is showing.
     */
    private var progressDialog: ProgressDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getmViewModel(): V

    private fun initBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = if (viewModel == null) getmViewModel() else viewModel
        viewDataBinding?.setVariable(getBindingVariable(), viewModel)
        // Applies the binding at once, so the first drawn frame already shows view model values.
        viewDataBinding?.executePendingBindings()
    }

    @TargetApi(23)
    fun requestPermissionsSafely(permissions: Array<String>?, requestCode: Int) {
        // Below API 23 the request is skipped. On 23 and above, a null array throws through !!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(permissions!!, requestCode)
    }

    @TargetApi(23)
    fun hasPermission(permission: String?): Boolean {
        // Below API 23 this returns true for any permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED else true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger.android expects, so injected members are
        // set before fragments are restored and before initBinding.
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        initBinding()
    }

    override fun onDestroy() {
        // Cancels any open loading dialog before the window goes away.
        hideLoading()
        super.onDestroy()
    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String?) {

    }

    fun hideKeyboard() {
        val view = currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * icon 0 hides the image, and the loader shows only when icon is 0 and isShowLoader is true.
     * The message is parsed as HTML, so "<b>Saved</b>" shows in bold, and a null message throws
     * through !!. The shown Toast is returned so the caller can cancel it.
     */
    fun showToast(message: String? = "", icon:Int = 0, isShowLoader:Boolean = false, length:Int = Toast.LENGTH_SHORT) : Toast
    {
        lateinit var binding:LibraryCoustomtoastBinding
        binding = LibraryCoustomtoastBinding.inflate(layoutInflater)
        if (icon==0){
            if(isShowLoader)
            {
                binding.loader.visibility= View.VISIBLE
            }
            binding.imgToast.visibility= View.GONE
        }
        else{
            binding.imgToast.visibility = View.VISIBLE
            binding.imgToast.setImageResource(icon)
        }
        binding.textToast.text= HtmlCompat.fromHtml(message!!, HtmlCompat.FROM_HTML_MODE_LEGACY);
        return Toast(binding.root.context).apply {
            setDuration(length)
            setView(binding.root)
            show()
        }
    }

    fun showSnack(message: String?) {
        // Closes the loading dialog first so it does not stay open over the snackbar.
        hideLoading()
        val view = this.findViewById<View>(android.R.id.content)!!
        val snackbar = Snackbar.make(view, message!!, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(com.nordevia.R.id.snackbar_text)!!.setTextColor(ContextCompat.getColor(this@BaseActivity, com.nordevia.R.color.nordevia_white))
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, com.nordevia.R.color.nordevia_header_black))
        snackbar.show()

    }

    fun showLoading() {
        try {
            // An empty message is passed. Any failure is logged and any half-open dialog is
            // closed.
            if (!isLoaderShowing()) progressDialog = CommonUtils.showLoadingDialog(this, "")
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading()
        }
    }

    fun showLoading(message: String?) {
        try {
            // A null message throws on first creation; the catch then closes the dialog.
            if (!isLoaderShowing()) progressDialog = CommonUtils.showLoadingDialog(this, message!!)
            else {
                // If a dialog is already showing, its text_view is updated in place instead of
                // stacking a second dialog.
                val text = progressDialog!!.findViewById<TextView>(com.nordevia.R.id.text_view)!!
                text.text = message
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading()
        }

    }

    fun hideLoading() {
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.cancel()
    }

    fun isLoaderShowing(): Boolean {
        return progressDialog != null && progressDialog!!.isShowing
    }

    fun isNetworkConnected(): Boolean = Connectivity.isConnected(applicationContext)

    fun performDependencyInjection() {
        try {
            // Failures are only logged, so the activity still opens without injected members.
            AndroidInjection.inject(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
