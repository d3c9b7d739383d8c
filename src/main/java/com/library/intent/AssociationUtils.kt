/*
 * Turns association records (a page type code with path, link, extra param and params) into
 * Android Intents for the app's screens. The Associations overload flattens the model into a
 * string map, then the map overload checks whether the code is a Flutter association type and, if
 * so, builds a Flutter page route. If not, a `when` on the code picks one of the open* builders.
 * Most builders ask the shared intent factory for an activity intent and add extras only for
 * non-empty values, passing a null intent through unchanged. A lazily created preferences helper
 * is shared by the dispatcher and the publish-trip editor, and getPageType maps readable names to
 * the codes.
 */
package com.library.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.commonlib.ActivityFullScreenImage
import com.library.commonlib.imagecrop.ActivityImageCrop
import com.library.commonlib.tripsync.utils.PublishTripUtils
import com.library.commonlib.utils.CommonUtils
import com.library.db.DB
import com.library.flutter.FlutterUtils
import com.library.modal.Associations
import com.library.prefs.AppPreferencesHelper

object AssociationUtils {

  /**
   * Find the flutter association type and return boolean value of whether it is flutter association
   */
  private fun isFlutterAssociationType(associationType: String?): Boolean {
    // The nested constant object is scanned with Java reflection, so every field value it declares
    // counts as a Flutter association code without touching this method.
    val nestedObject = AssociationConstant.FlutterAssociationConstant
    try {
      nestedObject.javaClass.declaredFields.forEach { field ->
        field.isAccessible = true
        // A null type is compared as an empty string; the method returns true on the first field
        // whose value equals the type.
        if (field.get(nestedObject) == (associationType ?: "")) return true
      }
    } catch (e: Exception) {
    }
    // Any reflection failure is swallowed and reported as false, so the dispatcher falls through
    // to the native `when`.
    return false
  }

  /**
   * App preferences helper, created on first use
   */
  private var preferencesHelper: AppPreferencesHelper? = null


  /**
   * Get Intent of invite association: login page for logged out users, else the user's profile
   */
  private fun openInviteIntent(
    context: Context?,
    pref: AppPreferencesHelper?,
    inviteId: String?
  ): Intent? {
    // Only a non-empty invite id for a logged-out user goes to the "59" page (the code getPageType
    // gives "login"), carrying the invite id.
    if (!inviteId.isNullOrEmpty()) {
      if (!pref?.isLoggedIn!!) {
        return openFlutterPageWithAssociationInfo(context, inviteId, "59", "")
      }
    }
    // Every other case, including an empty invite id, opens the current user's profile page "10"
    // using the stored user handle.
    return openFlutterPageWithAssociationInfo(context, pref?.currentUserHandle, "10")
  }

  /**
   * Get the intent that opens the app's Play Store listing
   */
  private fun openPlayStoreIntent(): Intent {
    // ACTION_VIEW leaves the choice of handling app to the system; no extras are added.
    return Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.travelapp"))
  }

  /**
   * Get the function make intent for for opening externally from out side link
   */
  private fun openExternalLink(context: Context?, path: String?): Intent? {
    // The link is opened at once through CommonUtils.clickLink as a side effect, and null is
    // always returned, so dispatcher callers get no intent to start for codes "0" and "5".
    if (path != null && path.isNotEmpty()) {
      CommonUtils().clickLink(path, context!!)
    }
    return null
  }

  /**
   * Checks whether params contain json object or array
   */
  private fun hasJsonOrArrayParams(params: String?): Boolean {
    // Requires non-null params; the only caller checks isNullOrEmpty first. Any brace or bracket
    // counts as JSON, so "a=b" gives false while "{\"k\":1}" gives true.
    var returnVal = params?.contains("{")
    if (returnVal!!) return true
    returnVal = params?.contains("[")
    return returnVal!!
  }

  /**
   * Get the Intent of chat bot activity
   */
  private fun openChatBotHome(
    context: Context?,
    pref: AppPreferencesHelper?,
    query: String?,
    slug: String?,
    chatbotPromt: String?
  ): Intent? {
    // The context must be non-null here; the factory may still return null, which every step below
    // tolerates.
    val chatBotHome = NordeviaIntents.getActivityChatBotHome(context!!)

    // The query is stored under the prompt key first, so a non-empty chatbotPromt written later
    // replaces it. The query must be non-null for this check.
    if (query?.isNotEmpty()!! && chatBotHome != null) {
      chatBotHome.putExtra("chatbotPromt", query)
    }
    if (!slug.isNullOrEmpty() && chatBotHome != null) {
      chatBotHome.putExtra("slug", slug)
    }

    if (!chatbotPromt.isNullOrEmpty() && chatBotHome != null) {
      chatBotHome.putExtra("chatbotPromt", chatbotPromt)
    }

    // "LeadForm" is matched case-insensitively and only sets a preference flag; the returned
    // intent is unchanged by it.
    if (query.equals("LeadForm", true) && pref != null) {
      pref.setBoolean("testBubbole", true)
    }
    return chatBotHome
  }

