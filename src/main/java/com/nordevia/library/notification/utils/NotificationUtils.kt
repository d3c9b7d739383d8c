/*
 * Turns a tapped notification's intent extras into a screen launch and an analytics event.
 * manageRedirectionForNotification reads a title, UTM values and an associations JSON array,
 * either from a JSON "payload" extra or from plain extras, then builds an Associations object from
 * the first array entry. AssociationUtils turns that object into an intent, which is started if
 * one comes back, and the click is then logged through trackNotificationClick. All state is local
 * to each call.
 */
package com.nordevia.library.notification.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.library.R
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import org.json.JSONArray
import org.json.JSONObject

object NotificationUtils {

    /**
     * Sends one "click" event under the notification-click category, carrying the title, UTM
     * values and the association id and type; exceptions are printed and swallowed so that
     * tracking cannot break the redirect.
     */
    private fun trackNotificationClick(
        context: Context,
        title: String, utmSource: String, utmMedium: String, utmCampaign: String,
        associationId: String, associationType: String
    ) {

        try {
            val bundle = Bundle()
            bundle.putString("action", "click")
            bundle.putString("Title", title)
            bundle.putString("utm_source", utmSource)
            bundle.putString("utm_medium", utmMedium)
            bundle.putString("utm_campaign", utmCampaign)
            bundle.putString("page_association_id", associationId)
            bundle.putString("page_association_type", associationType)
            GoogleAnalyticsTraking().sendFBEvents(
                context,
                context.getString(R.string.category_notification_click),
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once when the intent is null or has no extras.
     */
    fun manageRedirectionForNotification(context: Context, intentProperty: Intent?) {
        if (intentProperty?.extras != null) {
            var title = ""
            var utmSource = ""
            var utmMedium = ""
            var utmCampaign = ""

            // A missing payload becomes "", which routes reading to the plain-extras branch.
            val payload: String = intentProperty.extras?.getString("payload") ?: ""

            // Any failure while reading the notification data cancels the redirection
            val associations = try {
                // A non-empty payload takes precedence, so an "associations" extra beside it is
                // ignored.
                if (payload.isNotEmpty()) {
                    val jsonData = JSONObject(payload)

                    // The has() guards keep getString from throwing on missing keys, so absent
                    // values become "".
                    title = if (jsonData.has("title")) jsonData.getString("title") else ""
                    utmSource = if (jsonData.has("utm_source")) jsonData.getString("utm_source") else ""
                    utmMedium = if (jsonData.has("utm_medium")) jsonData.getString("utm_medium") else ""
                    utmCampaign = if (jsonData.has("utm_campaign")) jsonData.getString("utm_campaign") else ""

                    // This key has no has() guard, so a payload without "associations" throws, and
                    // the catch turns that into an empty array, which means no redirect and no
                    // tracking.
                    val associationsString = jsonData.getString("associations")
                    if (associationsString.isNotEmpty()) JSONArray(associationsString) else null
                } else if (intentProperty.extras?.containsKey("associations") == true) {
                    title = intentProperty.extras?.getString("title") ?: ""
                    utmSource = intentProperty.extras?.getString("utm_source") ?: ""
                    utmMedium = intentProperty.extras?.getString("utm_medium") ?: ""
                    utmCampaign = intentProperty.extras?.getString("utm_campaign") ?: ""

                    val associationsString = intentProperty.extras?.getString("associations") ?: ""
                    if (associationsString.isNotEmpty()) JSONArray(associationsString) else null
                } else {
                    null
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            } ?: JSONArray()

            // Every failure or empty path ends as an empty array through the elvis fallback, so
            // this check gates both launching and tracking; for example, associations "[]" does
            // neither.
            if (associations.length() > 0) {
                // Only the first entry is used, and this call sits outside the try, so a first
                // element that is not an object throws to the caller.
                val associationJson = associations.getJSONObject(0)
                val entityId = if (associationJson.has("id")) associationJson.getString("id") else ""
                val entityType = if (associationJson.has("type")) {
                    associationJson.getString("type")
                } else ""
                val params = if (associationJson.has("params")) associationJson.getString("params") else ""
                val link = if (associationJson.has("link")) associationJson.getString("link") else ""

                val associationObject = Associations()
                associationObject.id = entityId
                associationObject.type = entityType
                associationObject.params = params
                associationObject.link = link

                // A null result, handled by the let below, means nothing is launched.
                val intent = AssociationUtils.getIntentFromAssociation(
                    associationObject,
                    context
                )

                intent?.let {
                    context.startActivity(intent)
                }

                // Tracking runs even when no intent came back, using the first entry's id and
                // type, or "" when they are absent.
                trackNotificationClick(
                    context = context,
                    title = title,
                    utmSource = utmSource,
                    utmMedium = utmMedium,
                    utmCampaign = utmCampaign,
                    associationId = entityId,
                    associationType = entityType
                )
            }
        }
    }
}
