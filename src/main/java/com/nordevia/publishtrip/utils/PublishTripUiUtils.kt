/*
 * Builds the publish-trip screen pieces: tagged-friend chips in a FlowLayout, a success bottom
 * sheet with a share header, an HTML page around spot descriptions, and spot-document lists from
 * picked media uris. Chip clicks, the download icon and closing the sheet all lead to three open
 * hooks that do nothing here, so a subclass overrides them to react. Each chip stores its meaning
 * in view tags, and the click handler reads those tags back. Building a media list runs in a
 * lifecycle scope the caller passes in, and the result comes back through an onSuccess callback.
 */
package com.nordevia.publishtrip.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.AppRatePreferenceHelper
import com.library.commonlib.FlowLayout
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.tripsync.modal.ModelTrip
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeImgtextTagBinding
import com.library.db.DB
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.nordevia.publishtrip.databinding.PublishtripDialogSuccessBinding

import kotlinx.coroutines.launch

open class PublishTripUiUtils : PublishTripUtilsInterface {
    private fun handleTagClick(view: View?, context: Context) {
        // Views with no tag_one are ignored. A tag_one of "true" marks the "tag friends" chip,
        // which starts friend selection without an id. Any other value is a friend chip, and
        // tag_two holds that friend's user id for opening the profile.
        if (view != null && view.getTag(R.string.tag_one) != null) {
            if (view.getTag(R.string.tag_one) == "true") {
                onTagFriendClick(shouldOpenProfile = false)
            } else {
                onTagFriendClick(true, view.getTag(R.string.tag_two).toString())
            }
        }
    }

