/*
 * Shows a trip collection as one header row followed by one photo/video/blog card per collection
 * item. Row 0 uses HeaderViewHolder for the title, privacy label, description and author. Each
 * later row maps to items[position - 1] and is filled through FeedUtils. setData swaps in new
 * CollectionsData and redraws everything, and the header row exists even before any data is set.
 */
package com.nordevia.profile.collection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.tripcollection.model.CollectionsData
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding
import com.nordevia.explore.utils.FeedUtils
import com.nordevia.explore.utils.ViewHolderPhotoVideoBlog
import com.nordevia.profile.databinding.CollectionItemDetailsHeaderBinding

open class AdapterCollectionDetails(private val preferences: AppPreferencesHelper, private val feedUtils: FeedUtils?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the header uses this type; onCreateViewHolder builds a card holder for any other value.
     */
    private val TYPE_HEADER = 0
    private var collectionData: CollectionsData? = null

    override fun getItemCount(): Int {
        // The extra row is the header, so 4 items give 5 rows; with no items list only the header
        // remains.
        return if (collectionData?.items != null) collectionData?.items?.size!! + 1 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is HeaderViewHolder) {
                holder.binding.textTitle.text = collectionData?.title
                // isPublic is compared with the string "1", and any other value, including null,
                // shows the private label.
                holder.binding.textPrivacy.text = holder.binding.root.context.getString(if (collectionData?.isPublic == "1") R.string.publishtrip_public else R.string.publishtrip_private)
                // The privacy label appears only when the author's id equals the signed-in user's
                // handle stored in preferences.
                holder.binding.textPrivacy.visibility = if (collectionData?.author?.id == preferences.currentUserHandle) View.VISIBLE else View.GONE
                holder.binding.textDescription.text = collectionData?.description
                holder.binding.textDescription.visibility = if (collectionData?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.binding.textUser.text = collectionData?.author?.fullName.toString()
                holder.binding.textUser.visibility = if (collectionData?.author?.fullName.isNullOrEmpty()) View.GONE else View.VISIBLE
                ImageUrlLoader.loadCircleImage(collectionData?.author?.photo?.profile?.thumbnail?.url, holder.binding.imgUser)
                // Listeners are reattached on every bind, and both read collectionData when
                // clicked, not when bound.
                holder.binding.imgUser.setOnClickListener(View.OnClickListener { v -> onAuthorClick(v) })
                holder.binding.textUser.setOnClickListener(View.OnClickListener { v -> onUserNameClick(holder, v) })
            } else {
                // Shifts past the header so that row 1 maps to item 0.
                val pos = position - 1
                if (holder is ViewHolderPhotoVideoBlog) {
                    holder.setTag()
                    holder.includeExplorePhotoVideoBlogBinding.constraintLayoutParent.setTag(R.string.parent_position, pos)
                    // Both FeedUtils calls are skipped when no FeedUtils was given, leaving the
                    // card unfilled.
                    if (feedUtils != null) feedUtils.setPhotoVideoBlogCardData(holder.includeExplorePhotoVideoBlogBinding, collectionData?.items)
                    // A null item at pos throws at the non-null assertion, and the catch below
                    // prints it and skips the row.
                    if (feedUtils != null) feedUtils.setPhotoVideoBlogScrollListener(holder.includeExplorePhotoVideoBlogBinding, pos, collectionData?.items?.get(pos)?.item!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards to the avatar's click so the name and the image share one navigation path through
     * onAuthorClick.
     */
    private fun onUserNameClick(holder: RecyclerView.ViewHolder, v: View?) {
        (holder as HeaderViewHolder).binding.imgUser.performClick()
    }

    private fun onAuthorClick(v: View) {
        // No activity is started when openProfile returns null.
        val intent = AssociationUtils.openProfile(v.context, collectionData?.author?.id)
        if (intent != null) v.context.startActivity(intent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val headerViewBinding: CollectionItemDetailsHeaderBinding = CollectionItemDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(headerViewBinding)
        } else {
            val binding: IncludeExplorePhotovideoBlogBinding = IncludeExplorePhotovideoBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderPhotoVideoBlog(binding, feedUtils)
        }
    }

    fun setData(collectionData: CollectionsData) {
        this.collectionData = collectionData
        notifyDataSetChanged()
    }

    class HeaderViewHolder(val binding: CollectionItemDetailsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The value 3 only needs to differ from TYPE_HEADER, because onCreateViewHolder treats every
     * non-header type alike.
     */
    override fun getItemViewType(pos: Int): Int {
        // every row after the header is a photo/video/blog card
        return if (pos == 0) TYPE_HEADER else 3
    }

}
