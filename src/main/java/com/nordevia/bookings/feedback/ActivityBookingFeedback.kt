/*
 * Shows a feedback form for a booking, built from an id and a JSON-encoded Feedback passed as
 * intent extras, and posts the chosen option back through MyBookingsViewModel. onCreate sets this
 * activity as the view model's navigator, then reads the extras, binds the title and subtext,
 * wires the toolbar and submit button, and fills the option list with AdapterFeedback. On submit,
 * the adapter's selected value and the stored id go to hitPostFeedback, and the observed response
 * decides whether a bottom-sheet modal is shown or the screen closes at once. Dismissing that
 * modal closes the screen too.
 */
package com.nordevia.bookings.feedback

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.OnSingleClickListener
import com.library.commonlib.VerticalSpaceItemDecoration
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.nordevia.bookings.databinding.IncludeSuccessModelBinding
import com.nordevia.bookings.databinding.MybookingActivityFeedbackBinding
import com.nordevia.bookings.feedback.model.ModelFeedbackResponse
import com.nordevia.bookings.model.Feedback
import com.nordevia.bookings.utils.MyBookingUtils
import com.nordevia.bookings.viewmodel.MyBookingNavigator
import com.nordevia.bookings.viewmodel.MyBookingsViewModel
import javax.inject.Inject