    private fun updateCreateTripCount(context: Context) {
        // A failure to record the count is only logged, so it never stops the success dialog.
        try {
            AppRatePreferenceHelper.setCreateTripCounts(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the size in bytes and the duration, which MediaStore gives in milliseconds, from the
     * first row the content resolver gives for the uri. A null context, an empty cursor or a
     * missing column leaves that value at 0, so the caller gets (0, 0) when nothing can be read.
     */
    internal fun getMediaSizeAndDuration(uri: Uri, context: Context?): Pair<Long, Long> {
        var mediaSize: Long = 0
        var duration: Long = 0
        try {
            val cursor = context?.contentResolver?.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndexSize = cursor.getColumnIndex(OpenableColumns.SIZE)
                val columnIndexDuration = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                if (columnIndexSize != -1) mediaSize = cursor.getLong(columnIndexSize)
                if (columnIndexDuration != -1) duration = cursor.getLong(columnIndexDuration)
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair(mediaSize, duration)
    }

    private fun buildShareModel(context: Context, pref: AppPreferencesHelper, modelTrip: ModelTrip, pageType: String): ModelShare {
        var shareText = modelTrip.tripTitle
        // With a user name the text becomes the localized share line, a blank line and then the
        // title. Otherwise it is the bare title.
        if (pref.currentUserFullName.isNotEmpty()) {
            shareText = context.getString(R.string.selftrip_share_text, pref.currentUserFullName) + "\n\n" + modelTrip.tripTitle
        }
        val tripUrl = buildTripLink(modelTrip.slug)
        val modelShare = ModelShare()
        modelShare.mailBody = shareText
        modelShare.shareDes = shareText
        modelShare.shareLink = tripUrl
        modelShare.shareTitle = modelTrip.tripTitle
        // For example, "photoblog" becomes "photoblog_post_publish".
        modelShare.pageType = "${pageType}_post_publish"
      val  spots =  modelTrip.spots
        try {
            // Instagram-story fields are filled only for photoblogs whose first spot has media.
            // Any exception while reading the spots is logged, and the basic share data is kept.
            if (pageType == "photoblog" && spots != null && spots[0].getspotsDocuments()!!.isNotEmpty()) {
                modelShare.instaStoryShareViewType = "trip"
                modelShare.userName = modelTrip.autherTitle
                modelShare.userImage = modelTrip.autherImage
                modelShare.userHandle = pref.currentUserHandle
                modelShare.locationName = spots[0].spotTitle
                modelShare.caption = spots[0].spotDescription
                val tinyPath = spots[0].getspotsDocuments()[0].tinyPath
                val defaultPath = spots[0].getspotsDocuments()[0].getpath()
                // A video prefers its tiny thumbnail path and falls back to the full path when
                // that is empty. Images always use the full path.
                modelShare.mainImage = if (spots[0].getspotsDocuments()[0].mediaType == "video") {
                    tinyPath.ifEmpty { defaultPath }
                } else {
                    defaultPath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return modelShare
    }

    private fun buildTripLink(tripSlug: String): String {
        // For example, slug "abc" becomes websiteLink + "/trip/abc".
        return ApiEndPoint.websiteLink + "/trip/" + tripSlug
    }

    open fun getSpotDesHtmlData(data: String): String? {
        // Loads the serif font bundled in assets, limits images to the screen width, sizes
        // embedded iframes, and turns the first letter of the first paragraph into a drop cap. The
        // data is placed into the body exactly as it is passed in.
        return "<html><head><meta name=viewport content=target-densitydpi=medium-dpi, width=device-width/><style>@font-face {font-family: 'MyFont'; src: url('file:///android_asset/MetaSerifPro-Book.otf');}body {font-family: 'MyFont'; color: #506066; font-size: 17;line-height: 1.7em} figure{margin:6px 0; width: 100% !important;} img{max-width: 100% !important; height: auto !important;}</style><style>.medium-insert-embeds iframe{ width:100%; height:240px} p:first-of-type:first-letter { float: left; color: #506066; font-size: 50px; line-height: 48px; padding-top: 0px; padding-right: 3px; padding-left: 3px; font-family: Georgia; }</style></head><body>$data</body></html>"
    }

    fun getSpotDocListFromUris(
        context: Context?,
        lifecycleScope: LifecycleCoroutineScope?,
        minId: Int = -1,
        currentSpotId: String? = "",
        uris: List<Uri>,
        shouldCreateFileFromUri:Boolean=false,
        onSuccess: (ArrayList<ModelSpotDocuments>) -> Unit
    ) {
        // If lifecycleScope is null, nothing is launched and onSuccess is never called.
        lifecycleScope?.launch(
            block = PublishTripUiUtilsGetSpotDocListFromUrisClosure(onSuccess, minId, uris, context, currentSpotId, shouldCreateFileFromUri, this@PublishTripUiUtils)
        )
    }

    fun getSpotDocListWithExtraInfo(
        context: Context?, lifecycleScope: LifecycleCoroutineScope?,
        spotDocList: ArrayList<ModelSpotDocuments>,
        onSuccess: (ArrayList<ModelSpotDocuments>) -> Unit
    ) {
        // The try only covers starting the coroutine. A null scope skips the work silently.
        try {
            lifecycleScope?.launch(
                block = PublishTripUiUtilsGetSpotDocListWithExtraInfoClosure(onSuccess, spotDocList, context)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    open fun setTagFriends(
        context: Context,
        flowlayoutTaggedFriends: FlowLayout,
        taggedFriends: ArrayList<HashMap<String, String>>
    ) {
        // One params object, with 15 px spacing on both axes, is shared by every chip.
        val layoutParams = FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.horizontal_spacing = 15
        layoutParams.vertical_spacing = 15
        // The "tag friends" chip always comes first, followed by one chip per friend in list
        // order. Views are appended to whatever the layout already holds.
        addTaggedFriendView(context, flowlayoutTaggedFriends, layoutParams, true, null, 0)
        if (taggedFriends.size > 0) {
            var pos = 0
            val len = taggedFriends.size
            while (pos < len) {
                addTaggedFriendView(context, flowlayoutTaggedFriends, layoutParams, false, taggedFriends, pos)
                pos++
            }
        }
    }

    private fun addTaggedFriendView(
        context: Context,
        flowlayoutTaggedFriends: FlowLayout,
        layoutParams: FlowLayout.LayoutParams,
        isFromAddFriendCta: Boolean,
        taggedFriends: ArrayList<HashMap<String, String>>?,
        pos: Int
    ) {
        val binding = IncludeImgtextTagBinding.inflate(LayoutInflater.from(context))
        binding.root.layoutParams = layoutParams
        // The add chip gets the blue outline, a plus icon of 18 dp and 10 dp padding. Friend chips
        // keep the inflated look and load the friend's circular avatar.
        if (isFromAddFriendCta) {
            binding.linearTags.setTag(R.string.tag_one, "true")
            val padding = CommonUtils.dpToPx(10)
            binding.textTag.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_blue_white))
            binding.linearTags.setBackgroundResource(R.drawable.drawable_bordercurly_blue)
            binding.imgTag.setImageResource(R.drawable.iconp_plus)
            binding.imgTag.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_primary_blue_white))
            if (binding.imgTag.layoutParams is LinearLayout.LayoutParams) {
                binding.imgTag.layoutParams = LinearLayout.LayoutParams(CommonUtils.dpToPx(18), CommonUtils.dpToPx(18))
                binding.root.setPadding(padding, padding, padding, padding)
            }
            binding.textTag.text = context.getString(R.string.tag_friends)
            binding.imgTag.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_primary_blue_white))
        } else {
            binding.linearTags.setTag(R.string.tag_one, "false")
            // taggedFriends must be non-null here. Keys are the trip_friends column names, and the
            // stored user id is what handleTagClick passes on.
            binding.linearTags.setTag(R.string.tag_two, taggedFriends!![pos][DB.Table.trip_friends.user_id.toString()])
            ImageUrlLoader.loadCircleImage(taggedFriends[pos][DB.Table.trip_friends.image_url.toString()], binding.imgTag)
            binding.textTag.text = taggedFriends[pos][DB.Table.trip_friends.friendname.toString()]
        }
        flowlayoutTaggedFriends.addView(binding.root)

        binding.linearTags.setOnClickListener {
            handleTagClick(it,context)
        }
    }

    fun showPublishedSuccessDialog(layoutInflater: LayoutInflater, modelTrip: ModelTrip, pref: AppPreferencesHelper, pageType: String) {
        val binding = PublishtripDialogSuccessBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(binding.root.context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        // After setContentView, the parent of the root is the bottom-sheet container, which the
        // behavior is attached to.
        val bottomSheet = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.show()
        // Runs after show() so the root has been measured. Setting the peek height to the full
        // height opens the sheet fully instead of half-collapsed.
        binding.root.post {
            behavior.peekHeight = binding.root.height
            binding.root.requestLayout()
        }
        // The save-media icon is shown only for the "photo_movie" page type.
        binding.imgDownload.visibility = if (pageType != "photo_movie") View.GONE else View.VISIBLE
        val creditText = binding.root.context.resources.getString(R.string.invite_publishsucces_credit)
        binding.imgSuccess.setImageResource(com.nordevia.publishtrip.R.drawable.img_success)
        binding.textInfo.text = creditText
        binding.textTitle.text = binding.root.context.getString(R.string.publishtrip_publish_success)
        val share = Share(binding.root.context)
        share.setShareHeaderData(binding.includeShare, buildShareModel(binding.root.context, pref, modelTrip, pageType))
        binding.btnViewPost.setOnClickListener {
            dialog.dismiss()
        }
        binding.imgDownload.setOnClickListener {
            onClickSaveMedia()
        }
        // Every way of closing the sheet calls the hook: the button or back press. Touches outside
        // are disabled.
        dialog.setOnDismissListener { _ ->
            onPostPublishPopupDismiss()
        }


        // The create-trip counter goes up each time this dialog is shown.
        updateCreateTripCount(binding.root.context)
    }

    /**
     * Empty defaults: subclasses override these three hooks to save media, react to the closed
     * sheet, or handle chip taps.
     */
    override fun onClickSaveMedia() {}

    override fun onPostPublishPopupDismiss() {}

    override fun onTagFriendClick(shouldOpenProfile: Boolean, id: String) {}
}
