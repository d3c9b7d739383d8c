/*
 * Stateless helpers for CMS screens: they turn text into HTML with links, pull YouTube ids out of
 * text, size card images from the screen width, and build URL-encoded query strings from JSON.
 * They also read the scroll target from filter JSON, match categories and hotel links against
 * lists in Constants, and open the contest info page. getCardImageHeightWidth relies on
 * getDefaultRatio to fill in a missing card count or ratio. Several helpers catch their own
 * exceptions and fall back to null, false or partial output.
 */
package com.library.commonlib.cms.utils

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.library.R
import com.library.commonlib.Constants
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.intent.AssociationUtils
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Use for CMS Common Util Methods
 *
 * @constructor Create empty Cms common utils
 */
object CmsCommonUtils {

    fun bindUrlFromString(_baseData: String): String? {
        val baseData = _baseData.replace("\n".toRegex(), "<br> ")
        val wordsArray = baseData.split("\\s+".toRegex()).toTypedArray()
        val sb = StringBuilder()
        var url: URL
        for (text in wordsArray) {
            try {
                url = URL(text)
                sb.append("<a href=\"").append(url).append("\">").append(url).append("</a> ")
            } catch (exception: MalformedURLException) {
                sb.append(text).append(" ")
            }
        }
        return sb.toString()
    }

    fun extractIdForVideoUrl(_url: String): String? {
        val url = _url.replace("/\n/g", " ")
        val urlExp =
                "((http(s)?:\\/\\/)?(www\\.)?(youtube\\.com|youtu\\.be)\\/(watch\\?v=|v\\/|embed\\/)?)([a-zA-Z0-9\\-_]+)\\S*?"
        val regex = Pattern.compile(urlExp, Pattern.CASE_INSENSITIVE)
        val matcher = regex.matcher(url)
        return if (matcher.find()) {
            if (matcher.groupCount() >= 7) {
                matcher.group(7)
            } else {
                null
            }
        } else null
    }

