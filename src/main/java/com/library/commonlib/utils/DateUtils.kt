/*
 * Parses, formats and compares date strings and epoch timestamps for display, turning day counts
 * into month, week or day labels and elapsed time into relative labels such as "Yesterday" or "2
 * hours ago". Most methods go through stringToDate and dateToString, which build a new
 * SimpleDateFormat on each call. The month-day-year and date-time patterns are instead held in two
 * formatters shared by every caller of this object. Failures are caught and printed, and each
 * method then falls back to its own value: null, an empty string, -1 or the caller's input.
 * Formatting uses the device's default time zone unless a method sets one.
 */
package com.library.commonlib.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateUtils {
    /**
     * Shared formatter for "MMMM dd, yyyy", used by dateDifference and dayDifference; month names
     * follow the device's default locale, so inputs must be written in that language.
     */
    private val monthDayYearFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
    /**
     * Shared formatter for "yyyy-MM-dd HH:mm:ss", used by dayAutoDifference and
     * dateDifferenceFromCurrentDate; the latter sets its time zone to UTC, and that setting stays
     * for every later use.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    @JvmStatic
    fun changeToWeekMonth(days:Int):String?{
        // Picks the largest whole unit: 45 gives 45/30 = 1, so "1 Months"; 20 gives 0 months and
        // 20/7 = 2, so "2 Weeks"; 5 gives "5 Days". The plural label is used even for a count of
        // one.
        return if (days / 30 > 0) "${days / 30} Months" else if ((days % 30) / 7 > 0) "${(days % 30) / 7} Weeks" else "${(days % 30) % 7} Days"
    }

    @JvmStatic
    fun convertDate(fromFormat:String?,toFormat:String?,date:String?):String? {
        try {
            // A null date throws at the !! and is caught, so it returns null just like an
            // unparseable date; a format failure in dateToString yields an empty string instead.
            val time = stringToDate(fromFormat, date!!)
            if (time != null)
                return dateToString(toFormat, time)
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
        return null
    }

    @JvmStatic
    fun dateDifference(date:String?, day:String):String?{
        try {
            // Adds day - 1 days to a "MMMM dd, yyyy" date, so day 1 returns the same date and day
            // 3 returns the date two days later. Any failure returns day itself, including an
            // unparseable date (which makes the !! below throw) and a non-numeric day.
            val parsedDate = try {
                monthDayYearFormat.parse(date!!)
            }catch (e:java.text.ParseException){
                e.printStackTrace()
                null
            }
            val cal = Calendar.getInstance()
            cal.time = parsedDate!!
            cal.add(Calendar.DAY_OF_YEAR, day.toInt()-1)
            val time = cal.time
            return monthDayYearFormat.format(time)
        }catch (e:Exception){
            e.printStackTrace()
            return day
        }
    }

    @JvmStatic
    fun dateToString(format:String?,date: Date?):String?{
        // A null date or a value that can't be formatted leaves the empty string in place, so
        // callers get "" rather than null on failure.
        val dateFormatter = SimpleDateFormat(format)
        var strDate = ""
        try {
            strDate = dateFormatter.format(date)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return strDate
    }

    @JvmStatic
    fun dayAutoDifference(date1:String?, date2:String?):Int{
        var startDate:Date? = null
        var endDate:Date? = null
        try {
            startDate = dateTimeFormat.parse(date1!!)
            endDate = dateTimeFormat.parse(date2!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Integer division truncates to whole 24-hour periods and the + 1 counts both ends, so
        // equal timestamps give 1 and timestamps 36 hours apart give 2. Argument order does not
        // matter, and -1 means either string failed to parse.
        return if(startDate!=null && endDate!=null) abs((abs(endDate.time - startDate.time) / (24 * 60 * 60 * 1000))).toInt() + 1 else -1
    }

    @JvmStatic
    fun dayDifference(date1:String?, date2:String?):Int{
        var startDate:Date? = null
        var endDate:Date? = null
        try {
            startDate = monthDayYearFormat.parse(date1!!)
            endDate = monthDayYearFormat.parse(date2!!)
        }catch(e:Exception){
            e.printStackTrace()
        }
        try {
            // Same inclusive count as dayAutoDifference, but for "MMMM dd, yyyy" dates with no
            // time part, so the same date on both sides gives 1.
            return if(startDate!=null && endDate!=null) abs((abs(endDate.time - startDate.time) / (24 * 60 * 60 * 1000))).toInt() + 1 else -1
        }catch (e:Exception){
            e.printStackTrace()
            return -1
        }
    }


    /**
     * Reduces a "yyyy-MM-dd HH:mm:ss" value to its calendar date before comparing it with today's
     * date, so any time earlier today counts as 1; an unparseable input yields -1.
     */
    @JvmStatic
    fun dayDifference(date: String?) = dayDifference(
        convertDate(
            "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", date),
        getCurrentDate()
    )

    fun dateDifferenceFromCurrentDate(date: Long):String {
        try {
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val currentDateLong = c.timeInMillis
            val formatter = dateTimeFormat
            val formatDate = formatter.format(Date(date))
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val annoncDateLong = formatter.calendar.timeInMillis


            val milliSeconds = currentDateLong - annoncDateLong
            // Here days holds whole 365-day years, while day holds whole days. The checks below
            // pick the first unit that reaches 1, so 90 minutes gives "1 hour ago", and anything
            // under a minute, a negative gap included, gives "Now".
            val days =( milliSeconds / 1000 / 60 / 60 /24 /365)
            val hours =( TimeUnit.MILLISECONDS.toHours(milliSeconds))
            val day =( TimeUnit.MILLISECONDS.toDays(milliSeconds))

            val minutes =( TimeUnit.MILLISECONDS.toMinutes(milliSeconds))

            if (days >=1) {
                return days.toString() + (if (days > 1) " years" else " year") +" ago"
            } else if (day >=1) {
                return  day.toString() + (if (day > 1) " days" else " day") +" ago"
            } else if (hours >= 1) {
                return  hours.toString() + (if (hours > 1) " hours" else " hour")+" ago"
            } else if (minutes >= 1) {
                return  minutes.toString()  + (if (minutes > 1) " minutes" else " minute") +" ago"
            }
            else
                return "Now"

        }catch (e:Exception){
            e.printStackTrace()
            // On failure the raw millisecond value is returned as text.
            return date.toString()
        }
    }


    @JvmStatic
    fun getCurrentDate(format:String?): String {
        // Formats the current moment in the device's default time zone and locale.
        val dateFormat = SimpleDateFormat(format)
        val cal = Calendar.getInstance()
        return dateFormat.format(cal.time)
    }

    @JvmStatic
    fun getCurrentDate():String? {
        // Produces today's date in the same "MMMM dd, yyyy" shape that dayDifference parses.
        val dateFormat = SimpleDateFormat("MMMM dd, yyyy")
        val cal = Calendar.getInstance()
        return dateFormat.format(cal.time)
    }

    @JvmStatic
    fun getMiliTimeStamp():String?{
       // Keeps the first ten digits of the millisecond count, which equal whole epoch seconds
       // while that count has 13 digits.
       return Calendar.getInstance().timeInMillis.toString().substring(0,10)
    }
    
    @JvmStatic
    fun  getmilisecTimeStamp():String?{
        return Calendar.getInstance().timeInMillis.toString()

    }

    @JvmStatic
    fun  getCurrTimeStamp():String?{
        return dateToString("yyyy-MM-dd HH:mm:ss", Calendar.getInstance().time)
    }

    @JvmStatic
    fun millisecondToDate(format:String?,date:String?):String?{
        val dateFormatter = SimpleDateFormat(format)
        var strDate: String?= null

        try {
            if(!date.isNullOrEmpty()) {
                // The input is in seconds: it is truncated to a whole number and scaled to
                // milliseconds, so "1.9" becomes 1000 ms. Null, empty or non-numeric input returns
                // null.
                val milliSeconds: Long = (date.toDouble().toLong()) * 1000
                strDate = dateFormatter.format(Date(milliSeconds))
            }
        }catch (e:Exception){e.printStackTrace()}
        return strDate
    }

    @JvmStatic
    fun printDifference(_time:String?):String? {
        val calender = Calendar.getInstance()
        val dateCurrentCalendar = stringToDate("yyyy-MM-dd HH:mm:ss", getCurrentDate("yyyy-MM-dd HH:mm:ss"))
        // Returns null when _time is missing, "0" or unparseable.
        val dateObj = stringToDate("yyyy-MM-dd HH:mm:ss", _time) ?: return null
        calender.time = dateObj
        // The parsed time is moved 5 hours 30 minutes later before it is formatted and compared
        // with now.
        calender.add(Calendar.HOUR_OF_DAY,5)
        calender.add(Calendar.MINUTE,30)
        val date = calender.time
        val dateVal = date?.let { dateToString("yyyy-MM-dd HH:mm:ss", it) }
        var showTime = convertDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy", dateVal)
        var showTimeStamp = convertDate("yyyy-MM-dd HH:mm:ss", "hh:mm a", dateVal)

        val diff = dateCurrentCalendar!!.time - date.time //result in millis

        // diff is now minus the shifted time. One full day or more keeps the "MMM dd, yyyy" date,
        // except exactly one day, which gives "Yesterday"; a diff of 36 hours gives days 1 and so
        // "Yesterday". Under a day, with at least an hour or a minute, the clock time is shown.
        // Anything else, including a time ahead of now, gives "Now".
        val days = diff / (24 * 60 * 60 * 1000)
        val hours = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000))
        val mins = (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000))
        if (days > 0) {
            if (days==1L)
                showTime="Yesterday"
        } else if (hours > 0) {
            // Drops a leading zero from the hour and rewrites "a.m." and "p.m." markers as "AM"
            // and "PM".
            showTime = if(showTimeStamp!!.startsWith("0"))
                showTimeStamp.substring(1)
            else showTimeStamp
            showTime = showTime!!.replace("p.m.","PM").replace("a.m.","AM")
        }
        else if (mins > 0) {
            showTime = if(showTimeStamp!!.startsWith("0"))
                showTimeStamp.substring(1)
            else showTimeStamp
            showTime = showTime.replace("p.m.","PM").replace("a.m.","AM")
        }
        else
            showTime = "Now"
        return showTime
    }

    @JvmStatic
    fun stringToDate(format:String?,date:String?):Date?{
        var time: Date?= null
        val dateFormatter = SimpleDateFormat(format)
        try{
            // Null, empty and "0" count as no date and return null without parsing; a parse
            // failure also returns null.
            if(date!=null && date.isNotEmpty()){
                if(date!="0"){
                    time = dateFormatter.parse(date)
                }
            }
        }catch (e:Exception){e.printStackTrace()}
        return time
    }

    @JvmStatic
    fun timeStampToDate(timeInMiliSeconds:String?,displayFormat:String?):String?{
        try{
            if(timeInMiliSeconds!=null && timeInMiliSeconds.isNotEmpty()){
                var calendar = Calendar.getInstance(Locale.ENGLISH)
                // Going through Double keeps full precision for 13-digit millisecond values and
                // still accepts a fractional part.
                calendar.setTimeInMillis(timeInMiliSeconds.toDouble().toLong())
                // Formats with Android's DateFormat in the calendar's default time zone; null or
                // empty input, or any failure, returns the input unchanged.
                return DateFormat.format(displayFormat, calendar).toString()
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }

        return timeInMiliSeconds
    }

    @JvmStatic
    fun timeStampToDateWithTimezoneDiff(
        timeInMilliSeconds: String,
        displayFormat: String,
        inputTimeZone: TimeZone = TimeZone.getTimeZone("UTC"),
        outputTimeZone: TimeZone = TimeZone.getDefault()
    ): String? {
        try {
            if (timeInMilliSeconds.isNotEmpty()) {
                val calendar =
                    Calendar.getInstance(Locale.ENGLISH).apply {
                        timeZone = inputTimeZone
                        // Unlike timeStampToDate, the value must be a whole number: a fraction
                        // makes toLong throw, and the input is then returned.
                        timeInMillis = timeInMilliSeconds.toLong()
                    }
                val formatter = SimpleDateFormat(displayFormat, Locale.getDefault()).apply {
                    // The output text is rendered in outputTimeZone, which is the device zone by
                    // default.
                    timeZone = outputTimeZone
                }

                return formatter.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return timeInMilliSeconds
    }
}
