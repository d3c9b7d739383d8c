/*
 * Shows a list of profile shortcut rows, each with a title and an optional icon, and turns a tap
 * into navigation. A tap passes the row's clickType to navigateToFeature, which checks
 * connectivity and maps the value to an Intent for one of five features. It then starts that
 * Intent and logs a click event whose label is built from the same value.
 */
package com.nordevia.homepage.fragment.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.HomeUtils
import com.library.intent.AssociationUtils
import com.library.modal.ModelProductCta
import com.library.prefs.AppPreferencesHelper
import com.nordevia.databinding.IncludeQuickProfileItemProfileCtaBinding
import com.nordevia.profile.providerreview.ActivityProviderSeeAllReview
import com.nordevia.settings.ActivitySettings

class AdapterProfileOptionCta(
    private val items: ArrayList<ModelProductCta>,
    private val userId: String?
) : RecyclerView.Adapter<AdapterProfileOptionCta.SimpleViewHolder>() {
    /**
     * Does nothing when featureName matches none of the five feature names, because callActivity
     * then stays null and the final block is skipped.
     */
    private fun navigateToFeature(context: Context?, featureName: String) {
        // When offline, shows a short toast and stops before any intent is built or any analytics
        // event is sent.
        if (!Connectivity.isConnected(context)) {
            Toast.makeText(context, context?.getText(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
            return
        }
        var callActivity: Intent? = null
        if (featureName == HomeUtils.FeaturesType.CRM.name) {
             callActivity = AssociationUtils.openCrmIntro(context)
        } else if (featureName == HomeUtils.FeaturesType.MY_BOOKINGS.name) {
             callActivity = AssociationUtils.openMyBookings(
                context,
                AppPreferencesHelper().getCurrentUserHandle()
            )
        } else if (featureName == HomeUtils.FeaturesType.INVITE_FRIENDS.name) {
             callActivity = AssociationUtils.openInviteFriends(context)
        } else if (featureName == HomeUtils.FeaturesType.SETTING.name) {
             callActivity = Intent(context, ActivitySettings::class.java)
        } else if (featureName == HomeUtils.FeaturesType.ALL_REVIEWS.name) {
            // Without a user id no intent is built, so a tap on All Reviews opens nothing and logs
            // nothing.
            if (!userId.isNullOrEmpty()) {
                callActivity = Intent(context, ActivityProviderSeeAllReview::class.java)
                callActivity.putExtra("id", userId)
            }
        }
        // Logging runs after startActivity and only for a tap that produced an intent. The label
        // lowercases the name and turns spaces into underscores, so ALL_REVIEWS becomes
        // navigation_all_reviews.
        if (callActivity != null) {
            context?.startActivity(callActivity)
            sendNavigationEvent(
                "navigation_" + featureName.replace(" ", "_").lowercase(),
                context
            )
        }
    }

    private fun sendNavigationEvent(eventName: String, mContext: Context?) {
        // Exceptions thrown while building or sending the analytics event are caught and printed,
        // so they do not propagate out of the click handler.
        try {
            var bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", eventName)
            bundle.putString("page_type", "quick_profile")
            GoogleAnalyticsTraking().sendFBEvents(
                mContext, mContext?.getString(R.string.quick_profile), bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = IncludeQuickProfileItemProfileCtaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SimpleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {

            holder.binding.textTitle.text = items[pos].title
            // Visibility is set in both branches because holders are reused, and a recycled row
            // must not keep a previous row's icon. An empty icon string hides the image view.
            if (items[pos].icon.length > 0) {
                holder.binding.imgLogo.visibility = View.VISIBLE
                ImageUrlLoader.loadImage(
                    items[pos].icon,
                    holder.binding.imgLogo
                )
            } else {
                holder.binding.imgLogo.visibility = View.GONE
            }
            // The listener captures pos at bind time and reads that row's clickType only when the
            // row is tapped.
            holder.binding.root.setOnClickListener { onItemClick(this@AdapterProfileOptionCta, holder, pos) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return if (items.size == 0) 0 else items.size
    }

    class SimpleViewHolder(val binding: IncludeQuickProfileItemProfileCtaBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    companion object {
        /**
         * Reads clickType from the owning adapter's list at the captured position and passes it to
         * navigateToFeature with the row view's context.
         */
        private fun onItemClick(owner: AdapterProfileOptionCta, holder: SimpleViewHolder, pos: Int) {
            owner.navigateToFeature(
                holder.binding.root.context,
                owner.items[pos].clickType
            )
        }
    }
}
