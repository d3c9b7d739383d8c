/*
 * Shows a bottom-sheet dialog that saves a trip into one of the user's collections, or creates a
 * new collection for it. showCollectionPopup stores the trip id, builds and shows the sheet, then
 * requests the collection list. The listener built in init gets the reply and switches the sheet
 * between the list and the create form. tripId, binding and dialog are shared with those
 * callbacks, so showCollectionPopup must run first. Creating a collection leads to a second call
 * that saves the stored trip into it.
 */
package com.library.commonlib.tripcollection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.tripcollection.api.CollectionListeners
import com.library.commonlib.tripcollection.api.TripCollectionsApiUtils
import com.library.commonlib.tripcollection.model.CollectionsData
import com.library.commonlib.utils.AnimationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.SaveCollectionSelectDialogBinding

class TripSaveModal(private val context: Context, private val analyticCategory: String) {
    private var dialog: Dialog? = null
    private var binding: SaveCollectionSelectDialogBinding? = null
    /**
     * Empty until showCollectionPopup sets it; every save callback sends whatever value is current
     * at that moment.
     */
    private var tripId = ""
    private var collectionsApiUtils: TripCollectionsApiUtils? = null

    init {
        collectionsApiUtils = TripCollectionsApiUtils(context,
            object : CollectionListeners.CollectionApiInterface {
                //Method will be called on create new collection
                override fun onCreateCollection(res: String?, modal: CollectionsData?) {
                    // Creating a collection does not save the trip by itself, so this follows it
                    // with a save of the current tripId into the new collection's id.
                    collectionsApiUtils?.hitSavePostInCollectionApi(tripId, modal?.id)
                    CommonUtils().showToast(context, context.getString(R.string.collection_create_success))
                }

                // Method will be called when all collections are fetched
                override fun onGetAllCollections(collections: List<CollectionsData>) {
                    binding?.progressBar?.visibility = View.GONE
                    // With no collections, the sheet opens straight on the create form, and the
                    // list view is never shown.
                    if (collections.isNotEmpty()) showCollectionListView(collections)
                    else showCreateCollectionView()
                }

                //Method will be called on trip save into collection
                override fun onSaveComplete(res: String?) {
                    CommonUtils.hideSoftKeyboard(context)
                    dialog?.dismiss()
                }

                override fun onError(res: String?) {
                    // Only hides the spinner, so the sheet stays on whichever view it was showing.
                    binding?.progressBar?.visibility = View.GONE
                }
            })
    }


    fun showCollectionPopup(tripId: String) {

        try {
            this.tripId = tripId
            // Each call makes a new binding and dialog, and the shared callbacks then act on these
            // latest ones.
            binding = SaveCollectionSelectDialogBinding.inflate(LayoutInflater.from(context))

            dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme_KeyBoard)
            dialog!!.setContentView(binding!!.root)
            dialog!!.setCancelable(true)
            dialog!!.show()
            // The request goes out after the sheet is shown, so the progress bar in the layout
            // stays visible until onGetAllCollections or onError hides it.
            collectionsApiUtils!!.getCollectionListApi(0)

            // Same button, two roles: while the list is visible it opens the create form,
            // otherwise it submits the typed name.
            binding!!.btnAddNew.setOnClickListener {
                if (binding?.listCollection?.visibility == View.VISIBLE) {
                    showCreateCollectionView()
                    return@setOnClickListener
                }
                submitNewCollection()
            }

            binding!!.imgClose.setOnClickListener {
                // The tag is set only by showCollectionListView, so closing the form goes back to
                // the list only if the list was shown before. If the sheet opened on the form
                // because there were no collections, close dismisses it.
                if (binding?.listCollection?.visibility != View.VISIBLE && it.tag != null) {
                    toggleKeyboard()
                    showCollectionListView()
                    trackEvent("create_collection_popup_dismiss")
                } else {
                    dialog?.dismiss()
                    trackEvent("collection_popup_dismiss")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitNewCollection() {
        // Only an empty field is rejected; a name made of spaces passes this check.
        if (binding?.editTextCollection?.text?.isNotEmpty()!!) {
            collectionsApiUtils?.let {
                it.createCollectionListApi(
                    binding?.editTextCollection?.text.toString(),
                    binding?.switchPrivacy?.tag.toString()
                )
            }
            // Dismissed without waiting for the create reply; the save runs later in
            // onCreateCollection.
            dialog?.dismiss()
            toggleKeyboard()
            trackEvent("cta_done_create_collection")
        } else CommonUtils().showToast(context, context.getString(R.string.collection_enter_name))
    }

    private fun toggleKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's current state; here it is meant to close the
        // keyboard that showCreateCollectionView opened.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun trackEvent(category: String) {
        try {
            val bundle = Bundle()
            bundle.putString(context.getString(R.string.action), "click")
            bundle.putString(context.getString(R.string.label), category)
            // Every event goes under the analyticCategory given to the constructor, with action
            // "click" and the event name as label.
            GoogleAnalyticsTraking().sendFBEvents(
                context,
                analyticCategory,
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called with no list from the close button to go back from the form; the adapter set earlier
     * is kept.
     */
    private fun showCollectionListView(collections: List<CollectionsData>? = null) {
        if (collections != null && collections.isNotEmpty()) {
            val mAdapter: AdapterCollections = object : AdapterCollections() {
                override fun onClick(collectionId: String?) {
                    collectionsApiUtils?.hitSavePostInCollectionApi(tripId, collectionId)
                    dialog?.dismiss()
                    CommonUtils().showToast(context,
                    context.getString(R.string.collection_create_success))
                }
            }
            binding?.listCollection?.adapter = mAdapter
            mAdapter.setData(collections)
        }
        binding?.constraintCreateCollection?.visibility = View.GONE
        binding?.listCollection?.visibility = View.VISIBLE
        binding?.btnAddNew?.text = context.getString(R.string.collection_create_new)
        // Marks that the list has been shown, which the close button checks.
        binding?.imgClose?.tag = "true"
        binding?.editTextCollection?.clearFocus()
        CommonUtils.hideSoftKeyboard(context)
    }

    private fun showCreateCollectionView() {
        binding?.btnAddNew?.text = context.getString(R.string.button_done)
        binding?.listCollection?.visibility = View.GONE
        // Expands only when hidden, so returning to the form does not play the animation again.
        if (binding?.constraintCreateCollection?.visibility == View.GONE) AnimationUtils.expand(binding?.constraintCreateCollection!!)
        // Each time the form opens, privacy is reset to public, with tag "1" and checked state to
        // match.
        binding?.switchPrivacy?.tag = "1"
        binding?.switchPrivacy?.text = context.getString(R.string.publishtrip_public)
        binding?.switchPrivacy?.isChecked = true
        binding?.switchPrivacy?.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            binding?.switchPrivacy?.text =
                context.getString(if (isChecked) R.string.publishtrip_public else R.string.publishtrip_private)
            binding?.switchPrivacy?.tag = if (isChecked) "1" else "0"
        }
        binding?.editTextCollection?.requestFocus()
        CommonUtils.showKeyboard(context, binding?.editTextCollection)
        trackEvent("cta_create_collection_view")
    }
    fun getCollectionsApiUtils(): TripCollectionsApiUtils {
        // init assigns this field, so this returns the instance built with the listener above.
        return collectionsApiUtils!!
    }
}