  /**
   * Get Intent of open a Contest Landing Page
   */
  fun openContestLandingPage(context: Context?, params: String?, id: String?): Intent? {
    var intent: Intent? = null
    // A null or empty contest id falls back to the home page, so a contest extra is never sent
    // without an id.
    if (id.isNullOrEmpty()) {
      intent = openHomePage(context!!)
    } else {
      intent = NordeviaIntents.getActivityContestLandingPage(context!!)
      intent?.putExtra("TabType", params)
      intent?.putExtra("ClickedContestId", id)
    }
    return intent
  }

  /**
   * Get Intent of open a Crm Intro Screen
   */
  fun openCrmIntro(context: Context?): Intent? {
    return NordeviaIntents.getActivityCrmIntro(context!!)
  }

  /**
   * Get Intent of open a DirectMessage for a user
   */
  private fun openDirectMessageForUser(context: Context?, userId: String?): Intent? {
    // apply runs only on a non-null intent; the user id may itself be null.
    return NordeviaIntents.getActivityDirectMessage(context!!)?.apply {
      putExtra("ClickedUserIdForMessage", userId)
    }
  }

  /**
   * Get Intent of open a publish editor for a tag
   */
  private fun openPublishEditorForTag(context: Context?, path: String?, params: String?): Intent? {
    // The contest tag is read out of the params text; path "create-photoblog" picks the photo blog
    // editor, and any other path picks the trip editor, which also writes the "edit_trip_id"
    // preference.
    val contestTag = CommonUtils.extractValueFromStringJson(params ?: "", "contest_tag")
    return if (path == "create-photoblog") {
      openPhotoBlogEditor(context, contestTag = contestTag)
    } else {
      openPublishTripEditor(context, contestTag = contestTag)
    }
  }

  /**
   * Get Intent of open a Home module
   */
  private fun openHome(context: Context?): Intent? {
    return openHomePage(context!!)
  }

  /**
   * Get Intent of open a LeadDetails or Home Module
   */
  private fun openLeadDetailsOrHome(context: Context?, pref: AppPreferencesHelper?, path: String?): Intent? {
    // Users allowed to see the lead dashboard get lead details when a path (purchase id) is given,
    // or the My Leads list without one; everyone else lands on the home page.
    return if (pref?.canViewLeadDashBoard!!) {
      if (!path.isNullOrEmpty()) {
        NordeviaIntents.getActivityLeadDetails(context!!)?.apply {
          putExtra("leadPurchaseId", path)
        }
      } else {
        openMyLeadsActivity(context)
      }
    } else {
      NordeviaIntents.getActivityHomePage(context!!)
    }
  }

  /**
   * Get Intent of open a chat module
   */
  fun openMessengerHome(context: Context?): Intent? {
    return NordeviaIntents.getActivityMessengerHome(context!!)
  }

  /**
   * Get the intent of  MyBookings module
   */
  fun openMyBookings(context: Context?, path: String?): Intent? {
    val myBookings = NordeviaIntents.getActivityMyBookings(context!!)
    // The advertiser id is attached only when present; the dispatcher's "66" passes null to open
    // bookings without it, "67" passes the path.
    if (myBookings != null && !path.isNullOrEmpty()) {
      myBookings.putExtra("lead_advertiser_id", path)
    }
    return myBookings
  }

  /**
   * Get the intent of MySubCommunities module
   */
  private fun openMySubCommunities(context: Context?): Intent? {
    return NordeviaIntents.getActivityMySubCommunities(context!!)
  }

  /**
   * Get the intent of CollectPayment module
   */
  private fun openCollectPayment(context: Context?, id: String?): Intent? {
    // The id is passed under the generic "id" key even when null.
    return NordeviaIntents.getCollectPaymentActivity(context!!)?.apply {
      putExtra("id", id)
    }
  }

  /**
   * Get the intent of see all reviews module
   */
  private fun openProviderSeeAllReviews(context: Context?, path: String?): Intent? {
    // The path is sent as the provider id under "id".
    return NordeviaIntents.getActivityProviderSeeAllReview(context!!)?.apply {
      putExtra("id", path)
    }
  }

  /**
   * Get the intent of socialDiscovery module
   */
  private fun openSocialDiscovery(context: Context?): Intent? {
    return NordeviaIntents.getActivitySocialDiscovery(context!!)
  }

  /**
   * Get the intent of travelPreferences module
   */
  private fun openTravelPreferences(context: Context?): Intent? {
    return NordeviaIntents.getActivityTravelPreferences(context!!)
  }

  /**
   * Get the intent of open video player with mux
   */
  private fun openVideoPlayerWithMux(
    context: Context?,
    path: String?,
    extraParam: String?
  ): Intent? {
    // The type is fixed to "mux", the extra param becomes the title and the tag is always empty.
    return NordeviaIntents.getActivityVideoPlayer(context!!)?.apply {
      putExtra("url", path)
      putExtra("type", "mux")
      putExtra("Title", extraParam)
      putExtra("tag", "")
    }
  }

