/*
 * Static helpers for trip and spot data: parsing URLs and YouTube IDs, trimming text, finding the
 * first and last spot dates and the next visit day, judging whether a spot is blank, copying JSON
 * fields that match a table's columns, reading image paths and EXIF location, and allocating
 * negative local IDs. Each sits in the companion object with @JvmStatic, so Java callers invoke
 * them as plain static methods. Most catch exceptions, print the stack trace and return a fallback
 * value instead of throwing. The ID helpers read the smallest id in a table and return one below
 * it, so new local rows get IDs that are never positive.
 */
package com.library.commonlib.tripsync.utils

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import com.google.gson.JsonObject
import com.library.commonlib.tripsync.modal.ModelSpots
import com.library.db.DB
import java.net.URI
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern

class PublishTripUtils {

    companion object{

        @JvmStatic
        fun getDomainName(url: String): String? {
            var domain = ""
            try {
                val uri = URI(url)
                domain = uri.host ?: ""
                return if (domain.startsWith("www.")) domain.substring(4) else domain
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            return domain
        }

        @JvmStatic
        fun trim(cs: CharSequence): CharSequence? {
            var fmCs = cs
            while (fmCs.isNotEmpty() && (fmCs[fmCs.length - 1] == '\n' || fmCs[fmCs.length - 1] == '\t')) {
                fmCs = fmCs.subSequence(0, fmCs.length - 1)
            }
            return fmCs
        }

        @JvmStatic
        fun getFirstDate(listSpot: ArrayList<ModelSpots>): Date? {
            val iSpotDate = listSpot.size
            for (i in 0 until iSpotDate) {
                if (listSpot[i].spotDate != null && listSpot[i].spotDate != "") {

                    try {
                        // The formatter uses the device's default locale, so full month names must
                        // be spelled as that locale spells them.
                        val sdf = SimpleDateFormat("MMMM dd, yyyy")
                        return sdf.parse(listSpot[i].spotDate!!)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            return null
        }

        @JvmStatic
        fun getLastDate(listSpot: ArrayList<ModelSpots>): Date? {
            for (i in listSpot.size - 1 downTo 0) {
                if (listSpot[i].spotDate != null && listSpot[i].spotDate != "") {

                    try {
                        val sdf = SimpleDateFormat("MMMM dd, yyyy")
                        return sdf.parse(listSpot[i].spotDate!!)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            return null
        }

        @JvmStatic
        fun getLastDayOfSpots(listSpot: ArrayList<ModelSpots>): String? {
            var lastDay = 0
            val iSpotDay = listSpot.size
            for (i in 0 until iSpotDay) {
                if (listSpot[i].getspotVisitDay() != null && listSpot[i].getspotVisitDay() != "") {

                    try {
                        if (listSpot[i].getspotVisitDay()!!.toInt() > lastDay) {
                            lastDay = listSpot[i].getspotVisitDay()!!.toInt()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            return (lastDay + 1).toString()
        }

        @JvmStatic
        fun isBlankSpot(modalSpot: ModelSpots): Boolean {
            try {
                val isLatLongEmpty = !(modalSpot.spotLat != "0.0" && modalSpot.spotLat != "" && modalSpot.spotLat != null)
                val isTitleEmpty = modalSpot.spotTitle != ""
                val isDescriptionEmpty = !(modalSpot.spotDescription != "" && modalSpot.spotDescription != null)
                val isSpotDocEmpty = !(modalSpot.getspotsDocuments() != null && modalSpot.getspotsDocuments().size != 0)

                return isLatLongEmpty && isDescriptionEmpty && isSpotDocEmpty && !isTitleEmpty

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }

        @JvmStatic
        fun isEligibleForDeleteOnBackPress(oldSpot: ModelSpots?, modalSpot: ModelSpots): Boolean {
            try {
                val isLatLongEmpty = !(modalSpot.spotLat != "0.0" && modalSpot.spotLat != "" && modalSpot.spotLat != null)
                val isDescriptionEmpty = !(modalSpot.spotDescription != "" && modalSpot.spotDescription != null)
                val isSpotDocEmpty = !(modalSpot.getspotsDocuments() != null && modalSpot.getspotsDocuments().size != 0)

                val isNewDate = when {
                    modalSpot.getspotVisitDay() != null && modalSpot.getspotVisitDay() != "" -> oldSpot?.getspotVisitDay() != null && oldSpot.getspotVisitDay() != "" && oldSpot.getspotVisitDay() == modalSpot.getspotVisitDay()
                    //means current spot visit day is null or empty so return true
                    else -> true
                }
                return isLatLongEmpty && isDescriptionEmpty && isSpotDocEmpty && isNewDate

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }

        @JvmStatic
        fun getMapFromJsonObjectIfInTable(json: JsonObject, db: DB, tableName: String): HashMap<String, String>? {

            val map = HashMap<String, String>()
            // Only the cursor's column names are used; its rows are never read.
            val c = db.findCursor("SELECT * FROM $tableName LIMIT 1", null)
            val tableColList = c.columnNames.toList()

            for ((key, value) in json.entrySet()) {

                if(tableColList.contains(key)) {
                    try {
                        map[key] = if (value.isJsonNull) {
                            ""
                        } else {
                            value.asString
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        map[key] = ""
                    }
                }
            }
            return map
        }

        @JvmStatic
        fun getRealPathFromURI(contentUri: Uri, activity: Context): String? {
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = activity.contentResolver.query(contentUri, proj, null, null, null)
                val path = if (cursor!!.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
                cursor.close()
                path
            } catch (e: Exception) {
                contentUri.path
            }

        }

        @JvmStatic
        fun showExif(exif: ExifInterface): HashMap<String, String>? {
            var lat = ""
            var lang = ""
            val map = HashMap<String, String>()
            try {
                try {
                    val latLong = FloatArray(2)
                    val hasLatLong = exif.getLatLong(latLong)
                    if (hasLatLong) {
                        lat = latLong[0].toString() + ""
                        lang = latLong[1].toString() + ""
                    } else {
                        lat = "0.0"
                        lang = "0.0"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    lat = "0.0"
                    lang = "0.0"
                }

                map["capture_time"] = exif.getAttribute(ExifInterface.TAG_DATETIME)!!
            } catch (e: Exception) {
                e.printStackTrace()
                lat = ""
                lang = ""
                map["capture_time"] = ""
            }

            map["lat"] = lat
            map["lang"] = lang

            return map
        }

        @JvmStatic
        fun extractYTId(ytUrl: String): String? {
            var vId: String? = null
            val pattern = Pattern.compile(
                    "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$",
                    Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(ytUrl)
            if (matcher.matches()) {
                vId = matcher.group(1)
            }
            return vId
        }

        @JvmStatic
        fun getSmallestTripId(db: DB): String? {
            var id = "-1"
            try {
                val rows = db.find("select * from trips where id < '0' order by CAST(id AS INTEGER) limit 1", null)
                if (rows.size > 0) {
                    val tripId = rows[0]["id"]!!.toInt()
                    id = if (tripId > 0) {
                        "-1"
                    } else {
                        (tripId - 1).toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            return id
        }

        @JvmStatic
        fun getSmallestSpotId(db: DB): String? {
            var id = "-1"
            try {
                val rows = db.find("select * from spots where id = (select MIN(id) from spots)", null)
                if (rows.size > 0) {
                    val smallestSpotId = rows[0]["id"]!!.toInt()
                    id = if (smallestSpotId > 0) {
                        "-1"
                    } else {
                        (smallestSpotId - 1).toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return id
        }
        @JvmStatic
        fun getSmallestTripDocumentId(db: DB): String? {
            try {
                val rows = db.find("select * from trip_documents where id = (select MIN(id) from trip_documents)", null)
                if (rows.size > 0) {
                    val smallestDocumentId = rows[0]["id"]!!.toInt()
                    return if (smallestDocumentId > 0) {
                        "-1"
                    } else {
                        (smallestDocumentId - 1).toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return "-1"
        }

        @JvmStatic
        fun getSmallestDraftDocumentId(db: DB): String? {
            try {
                val rows = db.find("select * from draft_documents where id = (select MIN(id) from draft_documents)", null)
                if (rows.size > 0) {
                    val smallestDocumentId = rows[0]["id"]!!.toInt()
                    return if (smallestDocumentId > 0) {
                        "-1"
                    } else {
                        (smallestDocumentId - 1).toString()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return "-1"

        }
    }

}
