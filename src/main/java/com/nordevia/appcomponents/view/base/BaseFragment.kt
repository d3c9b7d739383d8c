package com.nordevia.appcomponents.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.android.support.AndroidSupportInjection

/**
 * Base for the older fragments that bind a layout to a view model; subclasses supply the layout
 * id, the binding variable id and the view model. The host, when it is a [BaseActivity], hears of
 * attach and detach through [Callback].
 */
abstract class BaseFragment<T : ViewDataBinding?, V : ViewModel?> : Fragment() {

    var baseActivity: BaseActivity<*, *>? = null
        private set
    private var mViewDataBinding: T? = null

    open val viewDataBinding: T?
        get() = mViewDataBinding

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val bindingVariable: Int

    abstract val viewModel: V

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            baseActivity = context
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as T
        return mViewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.setVariable(bindingVariable, viewModel)
        mViewDataBinding?.lifecycleOwner = this
        mViewDataBinding?.executePendingBindings()
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    private fun performDependencyInjection() {
        try {
            AndroidSupportInjection.inject(this)
        } catch (e: Exception) {
            // As in BaseActivity: a failed injection is only logged.
            e.printStackTrace()
        }
    }

    interface Callback {
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String?)
    }
}