  /**
   * Get the intent of video sessions module
   */
  private fun openVideoSessions(context: Context?, path: String?): Intent? {
    val videoSessions = NordeviaIntents.getActivityVideoSessions(context!!)
    // The slug is attached only when non-empty, so a bare intent opens the sessions screen without
    // a selection.
    if (videoSessions != null && !path.isNullOrEmpty()) {
      videoSessions.putExtra("slug", path)
    }
    return videoSessions
  }

  /**
   * Get intent from Associations object
   */
  fun getIntentFromAssociation(params: Associations, context: Context?): Intent? {
    // The model fields are copied under the keys the map overload reads, with type becoming
    // "page_type" and id becoming "path".
    val associations: HashMap<String, String> = hashMapOf(
      "page_type" to params.type,
      "path" to params.id,
      "page_link" to params.link,
      "extra_param1" to params.extraParam1
    )
    try {
      // Only text that looks like JSON is parsed; other params are stored as they are.
      if (!params.params.isNullOrEmpty() && hasJsonOrArrayParams(params.params)
      ) {
        val jsonElement: JsonElement =
          JsonParser().parse(params.params.toString())
        // A JSON array yields no object, so its params become an empty string.
        val jsonObject: JsonObject? = if (jsonElement.isJsonObject) {
          jsonElement.asJsonObject

        } else {
          null

        }
        val builder = StringBuilder()
        // Each entry is written as key=value followed by "&", so {"a":"1","b":"x"} becomes
        // "a=1&b=x&" with a trailing ampersand. A nested object or array value makes asString
        // throw.
        jsonObject?.entrySet()?.forEach { field ->
          builder.append(field.key).append("=").append(field.value.asString).append("&")
        }
        associations["params"] = builder.toString()
      } else {
        associations["params"] = params.params
      }

    } catch (e: Exception) {
      // On a parse or conversion error "params" is never set, and the map overload then reads it
      // as an empty string.
      e.printStackTrace()
    }
    return getIntentFromAssociation(associations, context)
  }

  /**
   * Map an association type name to its page type code
   */
  fun getPageType(type: String, badgeCount: String): String {
    // Unknown names are returned unchanged, so a caller can pass a code that is already numeric.
    // Several names share a code, for example "profile", "user" and "users" all give "10".
    return when (type) {
      "custom-page" -> "17"
      "contest-leaderboard" -> "64"
      "credit-history" -> "73"
      "community", "forum_answer" -> "54"
      "messenger" -> "55"
      "coupon" -> "49"
      "chatbot-page" -> "51"
      "contest-entry" -> "65"
      "hotels" -> "4"
      "search" -> "1"
      "credit-redeem" -> "86"
      "places-to-visit" -> "3"
      "publishtrip" -> "21"
      "contests" -> "50"
      "travel-assistant" -> "51"
      "holidays" -> "11"
      "profile" -> "10"
      "trip" -> "14"
      "user" -> "10"
      "UpdateApp" -> "56"
      "login" -> "59"
      "stash" -> "11"
      "trips" -> "21"
      "users" -> "10"
      "video" -> "68"
      "contest-overview" -> "63"
      "contest" -> "50"
      "message" -> "55"
      "badgeCount" -> if (badgeCount.toInt() > 1) "52" else "10"
      "lead-form" -> "16"
      "reviews" -> "62"
      "micro_blog" -> "53"
      "travel-guide" -> "1"
      "chat_bot" -> "51"
      "travel-for-free-contest" -> "87"
      "my-bookings" -> "67"
      "tour-packages" -> "20"
      else -> type
    }
  }

  /**
   * Call back for Badge details activity
   */
  fun openBadgeDetailsActivity(
    context: Context?,
    path: String?,
    userHandle: String?
  ): Intent? {
    // The path is always sent as the identifier; the user id extra is added only for a non-empty
    // handle. The dispatcher's "75" passes its params text as the handle.
    val intent = NordeviaIntents.getActivityBadgeDetails(context!!)
    intent?.putExtra("identifier", path)
    if (userHandle != null && userHandle.isNotEmpty()) {
      intent?.putExtra("user_id", userHandle)
    }
    return intent
  }

  /**
   * Call back for Suggested Agent details activity
   */
  fun openBookingsSuggestedAgentsActivity(
    context: Context?,
    path: String?
  ): Intent? {
    val intent = NordeviaIntents.getActivitySuggestedAgents(context!!)
    // The advertiser id is attached only when the intent exists and the path is non-empty.
    if (intent != null && !path.isNullOrEmpty()) {
      intent.putExtra("lead_advertiser_id", path)
    }
    return intent
  }

  /**
   * Callback for open Html details page for cmsCard
   */
  fun openCmsSeeAllPage(context: Context?, id: String?, params: String?, cardType: String? = "mixcmscard"): Intent? {
    // Opens Flutter page "78" with the given id and params and an empty link.
    return openFlutterPageWithAssociationInfo(context, id, "78", params, "")
  }

