/*
 * Builds and shows the bottom-sheet dialogs from which a user starts new content, and sends each
 * option tap to the matching editor screen. Each option handler asks AssociationUtils for an
 * Intent and starts it only when one comes back. It then logs a click through sendAnalyticsEvent
 * and dismisses the dialog. openCreateNewFloatingButton offers trip, photo/video blog, photo movie
 * and question options tied to an optional sub-community, and lists the current user's newest
 * drafts through AdapterDraftTrips. openEarnCreditOptionForContest reuses the same layout, hides
 * the community and draft parts, and adds an invite-friends option.
 */
package com.library.commonlib.createnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeDialogCreatenewBinding
import com.library.db.DB
import com.library.intent.AssociationConstant
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper

object CreateNewPostUtils {

    /**
     * The referrer joins the analytics category and a resource string with an underscore, so
     * "create_cta" becomes "create_cta_" followed by that text. The event is sent only when an
     * editor intent exists, but the dialog is dismissed either way.
     */
    private fun onCreateTripClickedFromHome(context: Context, gaCategory: String,
                                            subCommunityId: String?, subCommunityName: String?, dialogCreateNew: BottomSheetDialog, view: View) {
        val intent: Intent?
        intent = AssociationUtils.openPublishTripEditor(context,
                "", gaCategory + "_" + context.getString(R.string.referrer_floating_btn_home),
                subCommunityId, subCommunityName)
        if (intent != null) {
            context.startActivity(intent)
            sendAnalyticsEvent(context, gaCategory, "publish_my_trip")
        }
        dialogCreateNew.dismiss()
    }

    /**
     * Same flow as the trip option, but it opens the photo/video blog editor with no existing slug
     * and passes the sub-community through. Analytics fire only when an intent comes back.
     */
    private fun onPhotoBlogClicked(context: Context, gaCategory: String, subCommunityId: String?,
                                   subCommunityName: String?, dialogCreateNew: BottomSheetDialog, view: View) {
        val intent: Intent? = AssociationUtils.openPhotoBlogEditor(context, "", false, false,
                gaCategory + "_" + context.getString(R.string.referrer_floating_btn_home),
                "", subCommunityId, subCommunityName)
        if (intent != null) {
            context.startActivity(intent)
            sendAnalyticsEvent(context, gaCategory, "publish_photo_video")
        }
        dialogCreateNew.dismiss()
    }

    /**
     * Unlike the trip and blog options, this sends the event even when no intent comes back.
     */
    private fun onPhotoMovieClicked(context: Context, subCommunityId: String?,
                                    gaCategory: String, dialogCreateNew: BottomSheetDialog, view: View) {
        val intent = AssociationUtils.openPhotoMovieEditor(context, subCommunityId)
        if (intent != null) {
            context.startActivity(intent)
        }
        sendAnalyticsEvent(context, gaCategory, "publish_photo_movie")
        dialogCreateNew.dismiss()
    }

    /**
     * Opens the forum link type for the given sub-community and, like the photo movie option, logs
     * the event whether or not an intent was built.
     */
    private fun onPostQuestionClicked(context: Context, subCommunityId: String?,
                                      subCommunityName: String?, gaCategory: String, dialogCreateNew: BottomSheetDialog, view: View) {
        val intent = AssociationUtils.openFlutterPageWithAssociationInfo(context, subCommunityId, AssociationConstant.FlutterAssociationConstant.linkTypeForum)
        if (intent != null) {
            context.startActivity(intent)
        }
        sendAnalyticsEvent(context, gaCategory, "post_question")
        dialogCreateNew.dismiss()
    }

    /**
     * Contest version of the trip option: it passes empty strings for the sub-community id and
     * name.
     */
    private fun onCreateTripClicked(context: Context, gaCategory: String, dialogCreateNew: BottomSheetDialog, view: View) {
        val intent: Intent?
        intent = AssociationUtils.openPublishTripEditor(context,
                "", gaCategory + "_" + context.getString(R.string.referrer_floating_btn_home), "", "")
        if (intent != null) {
            context.startActivity(intent)
            sendAnalyticsEvent(context, gaCategory, "publish_my_trip")
        }
        dialogCreateNew.dismiss()
    }

