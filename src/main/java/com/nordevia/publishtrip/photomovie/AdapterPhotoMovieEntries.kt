/*
 * Shows one header row, followed by one feed card for each entry in the photo-movie contest data.
 * Row 0 shows the contest title, the description and an optional link to the winners, and row n
 * shows item n-1. Cards are filled through the shared FeedUtils, which also receives each card's
 * item index. The adapter tags that index on the card so onViewRecycled can release the video
 * player tied to it. The winners link opens a bottom sheet that lists the winners and opens a
 * winner's trip or profile.
 */
package com.nordevia.publishtrip.photomovie

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.VerticalSpaceItemDecoration
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.databinding.ShareListBinding
import com.library.intent.AssociationUtils
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding
import com.nordevia.explore.utils.FeedUtils
import com.nordevia.explore.utils.ViewHolderPhotoVideoBlog
import com.nordevia.publishtrip.databinding.PhotoMovieItemEntriesInfoBinding
import com.nordevia.publishtrip.photomovie.model.ModelPhotoMovieEntries
import com.nordevia.publishtrip.photomovie.utils.PhotoMovieUtils

open class AdapterPhotoMovieEntries(private val feedUtils: FeedUtils?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Assigning this directly does not refresh the list, while setData does.
     */
    var collectionData: ModelPhotoMovieEntries? = null
    override fun getItemCount(): Int {
        // The extra row is the header, so 3 items give 4 rows.
        return 1 + (collectionData?.data?.items?.size ?: 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is HeaderViewHolder) {
                // Newlines are turned into <br> before HTML parsing, so line breaks survive the
                // conversion.
                holder.binding.textTitle.text = CommonUtils.fromHtml(collectionData?.data?.contestTitle?.replace("\n", "<br>"))
                holder.binding.textInfo.text = CommonUtils.fromHtml(collectionData?.data?.contestDescription?.replace("\n", "<br>"))
                holder.binding.textWinners.visibility = if (!collectionData?.data?.winners.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The arrow is shown only when the winners link is visible.
                holder.binding.imgArrow.visibility = if (holder.binding.textWinners.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                holder.binding.textTitle.visibility = if (holder.binding.textTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.binding.textInfo.visibility = if (holder.binding.textTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.binding.textWinners.setOnClickListener { view ->
                    val context = holder.binding.root.context
                    clickShowWinner(context)
                }
            } else if (holder is ViewHolderPhotoVideoBlog) {
                // Item index, shifted by one for the header, so row 2 maps to item 1.
                val i = position - 1
                holder.setTag()
                // Records the item index where onViewRecycled can read it after the holder is
                // detached.
                holder.includeExplorePhotoVideoBlogBinding.constraintLayoutParent.setTag(R.string.parent_position, i)
                if (feedUtils != null) {
                    feedUtils.setPhotoVideoBlogCardData(holder.includeExplorePhotoVideoBlogBinding, collectionData?.data?.items)
                    // If the item at i is null, the !! throws here, and the catch below logs the
                    // error and skips the rest of this card's binding.
                    feedUtils.setPhotoVideoBlogScrollListener(holder.includeExplorePhotoVideoBlogBinding, i, collectionData?.data?.items?.get(i)?.item!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 0 yields a header, so every other type returned by getItemViewType
        // becomes a feed card.
        return if (viewType == 0) {
            val binding: PhotoMovieItemEntriesInfoBinding = PhotoMovieItemEntriesInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding: IncludeExplorePhotovideoBlogBinding = IncludeExplorePhotovideoBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderPhotoVideoBlog(binding, feedUtils)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Uses the parent position tagged at bind time, since the adapter position is -1 once the
        // item has been removed.
        val parentPosition = if (holder is ViewHolderPhotoVideoBlog) {
            holder.includeExplorePhotoVideoBlogBinding.constraintLayoutParent.getTag(R.string.parent_position) as? Int ?: holder.getAdapterPosition()
        } else holder.getAdapterPosition()
        // Players are keyed by the analytic category text together with the item index, matching
        // the index tagged at bind time.
        VideoPlayerUtils.releasePlayerWithParentPosition(feedUtils?.analyticCategory.toString(), parentPosition)
        // The player is released before the superclass runs its own recycling.
        super.onViewRecycled(holder)
    }

    fun setData(collectionData: ModelPhotoMovieEntries?) {
        this.collectionData = collectionData
        notifyDataSetChanged()
    }

    override fun getItemViewType(pos: Int): Int {
        // Only row 0 is the header, and type 3 marks every feed card.
        return if (pos == 0) 0 else 3
    }

    class HeaderViewHolder(val binding: PhotoMovieItemEntriesInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    private fun clickShowWinner(context: Context) {
        // With no winners, a toast appears instead of an empty sheet.
        if (!collectionData?.data?.winners.isNullOrEmpty()) {
            val binding = ShareListBinding.inflate(LayoutInflater.from(context))
            val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            bottomSheetDialog.setContentView(binding.root)
            // The sheet is shown first and filled afterwards, so its title and list are set up
            // while it is already open.
            bottomSheetDialog.show()
            val titleDefault = context.getString(R.string.all_winner)
            binding.title.visibility = View.VISIBLE
            binding.title.gravity = Gravity.CENTER
            binding.title.text = titleDefault
            // The close button is hidden, so the user dismisses the sheet with the normal
            // bottom-sheet gestures.
            binding.closeBtn.visibility = View.GONE
            binding.listApp.addItemDecoration(VerticalSpaceItemDecoration(CommonUtils.dpToPx(15)))
            val padding = CommonUtils.dpToPx(15)
            binding.listApp.setPadding(padding, padding, padding, padding)
            binding.listApp.setBackgroundColor(Color.TRANSPARENT)
            try {
                // The winners list given here is the one the click positions index into.
                val adapter: AdapterPhotoMovieWinners = object : AdapterPhotoMovieWinners(collectionData?.data?.winners) {
                    override fun onClickEntry(pos: Int) {
                        try {
                            // The sheet is dismissed before navigating, so it is closed even when
                            // no intent is returned.
                            bottomSheetDialog.dismiss()
                            // Reads the winner from the current collectionData at click time, not
                            // from a copy taken when the sheet opened.
                            val id = collectionData?.data?.winners?.get(pos)?.id
                            val tripoIntent = AssociationUtils.openTrip(context, id, null)
                            if (tripoIntent != null) {
                                context.startActivity(tripoIntent)
                                // The event is sent only when an intent was found and started.
                                PhotoMovieUtils.sendAnalyticEvent(context, "winner_entry")
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onClickUser(pos: Int) {
                        try {
                            bottomSheetDialog.dismiss()
                            val id = collectionData?.data?.winners?.get(pos)?.user?.id
                            // Opens the profile of the winner's user rather than the winning trip.
                            val tripoIntent = AssociationUtils.openProfile(context, id)
                            if (tripoIntent != null) {
                                context.startActivity(tripoIntent)
                                PhotoMovieUtils.sendAnalyticEvent(context, "winner_profile")
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                binding.listApp.adapter = adapter
                // Logged when the sheet opens, separately from the click events logged inside it.
                PhotoMovieUtils.sendAnalyticEvent(context, "see_all_winner")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            CommonUtils().showToast(context, context.getString(R.string.no_data_available))
        }
    }
}