  /**
   * Callback for open  collection activity
   */
  fun openCollectionActivity(context: Context?, id: String?): Intent? {
    // The id goes under "id" even when null.
    return NordeviaIntents.getActivityCollection(context!!)?.apply {
      putExtra("id", id)
    }
  }

  /**
   * Callback for open  contestInfo page
   */
  fun openContestInfoPage(context: Context?, map: HashMap<String, String>): Intent? {
    val contestInfoIntent = NordeviaIntents.getActivityContestInfoPage(context!!)
    // Each key is copied only when present in the map, so absent keys never appear as null extras.
    if (map.containsKey("contest_id") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("contest_id", map["contest_id"])
    }
    if (map.containsKey("is_participated") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("is_participated", map["is_participated"])
    }
    if (map.containsKey("required_credit") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("required_credit", map["required_credit"])
    }
    if (map.containsKey("header_text") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("header_text", map["header_text"])
    }
    if (map.containsKey("page_type") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("page_type", map["page_type"])
    }
    if (map.containsKey("extra") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("extra", map["extra"])
    }
    if (map.containsKey("Title") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("Title", map["Title"])
    }
    if (map.containsKey("Description") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("Description", map["Description"])
    }
    if (map.containsKey("btn_text") && contestInfoIntent != null) {
      contestInfoIntent.putExtra("btn_text", map["btn_text"])
    }
    return contestInfoIntent
  }

  /**
   * Get Intent of a credits page (a Flutter page): history "73", redeem "86" or earn "87"
   */
  fun openCreditDetailsActivity(context: Context?, pageType: String): Intent? {
    // The caller's code is passed straight through with an empty id; no check limits it to the
    // credit codes.
    return openFlutterPageWithAssociationInfo(context, "", pageType)
  }

  /**
   * Callback for open  custom page activity
   */
  fun openCustomPage(context: Context?, id: String?, params: String? = ""): Intent? {
    // Flutter page "17" is what getPageType gives for "custom-page".
    return openFlutterPageWithAssociationInfo(context, id, "17", params)
  }

  /**
   * Callback for open default photo picker activity
   */
  fun openDefaultMediaPicker(
    launcher: ActivityResultLauncher<PickVisualMediaRequest>?,
    mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
  ) {
    // A null launcher makes this a no-op; the default asks for images only.
    launcher?.launch(
      PickVisualMediaRequest(mediaType)
    )
  }

  /**
   * Callback for open DirectMessage activity
   */
  fun openDirectMessageActivity(
    context: Context?,
    groupId: String? = "",
    params: HashMap<String, String>
  ): Intent? {
    val directMessageIntent = NordeviaIntents.getActivityDirectMessage(context!!)
    // A user id in the map wins over the group id, so a group chat opens only when no user id is
    // given.
    if (params.containsKey("user_id")) {
      directMessageIntent?.putExtra("ClickedUserIdForMessage", params["user_id"])
    } else if (groupId != "") {
      directMessageIntent?.putExtra("group_id", groupId)
    }

    // The ref_code extra is always written, with an empty string as default, so the receiver
    // always finds the key.
    if (params.containsKey("ref_code")) {
      directMessageIntent?.putExtra("ref_code", params["ref_code"])
    } else {
      directMessageIntent?.putExtra("ref_code", "")
    }

    if (params.containsKey("ClickedUserName") && directMessageIntent != null) {
      directMessageIntent.putExtra("ClickedUserName", params["ClickedUserName"])
    }

    // The mere presence of the key sets businessChat true, whatever its value.
    if (params.containsKey("businessChat") && directMessageIntent != null) {
      directMessageIntent.putExtra("businessChat", true)
    }

    if (params.containsKey("SocketMessengerChannel") && directMessageIntent != null) {
      directMessageIntent.putExtra(
        "SocketMessengerChannel",
        params["SocketMessengerChannel"]
      )
    }

    // The dispatcher's "55" passes the path as group id and the whole association map as params.
    return directMessageIntent
  }

  /**
   * Flutter View From Association Intent
   */
  fun openFlutterPageWithAssociationInfo(context: Context?, id: String?, type: String, params: String? = "", link: String = ""): Intent? {
    // The route is built even when context is null; only the page builder needs the context, and
    // null context returns null.
    val associationXpage = FlutterUtils.getFlutterRouteFromAssociationInfo(id, type, params, link)
    return if (context != null) {
     FlutterUtils.createPageBuilder(context, associationXpage)
    } else {
      null
    }
  }

  /**
   * Get Intent of a forum question (a Flutter page)
   */
  fun openForumQuestions(context: Context?, questionId: String?, params: String? = ""): Intent? {
    // The question id and params are passed with the forum-questions Flutter constant as type.
    return openFlutterPageWithAssociationInfo(context, questionId, AssociationConstant.FlutterAssociationConstant.linkTypeForumQuestions, params)
  }