    /**
     * Contest version of the photo blog option, with every optional editor argument left empty.
     */
    private fun onPhotoVideoClicked(context: Context, gaCategory: String, dialogCreateNew: BottomSheetDialog, view: View) {
        val intent: Intent? = AssociationUtils.openPhotoBlogEditor(context, "", false, false,
                gaCategory + "_" + context.getString(R.string.referrer_floating_btn_home),
                "", "", "")
        if (intent != null) {
            context.startActivity(intent)
            sendAnalyticsEvent(context, gaCategory, "publish_photo_video")
        }
        dialogCreateNew.dismiss()
    }

    /**
     * Opens the invite-friends link type with no sub-community and always logs the event.
     */
    private fun onInviteFriendsClicked(context: Context, gaCategory: String, dialogCreateNew: BottomSheetDialog, view: View) {
        val intent = AssociationUtils.openFlutterPageWithAssociationInfo(context, "", AssociationConstant.FlutterAssociationConstant.linkTypeInviteFriends)
        if (intent != null) {
            context.startActivity(intent)
        }
        sendAnalyticsEvent(context, gaCategory, "invite_friend")
        dialogCreateNew.dismiss()
    }

    /**
     * Sends a bundle with action "click" and the given label under the lowercased category, so
     * "Create_CTA" and "create_cta" land in the same category. Any exception is printed and
     * swallowed, so it never reaches the click handlers.
     */
    fun sendAnalyticsEvent(context: Context, category: String, label: String) {
        try {
            val bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("label", label)
            val google = GoogleAnalyticsTraking()
            google.sendFBEvents(context,
                    category.lowercase(), bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setDraftTrips(dialogCreateNew: BottomSheetDialog,
                              popupBinding: IncludeDialogCreatenewBinding, db: DB?, pref: AppPreferencesHelper, gaCategory: String) {
        // Without a database the draft section stays hidden, because the caller sets it to GONE
        // before calling here.
        if (db == null) {
            return
        }
        // Fetches the signed-in user's DRAFT trips, one row per trip id, newest updation_date
        // first and at most three. Each row's keys are the selected column names.
        val list: ArrayList<HashMap<String, String>>? = db.find(
                "SELECT trips.slug, trips.id, trips.name, trips.default_image, trips.trip_type, trips.view_type" +
                        " from trips" +
                        " where trips.status = 'DRAFT' AND " +
                        "trips.fk_userid = '" + pref.currentUserId + "' " +
                        "GROUP BY trips.id" +
                        " ORDER BY trips.updation_date" +
                        " desc LIMIT 3", null)
        // A null or empty result leaves the list and its label hidden.
        if (list != null && list.size > 0) {
            val trips = object : AdapterDraftTrips(popupBinding.root.context) {
                override fun onItemClick(tripSlug: String, tripName: String?, pos: Int) {
                    // trip_type and view_type are read from this local list at the adapter
                    // position. The indexes match because this same list is handed to the adapter
                    // below, and the adapter shows it in order.
                    val tripType = list[pos][DB.Table.trips.trip_type.toString()]
                    val viewType = list[pos][DB.Table.trips.view_type.toString()]
                    // checkIsPhotoBlog picks the editor: a photo blog draft reopens in the blog
                    // editor by its slug, and any other draft opens in the trip editor.
                    if (CommonUtils.checkIsPhotoBlog(false, tripType, viewType)) {
                        val intent: Intent? = AssociationUtils.openPhotoBlogEditor(
                                popupBinding.root.context, tripSlug, false, false, "", "")
                        if (intent != null) {
                            popupBinding.root.context.startActivity(intent)
                        }
                    } else {
                        val intent: Intent? = AssociationUtils.openPublishTripEditor(
                                popupBinding.root.context, tripSlug, "")
                        if (intent != null) {
                            // The draft title is saved under "edit_trip_name" before the trip
                            // editor starts. The adapter always passes a non-null title, using ""
                            // when a row has none.
                            pref.set("edit_trip_name", tripName!!)
                            popupBinding.root.context.startActivity(intent)
                        }
                    }
                    // Dismissal and the edit_draft event happen even when neither editor returned
                    // an intent.
                    dialogCreateNew.dismiss()
                    sendAnalyticsEvent(popupBinding.root.context, gaCategory, "edit_draft")
                }
            }
            popupBinding.listTrip.adapter = trips
            popupBinding.listTrip.layoutManager = LinearLayoutManager(
                    popupBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // Called after the adapter is attached. setTrips notifies the RecyclerView of the new
            // rows.
            trips.setTrips(list)
            popupBinding.textDraftCount.text = popupBinding.root.context.getString(
                    R.string.complete_your_draft)
            // The draft arrow stays hidden; only the list and its label become visible.
            popupBinding.listTrip.visibility = View.VISIBLE
            popupBinding.textDraftCount.visibility = View.VISIBLE
        }
    }

    /**
     * With the defaults, no database means no draft row, and a null sub-community id and an empty
     * name are passed to the editors as given. Only the trip, photo blog, photo movie and question
     * rows get click listeners here.
     */
    fun openCreateNewFloatingButton(context: Context,
                                    pref: AppPreferencesHelper, db: DB? = null,
                                    gaCategory: String = "create_cta",
                                    subCommunityId: String? = null,
                                    subCommunityName: String? = ""): BottomSheetDialog {
        val popupBinding: IncludeDialogCreatenewBinding = IncludeDialogCreatenewBinding.inflate(LayoutInflater.from(context))
        val dialogCreateNew = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialogCreateNew.setContentView(popupBinding.root)
        dialogCreateNew.setCanceledOnTouchOutside(true)
        dialogCreateNew.setCancelable(true)
        // The root has a parent only after setContentView, so this lookup must follow it. The
        // behavior is taken from that sheet container, and its peek height is 600dp converted to
        // pixels.
        val bottomSheet = popupBinding.root.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = CommonUtils.dpToPx(600)
        // The dialog is shown before its rows are filled, and the views then update in place.
        dialogCreateNew.show()
        // Each option row reuses one included layout, so the icon, title, info text and tint are
        // set row by row. Only the photo/video row has its "new" marker made visible here.
        popupBinding.includeCreatePhotoVideo.imgCta.setImageResource(R.drawable.iconp_photo_video)
        popupBinding.includeCreatePhotoVideo.textCta.text = context.getString(R.string.create_photovideo_blog)
        popupBinding.includeCreatePhotoVideo.textNew.visibility = View.VISIBLE
        popupBinding.includeCreatePhotoVideo.textInfo.text = context.getString(R.string.photo_video_blog_info)
        popupBinding.includeCreatePhotoVideo.imgCta.setColorFilter(ContextCompat.getColor(context, R.color.grey_green))
        popupBinding.includeCreatePhotoMovie.imgCta.setImageResource(R.drawable.iconp_photo_movie)
        popupBinding.includeCreatePhotoMovie.textCta.text = context.getString(R.string.throwback_video)
        popupBinding.includeCreatePhotoMovie.textInfo.text = context.getString(R.string.photo_movie_info)
        popupBinding.includeCreatePhotoMovie.imgCta.setColorFilter(ContextCompat.getColor(context, R.color.grey_slate))
        popupBinding.includeCreateTrip.imgCta.setImageResource(R.drawable.iconp_itinerary)
        popupBinding.includeCreateTrip.textCta.text = context.getString(R.string.create_trip_title)
        popupBinding.includeCreateTrip.textInfo.text = context.getString(R.string.trip_post_info)
        popupBinding.includeCreateTrip.imgCta.setColorFilter(ContextCompat.getColor(context, R.color.grey_trolley))
        popupBinding.includePostQuestion.imgCta.setImageResource(R.drawable.iconp_ask_community)
        popupBinding.includePostQuestion.textCta.text = context.getString(R.string.post_question)
        popupBinding.includePostQuestion.textInfo.text = context.getString(R.string.forum_info_label)
        popupBinding.includePostQuestion.imgCta.setColorFilter(ContextCompat.getColor(context, R.color.grey_metallic))

        // The draft section starts hidden, and setDraftTrips shows the list and its label only
        // when drafts exist.
        popupBinding.listTrip.visibility = View.GONE
        popupBinding.textDraftCount.visibility = View.GONE
        popupBinding.imgDraftArrow.visibility = View.GONE
        setDraftTrips(dialogCreateNew, popupBinding, db, pref, gaCategory)

        // trip
        popupBinding.includeCreateTrip.root
                .setOnClickListener {
                    onCreateTripClickedFromHome(context, gaCategory, subCommunityId, subCommunityName, dialogCreateNew, it)
                }
        // Photo blog
        popupBinding.includeCreatePhotoVideo.root
                .setOnClickListener {
                    onPhotoBlogClicked(context, gaCategory, subCommunityId, subCommunityName, dialogCreateNew, it)
                }
        // photo movie
        popupBinding.includeCreatePhotoMovie.root
                .setOnClickListener {
                    onPhotoMovieClicked(context, subCommunityId, gaCategory, dialogCreateNew, it)
                }
        // Post question
        popupBinding.includePostQuestion.root
                .setOnClickListener {
                    onPostQuestionClicked(context, subCommunityId, subCommunityName, gaCategory, dialogCreateNew, it)
                }
        return dialogCreateNew
    }

    /**
     * Hides the photo movie, community heading, question and draft parts of the layout. It then
     * shows and wires the trip, photo/video blog and invite-friends rows. The default category
     * matches the create dialog.
     */
    fun openEarnCreditOptionForContest(context: Context, gaCategory: String = "create_cta"): BottomSheetDialog {
        val popupBinding = IncludeDialogCreatenewBinding.inflate(LayoutInflater.from(context))
        val dialogCreateNew = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialogCreateNew.setContentView(popupBinding.root)
        dialogCreateNew.setCanceledOnTouchOutside(true)
        dialogCreateNew.setCancelable(true)
        // Same sheet setup as the create dialog: the parent is looked up after setContentView, and
        // the peek height is 600dp in pixels.
        val bottomSheet = popupBinding.root.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = CommonUtils.dpToPx(600)
        dialogCreateNew.show()

        popupBinding.includeCreatePhotoMovie.root.visibility = View.GONE
        popupBinding.textCommunity.visibility = View.GONE
        popupBinding.includePostQuestion.root.visibility = View.GONE
        popupBinding.listTrip.visibility = View.GONE
        popupBinding.textDraftCount.visibility = View.GONE
        popupBinding.imgDraftArrow.visibility = View.GONE

        // Photo blog
        popupBinding.includeCreatePhotoVideo.root.visibility = View.VISIBLE
        popupBinding.includeCreatePhotoVideo.imgCta.setImageResource(R.drawable.iconp_photo_video)
        popupBinding.includeCreatePhotoVideo.textCta.text = context.getString(R.string.create_photovideo_blog)
        popupBinding.includeCreatePhotoVideo.textNew.visibility = View.VISIBLE
        popupBinding.includeCreatePhotoVideo.textInfo.text = context.getString(R.string.photo_video_blog_info)
        popupBinding.includeCreatePhotoVideo.imgCta.setColorFilter(ContextCompat.getColor(context, R.color.grey_green))

        // Add trip
        popupBinding.includeCreateTrip.imgCta.setImageResource(R.drawable.iconp_itinerary)
        popupBinding.includeCreateTrip.textCta.text = context.getString(R.string.create_trip_title)
        popupBinding.includeCreateTrip.textInfo.text = context.getString(R.string.trip_post_info)
        popupBinding.includeCreateTrip.imgCta.setColorFilter(ContextCompat.getColor(context, R.color.grey_trolley))

        // Invite friends
        popupBinding.includeInvite.root.visibility = View.VISIBLE
        // The invite heading and row are made visible only in this dialog;
        // openCreateNewFloatingButton never sets them.
        popupBinding.textInvite.visibility = View.VISIBLE
        popupBinding.includeInvite.imgCta.setImageResource(R.drawable.iconp_adduser)
        popupBinding.includeInvite.textCta.text = context.getString(R.string.invite_friends)
        popupBinding.includeInvite.textInfo.text = context.getString(R.string.invite_earn_info)
        popupBinding.includeInvite.imgCta.setColorFilter(ContextCompat.getColor(context, R.color.grey_metallic))

        // click event
        // trip
        popupBinding.includeCreateTrip.root
                .setOnClickListener {
                    onCreateTripClicked(context, gaCategory, dialogCreateNew, it)
                }
        // Photo blog
        popupBinding.includeCreatePhotoVideo.root
                .setOnClickListener {
                    onPhotoVideoClicked(context, gaCategory, dialogCreateNew, it)
                }
        // Invite friends
        popupBinding.includeInvite.root
                .setOnClickListener {
                    onInviteFriendsClicked(context, gaCategory, dialogCreateNew, it)
                }
        // The caller gets back a dialog that is already showing, for example so it can dismiss it
        // later.
        return dialogCreateNew
    }
}