    /**
     * Returns the width and height of one card in pixels, or null when cardPerRow or ratio is null
     * or not a number. If either string is empty, it recurses once with getDefaultRatio's values,
     * which are never empty.
     */
    fun getCardImageHeightWidth(
        context: Context?, isGrid: Boolean, isPaddingCompact: Boolean, cardPerRow: String?,
        ratio: String?
    ): HashMap<String, Int>? {

        try {
            if (cardPerRow!!.isNotEmpty() && ratio!!.isNotEmpty()) {
                var cardPerRowNew = cardPerRow.toFloat()
                if (isGrid) cardPerRowNew = cardPerRowNew.toInt().toFloat()
                val ratioNew = ratio.toFloat()
                val cardWidth = DeviceConfigUtils.getScreenWidth(context).toFloat()
                // Unless compact, one 8dp gutter per card is subtracted, plus one more outside
                // grids. For example, with a 1080px screen, dpToPx(8) of 24, no grid, "1.3" cards
                // and ratio "1.7": (1080 - 24*2.3)/1.3 gives about 788 wide, and 788/1.7 gives
                // about 463 tall, both truncated.
                val realWidth =
                    (cardWidth - (if (!isPaddingCompact) CommonUtils.dpToPx(8) * ((if (!isGrid) 1 else 0) + cardPerRowNew) else 0f)) / cardPerRowNew
                val height = (1 * realWidth).toDouble() / ratioNew
                val dimens = HashMap<String, Int>()
                dimens["width"] = (realWidth as Number).toInt()
                dimens["height"] = (height as Number).toInt()
                return dimens
            }

            // fall back to the default card count and ratio
            val settings = getDefaultRatio(cardPerRow, isGrid)
            return getCardImageHeightWidth(
                context, isGrid, isPaddingCompact, settings["cardPerRow"],
                settings["ratio"]
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getDefaultRatio(cardPerRow: String?, isGrid: Boolean): HashMap<String, String> {
        // An empty count defaults to 2 for grids and 1.3 otherwise; a non-numeric count makes
        // toFloat throw to the caller.
        val cardPerRowNew = when {
            cardPerRow!!.isEmpty() && isGrid -> "2"
            cardPerRow.isEmpty() && !isGrid -> "1.3"
            else -> cardPerRow
        }

        // Two or more cards per row get ratio 1.3, fewer get 1.7, so "1.3" gives "1.7".
        val defRatio =
            if (cardPerRowNew.toFloat() >= 2.0f) 1.3 else 1.7

        val defaultValues = HashMap<String, String>()
        defaultValues["cardPerRow"] = cardPerRowNew
        defaultValues["ratio"] = "" + defRatio
        return defaultValues
    }

    /**
     * Joins the keys as key=value pairs separated by '&', in JSONObject's iteration order. Nested
     * arrays are sent as their JSON text, so {"ids":[1,2]} becomes ids=%5B1%2C2%5D.
     */
    fun getParsedRequestJson(json: JSONObject): String? {
        val keys = json.keys()
        val parsedRequest = StringBuilder()
        while (keys.hasNext()) {
            val key = keys.next()
            if (parsedRequest.isNotEmpty()) {
                parsedRequest.append("&")
            }
            parsedRequest.append(URLEncoder.encode(key, "UTF-8")).append("=")
            try {
                var reqParam = URLEncoder.encode(json.get(key).toString(), "UTF-8")
                // The key and value are URL-encoded, so characters such as '&' or '=' are
                // percent-encoded as well as brackets, quotes and commas.
                reqParam = reqParam.replace("\\[".toRegex(), "%5B")
                reqParam = reqParam.replace("\\]".toRegex(), "%5D")
                reqParam = reqParam.replace("\"".toRegex(), "%22")
                reqParam = reqParam.replace(",".toRegex(), "%2C")
                parsedRequest.append(reqParam)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return parsedRequest.toString()
    }

    fun getScrollTarget(paramFilter: String? = null): String {
        var scrollTarget = ""
        // Only strings starting with '{' are parsed; anything else, or an object without
        // scroll_target, yields an empty string.
        if (!paramFilter.isNullOrEmpty() && paramFilter.startsWith("{")) {
            val filterJson = Gson().fromJson(paramFilter, JsonObject::class.java)
            if (filterJson.has("scroll_target")) scrollTarget = filterJson.get("scroll_target").asString
        }
        return scrollTarget
    }

    fun isFromApiTripList(modelledItems: String): Boolean {
        for (cat in Constants.allowedCategoriesList) {
            if (modelledItems == cat) {
                return true
            }
        }
        return false
    }

    fun isHotelLink(path: String, pageLink: String): Boolean {
        try {
            // An entry found as a substring of either pageLink or path is enough. A null entry
            // throws, which is caught and ends the scan with false.
            for (s in Constants.hotelsList) {
                if (pageLink.contains(s!!)) {
                    return true
                } else if (path.contains(s)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * Passes the texts, with page_type fixed to "review", to AssociationUtils.openContestInfoPage.
     * If an intent comes back, it starts that intent with the upward slide animation. The context
     * must be an Activity, or the cast throws.
     */
    fun openCouponOrContestDialog(
        title: String,
        description: String,
        extra: String,
        btnText: String,
        header_text: String,
        context: Context
    ) {
        run {
            val argHashMap: HashMap<String, String> = HashMap<String, String>()
            argHashMap["extra"] = extra
            argHashMap["page_type"] = "review"
            argHashMap["header_text"] = header_text
            argHashMap["Title"] = title
            argHashMap["Description"] = description
            argHashMap["btn_text"] = btnText
            AssociationUtils.openContestInfoPage(context, argHashMap)?.let {
                context.startActivity(
                    it
                )
                (context as Activity).overridePendingTransition(
                    R.anim.publishtrip_upslide,
                    R.anim.publishtrip_hold
                )
            }
        }
    }

    /**
     * Deletes only the exact lowercase tags <p>, </p> and <br>, leaving nothing in their place;
     * variants such as <br/> or <P> stay.
     */
    fun removeMultipleMultiLines(_text: String): String {
        var text = _text
        text = text.replace("<p>".toRegex(), "")
        text = text.replace("</p>".toRegex(), "")
        text = text.replace("<br>".toRegex(), "")
        return text
    }
}
