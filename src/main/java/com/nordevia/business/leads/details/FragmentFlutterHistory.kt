/*
 * Shows a lead-history card whose call-to-action opens a page built by AssociationUtils for the
 * lead purchase id. newInstance places the id in the arguments, and onViewCreated reads it before
 * setupViews fills the texts and attaches the click handler. A click asks AssociationUtils for an
 * intent and starts it only when one is returned.
 */
package com.nordevia.business.leads.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.library.intent.AssociationUtils
import com.nordevia.business.R
import com.nordevia.business.databinding.CrmFragmentFlutterHistoryBinding

class FragmentFlutterHistory : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(leadPurchaseId: String?) =
            FragmentFlutterHistory().apply {
                arguments = Bundle().apply {
                    putString("leadPurchaseId",leadPurchaseId)
                }
            }
    }

    private var binding: CrmFragmentFlutterHistoryBinding? = null
    /**
     * The value stays empty until onViewCreated reads the argument.
     */
    private var leadPurchaseId = ""
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = CrmFragmentFlutterHistoryBinding.inflate(layoutInflater,container,false)
        // This is non-null because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated( view: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, toString turns null into the literal text "null", and that
        // text is what gets passed on.
        leadPurchaseId = arguments?.getString("leadPurchaseId").toString()
        setupViews()
    }

    private fun setupViews() {
        binding?.run {
            textInfo.text = getString(R.string.lead_history)
            includeCta.root.visibility = View.VISIBLE
            includeCta.textCtaTitle.text = getString(R.string.lead_history_cta)
            includeCta.root.setOnClickListener {
                openFlutterHistory(it)
            }
        }
    }

    private fun openFlutterHistory(v: View) {
        val intent = AssociationUtils.openFlutterPageWithAssociationInfo(requireContext(), leadPurchaseId, "2002")
        // When no intent is returned, the click does nothing.
        if (intent != null) {
            startActivity(intent)
        }
    }

}
