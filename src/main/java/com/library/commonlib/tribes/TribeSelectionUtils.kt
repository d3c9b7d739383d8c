/*
 * Shows a bottom-sheet list of tribes that is filled in once the tribe list arrives, and reports
 * the user's pick or removal back through the two open callbacks. Opening the popup shows a
 * progress bar, starts the tribes request and wires an adapter whose item clicks call
 * onTribeSelect and close the sheet. An observer on the shared tribes live data hides the progress
 * bar and shows either joined or suggested tribes, or a no-data message. Subclasses override
 * onTribeSelect and onRemoveSelectedTribe, which do nothing here.
 */
package com.library.commonlib.tribes

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.databinding.TribeSelectionPopupBinding
import com.library.prefs.AppPreferencesHelper
import com.library.remote.CommonApiUtils

open class TribeSelectionUtils(private val context: Context, private val pref: AppPreferencesHelper) :
    TribeInterface.TribeSelection {
    /**
     * The context passed to the constructor must be an AppCompatActivity, because the observer
     * below casts it to one to act as lifecycle owner.
     */
    fun showAllTribesPopup(
        currentSelectedTribe: String? = "",
        isFromTripPublish: Boolean = true
    ) {
        val binding: TribeSelectionPopupBinding =
            TribeSelectionPopupBinding.inflate(LayoutInflater.from(context))
        val popup = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        popup.setContentView(binding.root)
        popup.setCancelable(true)
        popup.show()
        binding.progressbar.isVisible = true
        val commonUtils = CommonApiUtils(context, pref)
        // The request is started before the observer is attached, so results reach the list only
        // through the modelTribes live data.
        commonUtils.hitGetAllTribesApi()

        val adapterTribes = object : AdapterTribeSelection() {
            override fun onClickItem(id: String, name: String) {
                onTribeSelect(id, name)
                popup.dismiss()
            }
        }

        binding.listTribes.adapter = adapterTribes

        // The literal text "null" is treated like an empty value, so the current-tribe row stays
        // hidden for it.
        if (currentSelectedTribe.isNullOrEmpty() || currentSelectedTribe == "null") {
            binding.constraintCurrentTribe.isVisible = false
        } else {
            binding.constraintCurrentTribe.isVisible = true
            binding.textCurrentTribe.text = currentSelectedTribe
            binding.btnRemove.setOnClickListener {
                binding.constraintCurrentTribe.isVisible = false
                onRemoveSelectedTribe()
                popup.dismiss()
            }
        }

        // Each emission rebinds the whole list, and the observer stays tied to the activity's
        // lifecycle rather than to the popup.
        commonUtils.modelTribes.observe(context as AppCompatActivity) {
            binding.progressbar.isVisible = false
            // the current value is read from the live data rather than from the observed argument
            val allData = (commonUtils.modelTribes.value as ModelSubCommunities?)?.data
            // Trip publishing lists only joined tribes; any other caller sees suggested tribes,
            // and the empty-state message differs the same way.
            val allTribes =
                if (isFromTripPublish) allData?.mySubcommunities?.joined else allData?.mySubcommunities?.suggested
            if (allTribes.isNullOrEmpty()) {
                binding.textNoData.isVisible = true
                binding.listTribes.isVisible = false
                binding.textNoData.text =
                    binding.textNoData.context.getString(if (isFromTripPublish) R.string.no_join else R.string.no_data_available)
            } else {
                binding.textNoData.isVisible = false
                binding.listTribes.isVisible = true
                adapterTribes.setData(allTribes)
            }
        }
    }

    override fun onTribeSelect(id: String, name: String) {}
    override fun onRemoveSelectedTribe() {}
}