  /**
   * Callback for open full screen image activity
   */
  fun openFullScreenImage(context: Context?, view: View, tsImage: String?, largeImage: String?) {
    // The context must be an Activity for the shared-element transition; any other context, or any
    // failure in starting, is caught and printed, and nothing opens.
    try {
      // The transition name "result" has to match the shared view name in the full-screen activity
      // for the animation to link up.
      val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
        context as Activity,
        view,
        "result"
      )
      val intent = Intent(
        view.context,
        ActivityFullScreenImage::class.java
      )
      // The activity is started here rather than returned, unlike most builders in this object.
      intent.putExtra("type", 1)
      intent.putExtra("tsImage", tsImage)
      intent.putExtra("largeImage", largeImage)
      ContextCompat.startActivity(view.context, intent, options.toBundle())

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Callback for open home page activity
   */
  fun openHomePage(context: Context): Intent? {
    return NordeviaIntents.getActivityHomePage(context)
  }

  /**
   * Callback for open image crop activity
   */
  fun openImageCrop(context: Context, imagePath : String, imageCropType: String? = ""): Intent? {
    // An explicit intent for the crop activity, so it never comes back null; the shape extra is
    // added only when non-empty.
    val intent = Intent(context, ActivityImageCrop::class.java)
    intent.putExtra("path", imagePath)
    if (imageCropType != null && imageCropType.isNotEmpty()) {
      intent.putExtra("img_shape", imageCropType)
    }
    return intent
  }


  /**
   * Get Intent of the invite friends page (a Flutter page)
   */
  fun openInviteFriends(context: Context?): Intent? {
    // An empty id with the invite-friends Flutter constant as type.
    return openFlutterPageWithAssociationInfo(context, "", AssociationConstant.FlutterAssociationConstant.linkTypeInviteFriends)
  }

  /**
   * Callback for open locationpicker activity
   */
  fun openLocationPicker(
    context: Context,
    type: String,
    keyword: String? = "",
    filter: String? = ""
  ): Intent? {
    val locationPickerIntent = NordeviaIntents.getActivityNordeviaLocationPicker(context)
    // The type is always written; keyword and filter must be non-null because of the !! checks,
    // and are added only when non-empty.
    locationPickerIntent?.putExtra("type", type)

    if (keyword?.isNotEmpty()!! && locationPickerIntent != null) {
      locationPickerIntent.putExtra("keyword", keyword)
    }

    if (filter?.isNotEmpty()!! && locationPickerIntent != null) {
      locationPickerIntent.putExtra("filter", filter)
    }

    return locationPickerIntent

  }

  /**
   * Callback for open login Page Activity
   */
  fun openLoginPage(context: Context?, shouldOpenHomePage: Boolean = false): Intent? {
    // Always the "59" page with an empty id and params.
    return openFlutterPageWithAssociationInfo(context, "", "59", "")
  }

  /**
   * Callback for open MyLeads activity
   */
  fun openMyLeadsActivity(context: Context?): Intent? {
    // The context must be non-null; the factory result is returned as is.
    return NordeviaIntents.getActivityMyLeads(context!!)
  }

  /**
   * Get Intent of the notifications page (a Flutter page)
   */
  fun openNotificationPage(context: Context?): Intent? {
    // An empty id with the notifications Flutter constant as type.
    return openFlutterPageWithAssociationInfo(context, "", AssociationConstant.FlutterAssociationConstant.linkTypeNotificationPage)
  }

  /**
   * Create Intent for Package Details on the click of any association linked to a package
   */
  fun openPackagePage(context: Context?, path: String?, identifier: String?, type: String? = "home"):Intent? {
    // A missing or empty slug falls back to the home page. The dispatcher's "16" passes the path
    // as both identifier and slug and the extra param as the type.
    return if (!path.isNullOrEmpty()) {
      val leadgen = NordeviaIntents.getActivityLeadgen(context!!)
      leadgen?.putExtra("identifier", identifier)
      leadgen?.putExtra("slug", path)

      // The type defaults to "home"; an explicit null or empty type is replaced by the caller
      // context's simple class name, with "home" again if that lookup throws.
      if (!type.isNullOrEmpty()) {
        leadgen?.putExtra("type", type)

      } else {
        try {
          leadgen?.putExtra("type", context::class.java.simpleName)

        } catch (e: Exception) {
          e.printStackTrace()
          leadgen?.putExtra("type", "home")
        }
      }
      leadgen
    } else {
      openHomePage(context!!)
    }
  }

  /**
   * Callback for open publish photo blog activity
   */
  fun openPhotoBlogEditor(
    context: Context?,
    tripSlug: String? = "",
    shouldOpenGallery: Boolean = false,
    shouldFinishAfterPublish: Boolean = false,
    referrer: String? = "deeplink",
    contestTag: String? = "",
    subCommunityId: String? = "",
    subCommunityName: String? = ""
  ): Intent? {
    // The referrer defaults to "deeplink", so the referral extra is set unless a caller passes
    // null or empty. Every other extra is added only when its flag is true or its value non-empty.
    val publishPhotoBlogEditorIntent = NordeviaIntents.getActivityPublishMicroBlog(context!!)
    if (shouldOpenGallery && publishPhotoBlogEditorIntent != null) {
      publishPhotoBlogEditorIntent.putExtra("IsAddImages", true)
    }

    if (referrer!= null && referrer.isNotEmpty() && publishPhotoBlogEditorIntent != null) {
      publishPhotoBlogEditorIntent.putExtra("referral", referrer)
    }

    if (tripSlug != null && tripSlug.isNotEmpty() && publishPhotoBlogEditorIntent != null) {
      publishPhotoBlogEditorIntent.putExtra("clickedTripId",tripSlug)
    }

    if (shouldFinishAfterPublish && publishPhotoBlogEditorIntent != null) {
      publishPhotoBlogEditorIntent.putExtra("custom_post_publish", true)
    }

    if ((contestTag != null && contestTag.isNotEmpty()) && publishPhotoBlogEditorIntent != null) {
      publishPhotoBlogEditorIntent.putExtra("contest-tag", contestTag)

    }

    if ((subCommunityId != null && subCommunityId.isNotEmpty()) && publishPhotoBlogEditorIntent != null) {
      publishPhotoBlogEditorIntent.putExtra("sub_community_id", subCommunityId)

    }

    if ((subCommunityName != null && subCommunityName.isNotEmpty()) && publishPhotoBlogEditorIntent != null) {
      publishPhotoBlogEditorIntent.putExtra("sub_community_name", subCommunityName)

    }

    return publishPhotoBlogEditorIntent
  }

  /**
   * Callback for open publish photo movie activity
   */
  fun openPhotoMovieEditor(context: Context?, subCommunityId: String? = null): Intent? {
    val photoMovieEditor = NordeviaIntents.getActivityPublishPhotoMovie(context!!)
    // The sub-community id is added only when non-empty; the dispatcher's "83" passes null.
    if ((subCommunityId != null && subCommunityId.isNotEmpty()) && photoMovieEditor != null) {
      photoMovieEditor.putExtra("sub_community_id", subCommunityId)

    }
    return photoMovieEditor
  }

  /**
   * Callback for open profile activity
   */
  fun openProfile(
    context: Context?, userHandle: String?, isFromCreditReferrerUrl: Boolean = false
  ): Intent? {
    return openFlutterPageWithAssociationInfo(context, userHandle, "10")
  }

  /**
   * Callback for open Publish Trip Editor activity
   */
  fun openPublishTripEditor(
    context: Context?,
    tripSlug: String? = "",
    referrer: String? = "deeplink",
    subCommunityId: String? = "",
    subCommunityName: String? = "",
    contestTag: String? = ""
  ): Intent? {
    // Extras are added only for non-empty values, as in the photo blog editor.
    val publishTripIntent = NordeviaIntents.getActivityPublishtripHome(context!!)
    if (referrer != null && referrer.isNotEmpty() && publishTripIntent != null) {
      publishTripIntent.putExtra("referral", referrer)
    }

    if (subCommunityId != null && subCommunityId.isNotEmpty() && publishTripIntent != null) {
      publishTripIntent.putExtra("sub_community_id", subCommunityId)
    }

    if (subCommunityName != null && subCommunityName.isNotEmpty() && publishTripIntent != null) {
      publishTripIntent.putExtra("sub_community_name", subCommunityName)
    }

    if (contestTag != null && contestTag.isNotEmpty() && publishTripIntent != null) {
      publishTripIntent.putExtra("contest-tag", contestTag)
    }
    // The shared helper is created here too, so this method works even if the dispatcher never
    // ran.
    if (preferencesHelper == null) {
      preferencesHelper = AppPreferencesHelper()
    }
    var slug = tripSlug
    // Without a trip slug, the smallest trip id in the local database is used; that lookup must
    // return non-null because of the !!.
    if (slug == null || slug.isEmpty() || slug.length <= 0) {
      slug = PublishTripUtils.getSmallestTripId(
        DB.getInstance(context)
      )!!
    }
    // The chosen trip id is saved to preferences when the intent is built, not when it is started,
    // so the value is saved even if the intent is never used.
    preferencesHelper!!.set("edit_trip_id", slug)

    return publishTripIntent
  }

  /**
   * Callback for open search activity
   */

  fun openSearchPage(
    context: Context?,
    id: String? = "",
    showCurrentLocationResult: Boolean = false,
    params: String? = ""
  ): Intent? {
    // Search is Flutter page "1"; the current-location flag is not part of the route.
    return openFlutterPageWithAssociationInfo(context, id, "1", params)
  }

  /**
   * Callback for open SubCommunity details activity
   */
  fun openSubCommunityDetailsActivity(context: Context?, id: String?): Intent? {
    // The id goes under "id" even when null.
    return NordeviaIntents.getActivitySubCommunityDetails(context!!)?.apply {
      putExtra(
        "id", id
      )
    }
  }

  /**
   * Callback for open view trip activity
   */
  fun openTrip(
    context: Context?, tripSlug : String?, params: HashMap<String,String>?
  ): Intent? {
    // The trip slug is always attached when the intent exists; params may be null, in which case
    // only the slug is sent.
    val viewTripsHomeIntent = NordeviaIntents.getActivityViewTripsHome(context!!)

    if (viewTripsHomeIntent != null) {
      viewTripsHomeIntent.putExtra("ClickedTripId", tripSlug)

    }
    if (params != null) {
      if (params.containsKey(
          "ref_code"
        )
      ) {
        // A ref_code sets both the referrer value and a boolean flag that marks the referral.
        viewTripsHomeIntent?.putExtra(
          "ClickedFromReferrerUrl", params["ref_code"]
        )
        viewTripsHomeIntent?.putExtra("isClickedFromReferrerUrl", true)
      }
      if (params.containsKey(
          "photo_id"
        )
      ) {
        // Photo ids longer than 32 characters are cut to their first 32, so a 40-character id
        // keeps only characters 0 to 31.
        var photoId = if (params["photo_id"]!!.length > 32) {
          params["photo_id"]!!.substring(
            0, 32
          )

        } else {
          params["photo_id"]!!

        }
        viewTripsHomeIntent?.putExtra(
          "ClickedForImageId", photoId
        )
      }

      if (params.containsKey(
          "ClickedTripImageURL"
        ) && viewTripsHomeIntent != null
      ) {
        viewTripsHomeIntent.putExtra(
          "ClickedTripImageURL", params["ClickedTripImageURL"]
        )
      }
      // For these two keys only presence matters; the extra is always true.
      if (params.containsKey("ClickedTripFromPublish") && viewTripsHomeIntent != null) {
        viewTripsHomeIntent.putExtra("ClickedTripFromPublish", true)
      }

      if (params.containsKey("preview") && viewTripsHomeIntent != null) {
        viewTripsHomeIntent.putExtra("preview", true)
      }
    }
    return viewTripsHomeIntent
  }

  /**
   * Callback for open trip comment  activity
   */
  fun openTripCommentActivity(
    context: Context?, id: String? = "", tripId: String? = "", params: String? = ""
  ): Intent? {
    val tripCommentIntent = NordeviaIntents.getActivityTripComment(context!!)
    if (id != null && id.isNotEmpty()) {
      // Params containing "flutter" mark the id as a trip id; otherwise it is a comment id.
      if (params != null && params.contains("flutter")) {
        tripCommentIntent?.putExtra("trip_id", id)
      } else {
        tripCommentIntent?.putExtra("comment_id", id)
      }
    }
    // A non-empty tripId is written after, so it replaces a trip id taken from id. The
    // dispatcher's "80" passes an empty tripId.
    if (tripId != null && tripId.isNotEmpty() && tripCommentIntent != null) {
      tripCommentIntent.putExtra("trip_id", tripId)
    }
    return tripCommentIntent
  }

  /**
   * Callback for open  video feed activity
   */
  fun openVideoFeedActivity(context: Context?, videoId: String? = "", preview: String? = null): Intent? {
    val videoFeedIntent = NordeviaIntents.getActivityExploreVideos(context!!)
    // Both extras are skipped when empty, so a bare intent opens the feed without a chosen video
    // or preview.
    if (videoFeedIntent != null) {
      if (videoId != null && videoId.isNotEmpty()) {
        videoFeedIntent.putExtra("video_id", videoId)
      }

      if (preview != null && preview.isNotEmpty()) {
        videoFeedIntent.putExtra("preview", preview)
      }
    }
    return videoFeedIntent
  }

  /**
   * Callback for open videoPlayer activity
   */
  fun openVideoPlayerActivity(
    context: Context?,
    videoUrl: String? = "",
    type: String = "",
    title: String = "",
    tag: String = "",
    shouldEnablePipMode: Boolean? = false,
    supportedOrientation: String? = "portrait",
    currentPlaybackTime: Long? = 0L
  ): Intent? {
    val videoPlayerIntent = NordeviaIntents.getActivityVideoPlayer(context!!)
    // url, type, pip_mode and the orientation under "default" are always written, even when null
    // or empty.
    videoPlayerIntent?.putExtra("url", videoUrl)
    videoPlayerIntent?.putExtra("type", type)

    videoPlayerIntent?.putExtra("pip_mode", shouldEnablePipMode)
    videoPlayerIntent?.putExtra("default", supportedOrientation)

    if (title.isNotEmpty() && videoPlayerIntent != null) {
      videoPlayerIntent.putExtra("Title", title)
    }
    if (tag.isNotEmpty() && videoPlayerIntent != null) {
      videoPlayerIntent.putExtra("tag", tag)
    }
    // A zero playback time is left out so playback starts from the start; 1500L is sent, and null
    // is also sent.
    if (currentPlaybackTime == null || currentPlaybackTime != 0L) {
      videoPlayerIntent?.putExtra("currentPlaybackTime", currentPlaybackTime)
    }
    return videoPlayerIntent
  }

  /**
   * Callback for open view all badges activity
   */
  fun openViewAllBadges(context: Context?, handle: String?): Intent? {
    // The handle goes under "clickedUserId"; the dispatcher's "76" passes the stored current user
    // handle.
    return NordeviaIntents.getActivityViewAllBadges(context!!)?.apply {
      putExtra("clickedUserId", handle)
    }
  }

  /**
   * Callback for open  video player activity
   */
  fun openWebViewVideoPlayerActivity(context: Context?, url: String?): Intent? {
    return NordeviaIntents.getActivityWebViewVideoPlayer(context!!)?.apply {
      // The URL is sent under the "videoid" key.
      putExtra("videoid", url)
    }
  }

  /**
   * Get Intent from Association Api Model
   */
  fun getIntentFromAssociation(hashMap: HashMap<String, String>?, context: Context?): Intent? {
    // A null map gives null. Missing keys are read as empty strings below; present keys keep their
    // values.
    if (hashMap == null) return null
    if (preferencesHelper == null) {
      preferencesHelper = AppPreferencesHelper()
    }
    var path = if (hashMap.containsKey("path")) hashMap["path"] else ""
    val pageType = if (hashMap.containsKey("page_type")) hashMap["page_type"] else ""
    val extraParam1 = if (hashMap.containsKey("extra_param1")) hashMap["extra_param1"] else ""
    val filter = if (hashMap.containsKey("filter")) hashMap["filter"] else ""
    val params = if (hashMap.containsKey("params")) hashMap["params"] else ""
    // For code "5" the path is taken from "url" first, then "page_link", and kept only when both
    // are empty.
    if (pageType == "5") {
      path = if (hashMap.containsKey("url") && !hashMap["url"].isNullOrEmpty()) {
        hashMap["url"]

      } else if (hashMap.containsKey("page_link") && !hashMap["page_link"].isNullOrEmpty()) {
        hashMap["page_link"]

      } else {
        path
      }
    }
    // Setting Default Flutter Pages From Association
    if (isFlutterAssociationType(pageType)) {
      // The extra param is preferred over the filter; for extra "" and filter "x" the param is
      // "x".
      val finalParam = if (!extraParam1.isNullOrEmpty()) extraParam1 else filter
      val associationType = pageType ?: ""
      return when (associationType) {
        "53" -> {
          // For "53" the id is empty, and the param is the path when params is empty, otherwise
          // the extra param.
          openFlutterPageWithAssociationInfo(context, "", pageType ?: "", if (params.isNullOrEmpty()) path else extraParam1)
        }
        "58" -> {
          // For "58" only the filter is passed, not the extra param.
          openFlutterPageWithAssociationInfo(context, path, pageType ?: "", filter)
        }
        else -> {
          openFlutterPageWithAssociationInfo(context, path, pageType ?: "", finalParam)
        }
      }
    }
    // Unmatched codes give null, as do "0" and "5", whose links are already opened by
    // openExternalLink.
    val intent = when (pageType) {
      "0", "5" -> openExternalLink(context, path)
      "14" -> openTrip(context, path, hashMap)
      "16" -> openPackagePage(context, path, path, extraParam1)
      "21" -> openPublishEditorForTag(context, path, params)
      "-1" -> openDirectMessageForUser(context, path)
      "-2" -> openPhotoBlogEditor(context)
      "60" -> openHome(context)
      "50",
      "63",
      "64",
      "65" -> openContestLandingPage(context, params, path)
      "51" -> openChatBotHome(context, preferencesHelper, path, "", "")
      "55" -> openDirectMessageActivity(context, path, hashMap)
      "61" -> openVideoPlayerWithMux(context, path, extraParam1)
      "62" -> openProviderSeeAllReviews(context, path)
      "56" -> openPlayStoreIntent()
      "66" -> openMyBookings(context, null)
      "67" -> openMyBookings(context, path)
      "68" -> openVideoFeedActivity(context, path)
      "69" -> openTravelPreferences(context)
      "70" -> openInviteIntent(context, preferencesHelper, path)
      "71" -> openMessengerHome(context)
      "72" -> openLeadDetailsOrHome(context, preferencesHelper, path)
      "74" -> openSocialDiscovery(context)
      "75" -> openBadgeDetailsActivity(context, path, params)
      "76" -> openViewAllBadges(context, preferencesHelper?.currentUserHandle!!)
      "77" -> openCollectPayment(context, path)
      "80" -> openTripCommentActivity(context, path, "", params)
      "81" -> openCollectionActivity(context, path)
      "82" -> openBookingsSuggestedAgentsActivity(context, path)
      "83" -> openPhotoMovieEditor(context, null)
      "84" -> openSubCommunityDetailsActivity(context, path)
      "85" -> openMySubCommunities(context)
      "88" -> openVideoSessions(context, path)
      "89" -> openCrmIntro(context)
      else -> null
    }
    // The result may be null whenever the factory has no intent or the code is unknown, so callers
    // must check before starting it.
    return intent
  }
}