class ActivityBookingFeedback : BaseActivity<MybookingActivityFeedbackBinding, MyBookingsViewModel>(), MyBookingNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var gson: Gson

    /**
     * Filled from the "id" extra in loadFeedbackFromIntent, and sent with every feedback post; it
     * stays empty if the extras were missing.
     */
    private var feedbackId = ""
    private fun submitFeedback() {
        // The adapter is only an AdapterFeedback once bindOptions has run, so taps before that do
        // nothing but log the analytics event below.
        if (viewDataBinding!!.recyclerFeedback.adapter is AdapterFeedback) {
            val adapter = viewDataBinding!!.recyclerFeedback.adapter as AdapterFeedback
            if (adapter.getSelectedValue().isNotEmpty()) {
                showLoading()
                // The observer is registered before the request is sent, so the response reaches
                // it; the loader is hidden on any response.
                viewModel?.getModelFeedbackResponse()?.observe(this, { modelFeedbackResponse: ModelFeedbackResponse ->
                    hideLoading()
                    // The success flag chooses the outcome: true opens the modal, anything else
                    // shows a toast and closes the screen.
                    if (modelFeedbackResponse.data!!.success!!) {
                        showFeedbackSuccessModal(modelFeedbackResponse)
                    } else {
                        CommonUtils().showToast(this, "Feedback submitted successfully",
                                R.drawable.icon_circle_tick, false, 0)
                        onBackPressed()
                    }
                })
                viewModel?.hitPostFeedback(feedbackId, adapter.getSelectedValue())
            } else showSnack("Please select feedback")
        }
        // Logged on every tap, including taps with no option selected.
        MyBookingUtils.setAnalyticEvent(this, label = "feedback_submit")
    }

    private fun bindFeedback(feedback: Feedback) {
        viewDataBinding!!.textTitle.setText(feedback.title)
        viewDataBinding!!.textSubInfo.setText(feedback.subtext)
        // The black cross is scaled to 15dp and tinted with SRC_ATOP, so only its opaque pixels
        // take the header colour.
        val drawable = CommonUtils().scaleDrawable(this, R.drawable.iconp_cross_black, CommonUtils.dpToPx(15))
        drawable!!.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_header_black), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding!!.toolbar.setNavigationIcon(drawable)
    }

    override fun onBackPressed() {
        finish()
        // No enter animation, with a slide-down exit animation.
        overridePendingTransition(0, R.anim.publishtrip_downslide)
        super.onBackPressed()
    }

    override fun handleError(throwable: Throwable?, type: String?) {
        var message = getString(R.string.unknown_error)
        // Only a message equal to "noInternet", in any letter case, maps to the no-internet text;
        // every other message gets the generic error.
        if (throwable!!.message.equals("noInternet", ignoreCase = true)) message = getString(R.string.no_internet)
        showSnack(message)
        MyBookingUtils.setAnalyticEvent(this, "result", "feedback_api_error")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the extras are loaded, so view model callbacks such as handleError reach this
        // screen.
        viewModel?.setNavigator(this)
        loadFeedbackFromIntent()
    }

    private fun loadFeedbackFromIntent() {
        ThemeUtils.setStatusBarColor(this, R.color.darktheme_black_overlay)
        val intent = intent
        // Both extras must be present, and the shared empty-intent check must pass; otherwise a
        // toast is shown and the screen finishes without binding anything.
        if (intent != null && CommonUtils.checkEmptyIntent(this)
                && intent.getStringExtra("id") != null && intent.getStringExtra("result") != null) {
            feedbackId = intent.getStringExtra("id")!!
            // The "result" extra is parsed as JSON into Feedback with the injected Gson.
            val feedback: Feedback = gson.fromJson(intent.getStringExtra("result"), Feedback::class.java)
            bindFeedback(feedback)
            setupListeners()
            bindOptions(feedback)
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun bindOptions(feedback: Feedback) {
        val adapter = AdapterFeedback(feedback.options)
        viewDataBinding!!.recyclerFeedback.setAdapter(adapter)
        // Each call adds another decoration, so the spacing is added once per bindOptions call.
        viewDataBinding!!.recyclerFeedback.addItemDecoration(VerticalSpaceItemDecoration(CommonUtils.getScaledSize(this, 20.0)))
    }

    private fun setupListeners() {
        viewDataBinding!!.toolbar.setNavigationOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        viewDataBinding!!.buttonSubmit.setOnClickListener(View.OnClickListener { v: View? -> submitFeedback() })
    }

    private fun showFeedbackSuccessModal(modelFeedbackResponse: ModelFeedbackResponse) {
        try {
            val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
            val binding: IncludeSuccessModelBinding = IncludeSuccessModelBinding.inflate(layoutInflater)
            dialog.setContentView(binding.getRoot())
            dialog.show()
            binding.halfModalTitle.setText(CommonUtils.fromHtml(modelFeedbackResponse.data!!.displayText))
            binding.halfModalDescription.setText(modelFeedbackResponse.data!!.subtext)
            // A CTA text that is blank after trimming characters at or below a space falls back to
            // "Exit"; for example, "  " gives "Exit" and " Go " shows " Go ".
            binding.btnStartSharing.setText(if (modelFeedbackResponse.data!!.ctaText!!.trim({ it <= ' ' }).length > 0) modelFeedbackResponse.data!!.ctaText else "Exit")
            binding.btnStartSharing.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    val associations: List<Associations>? = modelFeedbackResponse.data!!.associations
                    // With no associations, a tap does nothing and the sheet stays open; otherwise
                    // only the first association is opened.
                    if (associations != null && !associations.isEmpty()) {
                        val intent = AssociationUtils.getIntentFromAssociation(associations[0], this@ActivityBookingFeedback)
                        if (intent != null) startActivity(intent)
                        MyBookingUtils.setAnalyticEvent(binding.getRoot().getContext(), label = "feedback_popup_cta")
                        dialog.dismiss()
                    }
                }
            })
            // The content view's parent is the sheet container that BottomSheetBehavior is
            // attached to, and auto peek height lets the sheet size to its content.
            val parentView: View = binding.getRoot().getParent() as View
            val behavior = BottomSheetBehavior.from(parentView)
            behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
            // Any dismissal, whether from the CTA, a swipe or the back key, closes the whole
            // screen.
            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    onBackPressed()
                }
            })
        } catch (e: Exception) {
            // A failure while building the modal is only printed, and the screen stays open.
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        MyBookingUtils.setAnalyticScreenView(this, "provider_feedback")
    }

    override fun getLayoutId(): MybookingActivityFeedbackBinding {
        return MybookingActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): MyBookingsViewModel {
        // Scoped to this activity through the injected factory.
        return ViewModelProvider(this, factory).get(MyBookingsViewModel::class.java)
    }
}
